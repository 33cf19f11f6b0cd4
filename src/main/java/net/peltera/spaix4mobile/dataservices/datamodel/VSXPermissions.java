/*
 * Holds fourteen Boolean feature permissions, each starting as false so that no feature is granted
 * until a setter turns it on. Every setter stores exactly the Boolean it receives, including null,
 * and every getter returns it unchanged. The reader for project management is named
 * canManageProjects rather than using a get prefix, so callers must use that name. No permission
 * depends on another here; enabling spare part selection, for example, does not enable the spare
 * part catalogue.
 */
package net.peltera.spaix4mobile.dataservices.datamodel;

public class VSXPermissions {

/**
 * Each flag is a boxed Boolean with a default of false, so a caller that unboxes a result only
 * risks a null after passing null to a setter.
 */
private Boolean _SaveSettings=Boolean.valueOf(false);
private Boolean _ViewPrices=Boolean.valueOf(false);
private Boolean _ChangeCurrency=Boolean.valueOf(false);
private Boolean _ChangeVAT=Boolean.valueOf(false);
private Boolean _AccessorySelection=Boolean.valueOf(false);
private Boolean _SparePartSelection=Boolean.valueOf(false);
private Boolean _SparePartCatalogue=Boolean.valueOf(false);
private Boolean _UserItems=Boolean.valueOf(false);
private Boolean _canManageProjects=Boolean.valueOf(false);
private Boolean _ViewStatistics=Boolean.valueOf(false);
private Boolean _PumpHydraulicSelection=Boolean.valueOf(false);
private Boolean _PumpProductSelection=Boolean.valueOf(false);
private Boolean _PumpDirectSelection=Boolean.valueOf(false);
private Boolean _IgnoreConfigWarnings=Boolean.valueOf(false);

public Boolean getSaveSettings(){
	return _SaveSettings;	
}
public void setSaveSettings(Boolean value){
	this._SaveSettings=value;
}

public Boolean getViewPrices() {
	return _ViewPrices;
}
public void setViewPrices(Boolean value) {
	this._ViewPrices = value;
}

public Boolean getChangeCurrency() {
	return _ChangeCurrency;
}
public void setChangeCurrency(Boolean value) {
	this._ChangeCurrency = value;
}

public Boolean getChangeVAT() {
	return _ChangeVAT;
}
public void setChangeVAT(Boolean value) {
	this._ChangeVAT = value;
}

public Boolean getAccessorySelection() {
	return _AccessorySelection;
}
public void setAccessorySelection(Boolean value) {
	this._AccessorySelection = value;
}

public Boolean getSparePartSelection() {
	return _SparePartSelection;
}
public void setSparePartSelection(Boolean value) {
	this._SparePartSelection = value;
}

public Boolean getSparePartCatalogue() {
	return _SparePartCatalogue;
}
public void setSparePartCatalogue(Boolean value) {
	this._SparePartCatalogue = value;
}

public Boolean getUserItems() {
	return _UserItems;
}
public void setUserItems(Boolean value) {
	this._UserItems = value;
}

/**
 * Returns the flag as a Boolean despite the is-style name, so callers still get a boxed value.
 */
public Boolean canManageProjects() {
	return _canManageProjects;
}
public void setCanManageProjects(Boolean value) {
	this._canManageProjects = value;
}

public Boolean getViewStatistics() {
	return _ViewStatistics;
}
public void setViewStatistics(Boolean value) {
	this._ViewStatistics = value;
}

public Boolean getPumpHydraulicSelection() {
	return _PumpHydraulicSelection;
}
public void setPumpHydraulicSelection(Boolean value) {
	this._PumpHydraulicSelection = value;
}

public Boolean getPumpProductSelection() {
	return _PumpProductSelection;
}
public void setPumpProductSelection(Boolean value) {
	this._PumpProductSelection = value;
}

public Boolean getPumpDirectSelection() {
	return _PumpDirectSelection;
}
public void setPumpDirectSelection(Boolean value) {
	this._PumpDirectSelection = value;
}
public Boolean getIgnoreConfigWarnings() {
	return _IgnoreConfigWarnings;
}
public void setIgnoreConfigWarnings(Boolean value) {
	this._IgnoreConfigWarnings = value;
}
}
