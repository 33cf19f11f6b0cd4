/*
 * Holds one entry of the area-of-application tree as plain fields set through setters. Its ID and
 * ParentID link it to its parent entry, and its series are described by the SelectAllSeries flag
 * together with a list of series IDs.
 */
package net.peltera.spaix4mobile.dataservices.datamodel;

import java.util.Vector;

/**
 * One area of application in the tree of {@link VSXPumpApplicationRanges}; the root entries have no ParentID.
 */
public class VSXPumpApplicationRangeEntry
	extends VSXDataModelBase
{
	private static final long serialVersionUID = 1L;

	private String _id;
	private String _parentID;
	private String _name;
	private String _supplier;
	/**
	 * A Boolean object rather than a primitive, so it stays null until setSelectAllSeries is
	 * called.
	 */
	private Boolean _selectAllSeries;
	private Vector<Integer> _seriesIDs;

	//getters/setters
	public String getID()
	{
		return _id;
	}
	public void setID(String value)
	{
		_id = value;
	}
	public String getParentID()
	{
		return _parentID;
	}
	public void setParentID(String value)
	{
		_parentID = value;
	}
	public String getName()
	{
		return _name;
	}
	public void setName(String value)
	{
		_name = value;
	}
	public void setSupplier(String value)
	{
		_supplier = value;
	}
	public Boolean getSelectAllSeries()
	{
		return _selectAllSeries;
	}
	public void setSelectAllSeries(Boolean value)
	{
		_selectAllSeries = value;
	}
	public Vector<Integer> getSeriesIDs()
	{
		return _seriesIDs;
	}
	/**
	 * Keeps the given vector itself, not a copy, so later changes to that vector show through
	 * getSeriesIDs.
	 */
	public void setSeriesIDs(Vector<Integer> value)
	{
		_seriesIDs = value;
	}
}
