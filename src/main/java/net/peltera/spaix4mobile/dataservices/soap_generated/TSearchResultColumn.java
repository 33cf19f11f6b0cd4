/*
 * Carries one column description of a search result (a numeric ID, a product-name flag, and key,
 * caption and unit texts) between three forms: a SOAP XML element, an object with getters and
 * setters, and an Android Parcel. loadFrom builds an instance from an XML element, and
 * toXMLElement with fillXML writes it back as child elements. writeToParcel, readFromParcel and
 * CREATOR move it between Android components. The Parcel write and read methods must keep the same
 * field order, because Parcel values are read back strictly in sequence.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import org.w3c.dom.Element;

public class TSearchResultColumn extends WSObject implements Parcelable {

	private Integer _ID;

	public Integer getID() {
		return _ID;
	}

	public void setID(Integer value) {
		_ID = value;
	}

	private Boolean _IsProductName;

	public Boolean getIsProductName() {
		return _IsProductName;
	}

	public void setIsProductName(Boolean value) {
		_IsProductName = value;
	}

	private String _Key;

	public String getKey() {
		return _Key;
	}

	public void setKey(String value) {
		_Key = value;
	}

	private String _Caption;

	public String getCaption() {
		return _Caption;
	}

	public void setCaption(String value) {
		_Caption = value;
	}

	private String _Unit_;

	public String getUnit_() {
		return _Unit_;
	}

	public void setUnit_(String value) {
		_Unit_ = value;
	}

	/**
	 * Returns null, not an empty object, when WSHelper.isNull reports the element as null;
	 * otherwise a new instance is filled by load.
	 */
	public static TSearchResultColumn loadFrom(Element node,
			Vector<Element> refs) throws Exception {
		if (WSHelper.isNull(node))
			return null;
		TSearchResultColumn obj = new TSearchResultColumn();
		obj.load(node, refs);
		return obj;
	}

	/**
	 * Each field comes from the child element with the same name, so an element whose ID child
	 * holds 7 and Caption child holds Flow gives getID() 7 and getCaption() Flow.
	 */
	protected void load(Element root, Vector<Element> cache) throws Exception {
		setID(WSHelper.getInteger(root, "ID", false));
		setIsProductName(WSHelper.getBoolean(root, "IsProductName", false));
		setKey(WSHelper.getString(root, "Key", false));
		setCaption(WSHelper.getString(root, "Caption", false));
		setUnit_(WSHelper.getString(root, "Unit_", false));
	}

	@Override
	public Element toXMLElement(WSHelper ws, Element parent) {
		// The element gets the ns4 prefix, and fillXML then adds one child per field in the order
		// ID, IsProductName, Key, Caption, Unit_.
		Element e = ws.createElement("ns4:TSearchResultColumn");
		fillXML(ws, e);
		return e;
	}

	@Override
	public void fillXML(WSHelper ws, Element root) {
		ws.addChild(root, "ID", String.valueOf(_ID), false);
		// IsProductName is written as the literal text true or false rather than through
		// String.valueOf.
		ws.addChild(root, "IsProductName",
				_IsProductName.booleanValue() ? "true" : "false", false);
		ws.addChild(root, "Key", String.valueOf(_Key), false);
		ws.addChild(root, "Caption", String.valueOf(_Caption), false);
		ws.addChild(root, "Unit_", String.valueOf(_Unit_), false);
	}

	// //////////////////////////////////////////////////////////
	// Parcelable
	// //////////////////////////////////////////////////////////

	@Override
	public int describeContents() {
		// Zero tells Android the parcel holds no file descriptors; every field here is a plain
		// value.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The order here must match readFromParcel exactly; writeValue stores a type tag with each
		// value, so a null field reads back as null.
		out.writeValue(_ID);
		out.writeValue(_IsProductName);
		out.writeValue(_Key);
		out.writeValue(_Caption);
		out.writeValue(_Unit_);
	}

	void readFromParcel(Parcel in) {
		// readValue(null) uses the default class loader, which covers these fields because they
		// are only Integer, Boolean and String.
		_ID = (Integer) in.readValue(null);
		_IsProductName = (Boolean) in.readValue(null);
		_Key = (String) in.readValue(null);
		_Caption = (String) in.readValue(null);
		_Unit_ = (String) in.readValue(null);
	}

	/**
	 * Android looks up this public static CREATOR field to rebuild instances from a Parcel; it
	 * creates an empty object and fills it through readFromParcel.
	 */
	public static final Parcelable.Creator<TSearchResultColumn> CREATOR = new Parcelable.Creator<TSearchResultColumn>() {
		@Override
		public TSearchResultColumn createFromParcel(Parcel in) {
			TSearchResultColumn tmp = new TSearchResultColumn();
			tmp.readFromParcel(in);
			return tmp;
		}

		@Override
		public TSearchResultColumn[] newArray(int size) {
			return new TSearchResultColumn[size];
		}
	};
}
