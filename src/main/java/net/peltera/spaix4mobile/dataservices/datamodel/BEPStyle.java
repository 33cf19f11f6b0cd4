package net.peltera.spaix4mobile.dataservices.datamodel;

/**
 * The values are ordered from least to most display: none, a marker, then a marker with a label.
 */
public enum BEPStyle {
    //Possible values specifying how to display the break even point of a curve item.
    Hidden,  //Don't display the BEP
    Visible, //Display the BEP.
    Labelled //Display the BEP including a label.
}
