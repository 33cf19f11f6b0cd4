/*
 * Holds one pumping circuit: its circuit type, the minimum and maximum count, and whether any
 * count and standby are allowed. It does not extend VSXDataModelBase, so it has no meta ID or
 * error list.
 */
package net.peltera.spaix4mobile.dataservices.datamodel;

public class VSXCircuit {
    private VSXCircuitType _CircuitType;
    /**
     * Boxed Integer and Boolean fields start as null, and unboxing a null from the getters throws
     * NullPointerException.
     */
    private Integer _MinCount;
    private Integer _MaxCount;
    private Boolean _AllowAnyCount;
    private Boolean _AllowStandby;

    public VSXCircuitType getCircuitType() {
        return _CircuitType;
    }

    public void setCircuitType(VSXCircuitType value) {
        _CircuitType = value;
    }

    public Integer getMinCount() {
        return _MinCount;
    }

    public void setMinCount(Integer value) {
        _MinCount = value;
    }

    public Integer getMaxCount() {
        return _MaxCount;
    }

    public void setMaxCount(Integer value) {
        _MaxCount = value;
    }

    public Boolean getAllowAnyCount() {
        return _AllowAnyCount;
    }

    public void setAllowAnyCount(Boolean value) {
        _AllowAnyCount = value;
    }

    public Boolean getAllowStandby() {
        return _AllowStandby;
    }

    public void setAllowStandby(Boolean value) {
        _AllowStandby = value;
    }
}
