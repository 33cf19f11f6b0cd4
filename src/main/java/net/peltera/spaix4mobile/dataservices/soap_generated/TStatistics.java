/*
 * Response holding statistics: a TCounters total, a TModuleStatistics average and a list of
 * TModuleStatistics details, added to what TApiResponse holds. load lets TApiResponse read its
 * part first, then reads the rest from the node VSXSoapHelper.getRealNode resolves with the refs
 * cache, and resolves each Details child the same way. fillXML, writeToParcel and readFromParcel
 * likewise start with the TApiResponse version. The Parcel order base, Total, Average, Details
 * must be the same in both directions.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import java.util.Vector;

import net.peltera.spaix4mobile.dataservices.VSXSoapHelper;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TStatistics extends TApiResponse {

	private TCounters _Total;

	public TCounters getTotal() {
		return _Total;
	}

	public void setTotal(TCounters value) {
		_Total = value;
	}

	private TModuleStatistics _Average;

	public TModuleStatistics getAverage() {
		return _Average;
	}

	public void setAverage(TModuleStatistics value) {
		_Average = value;
	}

	/**
	 * Initialised empty so load and readFromParcel can fill it in place.
	 */
	private Vector<TModuleStatistics> _Details = new Vector<TModuleStatistics>();

	public Vector<TModuleStatistics> getDetails() {
		return _Details;
	}

	public void setDetails(Vector<TModuleStatistics> value) {
		_Details = value;
	}

	public static TStatistics loadFrom(Element node, Vector<Element> refs)
			throws Exception {
		if (WSHelper.isNull(node))
			return null;
		TStatistics obj = new TStatistics();
		obj.load(node, refs);
		return obj;
	}

	@Override
	protected void load(Element root, Vector<Element> cache) throws Exception {
		// The base class gets root unresolved together with the cache; only this class's own
		// fields are read from cur.
		super.load(root, cache);
		Element cur = VSXSoapHelper.getRealNode(root, cache);
		setTotal(TCounters.loadFrom(WSHelper.getElement(cur, "Total")));
		setAverage(TModuleStatistics.loadFrom(WSHelper.getElement(cur,
				"Average")));
		// Details entries are appended in document order, so a fresh object with two Details
		// children ends with exactly two entries.
		NodeList nl = WSHelper.getElementChildren(cur, "Details");
		if (nl != null) {
			for (int i = 0; i < nl.getLength(); i++) {
				Element item = (Element) nl.item(i);
				Element nc = VSXSoapHelper.getRealNode(item, cache);
				_Details.addElement(TModuleStatistics.loadFrom(nc));
			}
		}
	}

	@Override
	public Element toXMLElement(WSHelper ws, Element parent) {
		Element e = ws.createElement("ns4:TStatistics");
		fillXML(ws, e);
		return e;
	}

	@Override
	public void fillXML(WSHelper ws, Element root) {
		super.fillXML(ws, root);
		if (_Total != null)
			ws.addChildNode(root, "Total", null, _Total);
		if (_Average != null)
			ws.addChildNode(root, "Average", null, _Average);
		// Total, Average and Details are each written only when non-null.
		if (_Details != null)
			ws.addChildArray(root, "Details", null, _Details);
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
		super.writeToParcel(out, flags);
		out.writeValue(_Total);
		out.writeValue(_Average);
		// Details travel as a typed list, which readFromParcel reads back with
		// TModuleStatistics.CREATOR into the existing Vector.
		out.writeTypedList(_Details);
	}

	@Override
	void readFromParcel(Parcel in) {
		super.readFromParcel(in);
		_Total = (TCounters) in.readValue(null);
		_Average = (TModuleStatistics) in.readValue(null);
		in.readTypedList(_Details, TModuleStatistics.CREATOR);
	}

	public static final Parcelable.Creator<TStatistics> CREATOR = new Parcelable.Creator<TStatistics>() {
		@Override
		public TStatistics createFromParcel(Parcel in) {
			TStatistics tmp = new TStatistics();
			tmp.readFromParcel(in);
			return tmp;
		}

		@Override
		public TStatistics[] newArray(int size) {
			return new TStatistics[size];
		}
	};

}
