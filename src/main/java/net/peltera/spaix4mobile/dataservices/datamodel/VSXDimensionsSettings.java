package net.peltera.spaix4mobile.dataservices.datamodel;

/**
 * The settings for the dimensions tab of a pump: the size of the dimension drawing.
 */
public class VSXDimensionsSettings
{
	private Integer _picWidth;
	private Integer _picHeight;

	public Integer getPicWidth()
	{
		return _picWidth;
	}
	public void setPicWidth(Integer value)
	{
		_picWidth = value;
	}
	public Integer getPicHeight()
	{
		return _picHeight;
	}
	public void setPicHeight(Integer value)
	{
		_picHeight = value;
	}
}
