/*
 * Describes a search series by supplier, name and category strings, and converts it among SOAP
 * XML, getters and setters, and an Android Parcel. loadFrom reads the three child elements,
 * fillXML writes them back, and the Parcel methods copy the three values in one fixed order.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class TSearchSeries extends WSObject implements Parcelable {

	private String _Supplier;

	public String getSupplier() {
		return _Supplier;
	}

	public void setSupplier(String value) {
		_Supplier = value;
	}

	private String _Name;

	public String getName() {
		return _Name;
	}

	public void setName(String value) {
		_Name = value;
	}

	private String _Category;

	public String getCategory() {
		return _Category;
	}

	public void setCategory(String value) {
		_Category = value;
	}

	/**
	 * Takes no refs cache, so children are read directly from node; a node WSHelper.isNull treats
	 * as null gives null.
	 */
	public static TSearchSeries loadFrom(Element node) throws Exception {
		if (WSHelper.isNull(node))
			return null;
		TSearchSeries obj = new TSearchSeries();
		obj.load(node);
		return obj;
	}

	protected void load(Element root) throws Exception {
		setSupplier(WSHelper.getString(root, "Supplier", false));
		setName(WSHelper.getString(root, "Name", false));
		setCategory(WSHelper.getString(root, "Category", false));
	}

	@Override
	public Element toXMLElement(WSHelper ws, Element parent) {
		Element e = ws.createElement("ns4:TSearchSeries");
		fillXML(ws, e);
		return e;
	}

	@Override
	public void fillXML(WSHelper ws, Element root) {
		// String.valueOf turns an unset Supplier or Name into the text null, while Category below
		// is handed to addChild as a real null when unset.
		ws.addChild(root, "Supplier", String.valueOf(_Supplier), false);
		ws.addChild(root, "Name", String.valueOf(_Name), false);
		if (_Category != null) {
			ws.addChild(root, "Category", String.valueOf(_Category), false);
		} else {
			// An unset Category still produces a Category child; what that child contains is
			// decided by WSHelper.addChild.
			ws.addChild(root, "Category", null, false);
		}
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
		// Supplier, Name, Category is the order readFromParcel reads back; null strings survive
		// because writeValue tags them.
		out.writeValue(_Supplier);
		out.writeValue(_Name);
		out.writeValue(_Category);
	}

	void readFromParcel(Parcel in) {
		_Supplier = (String) in.readValue(null);
		_Name = (String) in.readValue(null);
		_Category = (String) in.readValue(null);
	}

	public static final Parcelable.Creator<TSearchSeries> CREATOR = new Parcelable.Creator<TSearchSeries>() {
		@Override
		public TSearchSeries createFromParcel(Parcel in) {
			TSearchSeries tmp = new TSearchSeries();
			tmp.readFromParcel(in);
			return tmp;
		}

		@Override
		public TSearchSeries[] newArray(int size) {
			return new TSearchSeries[size];
		}
	};
}
