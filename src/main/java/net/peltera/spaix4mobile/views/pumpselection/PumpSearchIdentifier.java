/*
 * Names the kind of pump search that started the selection flow.
 */
package net.peltera.spaix4mobile.views.pumpselection;

public enum PumpSearchIdentifier {
    HydraulicSelection,
    ProductBrowser,
    Plain
}
