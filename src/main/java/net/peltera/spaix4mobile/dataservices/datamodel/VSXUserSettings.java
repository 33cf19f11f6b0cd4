/*
 * Groups a user's chosen language, currency and unit options. The unit list starts as an empty
 * vector, so getUnits returns a non-null list unless setUnits is passed null. Language and
 * currency start as null.
 */
package net.peltera.spaix4mobile.dataservices.datamodel;

import java.util.Vector;

public class VSXUserSettings
{
	private VSXConfigOption	_Language;
	private Vector<VSXConfigOption> _Units;
	private VSXConfigOption _Currency;
	
	public VSXUserSettings()
	{
		this._Units = new Vector<VSXConfigOption>();
	}
	public VSXConfigOption getLanguage() {
		return _Language;
	}
	public void setLanguage(VSXConfigOption value) {
		_Language = value;
	}
	public Vector<VSXConfigOption> getUnits() {
		return _Units;
	}
	public void setUnits(Vector<VSXConfigOption> value) {
		_Units = value;
	}
	public VSXConfigOption getCurrency() {
		return _Currency;
	}
	public void setCurrency(VSXConfigOption value) {
		_Currency = value;
	}

}
