/*
 * Holds the properties of a pumped fluid: name, temperature, density, specific gravity, kinematic
 * and dynamic viscosity, vapour pressure, concentration, pH and solid content.
 */
package net.peltera.spaix4mobile.dataservices.datamodel;

public class VSXFluidDetails {

private double density;
private double dynViscosity;
/**
 * A whole-number long like solidContent, while every other measured property is a double, so
 * fractional values must be rounded by the caller.
 */
private long concentration;
/**
 * Kept apart from dynViscosity with no conversion between them, so both must be set to keep them
 * consistent.
 */
private double kinViscosity;
/**
 * Stored independently of density; no setter derives one from the other.
 */
private double specGravity;
private double vapourPressure;
private String name;
private double PH;
private long solidContent;
private double temperature;

public String getName() {
	return name;
}
public void setName(String name) {
	this.name = name;
}
public double getTemperature() {
	return temperature;
}
public void setTemperature(double temperature) {
	this.temperature = temperature;
}
public double getDensity() {
	return density;
}
public void setDensity(double density) {
	this.density = density;
}
public double getSpecGravity() {
	return specGravity;
}
public void setSpecGravity(double specGravity) {
	this.specGravity = specGravity;
}
public double getKinViscosity() {
	return kinViscosity;
}
public void setKinViscosity(double kinViscosity) {
	this.kinViscosity = kinViscosity;
}
public double getDynViscosity() {
	return dynViscosity;
}
public void setDynViscosity(double dynViscosity) {
	this.dynViscosity = dynViscosity;
}
public double getVapourPressure() {
	return vapourPressure;
}
public void setVapourPressure(double vapourPressure) {
	this.vapourPressure = vapourPressure;
}
public long getConcentration() {
	return concentration;
}
public void setConcentration(long concentration) {
	this.concentration = concentration;
}
public double getPH() {
	return PH;
}
public void setPH(double PH) {
	this.PH = PH;
}
public long getSolidContent() {
	return solidContent;
}
public void setSolidContent(long solidContent) {
	this.solidContent = solidContent;
}

}
