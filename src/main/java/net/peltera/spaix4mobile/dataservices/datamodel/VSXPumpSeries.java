/*
 * Carries one pump series as fields filled through setters: its name and display name, supplier,
 * category, class, circuits and the address of its picture. Most fields can be read back through a
 * getter; the ID can only be set.
 */
package net.peltera.spaix4mobile.dataservices.datamodel;

import android.net.Uri;

import java.util.Vector;

/**
 * A pump series that can be chosen for an area of application.
 */
public class VSXPumpSeries
	extends VSXDataModelBase
{
	private static final long serialVersionUID = 1L;

	private Integer _id;
	private String _name;
	private String _supplier;
	private String _category;
	private String _displayName;
	private String _cls;
	/**
	 * Null until setCircuits is called.
	 */
	private Vector<VSXCircuit> _circuits;
	private Uri _picture;

	//getters/setters
	public void setID(Integer value)
	{
		_id = value;
	}
	public String getName()
	{
		return _name;
	}
	public void setName(String value)
	{
		_name = value;
	}
	public String getSupplier()
	{
		return _supplier;
	}
	public void setSupplier(String value)
	{
		_supplier = value;
	}
	public String getCategory()
	{
		return _category;
	}
	public void setCategory(String value)
	{
		_category = value;
	}
	public String getDisplayName()
	{
		return _displayName;
	}
	public void setDisplayName(String value)
	{
		_displayName = value;
	}
	public String getCls()
	{
		return _cls;
	}
	public void setCls(String value)
	{
		_cls = value;
	}
	public Vector<VSXCircuit> getCircuits()
	{
		return _circuits;
	}
	/**
	 * Keeps the caller's vector itself, not a copy, so changes the caller makes to it later show
	 * through getCircuits.
	 */
	public void setCircuits(Vector<VSXCircuit> value)
	{
		_circuits = value;
	}
	public Uri getPicture()
	{
		return _picture;
	}
	/**
	 * Stores the address as an android.net.Uri, the same type that getPicture returns.
	 */
	public void setPicture(Uri value)
	{
		_picture = value;
	}
}
