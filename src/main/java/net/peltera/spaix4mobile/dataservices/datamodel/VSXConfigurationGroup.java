/*
 * Holds a group of config options under an ID and header text, with an error flag, on top of the
 * serializable base fields from VSXDataModelBase.
 */
package net.peltera.spaix4mobile.dataservices.datamodel;

import java.util.Vector;

public class VSXConfigurationGroup extends VSXDataModelBase {

    private String ID;
    private String headerText;
    private Vector<VSXConfigOption> configOptions;
    /**
     * A Boolean that stays null until set, so unboxing it before then throws NullPointerException.
     */
    private Boolean isError;


    public String getHeaderText() {
        return headerText;
    }

    public void setHeaderText(String value) {
        headerText = value;
    }

    public String getID() {
        return ID;
    }

    public void setID(String value) {
        ID = value;
    }

    public Vector<VSXConfigOption> getConfigOptions() {
        return configOptions;
    }

    public void setConfigOptions(Vector<VSXConfigOption> value) {
        configOptions = value;
    }


    public Boolean getIsError() {
        return isError;
    }

    public void setIsError(Boolean value) {
        isError = value;
    }


}
