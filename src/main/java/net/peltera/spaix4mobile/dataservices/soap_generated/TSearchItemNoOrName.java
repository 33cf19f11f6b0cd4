/*
 * Wraps a single search text used to find items by number or name, and converts it to and from an
 * XML element and an Android Parcel.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class TSearchItemNoOrName extends WSObject
	implements Parcelable
{
	private String _SearchFor;

	public String getSearchFor() {
		return this._SearchFor;
	}

	public void setSearchFor(String value) {
		this._SearchFor = value;
	}

	/**
	 * Returns null for an element that WSHelper.isNull treats as null, which lets TSearchForPumps
	 * leave this criterion unset.
	 */
	public static TSearchItemNoOrName loadFrom(Element root)
		throws Exception
	{
		TSearchItemNoOrName result;
		if (WSHelper.isNull(root))
			result = null;
		else {
			result = new TSearchItemNoOrName();

			result.load(root);
		}
		return result;
	}

	protected void load(Element root)
		throws Exception
	{
		this.setSearchFor(WSHelper.getString(root, "SearchFor", false));
	}

	public Element toXMLElement(WSHelper ws, Element root)
	{
		// The root argument is not used; fillXML adds the single SearchFor child to the new ns4
		// prefixed element.
		Element e = ws.createElement("ns4:TSearchItemNoOrName");

		fillXML(ws, e);
		return e;
	}

	public void fillXML(WSHelper ws, Element e)
	{
		// SearchFor is written every time, and the String.valueOf text of the field becomes the
		// element content.
		ws.addChild(e, "SearchFor", String.valueOf(this._SearchFor), false); 
	}
//implementation of Parcelable
	public int describeContents() {
		return 0;
	}

	/**
	 * The one value written here is the one value readFromParcel reads back; writeValue keeps a
	 * null as null.
	 */
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(this._SearchFor);
	}

	void readFromParcel(Parcel in) {
		this._SearchFor = ((String)in.readValue(null));
	}

	public static final Parcelable.Creator<TSearchItemNoOrName> CREATOR = new Parcelable.Creator<TSearchItemNoOrName>()
	{
		public TSearchItemNoOrName createFromParcel(Parcel in)
		{
			TSearchItemNoOrName tmp = new TSearchItemNoOrName();
			tmp.readFromParcel(in);
			return tmp;
		}

		public TSearchItemNoOrName[] newArray(int size)
		{
			return new TSearchItemNoOrName[size];
		}
	};
}
