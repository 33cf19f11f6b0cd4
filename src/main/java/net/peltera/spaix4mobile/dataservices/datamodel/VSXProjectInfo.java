/*
 * Gathers a project with its customer and supplier contacts, line items and total entries. Reading
 * the total price searches the total entries in a fixed order of types and falls back to an empty
 * string when none of those types is present. Equality and the hash code both come from the
 * project details alone, which in turn compare by project id.
 */
package net.peltera.spaix4mobile.dataservices.datamodel;

import java.util.Vector;

public class VSXProjectInfo extends VSXDataModelBase{
	private static final long serialVersionUID = 1L;
	
	private VSXProject _projectDetails;
	private VSXContactInfo _customerContact;
	private VSXContactInfo _supplierContact;
	private Vector <VSXProjectLineItem> _projectLineItems;
	private Vector <VSXProjectTotalEntry> _projectTotalEntries;
	
	public VSXProject getProjectDetails() {
		return _projectDetails;
	}
	
	public void setProjectDetails (VSXProject projectDetails) {
		this._projectDetails=projectDetails;
	}
	
	public VSXContactInfo getCustomerContact() {
		return _customerContact;
	}
	
	public void setCustomerContact(VSXContactInfo customerContact) {
		this._customerContact = customerContact;
	}
	
	public VSXContactInfo getSupplierContact() {
		return _supplierContact;
	}
	
	public void setSupplierContact(VSXContactInfo _supplierContact) {
		this._supplierContact = _supplierContact;
	}
	
	public Vector<VSXProjectLineItem>  getProjectLineItems() {
		return _projectLineItems;
	}
	
	public void setProjectLineItems(Vector<VSXProjectLineItem> _projectLineItems) {
		this._projectLineItems = _projectLineItems;
	}


	public Vector<VSXProjectTotalEntry> getProjectTotalEntries()  {
		return _projectTotalEntries;
	}

	public void setProjectTotalEntries (Vector<VSXProjectTotalEntry> _projectTotalEntries)  {
		this._projectTotalEntries = _projectTotalEntries;
	}
	

/**
 * Scans the entries in list order and returns the first whose type is the same enum constant, or
 * null when the list is null or has no match.
 */
private VSXProjectTotalEntry _findTotalEntryOfType(ProjectTotalTypes type) {
		
		VSXProjectTotalEntry entry = null;
		if (_projectTotalEntries != null) {
			for (VSXProjectTotalEntry candidate : _projectTotalEntries) {
				if (candidate.getType() == type) {
					entry = candidate;
					break;
				}
			}
		}
		
		return entry;
	}

/**
 * Tries the total excluding VAT first, then the discountable products total, then the
 * non-discountable one. For entries of the two products types only, the discountable entry's
 * display string is returned. With none of the three, it returns "". A found entry whose display
 * string is null yields null.
 */
public String getTotalPriceDisplayString() {
	
	String returnValue = "";
	VSXProjectTotalEntry entry =
			_findTotalEntryOfType(ProjectTotalTypes.ProjectTotalExclVAT);
	
	if (entry == null) {
		entry = _findTotalEntryOfType(ProjectTotalTypes.DiscountableProductsTotal);
	}
	
	if (entry == null) {
		entry = _findTotalEntryOfType(ProjectTotalTypes.NonDiscountableProductsTotal);
	}
	
	if (entry != null) {
		returnValue = entry.getDisplayString();
	}
	
	return returnValue;
}

@Override
public boolean equals(Object o) {
	if (this == o) {
		return true;
	}
	
	if (o == null || getClass() != o.getClass()) {
		return false;
	}
	
	VSXProjectInfo that = (VSXProjectInfo) o;
	
	// Delegates to VSXProject.equals, so two infos with the same project id are equal even when
	// their line items or contacts differ.
	if (!_projectDetails.equals(that._projectDetails)) {
		return false;
	}
	return true;
}

@Override
public int hashCode() {
	return _projectDetails.hashCode();
}
}
