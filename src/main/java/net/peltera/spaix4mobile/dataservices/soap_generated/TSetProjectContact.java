/*
 * Request carrying a customer and a supplier contact, both TContact, on top of the TApiRequest
 * fields. Loading finds each contact's element through VSXSoapHelper.getRealNode with the refs
 * cache and hands it to TContact.loadFrom. Writing XML and parcelling call the TApiRequest version
 * first and then add the two contacts.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import java.util.Vector;

import net.peltera.spaix4mobile.dataservices.VSXSoapHelper;

import org.w3c.dom.Element;

public class TSetProjectContact extends TApiRequest {

	private TContact _Customer;

	public TContact getCustomer() {
		return _Customer;
	}

	public void setCustomer(TContact value) {
		_Customer = value;
	}

	private TContact _Supplier;

	public TContact getSupplier() {
		return _Supplier;
	}

	public void setSupplier(TContact value) {
		_Supplier = value;
	}

	public static TSetProjectContact loadFrom(Element node, Vector<Element> refs)
			throws Exception {
		if (WSHelper.isNull(node))
			return null;
		TSetProjectContact obj = new TSetProjectContact();
		obj.load(node, refs);
		return obj;
	}

	/**
	 * The inherited fields come from super.load(root) without the cache, while the contacts go
	 * through the cache-aware path below.
	 */
	protected void load(Element root, Vector<Element> cache) throws Exception {
		super.load(root);
		// This getRealNode overload takes the child name and root rather than a child element, so
		// it locates the Customer child itself; Supplier is found the same way.
		Element cur = VSXSoapHelper.getRealNode("Customer", root, cache);
		setCustomer(TContact.loadFrom(cur, cache));
		cur = VSXSoapHelper.getRealNode("Supplier", root, cache);
		setSupplier(TContact.loadFrom(cur, cache));
	}

	@Override
	public Element toXMLElement(WSHelper ws, Element parent) {
		Element e = ws.createElement("ns4:TSetProjectContact");
		fillXML(ws, e);
		return e;
	}

	@Override
	public void fillXML(WSHelper ws, Element root) {
		super.fillXML(ws, root);
		// Each contact is nested only when set, so a request with just a customer produces no
		// Supplier child.
		if (_Customer != null)
			ws.addChildNode(root, "Customer", null, _Customer);
		if (_Supplier != null)
			ws.addChildNode(root, "Supplier", null, _Supplier);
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
		// The Parcel order is base fields, Customer, Supplier, and readFromParcel must keep that
		// order.
		super.writeToParcel(out, flags);
		out.writeValue(_Customer);
		out.writeValue(_Supplier);
	}

	@Override
	void readFromParcel(Parcel in) {
		super.readFromParcel(in);
		// Both reads pass TContact's class loader so readValue can resolve the Parcelable class.
		_Customer = (TContact) in.readValue(TContact.class.getClassLoader());
		_Supplier = (TContact) in.readValue(TContact.class.getClassLoader());
	}

	public static final Parcelable.Creator<TSetProjectContact> CREATOR = new Parcelable.Creator<TSetProjectContact>() {
		@Override
		public TSetProjectContact createFromParcel(Parcel in) {
			TSetProjectContact tmp = new TSetProjectContact();
			tmp.readFromParcel(in);
			return tmp;
		}

		@Override
		public TSetProjectContact[] newArray(int size) {
			return new TSetProjectContact[size];
		}
	};

}
