/*
 * Holds one selectable value of a config option: its ID, the text to display and an extra display
 * text. Only the ID and the display text can be read back.
 */
package net.peltera.spaix4mobile.dataservices.datamodel;

/**
 * One value that a {@link VSXConfigOption} can take.
 */
public class VSXOptionEntry
	extends VSXDataModelBase
{
	private static final long serialVersionUID = 1L;

	private String _iD;
	private String _displayText;
	private String _displayExtra;

	//getters/setters
	public String getID()
	{
		return _iD;
	}
	public void setID(String value)
	{
		_iD = value;
	}
	public String getDisplayText()
	{
		return _displayText;
	}
	public void setDisplayText(String value)
	{
		_displayText = value;
	}
	public void setDisplayExtra(String value)
	{
		_displayExtra = value;
	}
}
