package net.peltera.spaix4mobile.dataservices.datamodel;

/**
 * Possible kinds of permitted application ranges.
 * <p>
 * Application ranges, besides <i>Demand</i>, have descriptions so they may be displayed to the user.
 */
public enum PumpApplicationRangeKind {
    /**
     * This is the Demand range from the class comment, the one kind without a display description.
     */
    HydraulicSearch, //Demand: Depicts the range that the user actually can apply for hydraulic search.
    ProductBrowser,  //Restricts the hydraulic parameters displayed in the UI.
    GraphicalGuid,   //Depicts the range to use for UI elements designed to allow easy positioning of a hydraulic design point.
}
