/*
 * Describes a circuit constraint: a type string, minimum and maximum counts, and two flags, one
 * allowing any count and one allowing standby. The fields are flat with no nested objects. load,
 * fillXML and the two Parcel methods each handle the five values in the same order, CircuitType
 * first and AllowStandby last.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;
import com.neurospeech.wsclient.WSObject;

import org.w3c.dom.Element;

public class TCircuit extends WSObject implements Parcelable {

    private String _CircuitType;

    public String getCircuitType() {
        return _CircuitType;
    }

    public void setCircuitType(String value) {
        _CircuitType = value;
    }
    /**
     * A boxed Integer, so the count can stay null when load or readValue yields no value.
     */
    private Integer _MinCount;

    public Integer getMinCount() {
        return _MinCount;
    }

    public void setMinCount(Integer value) {
        _MinCount = value;
    }
    private Integer _MaxCount;

    public Integer getMaxCount() {
        return _MaxCount;
    }

    public void setMaxCount(Integer value) {
        _MaxCount = value;
    }
    /**
     * A boxed Boolean, so it keeps three states (null, false, true) in memory, though fillXML
     * collapses null to false.
     */
    private Boolean _AllowAnyCount;

    public Boolean getAllowAnyCount() {
        return _AllowAnyCount;
    }

    public void setAllowAnyCount(Boolean value) {
        _AllowAnyCount = value;
    }
    private Boolean _AllowStandby;

    public Boolean getAllowStandby() {
        return _AllowStandby;
    }

    public void setAllowStandby(Boolean value) {
        _AllowStandby = value;
    }

    /**
     * Returns null when WSHelper.isNull treats the element as absent; otherwise it returns a new
     * instance filled by load.
     */
    public static TCircuit loadFrom(Element root) throws Exception {
        if (WSHelper.isNull(root)) {
            return null;
        }
        TCircuit result = new TCircuit();
        result.load(root);
        return result;
    }

    protected void load(Element root) throws Exception {
        setCircuitType(WSHelper.getString(root, "CircuitType", false));
        setMinCount(WSHelper.getInteger(root, "MinCount", false));
        setMaxCount(WSHelper.getInteger(root, "MaxCount", false));
        setAllowAnyCount(WSHelper.getBoolean(root, "AllowAnyCount", false));
        setAllowStandby(WSHelper.getBoolean(root, "AllowStandby", false));
    }

    
    public Element toXMLElement(WSHelper ws, Element root) {
        Element e = ws.createElement("ns4:TCircuit");
        fillXML(ws, e);
        return e;
    }

    
    public void fillXML(WSHelper ws, Element e) {
        ws.addChild(e, "CircuitType", String.valueOf(_CircuitType), false);
        // String.valueOf gives the decimal text, so 3 becomes "3", while a null count becomes the
        // text "null".
        ws.addChild(e, "MinCount", String.valueOf(_MinCount), false);
        ws.addChild(e, "MaxCount", String.valueOf(_MaxCount), false);
        // A null flag is written as "false" because Boolean.TRUE.equals(null) is false; only TRUE
        // gives "true".
        ws.addChild(e, "AllowAnyCount", Boolean.TRUE.equals(_AllowAnyCount) ? "true" : "false", false);
        ws.addChild(e, "AllowStandby", Boolean.TRUE.equals(_AllowStandby) ? "true" : "false", false);
        
    
    }

    public static final Parcelable.Creator<TCircuit> CREATOR = new Creator<TCircuit>() {

        public TCircuit createFromParcel(Parcel in) {
            TCircuit obj = new TCircuit();
            obj.readFromParcel(in);
            return obj;
        }

        public TCircuit[] newArray(int size) {
            return new TCircuit[size];
        }
    };


    
    public int describeContents() {
        return 0;
    }

    
    /**
     * writeValue tags each value with its type so that readValue can restore it. The casts in
     * readFromParcel depend on this exact order: reordering would put a value into the wrong field
     * or throw ClassCastException.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(_CircuitType);
        out.writeValue(_MinCount);
        out.writeValue(_MaxCount);
        out.writeValue(_AllowAnyCount);
        out.writeValue(_AllowStandby);
    }

    
    void readFromParcel(Parcel in) {
        _CircuitType = (String) in.readValue(null);
        _MinCount = (Integer) in.readValue(null);
        _MaxCount = (Integer) in.readValue(null);
        _AllowAnyCount = (Boolean) in.readValue(null);
        _AllowStandby = (Boolean) in.readValue(null);
    }
}
