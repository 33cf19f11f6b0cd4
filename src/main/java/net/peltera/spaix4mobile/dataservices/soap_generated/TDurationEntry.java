/*
 * Carries one timing record, a label with a count and four millisecond figures, between SOAP XML,
 * outgoing XML and an Android Parcel. load reads each of the six fields from a named child of the
 * element, and fillXML writes them back under the same names in the same order. writeToParcel and
 * readFromParcel share one fixed field order, so each value lands in the field it came from.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class TDurationEntry extends WSObject implements Parcelable {

	private String _What;
	private Long _Count;
	private Double _MSecsAverage;
	private Double _MSecsFirst;
	private Double _MSecsShortest;
	private Double _MSecsLongest;

	public String getWhat() {
		return this._What;
	}

	public void setWhat(String value) {
		this._What = value;
	}

	public Long getCount() {
		return this._Count;
	}

	public void setCount(Long value) {
		this._Count = value;
	}

	public Double getMSecsAverage() {
		return this._MSecsAverage;
	}

	public void setMSecsAverage(Double value) {
		this._MSecsAverage = value;
	}

	public Double getMSecsFirst() {
		return this._MSecsFirst;
	}

	public void setMSecsFirst(Double value) {
		this._MSecsFirst = value;
	}

	public Double getMSecsShortest() {
		return this._MSecsShortest;
	}

	public void setMSecsShortest(Double value) {
		this._MSecsShortest = value;
	}

	public Double getMSecsLongest() {
		return this._MSecsLongest;
	}

	public void setMSecsLongest(Double value) {
		this._MSecsLongest = value;
	}

	/**
	 * Yields null for an element that WSHelper.isNull treats as null; otherwise a fresh entry is
	 * filled by load.
	 */
	public static TDurationEntry loadFrom(Element root) throws Exception {
		TDurationEntry result;
		if (WSHelper.isNull(root))
			result = null;
		else {
			result = new TDurationEntry();
			result.load(root);
		}
		return result;
	}

	/**
	 * The child names read here must match those written by fillXML for an XML round trip to
	 * restore the same values.
	 */
	protected void load(Element root) throws Exception {
		this.setWhat(WSHelper.getString(root, "What", false));
		this.setCount(WSHelper.getLong(root, "Count", false));
		this.setMSecsAverage(WSHelper.getDouble(root, "MSecsAverage", false));
		this.setMSecsFirst(WSHelper.getDouble(root, "MSecsFirst", false));
		this.setMSecsShortest(WSHelper.getDouble(root, "MSecsShortest", false));
		this.setMSecsLongest(WSHelper.getDouble(root, "MSecsLongest", false));
	}

	public Element toXMLElement(WSHelper ws, Element root) {
		Element e = ws.createElement("ns4:TDurationEntry");
		fillXML(ws, e);
		return e;
	}

	/**
	 * Every field is written even when null: String.valueOf turns a null field into the text
	 * "null", and a Double such as 12.5 into "12.5".
	 */
	public void fillXML(WSHelper ws, Element e) {
		ws.addChild(e, "What", String.valueOf(this._What), false);
		ws.addChild(e, "Count", String.valueOf(this._Count), false);
		ws.addChild(e, "MSecsAverage", String.valueOf(this._MSecsAverage), false);
		ws.addChild(e, "MSecsFirst", String.valueOf(this._MSecsFirst), false);
		ws.addChild(e, "MSecsShortest", String.valueOf(this._MSecsShortest), false);
		ws.addChild(e, "MSecsLongest", String.valueOf(this._MSecsLongest), false);
	}

	public int describeContents() {
		return 0;
	}

	/**
	 * writeValue tags each value with its type, so a null field survives the trip and is read back
	 * as null.
	 */
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(this._What);
		out.writeValue(this._Count);
		out.writeValue(this._MSecsAverage);
		out.writeValue(this._MSecsFirst);
		out.writeValue(this._MSecsShortest);
		out.writeValue(this._MSecsLongest);
	}

	public static final Parcelable.Creator<TDurationEntry> CREATOR = new Parcelable.Creator<TDurationEntry>() {

		public TDurationEntry createFromParcel(Parcel in) {
			TDurationEntry tmp = new TDurationEntry();
			tmp.readFromParcel(in);
			return tmp;
		}

		public TDurationEntry[] newArray(int size) {
			return new TDurationEntry[size];
		}

	};

	/**
	 * The six reads follow the write order exactly; swapping the first two would cast a Long to
	 * String and throw ClassCastException.
	 */
	void readFromParcel(Parcel in) {
		_What = (String) in.readValue(null);
		_Count = (Long) in.readValue(null);
		_MSecsAverage = (Double) in.readValue(null);
		_MSecsFirst = (Double) in.readValue(null);
		_MSecsShortest = (Double) in.readValue(null);
		_MSecsLongest = (Double) in.readValue(null);
	}

}
