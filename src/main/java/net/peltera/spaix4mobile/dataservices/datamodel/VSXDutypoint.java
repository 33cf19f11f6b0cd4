/*
 * Holds one pump operating point: flow and head, the static head, inlet and maximum operating
 * pressures, a name and the fluid being pumped. Numeric fields default to 0.0 and the name and
 * fluid to null, and each setter stores its value unchanged.
 */
package net.peltera.spaix4mobile.dataservices.datamodel;

public class VSXDutypoint {
private double flow;
private VSXFluidDetails fluid;
private double head;
private double inletPressure;
/**
 * Kept separately from inletPressure; neither setter updates the other, so a caller must keep the
 * two consistent.
 */
private double inletPressureAsHead;
private double maxOperatingPressure;
private String name;
private double staticHead;

public double getFlow() {
	return flow;
}
public void setFlow(double flow) {
	this.flow = flow;
}
public double getHead() {
	return head;
}
public void setHead(double head) {
	this.head = head;
}
public double getStaticHead() {
	return staticHead;
}
public void setStaticHead(double staticHead) {
	this.staticHead = staticHead;
}
public String getName() {
	return name;
}
public void setName(String name) {
	this.name = name;
}
public VSXFluidDetails getFluid() {
	return fluid;
}
public void setFluid(VSXFluidDetails fluid) {
	// Stores the fluid reference as given, so later changes to that VSXFluidDetails object show
	// through this duty point.
	this.fluid = fluid;
}
public double getInletPressure() {
	return inletPressure;
}
public void setInletPressure(double inletPressure) {
	this.inletPressure = inletPressure;
}
public double getInletPressureAsHead() {
	return inletPressureAsHead;
}
public void setInletPressureAsHead(double inletPressureAsHead) {
	this.inletPressureAsHead = inletPressureAsHead;
}
public double getMaxOperatingPressure() {
	return maxOperatingPressure;
}
public void setMaxOperatingPressure(double maxOperatingPressure) {
	this.maxOperatingPressure = maxOperatingPressure;
}

}
