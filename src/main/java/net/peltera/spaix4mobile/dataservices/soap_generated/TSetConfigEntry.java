/*
 * Pairs an option ID with a value ID, both strings, and converts the pair among SOAP XML, getters
 * and setters, and an Android Parcel.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class TSetConfigEntry extends WSObject implements Parcelable {

	private String _OptionID;

	public String getOptionID() {
		return _OptionID;
	}

	public void setOptionID(String value) {
		_OptionID = value;
	}

	private String _ValueID;

	public String getValueID() {
		return _ValueID;
	}

	public void setValueID(String value) {
		_ValueID = value;
	}

	/**
	 * Returns null for a node WSHelper.isNull treats as null; otherwise load reads OptionID and
	 * ValueID from the children of those names.
	 */
	public static TSetConfigEntry loadFrom(Element node) throws Exception {
		if (WSHelper.isNull(node))
			return null;
		TSetConfigEntry obj = new TSetConfigEntry();
		obj.load(node);
		return obj;
	}

	protected void load(Element root) throws Exception {
		setOptionID(WSHelper.getString(root, "OptionID", false));
		setValueID(WSHelper.getString(root, "ValueID", false));
	}

	@Override
	public Element toXMLElement(WSHelper ws, Element parent) {
		Element e = ws.createElement("ns4:TSetConfigEntry");
		fillXML(ws, e);
		return e;
	}

	@Override
	public void fillXML(WSHelper ws, Element root) {
		// Both children are always written, and String.valueOf gives the text null for an ID that
		// was never set.
		ws.addChild(root, "OptionID", String.valueOf(_OptionID), false);
		ws.addChild(root, "ValueID", String.valueOf(_ValueID), false);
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
		// OptionID is written before ValueID, and readFromParcel reads them in that same order.
		out.writeValue(_OptionID);
		out.writeValue(_ValueID);
	}

	void readFromParcel(Parcel in) {
		_OptionID = (String) in.readValue(null);
		_ValueID = (String) in.readValue(null);
	}

	/**
	 * Android uses this CREATOR to rebuild a pair from a Parcel by way of readFromParcel.
	 */
	public static final Parcelable.Creator<TSetConfigEntry> CREATOR = new Parcelable.Creator<TSetConfigEntry>() {
		@Override
		public TSetConfigEntry createFromParcel(Parcel in) {
			TSetConfigEntry tmp = new TSetConfigEntry();
			tmp.readFromParcel(in);
			return tmp;
		}

		@Override
		public TSetConfigEntry[] newArray(int size) {
			return new TSetConfigEntry[size];
		}
	};
}
