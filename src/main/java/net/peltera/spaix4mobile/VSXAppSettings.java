/*
 * Persists the app's user settings (login credentials, auto-login flag, service URL, language,
 * measurement units and power supply) in a private SharedPreferences file. Each getter reads the
 * file anew and each setter commits to it. Guest status is read from and written to the
 * VSXDataProvider singleton, and that status decides which language key getLanguage reads and
 * whether setLanguage also writes the logged-in user's key. Units are merged from the data
 * provider and from the file on each getUnits call. Duty point values are kept only in memory on
 * this instance.
 */
package net.peltera.spaix4mobile;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

import net.peltera.spaix4mobile.dataservices.VSXDataProvider;
import net.peltera.spaix4mobile.dataservices.datamodel.PowerSupply;

public class VSXAppSettings {
	
	/**
	 * Every getter and setter opens this same file in private mode, so all keys below share one
	 * store.
	 */
	private static final String PREFERENCES_FILE_NAME = "VSXPreferences";
	
	public static final Integer DefaultProjectListIconWith = 64;
	
	public static final String APPSETTINGS_KEY_SERVICE_URL = "serviceUrl";
	public static final String APPSETTINGS_KEY_USERNAME = "username";
	public static final String APPSETTINGS_KEY_PASSWORD = "password";
	public static final String APPSETTINGS_KEY_LANGUAGE_LOGGED_IN_USER = "loggedinuserlanguage";
	public static final String APPSETTINGS_KEY_LANGUAGE_GUEST = "guestlanguage";
	public static final String APPSETTINGS_KEY_UNITS = "units";
	public static final String APPSETTINGS_KEY_UNIT_FLOW = "FoerdS";
	public static final String APPSETTINGS_KEY_UNIT_HEAD = "FoerdH";
	public static final String APPSETTINGS_KEY_UNIT_STATIC_HEAD = "FoerdH";
	public static final String APPSETTINGS_KEY_DO_AUTO_LOGIN = "doautologin";
	public static final String APPSETTINGS_KEY_POWER_SUPPLY = "powersupply";
	public static final String APPSETTINGS_KEY_ISGUEST = "isGuest";
	
	
	/**
	 * Context used only to open the preferences file; it must be non-null before any preference
	 * getter or setter is called.
	 */
	private Context _preferencesContext = null;
	/**
	 * Last power supply read or written; getPowerSupply overwrites it from the file on every call,
	 * so the initial 50 Hz value only matters until then.
	 */
	private PowerSupply _powerSupply = PowerSupply.PowerSupply_El50Hz;
	
	/**
	 * Working map returned by getUnits; setUnits replaces this reference with the map passed in,
	 * so a caller and this instance can hold the same map object.
	 */
	private Map<String, String> _units = new HashMap<String, String>();

	// temporarily kept duty point input values
	private Double _temporaryDutyPointFlowValue;
	private Double _temporaryDutyPointHeadValue;
	private Double _temporaryDutyPointStaticHeadValue;

	  // ########## CONSTRUCTORS ##############

	public VSXAppSettings(Context preferencesContext) {
		_preferencesContext = preferencesContext;
	}
	
	/**
	 * The guest flag is held by the data provider singleton, not in the preferences file, so this
	 * class does not store it.
	 */
	public boolean isGuestSession() {
		return VSXDataProvider.getInstance().isGuestSession();
	}
	
	public void setIsGuestSession(boolean isGuest) {
		VSXDataProvider.getInstance().setIsGuestSession(isGuest);
	}
	
	/**
	 * True only for a guest whose units map comes back empty; because getUnits persists provider
	 * units and reads stored ones, a guest who has saved any flow or head unit before is no longer
	 * a first login.
	 */
	public boolean isFirstGuestLogin() {
        Map<String, String> theUnitsStoredLocally = getUnits();
		
		return ((isGuestSession()) && 
		 		((theUnitsStoredLocally == null) || (theUnitsStoredLocally.size() == 0)));
	}
	
	public String getUserName() {
		SharedPreferences settings = _preferencesContext.getSharedPreferences(PREFERENCES_FILE_NAME,Context.MODE_PRIVATE);

		// Returns an empty string when no user name was ever stored.
		return settings.getString(APPSETTINGS_KEY_USERNAME, "");
	}
	
