/*
 * Represents one cell of a search result as a column ID paired with a text value. The cell is
 * converted to and from an XML element and an Android Parcel, and both sides handle ColID before
 * Value.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class TSearchResultCell extends WSObject
	implements Parcelable
{
	/**
	 * Boxed Integer, so a null written to the parcel comes back as null.
	 */
	private Integer _ColID;
	private String _Value;

	public Integer getColID() {
		return this._ColID;
	}

	public void setColID(Integer value) {
		this._ColID = value;
	}

	public String getValue() {
		return this._Value;
	}

	public void setValue(String value) {
		this._Value = value;
	}

	/**
	 * Returns null for an element that WSHelper.isNull treats as null; otherwise it returns a new
	 * cell filled by load.
	 */
	public static TSearchResultCell loadFrom(Element root)
		throws Exception
	{
		TSearchResultCell result;
		if (WSHelper.isNull(root))
			result = null;
		else {
			result = new TSearchResultCell();

			result.load(root);
		}
		return result;
	}

	protected void load(Element root)
		throws Exception
	{
		this.setColID(WSHelper.getInteger(root, "ColID", false));
		this.setValue(WSHelper.getString(root, "Value", false));
	}

	public Element toXMLElement(WSHelper ws, Element root)
	{
		// The root argument is not used; fillXML adds ColID and Value to the new ns4 prefixed
		// element.
		Element e = ws.createElement("ns4:TSearchResultCell");

		fillXML(ws, e);
		return e;
	}

	public void fillXML(WSHelper ws, Element e)
	{
		// Both values are written every time, so a ColID of 3 becomes the text 3.
		ws.addChild(e, "ColID", String.valueOf(this._ColID), false); 
		ws.addChild(e, "Value", String.valueOf(this._Value), false); 
	}
//implementation of Parcelable
	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(this._ColID);
		out.writeValue(this._Value);
	}

	/**
	 * Reads ColID and then Value, the same order writeToParcel uses; the null class loader is
	 * enough for Integer and String.
	 */
	void readFromParcel(Parcel in) {
		this._ColID = ((Integer)in.readValue(null));
		this._Value = ((String)in.readValue(null));
	}

	/**
	 * createFromParcel makes an empty cell and restores its two values through readFromParcel.
	 */
	public static final Parcelable.Creator<TSearchResultCell> CREATOR = new Parcelable.Creator<TSearchResultCell>()
	{
		public TSearchResultCell createFromParcel(Parcel in)
		{
			TSearchResultCell tmp = new TSearchResultCell();
			tmp.readFromParcel(in);
			return tmp;
		}

		public TSearchResultCell[] newArray(int size)
		{
			return new TSearchResultCell[size];
		}
	};
}
