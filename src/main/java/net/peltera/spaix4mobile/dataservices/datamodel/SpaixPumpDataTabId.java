package net.peltera.spaix4mobile.dataservices.datamodel;

/**
 * Defines a set of ids for tabs that normally exist on a SPAiX portal
 */
public class SpaixPumpDataTabId {
    /**
     * The tab id strings differ from the constant names; for example, PUMPDUTYCHARTS is "DIAGRAM".
     * Compare against the values, not the names.
     */
    public final static String PUMPDUTYCHARTS = "DIAGRAM";
    public final static String MOTORCURVESLDUTYCHARTS = "DRVDIAGRAM";
    public final static String ADDITIONALDUTYCHARTS = "PCODIAGRAM";
    public final static String PRODUCTTEXT = "PRODUCTTEXT";
    public final static String MATERIAL_INFORMATION = "MATERIAL";
    public final static String DIMENSIONS = "DIMENSIONS";
    public final static String DATASHEETPREVIEW = "DSPREVIEW";
    public final static String COSTS = "Kost";
}
