package net.peltera.spaix4mobile.dataservices.datamodel;

/**
 * Possible values specifying how to display the duty point of a curve item.
 *
 */
public enum DutyPointStyle {
    /**
     * Hidden also exists in BEPStyle, so qualify the enum name when both are in scope.
     */
    Hidden, //       Don't display the duty point.
    RectDP, //Display the duty point as a filled rectangle.
    TriangleDP, //    Display the duty point as a horizontal triangle
    TriangleDP_HorizontalLine,//     Display the duty point as a horizontal triangle including a horizontal line through the duty point.
    /**
     * From Curve onward the marker follows the curve's figure style, while the earlier values draw
     * a fixed marker.
     */
    Curve, //    Display the duty point like the curve figure style.
    Curve_RectDP, //    Display the duty point like the curve figure style, but as a rectangle instead of a round dot.
    Curve_TriangleDP, //    Display the duty point like the curve figure style, but as a triangle instead of a round dot.
    Curve_TriangleDP_HorizontalLine, //    Display the duty point like the curve figure style, but as a triangle instead of a round dot, including a horizontal line through it.
}
