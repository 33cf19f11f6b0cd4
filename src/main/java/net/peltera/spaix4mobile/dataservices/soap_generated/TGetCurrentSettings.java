/*
 * A request that extends TApiRequest with a list of setting names. load collects each child of
 * SettingsOfInterest as a string, fillXML writes the list as ns4:string items, and the parcel
 * methods stream it after the inherited values.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TGetCurrentSettings extends TApiRequest{

	private Vector <String>_SettingsOfInterest;
	public Vector <String>getSettingsOfInterest() {
		return _SettingsOfInterest;
	}
	public void setSettingsOfInterest(Vector <String>value) {
		this._SettingsOfInterest = value;
	}
	{_SettingsOfInterest = new Vector<String>();}
	public static TGetCurrentSettings loadFrom(Element root) throws Exception {
		TGetCurrentSettings result = null;
		if(  !WSHelper.isNull(root)) {
			result = new TGetCurrentSettings();
			result.load(root);
		}
		return result;
	}
	
	/**
	 * Appends to the existing Vector rather than replacing it, and if there are no such children
	 * the list is left unchanged. For example, three children a, b and c add three entries in that
	 * order after any entries already present.
	 */
	protected void load(Element root) throws Exception{
		super.load(root);
		NodeList list = WSHelper.getElementChildren(root,"SettingsOfInterest");
		if( list != null)
		for(int i=0;i<list.getLength();i++){
		Element nc = (Element)list.item(i);
			_SettingsOfInterest.addElement(WSHelper.getString(nc, null,false));
		}
	}

	public Element toXMLElement(WSHelper ws, Element root){
		Element e = ws.createElement("ns4:TGetCurrentSettings");
		fillXML(ws, e);
		return e;
	}

	/**
	 * The null check covers a list set to null through the setter; an empty list is still passed
	 * to addChildArray.
	 */
	public void fillXML(WSHelper ws, Element e){
		super.fillXML(ws, e);
		if ( _SettingsOfInterest != null)
			ws.addChildArray(e,"SettingsOfInterest","ns4:string",_SettingsOfInterest);
	}


	public static final Parcelable.Creator<TGetCurrentSettings> CREATOR = new
			Parcelable.Creator<TGetCurrentSettings>(){

				@Override
				public TGetCurrentSettings createFromParcel(Parcel parcel) {
					TGetCurrentSettings tmp = new TGetCurrentSettings();
					tmp.readFromParcel(parcel);
					return tmp;
				}

				@Override
				public TGetCurrentSettings[] newArray(int i) {
					return new TGetCurrentSettings[i];
				}
			};
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {

		super.writeToParcel(out, flags);
		out.writeList(_SettingsOfInterest);
	}
	/**
	 * readList adds the parcel's entries to the Vector created by the initializer, in the order
	 * writeList wrote them.
	 */
	void readFromParcel(Parcel in) {
		super.readFromParcel(in);
		in.readList(_SettingsOfInterest,null);
	}
}