	public void setUserName(String name) {
		SharedPreferences settings = _preferencesContext.getSharedPreferences(PREFERENCES_FILE_NAME,Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(APPSETTINGS_KEY_USERNAME, name);
		// commit writes synchronously; its boolean result is not checked.
		editor.commit();
	}
	
	public String getPassword()
	{
		SharedPreferences settings = _preferencesContext.getSharedPreferences(PREFERENCES_FILE_NAME,Context.MODE_PRIVATE);

		return settings.getString(APPSETTINGS_KEY_PASSWORD, "");
	}
	
	public void setPassword(String thePassword)
	{
		SharedPreferences settings = _preferencesContext.getSharedPreferences(PREFERENCES_FILE_NAME,Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		
		editor.putString(APPSETTINGS_KEY_PASSWORD, thePassword);
		editor.commit();
	}
	
	public void setDoAutomaticLogin(boolean doItAutomatically) {
		SharedPreferences settings = _preferencesContext.getSharedPreferences(PREFERENCES_FILE_NAME,Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		
		editor.putBoolean(APPSETTINGS_KEY_DO_AUTO_LOGIN, doItAutomatically);
		editor.commit();
	}
	
	public boolean getDoAutomaticLogin() {
		SharedPreferences settings = _preferencesContext.getSharedPreferences(PREFERENCES_FILE_NAME,Context.MODE_PRIVATE);
		// Auto-login defaults to off until setDoAutomaticLogin has been called.
		return settings.getBoolean(APPSETTINGS_KEY_DO_AUTO_LOGIN, false);
	}
	
	/**
	 * Static pass-through to the properties loaded by VSXApplication at start; returns an empty
	 * string if they were never loaded.
	 */
	public static String getAppProperties(String key) {
        return VSXApplication.getAppProperty(key);
    }
	
	public String getWebServiceUrl() {
		SharedPreferences settings = _preferencesContext.getSharedPreferences(PREFERENCES_FILE_NAME,Context.MODE_PRIVATE);
		
		// the default URL comes from the application config file read at app start
		return settings.getString(APPSETTINGS_KEY_SERVICE_URL, VSXApplication.getAppProperty("SpaixServiceBaseUrl"));
	}
	
	public void setWebServiceUrl(String serviceUrl) {
		
		SharedPreferences settings = _preferencesContext.getSharedPreferences(PREFERENCES_FILE_NAME,Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		
		editor.putString(APPSETTINGS_KEY_SERVICE_URL, serviceUrl);
		editor.commit();
	}

	public String getLanguage()
	{
		SharedPreferences settings = _preferencesContext.getSharedPreferences(PREFERENCES_FILE_NAME,Context.MODE_PRIVATE);

		// get the language for LOGGED IN users first
		String strLanguageID = settings.getString(APPSETTINGS_KEY_LANGUAGE_LOGGED_IN_USER, "ENGLISH");
		
		// replace the language we got with the one for GUEST SESSION if the current user is a guest
		if (isGuestSession()) {
			// Example: with the guest key holding GERMAN and the logged-in key holding FRENCH, a
			// guest gets GERMAN and a logged-in user FRENCH; either falls back to ENGLISH when its
			// key is missing.
			strLanguageID = settings.getString(APPSETTINGS_KEY_LANGUAGE_GUEST, "ENGLISH");
		}
		
		return strLanguageID;
	}
	
	public void setLanguage(String languageIdentifier)
	{
		SharedPreferences settings = _preferencesContext.getSharedPreferences(PREFERENCES_FILE_NAME,Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		
		// The guest language is written on every call, so a logged-in user's choice also becomes
		// the guest default, while a guest's choice leaves the logged-in language untouched.
		editor.putString(APPSETTINGS_KEY_LANGUAGE_GUEST, languageIdentifier);
		
		// do we need to set the language for the loggedin user too?
		if (!isGuestSession()) {
			editor.putString(APPSETTINGS_KEY_LANGUAGE_LOGGED_IN_USER, languageIdentifier);
		}
		
		editor.commit();
	}
	
	public Map<String, String> getUnits() {

        // ==========================================================================
		// get the UNITS from the GUEST SESSION dictionary in VSXDataProvider first
		_units.clear();
		
		// If the provider has units, setUnits persists them and makes that map the working map, so
		// the stored values read below are put into it.
		HashMap<String, String> units = VSXDataProvider.getInstance().getUnits();
		// store units delivered by the data provider, if there are any
		if ((units != null) && (units.size() != 0)) {
			setUnits(units);
		}
		// ==========================================================================

		SharedPreferences settings = _preferencesContext.getSharedPreferences(PREFERENCES_FILE_NAME,Context.MODE_PRIVATE);
		
		String unit;
		
		// =======================
		// Flow
		unit = settings.getString(APPSETTINGS_KEY_UNIT_FLOW, "");
		// An empty string marks a missing key, so a unit is only added when one was stored; for
		// keys the provider supplied, the stored value is the one setUnits just wrote.
		if (unit != null && !unit.equalsIgnoreCase("")) {
			_units.put(APPSETTINGS_KEY_UNIT_FLOW, unit);
		}
		// =======================

		
		
		// =======================
		// Head
		unit = settings.getString(APPSETTINGS_KEY_UNIT_HEAD, "");
		if (unit != null && !unit.equalsIgnoreCase("")) {
			_units.put(APPSETTINGS_KEY_UNIT_HEAD, unit);
		}
		// =======================
		
		
		
		// =======================
		// Static Head
		unit = settings.getString(APPSETTINGS_KEY_UNIT_STATIC_HEAD, "");
		if (unit != null && !unit.equalsIgnoreCase("")) {
			_units.put(APPSETTINGS_KEY_UNIT_STATIC_HEAD, unit);
		}
		// =======================
		
		
		
		return _units;
	}
	
	/**
	 * Only the three unit keys are written; other entries stay in memory only, and keys absent
	 * from the map keep their previously stored values.
	 */
	public void setUnits(Map<String, String> units) {
		
        _units = units;
        
		SharedPreferences settings = _preferencesContext.getSharedPreferences(PREFERENCES_FILE_NAME,Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
        
        // =======================
		// Flow
		if (_units.containsKey(APPSETTINGS_KEY_UNIT_FLOW)) {
			editor.putString(APPSETTINGS_KEY_UNIT_FLOW, _units.get(APPSETTINGS_KEY_UNIT_FLOW));	
		}
		// =======================
		
		
		
		// =======================
		// Head
		if (_units.containsKey(APPSETTINGS_KEY_UNIT_HEAD)) {
			editor.putString(APPSETTINGS_KEY_UNIT_HEAD, _units.get(APPSETTINGS_KEY_UNIT_HEAD));	
		}
		// =======================
		
		
		
		// =======================
		// Static Head
		if (_units.containsKey(APPSETTINGS_KEY_UNIT_STATIC_HEAD)) {
			editor.putString(APPSETTINGS_KEY_UNIT_STATIC_HEAD, _units.get(APPSETTINGS_KEY_UNIT_STATIC_HEAD));	
		}
		// =======================
		
		
		
		editor.commit();
	}

	public PowerSupply getPowerSupply()
	{
		SharedPreferences settings = _preferencesContext.getSharedPreferences(PREFERENCES_FILE_NAME,Context.MODE_PRIVATE);
		
		// The enum is stored by ordinal, so reordering PowerSupply would change the meaning of
		// saved values; with nothing saved, the 50 Hz ordinal is used.
		int powerSupply = settings.getInt(APPSETTINGS_KEY_POWER_SUPPLY, PowerSupply.PowerSupply_El50Hz.ordinal());
		
		_powerSupply = PowerSupply.values()[powerSupply];
		
		return _powerSupply;
	}
	
	public void setPowerSupply(PowerSupply newPowerSupply)
	{
		_powerSupply = newPowerSupply;
		
		SharedPreferences settings = _preferencesContext.getSharedPreferences(PREFERENCES_FILE_NAME,Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		
		// Stored as the ordinal to match how getPowerSupply reads it back.
		editor.putInt(APPSETTINGS_KEY_POWER_SUPPLY, newPowerSupply.ordinal());
		
		editor.commit();
	}
	
	/**
	 * Helper method for getting the display string from the enum for power supply. 
	 */
	public static String displayStringFromPowerSupplyValue(PowerSupply thePowerSupply) {
		// Starting value, kept for a constant not covered by the cases below.
		String returnValue = "50 Hz";
		
		switch (thePowerSupply) {
		  case PowerSupply_El50Hz: 
			  returnValue = "50 Hz";
			  break;
		  case PowerSupply_El60Hz:
			  returnValue = "60 Hz";
			  break;
		  case PowerSupply_ElNone:
			  returnValue = "None";
			  break;
		}
		return returnValue;
	}
	
	// Temporarily stored duty point values
	public void setTemporaryDutyPointFlowValue(Double temporaryDutyPointFlowValue) {
		// These three values live only on this instance and are never written to preferences, so
		// they are lost with it.
		_temporaryDutyPointFlowValue = temporaryDutyPointFlowValue;
	}
	public Double getTemporaryDutyPointFlowValue() {
		return _temporaryDutyPointFlowValue;
	}
	public void setTemporaryDutyPointHeadValue(Double temporaryDutyPointHeadValue) {
		_temporaryDutyPointHeadValue = temporaryDutyPointHeadValue;
	}
	public Double getTemporaryDutyPointHeadValue() {
		return _temporaryDutyPointHeadValue;
	}
	public void setTemporaryDutyPointStaticHeadValue(Double temporaryDutyPointStaticHeadValue) {
		_temporaryDutyPointStaticHeadValue = temporaryDutyPointStaticHeadValue;
	}
	public Double getTemporaryDutyPointStaticHeadValue() {
		return _temporaryDutyPointStaticHeadValue;
	}
}
