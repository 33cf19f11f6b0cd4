/*
 * Carries the TProjectAsFile result of a GetProjectAsFile17Response SOAP message between DOM XML
 * and Android Parcel form. loadFrom creates the object, and load reads the return child with
 * WSHelper.getElement. TProjectAsFile.loadFrom then builds the value with the cache. toXMLElement
 * and fillXML emit it under the same return name, and the Parcel methods copy the single field.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import org.w3c.dom.Element;

public class ISpaix4Pumpsservice_GetProjectAsFile17Response extends WSObject implements android.os.Parcelable  {
	private TProjectAsFile _return;
	public TProjectAsFile getreturn() {
		return this._return;
	}
	public void setreturn(TProjectAsFile value) {
		this._return = value;
	}
	/**
	 * A root that WSHelper.isNull flags returns null. Otherwise the same cache vector travels into
	 * load.
	 */
	public static ISpaix4Pumpsservice_GetProjectAsFile17Response loadFrom(Element root, Vector<Element> cache) throws Exception {
		ISpaix4Pumpsservice_GetProjectAsFile17Response result = null;
		if(WSHelper.isNull(root)){
			return result;
		}else{
			result = new ISpaix4Pumpsservice_GetProjectAsFile17Response();
			result.load(root, cache);
			return result;
		}
	}
	protected void load(Element root, Vector<Element> cache) throws Exception {
		Element elem;
		elem = WSHelper.getElement(root, "return");
		setreturn(TProjectAsFile.loadFrom(elem, cache));
	}
	@Override
	public Element toXMLElement(WSHelper ws, Element root) {
		Element e = ws.createElement("ns4:GetProjectAsFile17Response");
		fillXML(ws, e);
		return e;
	}
	@Override
	public void fillXML(WSHelper ws, Element e) {
		// A null result leaves the response element without a return child.
		if (_return != null) {
			ws.addChildNode(e, "return", null, _return);
		}
	}
	@Override
	public int describeContents() {
		return 0;
	}
 
	@Override
	public void writeToParcel(android.os.Parcel out, int flags) {
	out.writeValue(this._return);
	}
 
	/**
	 * Must mirror writeToParcel, which writes this one field as a tagged value that may be null.
	 */
	void readFromParcel(android.os.Parcel in) {
		this._return = (TProjectAsFile)in.readValue(null);
	}
 
	public static final Parcelable.Creator<ISpaix4Pumpsservice_GetProjectAsFile17Response> CREATOR = new Parcelable.Creator<ISpaix4Pumpsservice_GetProjectAsFile17Response>() {
 
		@Override
		public ISpaix4Pumpsservice_GetProjectAsFile17Response createFromParcel(Parcel in) {
			ISpaix4Pumpsservice_GetProjectAsFile17Response tmp = new ISpaix4Pumpsservice_GetProjectAsFile17Response();
			tmp.readFromParcel(in);
			return tmp;
		}

		@Override
		public ISpaix4Pumpsservice_GetProjectAsFile17Response[] newArray(int size) {
			return new ISpaix4Pumpsservice_GetProjectAsFile17Response[size];
		}
	};
}
