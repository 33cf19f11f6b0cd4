/*
 * A request type that extends TApiRequest with one optional culture code. Each conversion method
 * handles the inherited part first by calling super and then reads or appends CultureCode, so the
 * base class's XML children and Parcel values always come before it.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class TGetAppSetup extends TApiRequest {

	private String _CultureCode;
	public String getCultureCode() {
		return _CultureCode;
	}
	public void setCultureCode(String value) {
		this._CultureCode = value;
	}
	public static TGetAppSetup loadFrom(Element root) throws Exception {
		TGetAppSetup result = null;
		if(  !WSHelper.isNull(root)) {
			result = new TGetAppSetup();
			result.load(root);
		}
		return result;
	}
	
	/**
	 * The base fields are read before CultureCode so the object is complete after this single
	 * call.
	 */
	protected void load(Element root) throws Exception{
		super.load(root);
		setCultureCode(WSHelper.getString(root,"CultureCode", false));
	}

	public Element toXMLElement(WSHelper ws, Element root){
		Element e = ws.createElement("ns4:TGetAppSetup");
		fillXML(ws, e);
		return e;
	}

	/**
	 * CultureCode is only added when set, so a request without it carries just the inherited
	 * children.
	 */
	public void fillXML(WSHelper ws, Element e){
		super.fillXML(ws, e);
		if( _CultureCode != null)
			ws.addChild(e,"CultureCode", String.valueOf(_CultureCode), false);
	}


	public static final Parcelable.Creator<TGetAppSetup> CREATOR = new
			Parcelable.Creator<TGetAppSetup>(){

				@Override
				public TGetAppSetup createFromParcel(Parcel parcel) {
					TGetAppSetup tmp = new TGetAppSetup();
					tmp.readFromParcel(parcel);
					return tmp;
				}

				@Override
				public TGetAppSetup[] newArray(int i) {
					return new TGetAppSetup[i];
				}
			};
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {

		super.writeToParcel(out, flags);
		out.writeValue(_CultureCode);
	}
	/**
	 * Reads the base class values first because writeToParcel wrote them first; the culture code
	 * is the last value in the parcel.
	 */
	void readFromParcel(Parcel in) {
		super.readFromParcel(in);
		_CultureCode = (String) in.readValue(null);
	}
}
