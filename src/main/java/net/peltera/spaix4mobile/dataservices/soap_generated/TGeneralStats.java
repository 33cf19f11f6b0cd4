/*
 * Holds four status values, the UpSinceUTC and UTCDeltaInSeconds doubles and two Integer
 * percentages, and converts them between a SOAP XML element, the object and an Android Parcel.
 * loadFrom and load read the four children by name, and toXMLElement and fillXML write them back
 * in the same order. writeToParcel and readFromParcel stream the values by position, so the order
 * in those two methods must stay identical.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class TGeneralStats extends WSObject implements Parcelable{

	private Double _UpSinceUTC;
	private Double _UTCDeltaInSeconds;
	private Integer _PercentUsedPhysicalRAM;
	private Integer _PercentUsedAdressSpace;
	public Double getUpSinceUTC() {
		return _UpSinceUTC;
	}
	public void setUpSinceUTC(Double value) {
		this._UpSinceUTC = value;
	}
	public Double getUTCDeltaInSeconds() {
		return _UTCDeltaInSeconds;
	}
	public void setUTCDeltaInSeconds(Double value) {
		this._UTCDeltaInSeconds = value;
	}
	public Integer getPercentUsedPhysicalRAM() {
		return _PercentUsedPhysicalRAM;
	}
	public void setPercentUsedPhysicalRAM(Integer value) {
		this._PercentUsedPhysicalRAM = value;
	}
	public Integer getPercentUsedAdressSpace() {
		return _PercentUsedAdressSpace;
	}
	public void setPercentUsedAdressSpace(Integer value) {
		this._PercentUsedAdressSpace = value;
	}
	/**
	 * Returns null when the helper reports the element as null; otherwise returns a new instance
	 * filled by load.
	 */
	public static TGeneralStats loadFrom(Element root) throws Exception {
		TGeneralStats result = null;
		if(  !WSHelper.isNull(root)) {
			result = new TGeneralStats();
			result.load(root);
		}
		return result;
	}
	
	protected void load(Element root) throws Exception{
		setUpSinceUTC(WSHelper.getDouble(root,"UpSinceUTC", false));
		setUTCDeltaInSeconds(WSHelper.getDouble(root,"UTCDeltaInSeconds", false));
		setPercentUsedPhysicalRAM(WSHelper.getInteger(root,"PercentUsedPhysicalRAM", false));
		setPercentUsedAdressSpace(WSHelper.getInteger(root,"PercentUsedAdressSpace", false));
	}

	public Element toXMLElement(WSHelper ws, Element root){
		Element e = ws.createElement("ns4:TGeneralStats");
		fillXML(ws, e);
		return e;
	}

	/**
	 * All four children are written without null checks, each through String.valueOf, in the order
	 * load expects.
	 */
	public void fillXML(WSHelper ws, Element e){
		ws.addChild(e,"UpSinceUTC", String.valueOf(_UpSinceUTC), false);
		ws.addChild(e,"UTCDeltaInSeconds", String.valueOf(_UTCDeltaInSeconds), false);
		ws.addChild(e,"PercentUsedPhysicalRAM", String.valueOf(_PercentUsedPhysicalRAM), false);
		ws.addChild(e,"PercentUsedAdressSpace", String.valueOf(_PercentUsedAdressSpace), false);
	}

	public static final Parcelable.Creator<TGeneralStats> CREATOR = new
			Parcelable.Creator<TGeneralStats>(){

				@Override
				public TGeneralStats createFromParcel(Parcel parcel) {
					TGeneralStats tmp = new TGeneralStats();
					tmp.readFromParcel(parcel);
					return tmp;
				}

				@Override
				public TGeneralStats[] newArray(int i) {
					return new TGeneralStats[i];
				}
			};
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Four writeValue calls whose order readFromParcel mirrors; a new field must be added at the
	 * same position in both methods.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeValue(_UpSinceUTC);
		out.writeValue(_UTCDeltaInSeconds);
		out.writeValue(_PercentUsedPhysicalRAM);
		out.writeValue(_PercentUsedAdressSpace);
	}
	/**
	 * Casts each value back to the type that was written; changing the field order on only one
	 * side makes these casts fail or puts values in the wrong fields.
	 */
	void readFromParcel(Parcel in) {
		_UpSinceUTC = (Double) in.readValue(null);
		_UTCDeltaInSeconds = (Double) in.readValue(null);
		_PercentUsedPhysicalRAM = (Integer) in.readValue(null);
		_PercentUsedAdressSpace = (Integer) in.readValue(null);
	}
}
