/*
 * A request that extends TApiRequest with a file identifier and a secret, both plain Strings. It
 * reads and writes them as XML children and as Parcel values after the inherited TApiRequest part.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class TGetImageFileName extends TApiRequest {

	private String _FileID;
	private String _Secret;
	public String getFileID() {
		return _FileID;
	}
	public void setFileID(String value) {
		this._FileID = value;
	}
	public String getSecret() {
		return _Secret;
	}
	public void setSecret(String value) {
		this._Secret = value;
	}
	public static TGetImageFileName loadFrom(Element root) throws Exception {
		TGetImageFileName result = null;
		if(  !WSHelper.isNull(root)) {
			result = new TGetImageFileName();
			result.load(root);
		}
		return result;
	}
	
	/**
	 * super.load runs first so the inherited fields are set before FileID and Secret are looked up
	 * by child name.
	 */
	protected void load(Element root) throws Exception{
		super.load(root);
		setFileID(WSHelper.getString(root,"FileID", false));
		setSecret(WSHelper.getString(root,"Secret", false));
	}

	public Element toXMLElement(WSHelper ws, Element root){
		Element e = ws.createElement("ns4:TGetImageFileName");
		fillXML(ws, e);
		return e;
	}

	/**
	 * Unlike TGetAppSetup's CultureCode, neither child has a null check, so both are always added,
	 * each through String.valueOf.
	 */
	public void fillXML(WSHelper ws, Element e){
		super.fillXML(ws, e);
		ws.addChild(e,"FileID", String.valueOf(_FileID), false);
		ws.addChild(e,"Secret", String.valueOf(_Secret), false);
	}


	public static final Parcelable.Creator<TGetImageFileName> CREATOR = new
			Parcelable.Creator<TGetImageFileName>(){

				@Override
				public TGetImageFileName createFromParcel(Parcel parcel) {
					TGetImageFileName tmp = new TGetImageFileName();
					tmp.readFromParcel(parcel);
					return tmp;
				}

				@Override
				public TGetImageFileName[] newArray(int i) {
					return new TGetImageFileName[i];
				}
			};
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The order is base values, then FileID, then Secret, and readFromParcel reads in exactly this
	 * order.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags) {

		super.writeToParcel(out, flags);
		out.writeValue(_FileID);
		out.writeValue(_Secret);
	}
	void readFromParcel(Parcel in) {
		super.readFromParcel(in);
		_FileID = (String) in.readValue(null);
		_Secret = (String) in.readValue(null);
	}
}
