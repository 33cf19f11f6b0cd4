/*
 * Holds the application-based criteria of a pump search: an application range, product class,
 * circuit type, pump count flags and two nested lists, one of series and one of duty points. It
 * converts these between three forms: XML read through loadFrom and load, XML written through
 * toXMLElement and fillXML, and an Android Parcel written by writeToParcel and rebuilt through
 * CREATOR. The nested TSearchSeries and TDutyPoint items convert themselves the same way, so this
 * object is the root of a small tree. Parcel values carry no names, so the parcel write and read
 * must list the fields in the same order.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TSearchApplication extends WSObject
	implements Parcelable
{
	private String _ApplRangeID;
	private String _ProdCls;
	/**
	 * Starts as an empty Vector, and load and readFromParcel append to this instance rather than
	 * replace it, so calling either on an object that already holds entries adds to them.
	 */
	private Vector<TSearchSeries> _SearchSeries = new Vector<TSearchSeries>();
	private Vector<TDutyPoint> _Dutypoints = new Vector<TDutyPoint>();
	private String _RatedDPName;
	private String _CircuitType;
	private Integer _PumpCount;
	private Boolean _AnyCount;
	private Boolean _StandbyPump;

	public String getApplRangeID() {
		return this._ApplRangeID;
	}

	public void setApplRangeID(String value) {
		this._ApplRangeID = value;
	}

	public String getProdCls() {
		return this._ProdCls;
	}

	public void setProdCls(String value) {
		this._ProdCls = value;
	}

	public Vector<TSearchSeries> getSearchSeries() {
		return this._SearchSeries;
	}

	public void setSearchSeries(Vector<TSearchSeries> value) {
		this._SearchSeries = value;
	}

	public Vector<TDutyPoint> getDutypoints() {
		return this._Dutypoints;
	}

	public void setDutypoints(Vector<TDutyPoint> value) {
		this._Dutypoints = value;
	}

	public String getRatedDPName() {
		return this._RatedDPName;
	}

	public void setRatedDPName(String value) {
		this._RatedDPName = value;
	}

	public String getCircuitType() {
		return this._CircuitType;
	}

	public void setCircuitType(String value) {
		this._CircuitType = value;
	}

	public Integer getPumpCount() {
		return this._PumpCount;
	}

	public void setPumpCount(Integer value) {
		this._PumpCount = value;
	}

	public Boolean getAnyCount() {
		return this._AnyCount;
	}

	public void setAnyCount(Boolean value) {
		this._AnyCount = value;
	}

	public Boolean getStandbyPump() {
		return this._StandbyPump;
	}

	public void setStandbyPump(Boolean value) {
		this._StandbyPump = value;
	}

	/**
	 * Returns null when WSHelper.isNull reports the element as null, so an absent child in a
	 * parent's XML becomes a null field there; otherwise it builds a fresh instance and fills it
	 * through load.
	 */
	public static TSearchApplication loadFrom(Element root)
		throws Exception
	{
		TSearchApplication result;
		if (WSHelper.isNull(root))
			result = null;
		else {
			result = new TSearchApplication();

			result.load(root);
		}
		return result;
	}

	protected void load(Element root)
		throws Exception
	{
		this.setApplRangeID(WSHelper.getString(root, "ApplRangeID", false));
		this.setProdCls(WSHelper.getString(root, "ProdCls", false));

		{
			// Each child under SearchSeries is cast to Element and parsed by
			// TSearchSeries.loadFrom, so three children add three entries in document order; a
			// null list leaves the Vector as it was.
			NodeList list = WSHelper.getElementChildren(root, "SearchSeries");
			if (list != null)
				for (int i = 0; i < list.getLength(); i++)
				{
					Element nc = (Element)list.item(i);
					this._SearchSeries.addElement(TSearchSeries.loadFrom(nc));
				}
		}
		{
			// Same pattern for the duty points, which are parsed by TDutyPoint.loadFrom.
			NodeList list = WSHelper.getElementChildren(root, "Dutypoints");
			if (list != null)
				for (int i = 0; i < list.getLength(); i++)
				{
					Element nc = (Element)list.item(i);
					this._Dutypoints.addElement(TDutyPoint.loadFrom(nc));
				}
		}
		this.setRatedDPName(WSHelper.getString(root, "RatedDPName", false));
		this.setCircuitType(WSHelper.getString(root, "CircuitType", false));
		this.setPumpCount(WSHelper.getInteger(root, "PumpCount", false));
		this.setAnyCount(WSHelper.getBoolean(root, "AnyCount", false));
		this.setStandbyPump(WSHelper.getBoolean(root, "StandbyPump", false));
	}

	/**
	 * The root argument is not used here; the element is created through ws with the ns4 prefixed
	 * type name and then filled by fillXML.
	 */
	public Element toXMLElement(WSHelper ws, Element root)
	{
		Element e = ws.createElement("ns4:TSearchApplication");

		fillXML(ws, e);
		return e;
	}

	public void fillXML(WSHelper ws, Element e)
	{
		// ApplRangeID, ProdCls, CircuitType and PumpCount are written every time, as the
		// String.valueOf text of the field, so a PumpCount of 4 becomes the text 4.
		ws.addChild(e, "ApplRangeID", String.valueOf(this._ApplRangeID), false); 
		ws.addChild(e, "ProdCls", String.valueOf(this._ProdCls), false); 
		// The two lists and RatedDPName are written only when they are non-null, so a null field
		// leaves its element out of the XML entirely.
		if (this._SearchSeries != null)
			ws.addChildArray(e, "SearchSeries", null, this._SearchSeries); 
		if (this._Dutypoints != null)
			ws.addChildArray(e, "Dutypoints", null, this._Dutypoints); 
		if (this._RatedDPName != null)
			ws.addChild(e, "RatedDPName", String.valueOf(this._RatedDPName), false); 
		ws.addChild(e, "CircuitType", String.valueOf(this._CircuitType), false); 
		ws.addChild(e, "PumpCount", String.valueOf(this._PumpCount), false); 
		// Boolean.TRUE.equals treats both false and null as false, so AnyCount and StandbyPump are
		// always present with the text true or false.
		ws.addChild(e, "AnyCount", (Boolean.TRUE.equals(this._AnyCount) ? "true" : "false"), false); 
		ws.addChild(e, "StandbyPump", (Boolean.TRUE.equals(this._StandbyPump) ? "true" : "false"), false); 
	}
