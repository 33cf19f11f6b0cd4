/*
 * A request type with no fields of its own, in which every method defers to TApiRequest. It
 * differs from the base only in the element name ns4:TGetProjectInfo and in a CREATOR that
 * rebuilds this type from a Parcel.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class TGetProjectInfo extends TApiRequest {

	/**
	 * Returns null when the helper reports the element as null; otherwise returns an instance
	 * filled by the inherited load.
	 */
	public static TGetProjectInfo loadFrom(Element root) throws Exception {
		TGetProjectInfo result = null;
		if(  !WSHelper.isNull(root)) {
			result = new TGetProjectInfo();
			result.load(root);
		}
		return result;
	}
	
	protected void load(Element root) throws Exception{
		super.load(root);
	}

	public Element toXMLElement(WSHelper ws, Element root){
		Element e = ws.createElement("ns4:TGetProjectInfo");
		fillXML(ws, e);
		return e;
	}

	public void fillXML(WSHelper ws, Element e){
		super.fillXML(ws, e);
	}


	/**
	 * Creates this type rather than TApiRequest, then lets the base readFromParcel restore all
	 * values.
	 */
	public static final Parcelable.Creator<TGetProjectInfo> CREATOR = new
			Parcelable.Creator<TGetProjectInfo>(){

				@Override
				public TGetProjectInfo createFromParcel(Parcel parcel) {
					TGetProjectInfo tmp = new TGetProjectInfo();
					tmp.readFromParcel(parcel);
					return tmp;
				}

				@Override
				public TGetProjectInfo[] newArray(int i) {
					return new TGetProjectInfo[i];
				}
			};
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {

		super.writeToParcel(out, flags);
	}
	void readFromParcel(Parcel in) {
		super.readFromParcel(in);
	}
}
