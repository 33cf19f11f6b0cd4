/*
 * Wraps one TGetProjectAsFile request for the GetProjectAsFile SOAP call and converts it between
 * DOM XML and Android Parcel form. toXMLElement creates the ns4:GetProjectAsFile element and
 * fillXML adds the request child. loadFrom and load read that child by name with
 * WSHelper.getElement, and writeToParcel with CREATOR carry the same field.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class ISpaix4Pumpsservice_GetProjectAsFile extends WSObject implements android.os.Parcelable  {
	private TGetProjectAsFile _request;
	public TGetProjectAsFile getrequest() {
		return this._request;
	}
	public void setrequest(TGetProjectAsFile value) {
		this._request = value;
	}
	/**
	 * Gives null, not an empty object, when WSHelper.isNull flags the root.
	 */
	public static ISpaix4Pumpsservice_GetProjectAsFile loadFrom(Element root) throws Exception {
		ISpaix4Pumpsservice_GetProjectAsFile result = null;
		if(WSHelper.isNull(root)){
			return result;
		}else{
			result = new ISpaix4Pumpsservice_GetProjectAsFile();
			result.load(root);
			return result;
		}
	}
	protected void load(Element root) throws Exception {
		Element elem;
		elem = WSHelper.getElement(root, "request");
		setrequest(TGetProjectAsFile.loadFrom(elem));
	}
	@Override
	public Element toXMLElement(WSHelper ws, Element root) {
		Element e = ws.createElement("ns4:GetProjectAsFile");
		fillXML(ws, e);
		return e;
	}
	@Override
	public void fillXML(WSHelper ws, Element e) {
		// Nothing is added for a null request, so only the bare wrapper element is written.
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
 
	void readFromParcel(android.os.Parcel in) {
		this._request = (TGetProjectAsFile)in.readValue(null);
	}
 
	/**
	 * Rebuilds an instance by creating an empty object and filling its one field from the parcel
	 * through readFromParcel.
	 */
	public static final Parcelable.Creator<ISpaix4Pumpsservice_GetProjectAsFile> CREATOR = new Parcelable.Creator<ISpaix4Pumpsservice_GetProjectAsFile>() {
 
		@Override
		public ISpaix4Pumpsservice_GetProjectAsFile createFromParcel(Parcel in) {
			ISpaix4Pumpsservice_GetProjectAsFile tmp = new ISpaix4Pumpsservice_GetProjectAsFile();
			tmp.readFromParcel(in);
			return tmp;
		}

		@Override
		public ISpaix4Pumpsservice_GetProjectAsFile[] newArray(int size) {
			return new ISpaix4Pumpsservice_GetProjectAsFile[size];
		}
	};
}
