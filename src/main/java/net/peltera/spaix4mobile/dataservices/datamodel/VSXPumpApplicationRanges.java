/*
 * Holds a flat list of application-range entries, plus maps of fluid data and pump series keyed by
 * integer, and answers tree-style questions over that list. Each entry points to its parent
 * through a parent ID string. A caller can walk the tree by asking for the children of null (the
 * roots), then for the children of each entry's ID, using hasChildren to decide whether to go
 * deeper. Every lookup compares IDs without regard to case and scans the list from the start, so
 * the list has to be set before the scans run.
 */
package net.peltera.spaix4mobile.dataservices.datamodel;

import java.util.HashMap;
import java.util.Vector;

public class VSXPumpApplicationRanges
	extends VSXDataModelBase
{
	private Vector<VSXPumpApplicationRangeEntry> entries;
	private HashMap<Integer, VSXFluidData> fluidDetail;
	private HashMap<Integer, VSXPumpSeries> pumpSeries;
	public Vector<VSXPumpApplicationRangeEntry> getEntries() {
		return entries;
	}
	public void setEntries(Vector<VSXPumpApplicationRangeEntry> entries) {
		this.entries = entries;
	}
	
	/**
	 * Returns the first entry whose ID equals strID ignoring case. Entries with a null ID are
	 * skipped, and a null strID or no match gives null.
	 */
	public VSXPumpApplicationRangeEntry getEntryByID(String strID)
	{
		VSXPumpApplicationRangeEntry theVSXPumpApplicationRangeEntry = null;
		if (strID != null)
		{
			for (VSXPumpApplicationRangeEntry entry : this.entries)
			{
				if (entry.getID() != null)
				{
					if (entry.getID().equalsIgnoreCase(strID) == true)
					{
						theVSXPumpApplicationRangeEntry = entry;
						break;
					}
				}
			}
		}
		return theVSXPumpApplicationRangeEntry;
	}
	public HashMap<Integer, VSXPumpSeries> getPumpSeries() {
		return pumpSeries;
	}
	public void setPumpSeries(HashMap<Integer, VSXPumpSeries> pumpSeries) {
		this.pumpSeries = pumpSeries;
	}
	public HashMap<Integer, VSXFluidData> getFluidDetail() {
		return fluidDetail;
	}
	public void setFluidDetail(HashMap<Integer, VSXFluidData> fluidDetail) {
		this.fluidDetail = fluidDetail;
	}
	/**
	 * Collects direct children in list order. A null argument yields the roots, meaning entries
	 * without a parent ID; any other argument yields entries whose parent ID equals it ignoring
	 * case. For example, parents null, "a" and "A" queried with "a" give the last two. The result
	 * is always a new vector, which may be empty.
	 */
	public Vector<VSXPumpApplicationRangeEntry> createChildrenArrayForID(String nilOrID)
	{
		Vector<VSXPumpApplicationRangeEntry> array = new Vector<VSXPumpApplicationRangeEntry>();
		for (VSXPumpApplicationRangeEntry entry : this.entries)
		{
			if (nilOrID == null && entry.getParentID() == null)
				array.add(entry);
			else if (entry.getParentID() != null)
			{
				if (nilOrID != null && entry.getParentID().equalsIgnoreCase(nilOrID) == true)
					array.add(entry);
			}
		}
		return array;
	}
	/**
	 * True as soon as one entry's parent ID equals strID ignoring case. A null strID always gives
	 * false, so this cannot report whether roots exist.
	 */
	public boolean hasChildren(String strID)
	{
		boolean bReturn = false;
		for (VSXPumpApplicationRangeEntry entry : this.entries)
		{
			// An dieser Stelle gehen wir nicht auf eine bestimmte ParentId ein, wir suchen einfach nur, ob ein Element
			// eine Parent ID hat, welche mit ID uebereinstimmt!
			if (entry.getParentID() != null && strID != null)
			{
				if (entry.getParentID().equalsIgnoreCase(strID) == true)
				{
					bReturn = true;
					break;
				}
			}
		}
		return bReturn;
	}
}
