/*
 * Holds a single format string for text tab settings and converts it among SOAP XML, a getter and
 * setter, and an Android Parcel.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class TTextTabSettings extends WSObject implements Parcelable {

	private String _Format;

	public String getFormat() {
		return _Format;
	}

	public void setFormat(String value) {
		_Format = value;
	}

	/**
	 * Returns null for a node WSHelper.isNull treats as null; otherwise load reads Format from the
	 * child of that name.
	 */
	public static TTextTabSettings loadFrom(Element node) throws Exception {
		if (WSHelper.isNull(node))
			return null;
		TTextTabSettings obj = new TTextTabSettings();
		obj.load(node);
		return obj;
	}

	protected void load(Element root) throws Exception {
		setFormat(WSHelper.getString(root, "Format", false));
	}

	@Override
	public Element toXMLElement(WSHelper ws, Element parent) {
		Element e = ws.createElement("ns4:TTextTabSettings");
		fillXML(ws, e);
		return e;
	}

	@Override
	public void fillXML(WSHelper ws, Element root) {
		// Format is always written, and an unset value becomes the text null through
		// String.valueOf.
		ws.addChild(root, "Format", String.valueOf(_Format), false);
	}

	// //////////////////////////////////////////////////////////
	// Parcelable
	// //////////////////////////////////////////////////////////

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The value is written with a type tag, so a null Format reads back as null in
		// readFromParcel.
		out.writeValue(_Format);
	}

	void readFromParcel(Parcel in) {
		_Format = (String) in.readValue(null);
	}

	/**
	 * Android uses this CREATOR to rebuild the object from a Parcel by way of readFromParcel.
	 */
	public static final Parcelable.Creator<TTextTabSettings> CREATOR = new Parcelable.Creator<TTextTabSettings>() {
		@Override
		public TTextTabSettings createFromParcel(Parcel in) {
			TTextTabSettings tmp = new TTextTabSettings();
			tmp.readFromParcel(in);
			return tmp;
		}

		@Override
		public TTextTabSettings[] newArray(int size) {
			return new TTextTabSettings[size];
		}
	};
}
