/*
 * Carries a customer search request, made of a name filter, an address filter, a last-seen ID and
 * a maximum count, on top of the fields of TApiRequest. It converts the request to and from XML
 * and an Android Parcel. Every conversion calls the TApiRequest version first, so inherited fields
 * come before these four, both in the XML children and in the parcel layout.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class TSearchCustomer extends TApiRequest
	implements Parcelable
{
	private String _FilterName;
	private String _FilterAddress;
	private String _LastID;
	private Integer _MaxCount;

	public String getFilterName() {
		return this._FilterName;
	}

	public void setFilterName(String value) {
		this._FilterName = value;
	}

	public String getFilterAddress() {
		return this._FilterAddress;
	}

	public void setFilterAddress(String value) {
		this._FilterAddress = value;
	}

	public String getLastID() {
		return this._LastID;
	}

	public void setLastID(String value) {
		this._LastID = value;
	}

	public Integer getMaxCount() {
		return this._MaxCount;
	}

	public void setMaxCount(Integer value) {
		this._MaxCount = value;
	}

	/**
	 * Returns null for an element that WSHelper.isNull treats as null; otherwise it returns a new
	 * instance filled by load, which reads the inherited fields before its own.
	 */
	public static TSearchCustomer loadFrom(Element root)
		throws Exception
	{
		TSearchCustomer result;
		if (WSHelper.isNull(root))
			result = null;
		else {
			result = new TSearchCustomer();

			result.load(root);
		}
		return result;
	}

	protected void load(Element root)
		throws Exception
	{
		super.load(root);
		this.setFilterName(WSHelper.getString(root, "FilterName", false));
		this.setFilterAddress(WSHelper.getString(root, "FilterAddress", false));
		this.setLastID(WSHelper.getString(root, "LastID", false));
		this.setMaxCount(WSHelper.getInteger(root, "MaxCount", false));
	}

	/**
	 * Creates the ns4 prefixed element itself and lets fillXML add both the inherited and the own
	 * children; the root argument is not used.
	 */
	public Element toXMLElement(WSHelper ws, Element root)
	{
		Element e = ws.createElement("ns4:TSearchCustomer");

		fillXML(ws, e);
		return e;
	}

	public void fillXML(WSHelper ws, Element e)
	{
		super.fillXML(ws, e);
		// All four filters are written every time, each converted with String.valueOf, so a
		// MaxCount of 50 becomes the text 50.
		ws.addChild(e, "FilterName", String.valueOf(this._FilterName), false); 
		ws.addChild(e, "FilterAddress", String.valueOf(this._FilterAddress), false); 
		ws.addChild(e, "LastID", String.valueOf(this._LastID), false); 
		ws.addChild(e, "MaxCount", String.valueOf(this._MaxCount), false); 
	}
//implementation of Parcelable
	public int describeContents() {
		return 0;
	}

	/**
	 * super.writeToParcel has to run first because readFromParcel calls super.readFromParcel
	 * before it reads these four values.
	 */
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeValue(this._FilterName);
		out.writeValue(this._FilterAddress);
		out.writeValue(this._LastID);
		out.writeValue(this._MaxCount);
	}

	/**
	 * Reads the four values in the order writeToParcel wrote them; the null class loader is enough
	 * for String and Integer.
	 */
	void readFromParcel(Parcel in) {
		super.readFromParcel(in);
		this._FilterName = ((String)in.readValue(null));
		this._FilterAddress = ((String)in.readValue(null));
		this._LastID = ((String)in.readValue(null));
		this._MaxCount = ((Integer)in.readValue(null));
	}

	public static final Parcelable.Creator<TSearchCustomer> CREATOR = new Parcelable.Creator<TSearchCustomer>()
	{
		public TSearchCustomer createFromParcel(Parcel in)
		{
			TSearchCustomer tmp = new TSearchCustomer();
			tmp.readFromParcel(in);
			return tmp;
		}

		public TSearchCustomer[] newArray(int size)
		{
			return new TSearchCustomer[size];
		}
	};
}
