package net.peltera.spaix4mobile.dataservices.datamodel;

/**
 * The first two values cover application overviews, and the remaining four belong to a single
 * product.
 */
public enum DiagramViewSettingIdentifier {
    OverviewHydraulics,     //Overview diagrams of an application: Hydraulics diagram with introduction graphics.
    OverviewSelectedCurves, //Overview diagrams of an application: Selected pump/product curves.
    ProductHydraulic,       //Product specific diagrams: Hydraulic operating curve
    ProductDutyChart,       //Product specific diagrams: Duty curve sheet
    ProductMaxSelMinCurve,  //Product specific diagrams: Curve diagram including, at least, max. diameter and min. speed curve.
    ProductSelectedCurve,   //Product specific diagrams: Curve diagram including the currently selected curve.
}
