package net.peltera.spaix4mobile.dataservices.datamodel;

//Possible types of content displayed on a tab specific for a product.
public enum PumpTabContentType {
    /**
     * Unspecified comes first, so its ordinal is 0.
     */
    Unspecified,// The actual content type has not been specified yet.
    PlainDataWithImageAttached,// Only product or site specific data is displayed, plus perhaps an image attached to the tab.
    PDFOnly, // Site specific PDF data is displayed.
}
