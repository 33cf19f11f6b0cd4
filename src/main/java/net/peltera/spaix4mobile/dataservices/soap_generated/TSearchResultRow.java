/*
 * Holds one row of a search result: a string ID, a recommended flag, a list of TSearchResultCell
 * cells, a configuration hints text and a TFileLink image. It converts the row among SOAP XML,
 * getters and setters, and an Android Parcel. Loading resolves both the row element and each Data
 * child through VSXSoapHelper.getRealNode with the refs cache, and the cells and image are built
 * by their own loadFrom methods. Serialising writes scalar fields as text children and nests the
 * cells and image through WSHelper, and the Parcel write and read order must stay identical.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import net.peltera.spaix4mobile.dataservices.VSXSoapHelper;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TSearchResultRow extends WSObject implements Parcelable {

	private String _ID;

	public String getID() {
		return _ID;
	}

	public void setID(String value) {
		_ID = value;
	}

	private Boolean _Recommended;

	public Boolean getRecommended() {
		return _Recommended;
	}

	public void setRecommended(Boolean value) {
		_Recommended = value;
	}

	/**
	 * Starts as an empty Vector so load and readFromParcel can fill it directly; setData can
	 * replace it, and fillXML skips it when it is null.
	 */
	private Vector<TSearchResultCell> _Data = new Vector<TSearchResultCell>();

	public Vector<TSearchResultCell> getData() {
		return _Data;
	}

	public void setData(Vector<TSearchResultCell> value) {
		_Data = value;
	}

	private String _CfgHints;

	public String getCfgHints() {
		return _CfgHints;
	}

	public void setCfgHints(String value) {
		_CfgHints = value;
	}

	private TFileLink _Image;

	public TFileLink getImage() {
		return _Image;
	}

	public void setImage(TFileLink value) {
		_Image = value;
	}

	public static TSearchResultRow loadFrom(Element node,
			Vector<Element> refs) throws Exception {
		if (WSHelper.isNull(node))
			return null;
		TSearchResultRow obj = new TSearchResultRow();
		obj.load(node, refs);
		return obj;
	}

	/**
	 * Every field is read from cur, the node getRealNode returns for root and the refs cache,
	 * rather than from root itself.
	 */
	protected void load(Element root, Vector<Element> cache) throws Exception {
		Element cur = VSXSoapHelper.getRealNode(root, cache);
		setID(WSHelper.getString(cur, "ID", false));
		setRecommended(WSHelper.getBoolean(cur, "Recommended", false));
		// Each Data child is resolved through getRealNode before it becomes a cell, and cells are
		// appended to the existing _Data, so a fresh row with three Data children ends with three
		// cells in document order.
		NodeList nl = WSHelper.getElementChildren(cur, "Data");
		if (nl != null) {
			for (int i = 0; i < nl.getLength(); i++) {
				Element item = (Element) nl.item(i);
				Element nc = VSXSoapHelper.getRealNode(item, cache);
				_Data.addElement(TSearchResultCell.loadFrom(nc));
			}
		}
		setCfgHints(WSHelper.getString(cur, "CfgHints", false));
		// The image is built by TFileLink.loadFrom from the Image child that WSHelper.getElement
		// finds, together with the refs cache.
		setImage(TFileLink.loadFrom(WSHelper.getElement(cur, "Image"), cache));
	}

	@Override
	public Element toXMLElement(WSHelper ws, Element parent) {
		Element e = ws.createElement("ns4:TSearchResultRow");
		fillXML(ws, e);
		return e;
	}

	@Override
	public void fillXML(WSHelper ws, Element root) {
		ws.addChild(root, "ID", String.valueOf(_ID), false);
		ws.addChild(root, "Recommended",
				_Recommended.booleanValue() ? "true" : "false", false);
		// Data and Image are only written when non-null, while ID, Recommended and CfgHints are
		// always written.
		if (_Data != null)
			ws.addChildArray(root, "Data", null, _Data);
		ws.addChild(root, "CfgHints", String.valueOf(_CfgHints), false);
		if (_Image != null)
			ws.addChildNode(root, "Image", null, _Image);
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
		out.writeValue(_ID);
		out.writeValue(_Recommended);
		// The cells are written as a typed list of TSearchResultCell, which readFromParcel reads
		// back with TSearchResultCell.CREATOR.
		out.writeTypedList(_Data);
		out.writeValue(_CfgHints);
		out.writeValue(_Image);
	}

	void readFromParcel(Parcel in) {
		_ID = (String) in.readValue(null);
		_Recommended = (Boolean) in.readValue(null);
		// readTypedList fills the Vector the field initializer created, so _Data must not be null
		// when this runs.
		in.readTypedList(_Data, TSearchResultCell.CREATOR);
		_CfgHints = (String) in.readValue(null);
		// TFileLink's class loader lets readValue resolve the Parcelable class recorded in the
		// parcel.
		_Image = (TFileLink) in.readValue(TFileLink.class.getClassLoader());
	}

	public static final Parcelable.Creator<TSearchResultRow> CREATOR = new Parcelable.Creator<TSearchResultRow>() {
		@Override
		public TSearchResultRow createFromParcel(Parcel in) {
			TSearchResultRow tmp = new TSearchResultRow();
			tmp.readFromParcel(in);
			return tmp;
		}

		@Override
		public TSearchResultRow[] newArray(int size) {
			return new TSearchResultRow[size];
		}
	};
}
