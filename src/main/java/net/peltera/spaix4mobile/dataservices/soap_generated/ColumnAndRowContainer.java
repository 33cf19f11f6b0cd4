/*
 * Declares shared accessors for objects that hold search-result columns and rows as vectors.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import java.util.Vector;

public interface ColumnAndRowContainer {
	public Vector<TSearchResultColumn> getColumns();
	public void setColumns(Vector<TSearchResultColumn> value);
	
	public Vector<TSearchResultRow> getRows();
	public void setRows(Vector<TSearchResultRow> value);
}
