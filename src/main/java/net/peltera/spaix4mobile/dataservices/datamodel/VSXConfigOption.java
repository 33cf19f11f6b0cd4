/*
 * Holds one configurable option: its ID, display text, unit, hint, state, the list of option
 * entries and the ID of the selected entry. entryForID looks up an entry in that list by ID.
 */
package net.peltera.spaix4mobile.dataservices.datamodel;

import java.util.Vector;

public class VSXConfigOption extends VSXDataModelBase {

    private String iD;
    private String displayText;

    /**
     * Starts as null and must be set before entryForID is called with a non-null ID.
     */
    private Vector<VSXOptionEntry> options;
    private String selectedID;
    private String unit;
    private String hint;

    private String state;


    /**
     * Scans options in order and returns the first entry whose ID equals strID ignoring case, so
     * "abc" matches an entry with ID "ABC". Entries with a null ID are skipped, and it returns
     * null for a null strID or when nothing matches.
     */
    public VSXOptionEntry entryForID(String strID) {
        VSXOptionEntry valueToBeReturned = null;
        if (strID != null) {
            for (VSXOptionEntry entry : this.getOptions()) {
                if (entry.getID() != null) {
                    if (strID.equalsIgnoreCase(entry.getID())) {
                        valueToBeReturned = entry;
                        break;
                    }
                }
            }
        }

        return valueToBeReturned;
    }

    public String getID() {
        return iD;
    }

    public void setID(String value) {
        iD = value;
    }

    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String value) {
        displayText = value;
    }

    public Vector<VSXOptionEntry> getOptions() {
        return options;
    }

    public void setOptions(Vector<VSXOptionEntry> value) {
        options = value;
    }

    public String getSelectedID() {
        return selectedID;
    }

    public void setSelectedID(String value) {
        selectedID = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String value) {
        unit = value;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String value) {
        hint = value;
    }

    public String getState() {
        return state;
    }

    public void setState(String value) {
        state = value;
    }
}
