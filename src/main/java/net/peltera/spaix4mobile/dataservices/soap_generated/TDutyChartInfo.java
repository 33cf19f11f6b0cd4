/*
 * Extends the inherited duty-chart settings with a list of available part names and moves the
 * whole object between SOAP XML and Android parcels. Loading resolves each element through the
 * shared cache before reading it. Writing calls the superclass first, then adds the part list.
 * Parcel reading must mirror that order.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import java.util.Vector;

import net.peltera.spaix4mobile.dataservices.VSXSoapHelper;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TDutyChartInfo extends TDutyChartSettings {

	private Vector<String> _AvailableParts;

	public Vector<String> getAvailableParts() {
		return this._AvailableParts;
	}

	public void setAvailableParts(Vector<String> value) {
		this._AvailableParts = value;
	}

	public TDutyChartInfo() {
		super();
		_AvailableParts = new Vector<String>();
	}

	/**
	 * A null root, as judged by WSHelper.isNull, yields null instead of an empty object.
	 */
	public static TDutyChartInfo loadFrom(Element root, Vector<Element> cache)
			throws Exception {
		TDutyChartInfo result;
		if (WSHelper.isNull(root))
			result = null;
		else {
			result = new TDutyChartInfo();
			result.load(root, cache);
		}
		return result;
	}

	protected void load(Element root, Vector<Element> cache) throws Exception {
		// Resolve the node before super.load so that inherited fields are read from the resolved
		// node too.
		root = VSXSoapHelper.getRealNode(root, cache);
		super.load(root);

		NodeList list = WSHelper.getElementChildren(root, "AvailableParts");
		if (list != null) {
			for (int i = 0; i < list.getLength(); i++) {
				Element nc = (Element) list.item(i);
				nc = VSXSoapHelper.getRealNode(nc, cache);
				// Entries are appended to the existing vector, so loading twice into one object
				// keeps earlier entries.
				_AvailableParts.addElement((WSHelper.getString(nc, null, false)));
			}
		}

	}

	public Element toXMLElement(WSHelper ws, Element root) {
		Element e = ws.createElement("ns4:TDutyChartInfo");
		fillXML(ws, e);
		return e;
	}

	public void fillXML(WSHelper ws, Element e) {
		super.fillXML(ws, e);
		// A null list writes no AvailableParts element at all.
		if (this._AvailableParts != null)
			ws.addChildArray(e, "AvailableParts", "ns4:string",
					this._AvailableParts);
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		// The list comes after the superclass fields, and readFromParcel reads it back in that
		// same position.
		out.writeList(this._AvailableParts);
	}

	public static final Parcelable.Creator<TDutyChartInfo> CREATOR = new Parcelable.Creator<TDutyChartInfo>() {

		public TDutyChartInfo createFromParcel(Parcel in) {
			TDutyChartInfo tmp = new TDutyChartInfo();
			tmp.readFromParcel(in);
			return tmp;
		}

		public TDutyChartInfo[] newArray(int size) {
			return new TDutyChartInfo[size];
		}

	};

	void readFromParcel(Parcel in) {
		super.readFromParcel(in);
		// The list is filled in place, using the vector the constructor created.
		in.readList(_AvailableParts, null);
	}

}
