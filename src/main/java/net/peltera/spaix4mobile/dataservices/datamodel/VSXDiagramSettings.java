/*
 * Holds the display options for a pump characteristic diagram as a plain settings object filled
 * through its setters. The five Boolean curve and axis switches start as false, while every other
 * field stays null until a setter runs. Each setter stores the reference it is given and each
 * getter hands the same reference back, so a caller that changes the returned Vector or picture
 * size changes these settings too. Nothing here checks that the options agree with one another.
 */
package net.peltera.spaix4mobile.dataservices.datamodel;

import java.util.Vector;

import net.peltera.spaix4mobile.dataservices.soap_generated.TPictureSize;

public class VSXDiagramSettings {

	/**
	 * Null until set; no default view setting is chosen here.
	 */
	private DiagramViewSettingIdentifier diagramViewSetting;
	
	/**
	 * A raw Vector, so its element type is not checked at compile time and readers must cast what
	 * they take out.
	 */
	private Vector visibleParts;
	private String legend;
	/**
	 * Boxed flags start as an explicit false rather than null, so unboxing a getter result on a
	 * fresh object is safe until a caller passes null to a setter.
	 */
	private Boolean showCurvesOfEqualPower = Boolean.valueOf(false);
	private Boolean showWaterCurves = Boolean.valueOf(false);
	private Boolean showMotorPowerRatingLimit = Boolean.valueOf(false);
	private Boolean showApplicationRange = Boolean.valueOf(false);
	private Boolean enableHeadAsPressureAxis = Boolean.valueOf(false);
	private BEPStyle bepStyle;
	/**
	 * The shell curve style is kept as free text, unlike the enum-like types used for the best
	 * efficiency point and duty point styles.
	 */
	private String shellCurveStyle;
	private DutyPointStyle dpStyle;
	private VSXCharacteristicSettings characteristicSettings;
	/**
	 * Uses the picture size type from the generated SOAP classes directly, so the diagram size
	 * needs no conversion when it is handed to that layer.
	 */
	private TPictureSize imageDimensions;

	public DiagramViewSettingIdentifier getDiagramViewSetting() {
		return diagramViewSetting;
	}

	public void setDiagramViewSetting(
			DiagramViewSettingIdentifier diagramViewSetting) {
		this.diagramViewSetting = diagramViewSetting;
	}

	public Vector getVisibleParts() {
		return visibleParts;
	}

	public void setVisibleParts(Vector visibleParts) {
		// Stores the caller's Vector itself, not a copy.
		this.visibleParts = visibleParts;
	}

	public String getLegend() {
		return legend;
	}

	public void setLegend(String legend) {
		this.legend = legend;
	}

	public Boolean getShowCurvesOfEqualPower() {
		return showCurvesOfEqualPower;
	}

	public void setShowCurvesOfEqualPower(Boolean showCurvesOfEqualPower) {
		this.showCurvesOfEqualPower = showCurvesOfEqualPower;
	}

	public Boolean getShowWaterCurves() {
		return showWaterCurves;
	}

	public void setShowWaterCurves(Boolean showWaterCurves) {
		this.showWaterCurves = showWaterCurves;
	}

	public Boolean getShowMotorPowerRatingLimit() {
		return showMotorPowerRatingLimit;
	}

	public void setShowMotorPowerRatingLimit(Boolean showMotorPowerRatingLimit) {
		this.showMotorPowerRatingLimit = showMotorPowerRatingLimit;
	}

	public Boolean getShowApplicationRange() {
		return showApplicationRange;
	}

	public void setShowApplicationRange(Boolean showApplicationRange) {
		this.showApplicationRange = showApplicationRange;
	}

	public Boolean getEnableHeadAsPressureAxis() {
		return enableHeadAsPressureAxis;
	}

	public void setEnableHeadAsPressureAxis(Boolean enableHeadAsPressureAxis) {
		this.enableHeadAsPressureAxis = enableHeadAsPressureAxis;
	}

	public BEPStyle getBepStyle() {
		return bepStyle;
	}

	public void setBepStyle(BEPStyle bepStyle) {
		this.bepStyle = bepStyle;
	}

	public String getShellCurveStyle() {
		return shellCurveStyle;
	}

	public void setShellCurveStyle(String shellCurveStyle) {
		this.shellCurveStyle = shellCurveStyle;
	}

	public DutyPointStyle getDpStyle() {
		return dpStyle;
	}

	public void setDpStyle(DutyPointStyle dpStyle) {
		this.dpStyle = dpStyle;
	}

	public VSXCharacteristicSettings getCharacteristicSettings() {
		return characteristicSettings;
	}

	public void setCharacteristicSettings(
			VSXCharacteristicSettings characteristicSettings) {
		this.characteristicSettings = characteristicSettings;
	}

	public TPictureSize getImageDimensions() {
		return imageDimensions;
	}

	public void setImageDimensions(TPictureSize imageDimensions) {
		this.imageDimensions = imageDimensions;
	}
}
