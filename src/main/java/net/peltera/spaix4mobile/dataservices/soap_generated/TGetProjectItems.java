/*
 * A request that extends TApiRequest with one nested TLineItemSettings object. The object is
 * loaded from the Settings child, written as a child node only when set, and parcelled after the
 * inherited values.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class TGetProjectItems extends TApiRequest {

	private TLineItemSettings _Settings;
	public TLineItemSettings getSettings() {
		return _Settings;
	}
	public void setSettings(TLineItemSettings value) {
		this._Settings = value;
	}
	public static TGetProjectItems loadFrom(Element root) throws Exception {
		TGetProjectItems result = null;
		if(  !WSHelper.isNull(root)) {
			result = new TGetProjectItems();
			result.load(root);
		}
		return result;
	}
	
	protected void load(Element root) throws Exception{
		super.load(root);
		// The nested object is built by TLineItemSettings.loadFrom from the Settings child
		// element.
		setSettings(TLineItemSettings.loadFrom(WSHelper.getElement(root,"Settings")));
	}

	public Element toXMLElement(WSHelper ws, Element root){
		Element e = ws.createElement("ns4:TGetProjectItems");
		fillXML(ws, e);
		return e;
	}

	public void fillXML(WSHelper ws, Element e){
		super.fillXML(ws, e);
		// A null Settings leaves the element out entirely, so the output holds only the inherited
		// children.
		if( _Settings != null)
			ws.addChildNode(e,"Settings", null, _Settings);
	}


	public static final Parcelable.Creator<TGetProjectItems> CREATOR = new
			Parcelable.Creator<TGetProjectItems>(){

				@Override
				public TGetProjectItems createFromParcel(Parcel parcel) {
					TGetProjectItems tmp = new TGetProjectItems();
					tmp.readFromParcel(parcel);
					return tmp;
				}

				@Override
				public TGetProjectItems[] newArray(int i) {
					return new TGetProjectItems[i];
				}
			};
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {

		super.writeToParcel(out, flags);
		// writeValue stores the nested object together with its type so readFromParcel can restore
		// it at the same position.
		out.writeValue(_Settings);
	}
	void readFromParcel(Parcel in) {
		super.readFromParcel(in);
		// Reads the nested object at the position where it was written, directly after the base
		// values.
		_Settings = (TLineItemSettings) in.readValue(null);
	}
}
