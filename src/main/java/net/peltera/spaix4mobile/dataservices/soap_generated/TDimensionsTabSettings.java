/*
 * Holds one optional picture-size setting and moves it between a SOAP XML element, an outgoing XML
 * element and an Android Parcel. loadFrom builds an instance and fills it through load,
 * toXMLElement wraps fillXML, and the Parcel methods carry the one value.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class TDimensionsTabSettings extends WSObject implements Parcelable {

	private TPictureSize _PicSize;

	public TPictureSize getPicSize() {
		return this._PicSize;
	}

	public void setPicSize(TPictureSize value) {
		this._PicSize = value;
	}

	/**
	 * Gives null instead of an instance when WSHelper.isNull reports the element as null, so
	 * callers must check the result.
	 */
	public static TDimensionsTabSettings loadFrom(Element root)
			throws Exception {
		TDimensionsTabSettings result;
		if (WSHelper.isNull(root))
			result = null;
		else {
			result = new TDimensionsTabSettings();
			result.load(root);
		}
		return result;
	}

	protected void load(Element root) throws Exception {
		this.setPicSize(TPictureSize.loadFrom(WSHelper.getElement(root,
				"PicSize")));
	}

	public Element toXMLElement(WSHelper ws, Element root) {
		Element e = ws.createElement("ns4:TDimensionsTabSettings");
		fillXML(ws, e);
		return e;
	}

	/**
	 * The PicSize child is left out entirely when the field is null, rather than written empty.
	 */
	public void fillXML(WSHelper ws, Element e) {
		if (this._PicSize != null)
			ws.addChildNode(e, "PicSize", null, this._PicSize);
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(this._PicSize);
	}

	public static final Parcelable.Creator<TDimensionsTabSettings> CREATOR = new Parcelable.Creator<TDimensionsTabSettings>() {

		public TDimensionsTabSettings createFromParcel(Parcel in) {
			TDimensionsTabSettings tmp = new TDimensionsTabSettings();
			tmp.readFromParcel(in);
			return tmp;
		}

		public TDimensionsTabSettings[] newArray(int size) {
			return new TDimensionsTabSettings[size];
		}

	};

	/**
	 * Reads back the single value writeToParcel wrote; a null PicSize returns as null.
	 */
	void readFromParcel(Parcel in) {
		_PicSize = (TPictureSize) in.readValue(null);
	}

}
