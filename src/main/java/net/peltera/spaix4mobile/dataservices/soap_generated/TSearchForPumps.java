/*
 * Builds a pump search request on top of TApiRequest. The request holds three criteria objects (by
 * product series, by item number or name, by application) plus a power supply, a picture size and
 * a timeout. It converts the request to and from XML and an Android Parcel. Each nested criterion
 * is parsed and written by its own class, the inherited fields are always handled first, and the
 * parcel write and read share one field order.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import org.w3c.dom.Element;

public class TSearchForPumps extends TApiRequest
	implements Parcelable
{
	private TSearchProductSeries _ByProductSeries;
	private TSearchItemNoOrName _ByNumberOrName;
	private TSearchApplication _ByApplication;
	private String _PowerSupply;
	private TPictureSize _PicSize;
	private Integer _TimeoutSeconds;

	public TSearchProductSeries getByProductSeries() {
		return this._ByProductSeries;
	}

	public void setByProductSeries(TSearchProductSeries value) {
		this._ByProductSeries = value;
	}

	public TSearchItemNoOrName getByNumberOrName() {
		return this._ByNumberOrName;
	}

	public void setByNumberOrName(TSearchItemNoOrName value) {
		this._ByNumberOrName = value;
	}

	public TSearchApplication getByApplication() {
		return this._ByApplication;
	}

	public void setByApplication(TSearchApplication value) {
		this._ByApplication = value;
	}

	public String getPowerSupply() {
		return this._PowerSupply;
	}

	public void setPowerSupply(String value) {
		this._PowerSupply = value;
	}

	public TPictureSize getPicSize() {
		return this._PicSize;
	}

	public void setPicSize(TPictureSize value) {
		this._PicSize = value;
	}

	public Integer getTimeoutSeconds() {
		return this._TimeoutSeconds;
	}

	public void setTimeoutSeconds(Integer value) {
		this._TimeoutSeconds = value;
	}

	public static TSearchForPumps loadFrom(Element root)
		throws Exception
	{
		TSearchForPumps result;
		if (WSHelper.isNull(root))
			result = null;
		else {
			result = new TSearchForPumps();

			result.load(root);
		}
		return result;
	}

	protected void load(Element root)
		throws Exception
	{
		super.load(root);
		// Each nested object is looked up with WSHelper.getElement and parsed by its class's
		// loadFrom, which returns null when WSHelper.isNull reports the element as null, so an
		// unused criterion stays null.
		this.setByProductSeries(TSearchProductSeries.loadFrom(WSHelper.getElement(root, "ByProductSeries")));
		this.setByNumberOrName(TSearchItemNoOrName.loadFrom(WSHelper.getElement(root, "ByNumberOrName")));
		this.setByApplication(TSearchApplication.loadFrom(WSHelper.getElement(root, "ByApplication")));
		this.setPowerSupply(WSHelper.getString(root, "PowerSupply", false));
		this.setPicSize(TPictureSize.loadFrom(WSHelper.getElement(root, "PicSize")));
		this.setTimeoutSeconds(WSHelper.getInteger(root, "TimeoutSeconds", false));
	}

	public Element toXMLElement(WSHelper ws, Element root)
	{
		Element e = ws.createElement("ns4:TSearchForPumps");

		fillXML(ws, e);
		return e;
	}

	public void fillXML(WSHelper ws, Element e)
	{
		super.fillXML(ws, e);
		// A null criterion is still written, as an empty element with xsi:nil set to true, so all
		// three criteria elements appear in every request. A criterion that is set is serialized
		// through addChildNode.
		if (this._ByProductSeries != null) {
			ws.addChildNode(e, "ByProductSeries", null, this._ByProductSeries);
		} else {
			Element elem = ws.createElement("ByProductSeries");
			elem.setAttribute("xsi:nil", "true");
			e.appendChild(elem);
		}
		if (this._ByNumberOrName != null) {
			ws.addChildNode(e, "ByNumberOrName", null, this._ByNumberOrName);
		} else {
			Element elem = ws.createElement("ByNumberOrName");
			elem.setAttribute("xsi:nil", "true");
			e.appendChild(elem);
		}
		if (this._ByApplication != null) {
			ws.addChildNode(e, "ByApplication", null, this._ByApplication);
		} else {
			Element elem = ws.createElement("ByApplication");
			elem.setAttribute("xsi:nil", "true");
			e.appendChild(elem);
		}
		// PowerSupply and TimeoutSeconds are written every time, while PicSize is left out
		// entirely when null instead of being marked nil like the criteria.
		ws.addChild(e, "PowerSupply", String.valueOf(this._PowerSupply), false); 
		if (this._PicSize != null)
			ws.addChildNode(e, "PicSize", null, this._PicSize); 
		ws.addChild(e, "TimeoutSeconds", String.valueOf(this._TimeoutSeconds), false); 
	}
//implementation of Parcelable
	public int describeContents() {
		return 0;
	}

	/**
	 * writeValue stores each nested criterion as a Parcelable value tagged with its type, and
	 * stores a null as a null marker. So a search with only ByApplication set parcels a null on
	 * either side of it.
	 */
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeValue(this._ByProductSeries);
		out.writeValue(this._ByNumberOrName);
		out.writeValue(this._ByApplication);
		out.writeValue(this._PowerSupply);
		out.writeValue(this._PicSize);
		out.writeValue(this._TimeoutSeconds);
	}

	void readFromParcel(Parcel in) {
		super.readFromParcel(in);
		// Each nested type's class loader is passed so readValue can find that type's CREATOR; the
		// String and Integer fields need no loader.
		this._ByProductSeries = ((TSearchProductSeries)in.readValue(TSearchProductSeries.class.getClassLoader()));
		this._ByNumberOrName = ((TSearchItemNoOrName)in.readValue(TSearchItemNoOrName.class.getClassLoader()));
		this._ByApplication = ((TSearchApplication)in.readValue(TSearchApplication.class.getClassLoader()));
		this._PowerSupply = ((String)in.readValue(null));
		this._PicSize = ((TPictureSize)in.readValue(TPictureSize.class.getClassLoader()));
		this._TimeoutSeconds = ((Integer)in.readValue(null));
	}

	/**
	 * createFromParcel makes an empty request and fills it through readFromParcel, which restores
	 * the inherited fields first.
	 */
	public static final Parcelable.Creator<TSearchForPumps> CREATOR = new Parcelable.Creator<TSearchForPumps>()
	{
		public TSearchForPumps createFromParcel(Parcel in)
		{
			TSearchForPumps tmp = new TSearchForPumps();
			tmp.readFromParcel(in);
			return tmp;
		}

		public TSearchForPumps[] newArray(int size)
		{
			return new TSearchForPumps[size];
		}
	};
}
