package net.peltera.spaix4mobile.dataservices.datamodel;

import java.util.Vector;

/**
 * Carries the line items of a project together with its total entries as one result object. Both
 * Vectors are stored and returned as the same references.
 */
public class VSXLineItemsResult extends VSXDataModelBase {

	private static final long serialVersionUID = 1L;
	/**
	 * Package-private, so other classes in this package can read or replace the list without going
	 * through the setter.
	 */
	Vector<VSXProjectLineItem> _items;
	Vector<VSXProjectTotalEntry> _projectTotalEntries;
	
	public void setLineItems (Vector<VSXProjectLineItem> lineItems){
		_items=lineItems;	
	}
	
	public Vector<VSXProjectLineItem> getLineItems(){
		return _items;
	}

	public Vector<VSXProjectTotalEntry> getProjectTotalEntries() {
		return _projectTotalEntries;
	}

	public void setProjectTotalEntries(
			Vector<VSXProjectTotalEntry> projectTotalEntries) {
		this._projectTotalEntries = projectTotalEntries;
	}
}
