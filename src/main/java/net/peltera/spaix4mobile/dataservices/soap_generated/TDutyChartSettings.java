/*
 * Holds display settings for a duty chart: a view name, visible part names, a legend, five on/off
 * flags, three style strings and a list of characteristic settings. load fills them from a SOAP
 * element, fillXML writes them back, and writeToParcel with readFromParcel copies them through an
 * Android Parcel in one fixed order that TDutyChartInfo extends by calling these methods first.
 * The constructor creates both lists empty, and load and readFromParcel add into those lists
 * rather than assigning new ones.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TDutyChartSettings extends WSObject implements Parcelable {

	private String _View;
	private Vector<String> _VisibleParts;
	private String _Legend;
	private Boolean _ShowCurvesOfEqualPower;
	private Boolean _ShowWaterCurves;
	private Boolean _ShowMotorPowerRatingLimit;
	private Boolean _ShowApplicationRange;
	private Boolean _EnableHeadAsPressureAxis;
	private String _BEPStyle;
	private String _ShellCurveStyle;
	private String _DPStyle;
	private Vector<TCharacteristicSetting> _CharacteristicSettings;

	public String getView() {
		return this._View;
	}

	public void setView(String value) {
		this._View = value;
	}

	public Vector<String> getVisibleParts() {
		return this._VisibleParts;
	}

	public void setVisibleParts(Vector<String> value) {
		this._VisibleParts = value;
	}

	public String getLegend() {
		return this._Legend;
	}

	public void setLegend(String value) {
		this._Legend = value;
	}

	public Boolean getShowCurvesOfEqualPower() {
		return this._ShowCurvesOfEqualPower;
	}

	public void setShowCurvesOfEqualPower(Boolean value) {
		this._ShowCurvesOfEqualPower = value;
	}

	public Boolean getShowWaterCurves() {
		return this._ShowWaterCurves;
	}

	public void setShowWaterCurves(Boolean value) {
		this._ShowWaterCurves = value;
	}

	public Boolean getShowMotorPowerRatingLimit() {
		return this._ShowMotorPowerRatingLimit;
	}

	public void setShowMotorPowerRatingLimit(Boolean value) {
		this._ShowMotorPowerRatingLimit = value;
	}

	public Boolean getShowApplicationRange() {
		return this._ShowApplicationRange;
	}

	public void setShowApplicationRange(Boolean value) {
		this._ShowApplicationRange = value;
	}

	public Boolean getEnableHeadAsPressureAxis() {
		return this._EnableHeadAsPressureAxis;
	}

	public void setEnableHeadAsPressureAxis(Boolean value) {
		this._EnableHeadAsPressureAxis = value;
	}

	public String getBEPStyle() {
		return this._BEPStyle;
	}

	public void setBEPStyle(String value) {
		this._BEPStyle = value;
	}

	public String getShellCurveStyle() {
		return this._ShellCurveStyle;
	}

	public void setShellCurveStyle(String value) {
		this._ShellCurveStyle = value;
	}

	public String getDPStyle() {
		return this._DPStyle;
	}

	public void setDPStyle(String value) {
		this._DPStyle = value;
	}

	public Vector<TCharacteristicSetting> getCharacteristicSettings() {
		return this._CharacteristicSettings;
	}

	public void setCharacteristicSettings(
			Vector<TCharacteristicSetting> value) {
		this._CharacteristicSettings = value;
	}

	/**
	 * Both lists start empty so load and readFromParcel can append to them directly; after a
	 * setter is given null, either method would throw NullPointerException on that list.
	 */
	public TDutyChartSettings() {
		super();
		_VisibleParts = new Vector<String>();
		_CharacteristicSettings = new Vector<TCharacteristicSetting>();
	}

	/**
	 * Null for an element WSHelper.isNull treats as null, otherwise a new instance filled by load.
	 */
	public static TDutyChartSettings loadFrom(Element root) throws Exception {
		TDutyChartSettings result;
		if (WSHelper.isNull(root))
			result = null;
		else {
			result = new TDutyChartSettings();
			result.load(root);
		}
		return result;
	}

	/**
	 * Entries are appended, so calling load twice on one instance lists every visible part and
	 * characteristic setting twice.
	 */
	protected void load(Element root) throws Exception {
		this.setView(WSHelper.getString(root, "View", false));
		// Each child of VisibleParts becomes one string; when no list comes back, the vector is
		// left as it was.
		NodeList list = WSHelper.getElementChildren(root, "VisibleParts");
		if (list != null) {
			for (int i = 0; i < list.getLength(); i++) {
				Element nc = (Element) list.item(i);
				_VisibleParts.addElement((WSHelper.getString(nc, null, false)));
			}
		}
		this.setLegend(WSHelper.getString(root, "Legend", false));
		this.setShowCurvesOfEqualPower(WSHelper.getBoolean(root,
				"ShowCurvesOfEqualPower", false));
		this.setShowWaterCurves(WSHelper.getBoolean(root, "ShowWaterCurves", false));
		this.setShowMotorPowerRatingLimit(WSHelper.getBoolean(root,
				"ShowMotorPowerRatingLimit", false));
		this.setShowApplicationRange(WSHelper.getBoolean(root,
				"ShowApplicationRange", false));
		this.setEnableHeadAsPressureAxis(WSHelper.getBoolean(root,
				"EnableHeadAsPressureAxis", false));
		this.setBEPStyle(WSHelper.getString(root, "BEPStyle", false));
		this.setShellCurveStyle(WSHelper.getString(root, "ShellCurveStyle", false));
		this.setDPStyle(WSHelper.getString(root, "DPStyle", false));

		// The NodeList variable is reused; each child is handed to TCharacteristicSetting.loadFrom
		// and whatever it returns is appended.
		list = WSHelper.getElementChildren(root, "CharacteristicSettings");
		if (list != null) {
			for (int i = 0; i < list.getLength(); i++) {
				Element nc = (Element) list.item(i);
				_CharacteristicSettings
						.addElement(TCharacteristicSetting.loadFrom(nc));
			}
		}

	}

	public Element toXMLElement(WSHelper ws, Element root) {
		Element e = ws.createElement("ns4:TDutyChartSettings");
		fillXML(ws, e);
		return e;
	}

	/**
	 * View and Legend are always written, a null one as the text "null", while the three style
	 * strings and the two lists are left out when null.
	 */
	public void fillXML(WSHelper ws, Element e) {
		ws.addChild(e, "View", String.valueOf(this._View), false);
		if (this._VisibleParts != null)
			ws.addChildArray(e, "VisibleParts", "ns4:string",
					this._VisibleParts);
		ws.addChild(e, "Legend", String.valueOf(this._Legend), false);
		// Boolean.TRUE.equals maps both false and a null flag to "false", so an unset flag is sent
		// as false.
		ws.addChild(e, "ShowCurvesOfEqualPower",
				(Boolean.TRUE.equals(_ShowCurvesOfEqualPower) ? "true" : "false"), false);
		ws.addChild(e, "ShowWaterCurves", (Boolean.TRUE.equals(_ShowWaterCurves) ? "true" : "false"), false);
		ws.addChild(e, "ShowMotorPowerRatingLimit",
				(Boolean.TRUE.equals(_ShowMotorPowerRatingLimit) ? "true" : "false"), false);
		ws.addChild(e, "ShowApplicationRange",
				(Boolean.TRUE.equals(_ShowApplicationRange) ? "true" : "false"), false);
		ws.addChild(e, "EnableHeadAsPressureAxis",
				(Boolean.TRUE.equals(_EnableHeadAsPressureAxis) ? "true" : "false"), false);
		if (this._BEPStyle != null)
			ws.addChild(e, "BEPStyle", String.valueOf(this._BEPStyle), false);
		if (this._ShellCurveStyle != null)
			ws.addChild(e, "ShellCurveStyle",
					String.valueOf(this._ShellCurveStyle), false);
		if (this._DPStyle != null)
			ws.addChild(e, "DPStyle", String.valueOf(this._DPStyle), false);
		if (this._CharacteristicSettings != null)
			ws.addChildArray(e, "CharacteristicSettings", null,
					this._CharacteristicSettings);
	}

	public int describeContents() {
		return 0;
	}

	/**
	 * Lists go through writeList and writeTypedList while single values use writeValue, which
	 * records null; readFromParcel must mirror this sequence field for field.
	 */
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(this._View);
		out.writeList(this._VisibleParts);
		out.writeValue(this._Legend);
		out.writeValue(this._ShowCurvesOfEqualPower);
		out.writeValue(this._ShowWaterCurves);
		out.writeValue(this._ShowMotorPowerRatingLimit);
		out.writeValue(this._ShowApplicationRange);
		out.writeValue(this._EnableHeadAsPressureAxis);
		out.writeValue(this._BEPStyle);
		out.writeValue(this._ShellCurveStyle);
		out.writeValue(this._DPStyle);
		// writeTypedList writes each TCharacteristicSetting through its own writeToParcel.
		out.writeTypedList(this._CharacteristicSettings);
	}

	/**
	 * Android looks up this public static CREATOR to rebuild instances; createFromParcel starts
	 * from a fresh object whose empty lists readFromParcel then fills.
	 */
	public static final Parcelable.Creator<TDutyChartSettings> CREATOR = new Parcelable.Creator<TDutyChartSettings>() {

		public TDutyChartSettings createFromParcel(Parcel in) {
			TDutyChartSettings tmp = new TDutyChartSettings();
			tmp.readFromParcel(in);
			return tmp;
		}

		public TDutyChartSettings[] newArray(int size) {
			return new TDutyChartSettings[size];
		}

	};

	/**
	 * Package-private so TDutyChartInfo in the same package can override it and call it first;
	 * each read matches one write in writeToParcel.
	 */
	void readFromParcel(Parcel in) {
		_View = (String) in.readValue(null);
		in.readList(_VisibleParts, null);
		_Legend = (String) in.readValue(null);
		_ShowCurvesOfEqualPower = (Boolean) in.readValue(null);
		_ShowWaterCurves = (Boolean) in.readValue(null);
		_ShowMotorPowerRatingLimit = (Boolean) in.readValue(null);
		_ShowApplicationRange = (Boolean) in.readValue(null);
		_EnableHeadAsPressureAxis = (Boolean) in.readValue(null);
		_BEPStyle = (String) in.readValue(null);
		_ShellCurveStyle = (String) in.readValue(null);
		_DPStyle = (String) in.readValue(null);
		// readTypedList rebuilds the entries through TCharacteristicSetting.CREATOR into the list
		// the constructor created.
		in.readTypedList(_CharacteristicSettings,
				TCharacteristicSetting.CREATOR);
	}

}
