/*
 * Request that names a project by ID and carries an IgnoreUnsavedChanges flag on top of the fields
 * inherited from TApiRequest, converted to and from SOAP XML and Android Parcels. Every conversion
 * handles inherited data first, then ID, then the flag. readFromParcel relies on the same order
 * that writeToParcel uses.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class TOpenProject extends TApiRequest {

	private String _ID;
	public String getID() {
		return _ID;
	}
	public void setID(String value) {
		_ID = value;
	}
	
	private Boolean _IgnoreUnsavedChanges;
	public Boolean getIgnoreUnsavedChanges() {
		return _IgnoreUnsavedChanges;
	}
	public void setIgnoreUnsavedChanges(Boolean value) {
		_IgnoreUnsavedChanges = value;
	}
	
	
	public static TOpenProject loadFrom(Element root) throws Exception{
		if(WSHelper.isNull(root))return null;
		TOpenProject result = new TOpenProject();
		result.load(root);
		return result;
	}
	
	protected void load(Element root) throws Exception {
		super.load(root);
		setID(WSHelper.getString(root, "ID", false));
		
		setIgnoreUnsavedChanges(WSHelper.getBoolean(root, "IgnoreUnsavedChanges", false));
	}
	
	
	@Override
	public Element toXMLElement(WSHelper ws, Element root) {
		Element e = ws.createElement("ns4:TOpenProject");
		fillXML(ws, e);
		return e;
	}
	
	@Override
	public void fillXML(WSHelper ws, Element e) {
		super.fillXML(ws, e);
		// A null ID becomes the literal text "null" through String.valueOf, while a null flag on
		// the next line becomes "false".
		ws.addChild(e,"ID", String.valueOf(_ID), false);
		ws.addChild(e,"IgnoreUnsavedChanges", Boolean.TRUE.equals(_IgnoreUnsavedChanges) ? "true" : "false", false);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	
	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		// ID comes before the flag here. readFromParcel reads them in this order after the
		// inherited data, so the two methods must change together.
		out.writeValue(_ID);
		out.writeValue(_IgnoreUnsavedChanges);
	}
	
	void readFromParcel(Parcel in){
		super.readFromParcel(in);
		_ID = (String)in.readValue(null);
		_IgnoreUnsavedChanges = (Boolean)in.readValue(null);
	}
	
	public static final Parcelable.Creator<TOpenProject> CREATOR = new Parcelable.Creator<TOpenProject>() {
		
		public TOpenProject createFromParcel(Parcel in) {
			TOpenProject tmp = new TOpenProject();
			tmp.readFromParcel(in);
			return tmp;
		}

		public TOpenProject[] newArray(int size) {
			return new TOpenProject[size];
		}
		
	};
	
	
}
