/*
 * Holds one fluid's property values in nullable fields and converts them between a SOAP XML
 * element, the object itself and an Android Parcel. loadFrom creates an instance and load reads
 * each child element by name, while toXMLElement creates the wrapper element and fillXML writes
 * the children back in the same order. writeToParcel and readFromParcel must list the fields in
 * the same sequence, because a Parcel is read by position and a mismatch shifts later values into
 * the wrong fields or breaks their casts. PH is a nested TOptDouble object rather than a plain
 * number, so it is loaded, written and parcelled as a child object.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class TFluidDetails extends WSObject implements Parcelable{

	private String _Name;
	private Double _Temperature;
	private Double _Density;
	private Double _SpecGravity;
	private Double _KinViscosity;
	private Double _DynViscosity;
	private Double _VapourPressure;
	private Integer _Concentration;
	/**
	 * Set from TOptDouble.loadFrom on the PH child element, so it can be null; fillXML checks for
	 * that before writing it.
	 */
	private TOptDouble _PH;
	private Integer _SolidContent;
	public String getName() {
		return _Name;
	}
	public void setName(String value) {
		this._Name = value;
	}
	public Double getTemperature() {
		return _Temperature;
	}
	public void setTemperature(Double value) {
		this._Temperature = value;
	}
	public Double getDensity() {
		return _Density;
	}
	public void setDensity(Double value) {
		this._Density = value;
	}
	public Double getSpecGravity() {
		return _SpecGravity;
	}
	public void setSpecGravity(Double value) {
		this._SpecGravity = value;
	}
	public Double getKinViscosity() {
		return _KinViscosity;
	}
	public void setKinViscosity(Double value) {
		this._KinViscosity = value;
	}
	public Double getDynViscosity() {
		return _DynViscosity;
	}
	public void setDynViscosity(Double value) {
		this._DynViscosity = value;
	}
	public Double getVapourPressure() {
		return _VapourPressure;
	}
	public void setVapourPressure(Double value) {
		this._VapourPressure = value;
	}
	public Integer getConcentration() {
		return _Concentration;
	}
	public void setConcentration(Integer value) {
		this._Concentration = value;
	}
	public TOptDouble getPH() {
		return _PH;
	}
	public void setPH(TOptDouble value) {
		this._PH = value;
	}
	public Integer getSolidContent() {
		return _SolidContent;
	}
	public void setSolidContent(Integer value) {
		this._SolidContent = value;
	}
	/**
	 * Returns null instead of an empty object when the helper reports the element as null, so
	 * callers must check the result; otherwise a new instance is filled by load.
	 */
	public static TFluidDetails loadFrom(Element root) throws Exception {
		TFluidDetails result = null;
		if(  !WSHelper.isNull(root)) {
			result = new TFluidDetails();
			result.load(root);
		}
		return result;
	}
	
	/**
	 * Reads each field from the child element of the same name, passing false to every helper call
	 * for plain values. PH goes through TOptDouble.loadFrom so the nested element becomes its own
	 * object.
	 */
	protected void load(Element root) throws Exception{
		setName(WSHelper.getString(root,"Name", false));
		setTemperature(WSHelper.getDouble(root,"Temperature", false));
		setDensity(WSHelper.getDouble(root,"Density", false));
		setSpecGravity(WSHelper.getDouble(root,"SpecGravity", false));
		setKinViscosity(WSHelper.getDouble(root,"KinViscosity", false));
		setDynViscosity(WSHelper.getDouble(root,"DynViscosity", false));
		setVapourPressure(WSHelper.getDouble(root,"VapourPressure", false));
		setConcentration(WSHelper.getInteger(root,"Concentration", false));
		setPH(TOptDouble.loadFrom(WSHelper.getElement(root,"PH")));
		setSolidContent(WSHelper.getInteger(root,"SolidContent", false));
	}

	/**
	 * Creates the wrapper element named ns4:TFluidDetails and lets fillXML add the children to it.
	 */
	public Element toXMLElement(WSHelper ws, Element root){
		Element e = ws.createElement("ns4:TFluidDetails");
		fillXML(ws, e);
		return e;
	}

	/**
	 * Writes children in the order load reads them. Each plain field is written through
	 * String.valueOf without a null check; only PH is skipped when null, since a null object
	 * cannot be nested as a child node.
	 */
	public void fillXML(WSHelper ws, Element e){
		ws.addChild(e,"Name", String.valueOf(_Name), false);
		ws.addChild(e,"Temperature", String.valueOf(_Temperature), false);
		ws.addChild(e,"Density", String.valueOf(_Density), false);
		ws.addChild(e,"SpecGravity", String.valueOf(_SpecGravity), false);
		ws.addChild(e,"KinViscosity", String.valueOf(_KinViscosity), false);
		ws.addChild(e,"DynViscosity", String.valueOf(_DynViscosity), false);
		ws.addChild(e,"VapourPressure", String.valueOf(_VapourPressure), false);
		ws.addChild(e,"Concentration", String.valueOf(_Concentration), false);
		if( _PH != null)
			ws.addChildNode(e,"PH", null, _PH);
		ws.addChild(e,"SolidContent", String.valueOf(_SolidContent), false);
	}

	public static final Parcelable.Creator<TFluidDetails> CREATOR = new
			Parcelable.Creator<TFluidDetails>(){

				@Override
				public TFluidDetails createFromParcel(Parcel parcel) {
					TFluidDetails tmp = new TFluidDetails();
					tmp.readFromParcel(parcel);
					return tmp;
				}

				@Override
				public TFluidDetails[] newArray(int i) {
					return new TFluidDetails[i];
				}
			};
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(_Name);
		out.writeValue(_Temperature);
		out.writeValue(_Density);
		out.writeValue(_SpecGravity);
		out.writeValue(_KinViscosity);
		out.writeValue(_DynViscosity);
		out.writeValue(_VapourPressure);
		out.writeValue(_Concentration);
		// writeValue records the object's type along with its data, which lets readFromParcel
		// restore the TOptDouble in this position.
		out.writeValue(_PH);
		out.writeValue(_SolidContent);
	}
	void readFromParcel(Parcel in) {
		_Name = (String) in.readValue(null);
		_Temperature = (Double) in.readValue(null);
		_Density = (Double) in.readValue(null);
		_SpecGravity = (Double) in.readValue(null);
		_KinViscosity = (Double) in.readValue(null);
		_DynViscosity = (Double) in.readValue(null);
		_VapourPressure = (Double) in.readValue(null);
		_Concentration = (Integer) in.readValue(null);
		// The TOptDouble class loader is passed so readValue can find the Parcelable's creator;
		// the other fields are platform types that need no loader.
		_PH = (TOptDouble) in.readValue(TOptDouble.class.getClassLoader());
		_SolidContent = (Integer) in.readValue(null);
	}
}
