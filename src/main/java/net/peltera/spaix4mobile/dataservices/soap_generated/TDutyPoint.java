/*
 * Describes one duty point: flow, head, static head, a name, optional fluid details, inlet
 * pressure in two forms and a maximum operating pressure. load reads each from a named child of a
 * SOAP element, with the fluid parsed by TFluidDetails.loadFrom, and fillXML writes the same
 * children back. writeToParcel and readFromParcel copy the eight fields through an Android Parcel
 * in one shared order.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class TDutyPoint extends WSObject implements Parcelable {

	private Double _Flow;
	private Double _Head;
	private Double _StaticHead;
	private String _Name;
	private TFluidDetails _Fluid;
	private Double _InletPressure;
	private Double _InletPressureAsHead;
	private Double _MaxOperatingPressure;

	public Double getFlow() {
		return this._Flow;
	}

	public void setFlow(Double value) {
		this._Flow = value;
	}

	public Double getHead() {
		return this._Head;
	}

	public void setHead(Double value) {
		this._Head = value;
	}

	public Double getStaticHead() {
		return this._StaticHead;
	}

	public void setStaticHead(Double value) {
		this._StaticHead = value;
	}

	public String getName() {
		return this._Name;
	}

	public void setName(String value) {
		this._Name = value;
	}

	public TFluidDetails getFluid() {
		return this._Fluid;
	}

	public void setFluid(TFluidDetails value) {
		this._Fluid = value;
	}

	public Double getInletPressure() {
		return this._InletPressure;
	}

	public void setInletPressure(Double value) {
		this._InletPressure = value;
	}

	public Double getInletPressureAsHead() {
		return this._InletPressureAsHead;
	}

	public void setInletPressureAsHead(Double value) {
		this._InletPressureAsHead = value;
	}

	public Double getMaxOperatingPressure() {
		return this._MaxOperatingPressure;
	}

	public void setMaxOperatingPressure(Double value) {
		this._MaxOperatingPressure = value;
	}

	/**
	 * Gives null when WSHelper.isNull treats the element as null; otherwise a new point filled by
	 * load.
	 */
	public static TDutyPoint loadFrom(Element root) throws Exception {
		TDutyPoint result;
		if (WSHelper.isNull(root))
			result = null;
		else {
			result = new TDutyPoint();
			result.load(root);
		}
		return result;
	}

	protected void load(Element root) throws Exception {
		this.setFlow(WSHelper.getDouble(root, "Flow", false));
		this.setHead(WSHelper.getDouble(root, "Head", false));
		this.setStaticHead(WSHelper.getDouble(root, "StaticHead", false));
		this.setName(WSHelper.getString(root, "Name", false));
		// Fluid is a nested object, so its child element goes to TFluidDetails.loadFrom instead of
		// a value getter.
		this.setFluid(TFluidDetails.loadFrom(WSHelper.getElement(root,
				"Fluid")));
		this.setInletPressure(WSHelper.getDouble(root, "InletPressure", false));
		this.setInletPressureAsHead(WSHelper.getDouble(root,
				"InletPressureAsHead", false));
		this.setMaxOperatingPressure(WSHelper.getDouble(root,
				"MaxOperatingPressure", false));
	}

	public Element toXMLElement(WSHelper ws, Element root) {
		Element e = ws.createElement("ns4:TDutyPoint");
		fillXML(ws, e);
		return e;
	}

	/**
	 * The numbers and the name are always written, a null one as the text "null" and a value such
	 * as 3.5 as "3.5"; only Fluid is left out when null.
	 */
	public void fillXML(WSHelper ws, Element e) {
		ws.addChild(e, "Flow", String.valueOf(this._Flow), false);
		ws.addChild(e, "Head", String.valueOf(this._Head), false);
		ws.addChild(e, "StaticHead", String.valueOf(this._StaticHead), false);
		ws.addChild(e, "Name", String.valueOf(this._Name), false);
		if (this._Fluid != null)
			ws.addChildNode(e, "Fluid", null, this._Fluid);
		ws.addChild(e, "InletPressure", String.valueOf(this._InletPressure), false);
		ws.addChild(e, "InletPressureAsHead",
				String.valueOf(this._InletPressureAsHead), false);
		ws.addChild(e, "MaxOperatingPressure",
				String.valueOf(this._MaxOperatingPressure), false);
	}

	public int describeContents() {
		return 0;
	}

	/**
	 * This order is the contract readFromParcel relies on: Flow, Head, StaticHead, Name, Fluid,
	 * then the three pressures.
	 */
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(this._Flow);
		out.writeValue(this._Head);
		out.writeValue(this._StaticHead);
		out.writeValue(this._Name);
		out.writeValue(this._Fluid);
		out.writeValue(this._InletPressure);
		out.writeValue(this._InletPressureAsHead);
		out.writeValue(this._MaxOperatingPressure);
	}

	/**
	 * Android locates this static CREATOR to rebuild a point; a fresh instance is filled by
	 * readFromParcel.
	 */
	public static final Parcelable.Creator<TDutyPoint> CREATOR = new Parcelable.Creator<TDutyPoint>() {

		public TDutyPoint createFromParcel(Parcel in) {
			TDutyPoint tmp = new TDutyPoint();
			tmp.readFromParcel(in);
			return tmp;
		}

		public TDutyPoint[] newArray(int size) {
			return new TDutyPoint[size];
		}

	};

	/**
	 * Reads in the exact order written; any field written as null comes back null.
	 */
	void readFromParcel(Parcel in) {
		_Flow = (Double) in.readValue(null);
		_Head = (Double) in.readValue(null);
		_StaticHead = (Double) in.readValue(null);
		_Name = (String) in.readValue(null);
		// Unlike the other reads, this one supplies the class loader of TFluidDetails, which
		// readValue uses to find the class of a nested object.
		_Fluid = (TFluidDetails) in.readValue(TFluidDetails.class.getClassLoader());
		_InletPressure = (Double) in.readValue(null);
		_InletPressureAsHead = (Double) in.readValue(null);
		_MaxOperatingPressure = (Double) in.readValue(null);
	}

}
