/*
 * Holds one total line of a project: its type, a description, a ready-made display string, a unit
 * and a numeric value. The display string and the value are stored separately and are not derived
 * from each other.
 */
package net.peltera.spaix4mobile.dataservices.datamodel;

public class VSXProjectTotalEntry  extends VSXDataModelBase{
	
	/**
	 * VSXProjectInfo matches on this field by identity to pick which total to show as the price.
	 */
	ProjectTotalTypes type;
	String detailedDescription;
	/**
	 * Returned as is by VSXProjectInfo.getTotalPriceDisplayString when this entry is the one
	 * chosen.
	 */
	String displayString;
	String unitString;
	double value;
	
	//getters/setters
	public ProjectTotalTypes getType() {
		return type;
	}
	public void setType(ProjectTotalTypes type) {
		this.type = type;
	}
	public String getDetailedDescription() {
		return detailedDescription;
	}
	public void setDetailedDescription(String detailedDescription) {
		this.detailedDescription = detailedDescription;
	}
	public String getDisplayString() {
		return displayString;
	}
	public void setDisplayString(String displayString) {
		this.displayString = displayString;
	}
	
	public String getUnitString() {
		return unitString;
	}
	public void setUnitString(String unitString) {
		this.unitString = unitString;
	}
	public double getValue() {
		return value;
	}
	public void setValue(double value) {
		this.value = value;
	}
}
