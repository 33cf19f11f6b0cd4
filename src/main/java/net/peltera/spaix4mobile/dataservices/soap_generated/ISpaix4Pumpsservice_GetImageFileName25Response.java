/*
 * Carries the TImageFileName result of a GetImageFileName25Response SOAP message between DOM XML
 * and Android Parcel form. loadFrom creates the object, load finds the return child with
 * VSXSoapHelper.getRealNode and the shared cache, and TImageFileName.loadFrom builds the value
 * from it. toXMLElement and fillXML emit that value under the same return name, while
 * writeToParcel and CREATOR copy the single field.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import net.peltera.spaix4mobile.dataservices.VSXSoapHelper;

import org.w3c.dom.Element;

public class ISpaix4Pumpsservice_GetImageFileName25Response extends WSObject implements android.os.Parcelable  {
	private TImageFileName _return;
	public TImageFileName getreturn() {
		return this._return;
	}
	public void setreturn(TImageFileName value) {
		this._return = value;
	}
	/**
	 * Returns null for a root that WSHelper.isNull flags. Otherwise the same cache vector flows
	 * through load into the nested loader.
	 */
	public static ISpaix4Pumpsservice_GetImageFileName25Response loadFrom(Element root, Vector<Element> cache) throws Exception {
		ISpaix4Pumpsservice_GetImageFileName25Response result = null;
		if(WSHelper.isNull(root)){
			return result;
		}else{
			result = new ISpaix4Pumpsservice_GetImageFileName25Response();
			result.load(root, cache);
			return result;
		}
	}
	protected void load(Element root, Vector<Element> cache) throws Exception {
		Element elem;
		elem = VSXSoapHelper.getRealNode("return", root, cache);
		setreturn(TImageFileName.loadFrom(elem, cache));
	}
	@Override
	public Element toXMLElement(WSHelper ws, Element root) {
		Element e = ws.createElement("ns4:GetImageFileName25Response");
		fillXML(ws, e);
		return e;
	}
	@Override
	public void fillXML(WSHelper ws, Element e) {
		// When the field is null the response element is emitted with no return child.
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
	 * Reads one tagged value, matching the single writeValue call in writeToParcel.
	 */
	void readFromParcel(android.os.Parcel in) {
		this._return = (TImageFileName)in.readValue(null);
	}
 
	public static final Parcelable.Creator<ISpaix4Pumpsservice_GetImageFileName25Response> CREATOR = new Parcelable.Creator<ISpaix4Pumpsservice_GetImageFileName25Response>() {
 
		@Override
		public ISpaix4Pumpsservice_GetImageFileName25Response createFromParcel(Parcel in) {
			ISpaix4Pumpsservice_GetImageFileName25Response tmp = new ISpaix4Pumpsservice_GetImageFileName25Response();
			tmp.readFromParcel(in);
			return tmp;
		}

		@Override
		public ISpaix4Pumpsservice_GetImageFileName25Response[] newArray(int size) {
			return new ISpaix4Pumpsservice_GetImageFileName25Response[size];
		}
	};
}
