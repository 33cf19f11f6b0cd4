/*
 * Holds one TGetCurrentSettings request for the GetCurrentSettings SOAP call and moves it between
 * DOM XML and Android Parcel form. toXMLElement wraps it in an ns4:GetCurrentSettings element, and
 * fillXML adds the request child. loadFrom and load read that request child back, and
 * writeToParcel with CREATOR carry the same single field.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class ISpaix4Pumpsservice_GetCurrentSettings extends WSObject implements android.os.Parcelable  {
	private TGetCurrentSettings _request;
	public TGetCurrentSettings getrequest() {
		return this._request;
	}
	public void setrequest(TGetCurrentSettings value) {
		this._request = value;
	}
	/**
	 * Unlike the response classes, loading takes no element cache. A root flagged by
	 * WSHelper.isNull gives null, not an empty object.
	 */
	public static ISpaix4Pumpsservice_GetCurrentSettings loadFrom(Element root) throws Exception {
		ISpaix4Pumpsservice_GetCurrentSettings result = null;
		if(WSHelper.isNull(root)){
			return result;
		}else{
			result = new ISpaix4Pumpsservice_GetCurrentSettings();
			result.load(root);
			return result;
		}
	}
	protected void load(Element root) throws Exception {
		Element elem;
		elem = WSHelper.getElement(root, "request");
		setrequest(TGetCurrentSettings.loadFrom(elem));
	}
	@Override
	public Element toXMLElement(WSHelper ws, Element root) {
		Element e = ws.createElement("ns4:GetCurrentSettings");
		fillXML(ws, e);
		return e;
	}
	@Override
	public void fillXML(WSHelper ws, Element e) {
		// A null request is skipped, leaving the ns4:GetCurrentSettings element with no request
		// child.
		if (_request != null) {
			ws.addChildNode(e, "request", null, _request);
		}
	}
	@Override
	public int describeContents() {
		return 0;
	}
 
	@Override
	public void writeToParcel(android.os.Parcel out, int flags) {
	out.writeValue(this._request);
	}
 
	/**
	 * Reads back the one tagged value writeToParcel wrote, so the two must stay in step if fields
	 * are added.
	 */
	void readFromParcel(android.os.Parcel in) {
		this._request = (TGetCurrentSettings)in.readValue(null);
	}
 
	public static final Parcelable.Creator<ISpaix4Pumpsservice_GetCurrentSettings> CREATOR = new Parcelable.Creator<ISpaix4Pumpsservice_GetCurrentSettings>() {
 
		@Override
		public ISpaix4Pumpsservice_GetCurrentSettings createFromParcel(Parcel in) {
			ISpaix4Pumpsservice_GetCurrentSettings tmp = new ISpaix4Pumpsservice_GetCurrentSettings();
			tmp.readFromParcel(in);
			return tmp;
		}

		@Override
		public ISpaix4Pumpsservice_GetCurrentSettings[] newArray(int size) {
			return new ISpaix4Pumpsservice_GetCurrentSettings[size];
		}
	};
}
