package net.peltera.spaix4mobile.dataservices.datamodel;

import java.util.Vector;

/**
 * Die Klasse {@link VSXPumpSearchResult} fasst alle Informationen
 * zu einer bestimmten Pumpensuche zusammen.
 */
public class VSXPumpSearchResult
	extends VSXDataModelBase
{
	private static final long serialVersionUID = 1L;
	/**
	 * Der Array, welche alle Pumpeninformationen enthaelt.
	 */
	private Vector<VSXPumpDetails> pumps;

	/**
	 * Hier stehen alle verfuegbaren und moeglichen Detailspalten (inkl. der Merkmalspalten!)!
	 * ACHTUNG: Beinhaltet aber nicht zwingendermassen die Spalte(n)
	 * - welche den Produktnamen zugeordnet bekommen,
	 * - welche als freier Detailtext auf dem Bildschirm dargestellt werden!
	 */
	private Vector<VSXSearchResultColumn> allAvailableColumns;

        /**
         * -1 marks that no product name column is set. possibleSortColumnId has no such
         * initialiser and starts at 0.
         */
        private int productNameColumnId = -1;
	/**
	 * Spaltenzaehler der Spalte, auf welche je nach ausgewaehlter
	 * Sprache zumeist am wahrscheinlichsten
	 * <ul>
	 *   <li>nach der Pumpensuche</li>
	 *   <li>am ersten Suchresultat</li>
	 * </ul>
	 * sortiert werden soll.
	 */
	private int possibleSortColumnId;

	
	/**
	 * Prefers the "[P].FITTPRICE" column and falls back to "[P].PREIS". Returns null if neither
	 * exists. Keys match case-insensitively.
	 */
	public VSXSearchResultColumn getColumnForPrice()
	{
		VSXSearchResultColumn resultColumn = this._getColumnForName("[P].FITTPRICE");
		if (resultColumn == null)
		{
			resultColumn = this._getColumnForName("[P].PREIS");
		}
		
		return resultColumn;
	}
	/**
	 * Returns null when pumps is null, empty or has no match, and a null strID never matches.
	 * Every pump must have a non-null ID. The loop does not stop early, so if several pumps share
	 * an ID, the last one is returned.
	 */
	public VSXPumpDetails pumpForID(String strID)
	{
		VSXPumpDetails returnValue = null;
		
		if (this.pumps != null)
		{
			if (this.pumps.size() > 0)
			{
				for (VSXPumpDetails detail : this.pumps)
				{
					if (detail.getID().equalsIgnoreCase(strID) == true)
					{
						returnValue = detail;
					}
				}
			}
		}
		
		return returnValue;
	}
	/**
	 * Requires allAvailableColumns and every column key to be non-null. With duplicate keys the
	 * last matching column wins.
	 */
	private VSXSearchResultColumn _getColumnForName(String colName)
	{
		VSXSearchResultColumn resultColumn = null;
		for (VSXSearchResultColumn col : this.allAvailableColumns)
		{
			if (col.getKey().equalsIgnoreCase(colName) == true)
			{
				resultColumn = col;
			}
		}
		
		return resultColumn;
	}
	public Vector<VSXPumpDetails> getPumps() {
		return pumps;
	}
	public void setPumps(Vector<VSXPumpDetails> pumps) {
		this.pumps = pumps;
	}
	public Vector<VSXSearchResultColumn> getAllAvailableColumns() {
		return allAvailableColumns;
	}
	public void setAllAvailableColumns(
			Vector<VSXSearchResultColumn> allAvailableColumns) {
		this.allAvailableColumns = allAvailableColumns;
	}
	public int getProductNameColumnId() {
		return productNameColumnId;
	}
	public void setProductNameColumnId(int productNameColumnId) {
		this.productNameColumnId = productNameColumnId;
	}
	public int getPossibleSortColumnId() {
		return possibleSortColumnId;
	}
	
	/**
	 * Innerhalb von <code>allAvailableColumns</code> suchen, ob es eine Spalte mit einer bestimmten
	 * <code>RowID</code> gibt, und wenn dann
	 * @return die ColumnCaption der Spalte. (Nicht die Unit!)
	 */
	public String getSortColumnCaption()
	{
		String columnCaption = null;
		// Any negative value means there is no sort column and yields null. If several columns
		// share the ID, the last caption wins.
		if (this.possibleSortColumnId > -1)
		{
			// Ich suche dabei in der Spaltenliste nach einem Eintrag mit gleicher RowID wie
			// possibleSortColumnId.
			for (VSXSearchResultColumn currentColumn : this.allAvailableColumns)
			{
				if (currentColumn.getColumnID() == this.possibleSortColumnId)
				{
					columnCaption = currentColumn.getCaption();
				}
			}
		}
		return columnCaption;
	}
	/**
	 * Innerhalb von <code>allAvailableColumns</code> suchen, ob es eine Spalte mit einer bestimmten
	 * <code>RowID</code> gibt, und wenn dann
	 * @return die Unit-Eigenschaft der Spalte. (Nicht die Caption!)
	 */
	public String getSortColumnUnit()
	{
		String columnUnit = null;

		// Same rules as getSortColumnCaption: a negative ID yields null, and the last matching
		// column wins.
		if (this.possibleSortColumnId > -1)
		{
			// Ich suche dabei in der Spaltenliste nach einem Eintrag mit gleicher RowID wie
			// possibleSortColumnId.
			for (VSXSearchResultColumn currentColumn : this.allAvailableColumns)
			{
				if (currentColumn.getColumnID() == this.possibleSortColumnId)
				{
					columnUnit = currentColumn.getUnit();
				}
			}
		}
		return columnUnit;
	}
	
	
	public void setPossibleSortColumnId(int possibleSortColumnId) {
		this.possibleSortColumnId = possibleSortColumnId;
	}
}
