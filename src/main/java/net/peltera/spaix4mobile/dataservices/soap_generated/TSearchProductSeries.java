/*
 * Holds the product-series criteria of a pump search: product class, supplier, name, category and
 * application range ID. It converts them to and from an XML element and an Android Parcel. load,
 * fillXML, writeToParcel and readFromParcel all handle the five strings in the same order, and the
 * two parcel methods must keep that order matched.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class TSearchProductSeries extends WSObject
	implements Parcelable
{
	private String _ProdCls;
	private String _Supplier;
	private String _Name;
	private String _Category;
	private String _ApplRangeID;

	public String getProdCls() {
		return this._ProdCls;
	}

	public void setProdCls(String value) {
		this._ProdCls = value;
	}

	public String getSupplier() {
		return this._Supplier;
	}

	public void setSupplier(String value) {
		this._Supplier = value;
	}

	public String getName() {
		return this._Name;
	}

	public void setName(String value) {
		this._Name = value;
	}

	public String getCategory() {
		return this._Category;
	}

	public void setCategory(String value) {
		this._Category = value;
	}

	public String getApplRangeID() {
		return this._ApplRangeID;
	}

	public void setApplRangeID(String value) {
		this._ApplRangeID = value;
	}

	/**
	 * Returns null when WSHelper.isNull reports the element as null, so TSearchForPumps keeps its
	 * ByProductSeries field null when the criterion is absent.
	 */
	public static TSearchProductSeries loadFrom(Element root)
		throws Exception
	{
		TSearchProductSeries result;
		if (WSHelper.isNull(root))
			result = null;
		else {
			result = new TSearchProductSeries();

			result.load(root);
		}
		return result;
	}

	protected void load(Element root)
		throws Exception
	{
		// Each field is read from the child element of the same name.
		this.setProdCls(WSHelper.getString(root, "ProdCls", false));
		this.setSupplier(WSHelper.getString(root, "Supplier", false));
		this.setName(WSHelper.getString(root, "Name", false));
		this.setCategory(WSHelper.getString(root, "Category", false));
		this.setApplRangeID(WSHelper.getString(root, "ApplRangeID", false));
	}

	public Element toXMLElement(WSHelper ws, Element root)
	{
		Element e = ws.createElement("ns4:TSearchProductSeries");

		fillXML(ws, e);
		return e;
	}

	public void fillXML(WSHelper ws, Element e)
	{
		// Category is the only field left out when it is null; the other four are written every
		// time as their String.valueOf text.
		ws.addChild(e, "ProdCls", String.valueOf(this._ProdCls), false); 
		ws.addChild(e, "Supplier", String.valueOf(this._Supplier), false); 
		ws.addChild(e, "Name", String.valueOf(this._Name), false); 
		if (this._Category != null)
			ws.addChild(e, "Category", String.valueOf(this._Category), false); 
		ws.addChild(e, "ApplRangeID", String.valueOf(this._ApplRangeID), false); 
	}
//implementation of Parcelable
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes the five strings in this order, and readFromParcel reads them back in exactly this
	 * order. writeValue keeps a null string as null.
	 */
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(this._ProdCls);
		out.writeValue(this._Supplier);
		out.writeValue(this._Name);
		out.writeValue(this._Category);
		out.writeValue(this._ApplRangeID);
	}

	void readFromParcel(Parcel in) {
		this._ProdCls = ((String)in.readValue(null));
		this._Supplier = ((String)in.readValue(null));
		this._Name = ((String)in.readValue(null));
		this._Category = ((String)in.readValue(null));
		this._ApplRangeID = ((String)in.readValue(null));
	}

	/**
	 * createFromParcel makes an empty object and restores its five strings through readFromParcel.
	 */
	public static final Parcelable.Creator<TSearchProductSeries> CREATOR = new Parcelable.Creator<TSearchProductSeries>()
	{
		public TSearchProductSeries createFromParcel(Parcel in)
		{
			TSearchProductSeries tmp = new TSearchProductSeries();
			tmp.readFromParcel(in);
			return tmp;
		}

		public TSearchProductSeries[] newArray(int size)
		{
			return new TSearchProductSeries[size];
		}
	};
}
