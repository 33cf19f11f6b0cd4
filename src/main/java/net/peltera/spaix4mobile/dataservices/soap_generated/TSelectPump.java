/*
 * Builds the request that selects a pump by its ID, optionally with TLineItemSettings, on top of
 * the fields TApiRequest handles. Each conversion (XML load, XML fill, Parcel write and Parcel
 * read) first calls the TApiRequest version and then handles PumpID and Settings, so base fields
 * always come first.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class TSelectPump extends TApiRequest {

	private String _PumpID;

	public String getPumpID() {
		return _PumpID;
	}

	public void setPumpID(String value) {
		_PumpID = value;
	}

	private TLineItemSettings _Settings;

	public TLineItemSettings getSettings() {
		return _Settings;
	}

	public void setSettings(TLineItemSettings value) {
		_Settings = value;
	}

	public static TSelectPump loadFrom(Element node) throws Exception {
		if (WSHelper.isNull(node))
			return null;
		TSelectPump obj = new TSelectPump();
		obj.load(node);
		return obj;
	}

	@Override
	protected void load(Element root) throws Exception {
		// super.load runs first so the inherited request fields are filled before PumpID and
		// Settings are read from the same root.
		super.load(root);
		setPumpID(WSHelper.getString(root, "PumpID", false));
		setSettings(TLineItemSettings.loadFrom(WSHelper.getElement(root,
				"Settings")));
	}

	@Override
	public Element toXMLElement(WSHelper ws, Element parent) {
		Element e = ws.createElement("ns4:TSelectPump");
		fillXML(ws, e);
		return e;
	}

	@Override
	public void fillXML(WSHelper ws, Element root) {
		// The base fields are written first, so they precede PumpID and Settings in the element.
		super.fillXML(ws, root);
		ws.addChild(root, "PumpID", String.valueOf(_PumpID), false);
		// Settings is nested only when set; PumpID is always written.
		if (_Settings != null)
			ws.addChildNode(root, "Settings", null, _Settings);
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
		// Base fields go first here and in readFromParcel; moving the super call in only one of
		// them would shift every value read afterwards.
		super.writeToParcel(out, flags);
		out.writeValue(_PumpID);
		out.writeValue(_Settings);
	}

	@Override
	void readFromParcel(Parcel in) {
		super.readFromParcel(in);
		_PumpID = (String) in.readValue(null);
		// TLineItemSettings' class loader lets readValue find the Parcelable class named in the
		// parcel.
		_Settings = (TLineItemSettings) in.readValue(TLineItemSettings.class.getClassLoader());
	}

	public static final Parcelable.Creator<TSelectPump> CREATOR = new Parcelable.Creator<TSelectPump>() {
		@Override
		public TSelectPump createFromParcel(Parcel in) {
			TSelectPump tmp = new TSelectPump();
			tmp.readFromParcel(in);
			return tmp;
		}

		@Override
		public TSelectPump[] newArray(int size) {
			return new TSelectPump[size];
		}
	};

}
