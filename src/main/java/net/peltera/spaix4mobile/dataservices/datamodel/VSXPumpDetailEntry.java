/*
 * Wraps one string value that is given to the constructor and has no setter.
 */
package net.peltera.spaix4mobile.dataservices.datamodel;

public class VSXPumpDetailEntry
	extends VSXDataModelBase
{
	private String _value;
	
	public VSXPumpDetailEntry(String value)
	{
		this._value = value;
	}
	
	public String getValue()
	{
		return _value;
	}
}
