/*
 * Selects whether the pump list shows recommendations too, or the list alone.
 */
package net.peltera.spaix4mobile.views.pumpselection;

public enum PumpListPresentationMode {
    RecommendationsAndPumpList,
    PumpListOnly

}
