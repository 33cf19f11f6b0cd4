package net.peltera.spaix4mobile.dataservices.datamodel;

/**
 * One column of a pump search result. The ColumnID is the ID of the column, the key of
 * {@link VSXPumpDetails#getDetails()}.
 */
public class VSXSearchResultColumn
	extends VSXDataModelBase
{
	private static final long serialVersionUID = 1L;

	/**
	 * An Integer, so it is null until set; callers that unbox it, as the duty point test does,
	 * need it set.
	 */
	private Integer _columnID;
	private Boolean _isProductNameField;
	/**
	 * The key, e.g. "[P].DPHEAD", names what the column holds; tests find a column by its key, not
	 * by its caption.
	 */
	private String _key;
	private String _unit;
	private String _caption;

	//getters/setters
	public Integer getColumnID()
	{
		return _columnID;
	}
	public void setColumnID(Integer value)
	{
		_columnID = value;
	}
	public void setIsProductNameField(Boolean value)
	{
		_isProductNameField = value;
	}
	public String getKey()
	{
		return _key;
	}
	public void setKey(String value)
	{
		_key = value;
	}
	public String getUnit()
	{
		return _unit;
	}
	public void setUnit(String value)
	{
		_unit = value;
	}
	public String getCaption()
	{
		return _caption;
	}
	public void setCaption(String value)
	{
		_caption = value;
	}
}