//implementation of Parcelable
	public int describeContents() {
		return 0;
	}

	/**
	 * The order of these calls defines the parcel layout that readFromParcel reads back.
	 * writeValue tags each value with its type, so null fields come back as null.
	 */
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(this._ApplRangeID);
		out.writeValue(this._ProdCls);
		// writeTypedList stores the item count and then each item through its own writeToParcel.
		out.writeTypedList(this._SearchSeries);
		out.writeTypedList(this._Dutypoints);
		out.writeValue(this._RatedDPName);
		out.writeValue(this._CircuitType);
		out.writeValue(this._PumpCount);
		out.writeValue(this._AnyCount);
		out.writeValue(this._StandbyPump);
	}

	/**
	 * Package-private and only called from CREATOR on a new instance. The null class loader is
	 * enough because these readValue calls only return String, Integer and Boolean values.
	 */
	void readFromParcel(Parcel in) {
		this._ApplRangeID = ((String)in.readValue(null));
		this._ProdCls = ((String)in.readValue(null));
		// readTypedList fills the existing Vectors using each item type's CREATOR, matching the
		// two writeTypedList calls above; on a fresh instance both Vectors start empty.
		in.readTypedList(this._SearchSeries, TSearchSeries.CREATOR);
		in.readTypedList(this._Dutypoints, TDutyPoint.CREATOR);
		this._RatedDPName = ((String)in.readValue(null));
		this._CircuitType = ((String)in.readValue(null));
		this._PumpCount = ((Integer)in.readValue(null));
		this._AnyCount = ((Boolean)in.readValue(null));
		this._StandbyPump = ((Boolean)in.readValue(null));
	}

	/**
	 * Lets Android rebuild instances from a parcel: createFromParcel makes an empty object and
	 * delegates to readFromParcel, and newArray allocates a typed array of the requested size.
	 */
	public static final Parcelable.Creator<TSearchApplication> CREATOR = new Parcelable.Creator<TSearchApplication>()
	{
		public TSearchApplication createFromParcel(Parcel in)
		{
			TSearchApplication tmp = new TSearchApplication();
			tmp.readFromParcel(in);
			return tmp;
		}

		public TSearchApplication[] newArray(int size)
		{
			return new TSearchApplication[size];
		}
	};
}
