/*
 * Holds a list of duration entries and converts it to and from SOAP XML and Android Parcels. The
 * list starts empty rather than null, and both load and readFromParcel fill that existing list in
 * place instead of replacing it.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TPerfStats extends WSObject implements Parcelable {

	private Vector<TDurationEntry> _Durations = new Vector<TDurationEntry>();
	public Vector<TDurationEntry> getDurations() {
		return _Durations;
	}
	public void setDurations(Vector<TDurationEntry> value) {
		_Durations = value;
	}
	
	
	public static TPerfStats loadFrom(Element root) throws Exception{
		if(WSHelper.isNull(root))return null;
		TPerfStats result = new TPerfStats();
		result.load(root);
		return result;
	}
	
	protected void load(Element root) throws Exception {
		// Each child of the Durations element becomes one TDurationEntry appended to the list. If
		// getElementChildren returns null, the list stays as it is.
		NodeList list = WSHelper.getElementChildren(root,  "Durations");
		if(list != null)
			for (int i = 0; i < list.getLength(); i++) {
				Element nc = (Element)list.item(i);
				_Durations.addElement(TDurationEntry.loadFrom(nc));
			}
	}
	
	
	@Override
	public Element toXMLElement(WSHelper ws, Element root) {
		Element e = ws.createElement("ns4:TPerfStats");
		fillXML(ws, e);
		return e;
	}
	
	@Override
	public void fillXML(WSHelper ws, Element e) {
		// A list set to null through setDurations is skipped, while an empty list is still passed
		// to addChildArray.
		if(_Durations != null){
			ws.addChildArray(e,"Durations",null,_Durations);
		}
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	
	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The list items are written as TDurationEntry Parcelables and read back with
		// TDurationEntry.CREATOR in readFromParcel, so both sides must use the same element type.
		out.writeTypedList(_Durations);
	}
	
	void readFromParcel(Parcel in){
		in.readTypedList(_Durations,TDurationEntry.CREATOR);
	}
	
	public static final Parcelable.Creator<TPerfStats> CREATOR = new Parcelable.Creator<TPerfStats>() {
		
		public TPerfStats createFromParcel(Parcel in) {
			TPerfStats tmp = new TPerfStats();
			tmp.readFromParcel(in);
			return tmp;
		}

		public TPerfStats[] newArray(int size) {
			return new TPerfStats[size];
		}
		
	};
	
	
}
