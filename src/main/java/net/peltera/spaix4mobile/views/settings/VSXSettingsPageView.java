/*
 * Fragment that shows and edits application settings: language, a set of measurement units built
 * at run time, mains frequency, automatic login, and the app version. When its view is created it
 * registers two local broadcast receivers, asks the data provider for all current settings, and
 * wires the apply and unit-system controls. When the current settings arrive, the language spinner
 * is filled and enabled, and one table row is inserted per recognised unit; each row's label and
 * spinner are kept in _spinnerMap under the unit's option ID. Apply reads those spinners back into
 * a map, stores the choices locally and sends a configure request. A configure notification
 * triggers a fresh settings request, and both receivers stay registered until onDestroy.
 */
package net.peltera.spaix4mobile.views.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import net.peltera.spaix4mobile.R;
import net.peltera.spaix4mobile.VSXAppDelegate;
import net.peltera.spaix4mobile.VSXFragment;
import net.peltera.spaix4mobile.VSXViewManager;
import net.peltera.spaix4mobile.adapter.TOptionsEntryAdapter;
import net.peltera.spaix4mobile.converter.TOptionsEntryDisplayConverter;
import net.peltera.spaix4mobile.converter.TOptionsEntryValueIdConverter;
import net.peltera.spaix4mobile.dataservices.VSXDataProvider;
import net.peltera.spaix4mobile.dataservices.datamodel.CurrentSettingsSpecifier;
import net.peltera.spaix4mobile.dataservices.datamodel.PowerSupply;
import net.peltera.spaix4mobile.dataservices.datamodel.UnitSystem;
import net.peltera.spaix4mobile.dataservices.soap_generated.TConfigOption;
import net.peltera.spaix4mobile.dataservices.soap_generated.TCurrentSettings;
import net.peltera.spaix4mobile.dataservices.soap_generated.TOptionEntry;
import net.peltera.spaix4mobile.dataservices.soap_generated.TUserSettings;
import net.peltera.spaix4mobile.dataservices.translation.VSXTranslationManager;

public class VSXSettingsPageView extends VSXFragment {
	/**
	 * Request tag sent with every current-settings request this page makes.
	 */
	private final static String			REQUEST_ID						= "VSXSettingsViewControllerRequest";

	/**
	 * Child index in _rootTable where dynamic unit rows begin; children below this index are never
	 * removed by the settings receiver.
	 */
	private final static int			UNIT_ROW_INSERTION				= 4;

  /**
   * Option IDs that get a unit row, in display order; matching against server options ignores
   * case, and IDs absent from the server data get no row.
   */
  private static final List<String>	UNITS_TO_INCLUDE				= Arrays
                                                                          .asList(new String[] { "FoerdH", "FoerdS", "Power", "Speed", "Abm", "Temp", "Dicht", "Drehm", "Druck", "Viskk",
                                                                              "Weight" });

	/**
	 * Set only by the one-argument constructor; when the no-argument constructor is used,
	 * onCreateView falls back to the parent activity's inflater.
	 */
	private LayoutInflater				_layoutInflater;
	
	private TableLayout					_rootTable						= null;

	private TextView					_languageLabel;

	private TextView					_loginLabel;
	private Spinner						_languageSpinner				= null;

	private TextView					_productVersionLabel;
	private Button						_settingsApplyButton;
	private TextView					_settingsImpressLabel;
	private TextView					_settingsInformation;
	private TextView					_settingsLabelFrequency;

	private TextView					_settingsRememberMe;
	private TextView					_settingsTitle;

	private TextView					_settingsUsernameLabel;
	private ToggleButton				_rememberMe;
  private EditText          _textfieldSpaixUrl;
	private TextView					_unitsLabel;
	private TextView					_unitSystemLabel;

	/**
	 * Frequency seen when the view was built or at the last settings reply, used by
	 * _handleFrequencyUpdate to detect a change.
	 */
	private PowerSupply					_pendingSupply					= PowerSupply.PowerSupply_El50Hz;
	
	/**
	 * Maps a unit option ID to its row's label and spinner; filled when settings arrive and read
	 * on apply, and a later reply overwrites entries with the same ID.
	 */
	private Map<String, UnitHolder> _spinnerMap = new HashMap<String, UnitHolder>();

	public VSXSettingsPageView() { }
	
	public VSXSettingsPageView(LayoutInflater inflater) { 
    _layoutInflater = inflater;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		// Without a container, no receivers are registered and no settings are requested.
		if (container == null) {
			// no container, so no view to return
			return null;
		}

    // Both receivers are registered before the settings request below is sent.
    LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this.getActivity());
    IntentFilter localIntentFilter = new IntentFilter("VSXDP_NOTIF_CURRENT_SETTINGS");
    localBroadcastManager.registerReceiver(this._dataManagerNotification_currentSettingsReceived, localIntentFilter);
    localIntentFilter = new IntentFilter("VSXDP_NOTIF_CONFIGURE_SETTINGS_Received");
    localBroadcastManager.registerReceiver(this._dataManagerNotification_configureSettingsReceived, localIntentFilter);
    
		// Falls back to the parent activity's inflater, matching the one VSXSettingsActivity
		// passes in.
		if (this._layoutInflater == null) {
			this._layoutInflater = LayoutInflater.from(getActivity().getParent());
		}
		View theViewToReturn = this._layoutInflater.inflate(R.layout.vsxsettings_fragment, container, false);

		_setAppVersionToLabel(theViewToReturn);

		TextView usernameField = (TextView) theViewToReturn.findViewById(R.id.settings_username);
		String username = VSXAppDelegate.getInstance().getAppSettings().getUserName();
		usernameField.setText(username);

    this._languageSpinner = (Spinner) theViewToReturn.findViewById(R.id.settings_language_spinner);
    // Stays disabled until the current-settings receiver installs an adapter and re-enables it.
    this._languageSpinner.setEnabled(false); // needs server communication first!

    this._rootTable = (TableLayout)theViewToReturn.findViewById(R.id.settings_unit_table);

    // The reply is handled by _dataManagerNotification_currentSettingsReceived, which fills the
    // language spinner and the unit rows.
    this._requestSettingsData();
    
    
		// Grab because translation
		
		this._languageLabel = (TextView) theViewToReturn.findViewById(R.id.settings_language_label);
		this._loginLabel = (TextView) theViewToReturn.findViewById(R.id.settings_login_label);
		this._productVersionLabel = (TextView) theViewToReturn.findViewById(R.id.product_version_label);
		this._settingsApplyButton = (Button) theViewToReturn.findViewById(R.id.settings_apply_button);
		this._settingsImpressLabel = (TextView) theViewToReturn.findViewById(R.id.settings_impressum_label);
		this._settingsInformation = (TextView) theViewToReturn.findViewById(R.id.settings_information_label);
		this._settingsLabelFrequency = (TextView) theViewToReturn.findViewById(R.id.settings_language_frequency);
		this._settingsRememberMe = (TextView) theViewToReturn.findViewById(R.id.settings_remember_me_label);
		this._settingsTitle = (TextView) theViewToReturn.findViewById(R.id.settings_title);
		this._settingsUsernameLabel = (TextView) theViewToReturn.findViewById(R.id.settings_username_label);
		this._unitsLabel = (TextView) theViewToReturn.findViewById(R.id.settings_unit_label);
		this._unitSystemLabel = (TextView) theViewToReturn.findViewById(R.id.settings_unitsystem_label);
		this._rememberMe = (ToggleButton) theViewToReturn.findViewById(R.id.settings_remember_me);
    
    // The service URL row is always hidden on this page.
    TableRow row = (TableRow) theViewToReturn.findViewById(R.id.settings_row_dynamic_service_url);
    row.setVisibility(View.GONE);

		final View viewForClick = theViewToReturn;
		this._settingsApplyButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
        // The old language is read first because _saveLanguageToLocalData below overwrites it; the
        // request sends both the old and the new language.
        String oldLanguage = VSXTranslationManager.getInstance().getCurrentLanguage();
        
				Spinner languageSpinner = (Spinner) viewForClick.findViewById(R.id.settings_language_spinner);
				// Yields the selected entry's value ID, or null if nothing is selected, for
				// example before any settings have arrived.
				String languageID = _convertToString(languageSpinner);
				
				Map<String, String> unitIDs = _getUnitsMap();
						
				// Defaults to 50 Hz; only a checked 60 Hz button changes it.
				PowerSupply supply = PowerSupply.PowerSupply_El50Hz;
				RadioButton frequency60Button = (RadioButton) viewForClick.findViewById(R.id.settings_frequency_60);
        boolean freq60ButtonChecked = frequency60Button.isChecked();
				if (freq60ButtonChecked) {
					supply = PowerSupply.PowerSupply_El60Hz;
				}
				
        boolean doAutomaticLogin = _rememberMe.isChecked();
        
        // Login and frequency choices are written to local app settings before the units and
        // language are saved.
        VSXAppDelegate.getInstance().getAppSettings().setDoAutomaticLogin(doAutomaticLogin);
        VSXAppDelegate.getInstance().getAppSettings().setPowerSupply(supply);

        _saveUnitsToLocalData();
        _saveLanguageToLocalData(languageID);

        // The server request goes out after the local saves. A configure notification then makes
        // this page request current settings again.
        VSXDataProvider.getInstance().requestConfigureSettings(languageID, "", unitIDs, oldLanguage, getClass().getCanonicalName());
			}

		});

    // The SI and US controls send a unit-system change at once, without waiting for apply, and
    // pass the current language in both language positions.
    View unitSystemSiLayout = theViewToReturn.findViewById(R.id.setUnitSystemSI);
    unitSystemSiLayout.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        VSXSettingsPageView.this._setUnitSystemSI();
      }
    });
    
    View unitSystemUsLayout = theViewToReturn.findViewById(R.id.setUnitSystemUs);
    unitSystemUsLayout.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        VSXSettingsPageView.this._setUnitSystemUS();
      }
    });
    
    // The frequency is kept for _handleFrequencyUpdate. The 60 Hz radio is checked only for 60 Hz;
    // otherwise the layout's default check is left in place.
    PowerSupply supply = VSXAppDelegate.getInstance().getAppSettings().getPowerSupply();
		this._pendingSupply = supply;
		
		if (supply == PowerSupply.PowerSupply_El60Hz) {
			RadioButton theRadioButton = (RadioButton) theViewToReturn.findViewById(R.id.settings_frequency_60);
			if (theRadioButton != null) {
				theRadioButton.setChecked(true);
			}
		}

		// The toggle mirrors the stored automatic-login flag.
		if (this._rememberMe != null) {
			boolean autoLogin = VSXAppDelegate.getInstance().getAppSettings().getDoAutomaticLogin();
			this._rememberMe.setChecked(autoLogin);
		}
		
		// Called last, after every field that applyTranslationStrings uses has been assigned.
		this.getFragmentActivity().onFragmentCreated(this);
		return theViewToReturn;
	}

	@Override
	public void onStop() {
		Log.d("Spaix4Mobile", "VSXSettingsPageView::onStop");
    super.onStop();
	}

	@Override
	public void onDestroy() {
		Log.d("Spaix4Mobile", "VSXSettingsPageView::onDestroy");
		// The receivers are removed here rather than in onStop, so replies still update the page
		// while it is stopped.
		LocalBroadcastManager.getInstance(this.getActivity()).unregisterReceiver(this._dataManagerNotification_currentSettingsReceived);
		LocalBroadcastManager.getInstance(this.getActivity()).unregisterReceiver(this._dataManagerNotification_configureSettingsReceived);
		super.onDestroy();
	}

	@Override
	public void collectTranslationStringIDs(Vector<String> stringIDsAddHere) {

		super.collectTranslationStringIDs(stringIDsAddHere);

		// Each ID added here is looked up in applyTranslationStrings; keep both in step when a
		// label is added.
		if (stringIDsAddHere != null) {
			stringIDsAddHere.add("Spr");
			stringIDsAddHere.add("Login");
			stringIDsAddHere.add("ProductVersion");
			stringIDsAddHere.add("Uebern");
			stringIDsAddHere.add("Impr");
			stringIDsAddHere.add("Infos");
			stringIDsAddHere.add("FREQ");
			stringIDsAddHere.add("RememberMe");
			stringIDsAddHere.add("AppSettings");
			stringIDsAddHere.add("NAME");
			stringIDsAddHere.add("Aend");
			stringIDsAddHere.add("Einh");
		}
	}

	@Override
	public void applyTranslationStrings() {
		super.applyTranslationStrings();

		VSXTranslationManager translationManager = VSXTranslationManager.getInstance();

		// Needs onCreateView to have run first, because every label field is used without a null
		// check.
		this._languageLabel.setText(translationManager.getStringForStringID("Spr"));
		this._loginLabel.setText(translationManager.getStringForStringID("Login"));
		this._productVersionLabel.setText(translationManager.getStringForStringID("ProductVersion"));
		this._settingsApplyButton.setText(translationManager.getStringForStringID("Uebern"));
		this._settingsImpressLabel.setText(translationManager.getStringForStringID("Impr"));
		this._settingsInformation.setText(translationManager.getStringForStringID("Infos"));
		this._settingsLabelFrequency.setText(translationManager.getStringForStringID("FREQ"));
		this._settingsRememberMe.setText(translationManager.getStringForStringID("RememberMe"));
		this._settingsTitle.setText(translationManager.getStringForStringID("AppSettings"));
		this._settingsUsernameLabel.setText(translationManager.getStringForStringID("NAME"));
		this._unitSystemLabel.setText(translationManager.getStringForStringID("Aend"));
		this._unitsLabel.setText(translationManager.getStringForStringID("Einh"));

		this._rememberMe.setTextOn(translationManager.getStringForStringID("Active"));
		this._rememberMe.setTextOff(translationManager.getStringForStringID("InActive"));
	}

	/**
	 * Joins versionName and versionCode with a dot; for example, name "2.1" and code 14 give
	 * "2.1.14". If the package lookup fails, "0.0.0" is shown.
	 */
	private void _setAppVersionToLabel(View theViewToReturn) {
		String productVersion = "0.0.0";

		try {
			PackageInfo pInfo = this.getActivity().getPackageManager().getPackageInfo(this.getActivity().getPackageName(), 0);
			String versionName = pInfo.versionName;
			int versionCode = pInfo.versionCode;
			productVersion = versionName + "." + versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("Settings", "Package manager name not found.");
		}

		TextView productVersionTextView = (TextView) theViewToReturn.findViewById(R.id.settings_product_version);
		productVersionTextView.setText(productVersion);
	}

	/**
	 * Requests all settings under this page's tag; the reply goes to the current-settings
	 * receiver.
	 */
	private void _requestSettingsData() {
		this.getActivity();

		VSXDataProvider.getInstance().requestCurrentSettings(CurrentSettingsSpecifier.All, false,
				VSXSettingsPageView.REQUEST_ID);
	}

	/**
	 * Runs after the rows exist. For each server option that has a row in _spinnerMap, it selects
	 * the server's chosen entry and refreshes the label from the option's display text. A null
	 * list, null options and options without a row are skipped.
	 */
	private void _setUnitSpinners(Vector<TConfigOption> allUnits) {
		if (allUnits == null) {
			return;
		}
		
		for (TConfigOption aConfig : allUnits) {
			if (aConfig == null) {
				continue;
			}

      String selectedID = aConfig.getSelectedID();
      String theID = aConfig.getOptionID();
      UnitHolder holder = this._spinnerMap.get(theID);
      if (holder != null && holder.spinner != null) {
        TOptionsEntryAdapter theAdapter = (TOptionsEntryAdapter) holder.spinner.getAdapter();
        if (theAdapter != null) {
          theAdapter.setSelectedPosition(selectedID, holder.spinner);
        }
      }

      if (holder != null && holder.label != null) {
        String aDisplayString = aConfig.getDisplay();
        holder.label.setText(aDisplayString);
      }
		}
	}

	/**
	 * Any configure notification, whatever its content, triggers a request for all current
	 * settings, so the rows reload from the server.
	 */
	BroadcastReceiver	_dataManagerNotification_configureSettingsReceived	= new BroadcastReceiver() {
																															@Override
																															public void onReceive(Context context,
																																Intent intent) {
                                                                VSXDataProvider.getInstance().requestCurrentSettings(CurrentSettingsSpecifier.All, false,
                                                                    VSXSettingsPageView.REQUEST_ID);
																															}
																														};

	/**
	 * Builds the language spinner and the dynamic unit rows from the settings payload, then checks
	 * for a frequency change.
	 */
	private BroadcastReceiver	_dataManagerNotification_currentSettingsReceived	= new BroadcastReceiver() {
                                                                      @Override
                                                                      public void onReceive(Context context, Intent intent) {

																																// get the data
																																TCurrentSettings settings = (TCurrentSettings) intent.getParcelableExtra("VSXDP_NOTIF_PARAM_DATA");

																																// A missing payload is ignored entirely, including
																																// the frequency check at the end.
																																if (settings == null) {
																																	return;
																																}

                                                                TUserSettings userSettings = settings.getUserSettings();
                                                                if (userSettings != null) {

                                                                  TConfigOption languageConfigOption = userSettings.getLanguage();
                                                                  if (languageConfigOption != null) {
                                                                    List<TOptionEntry> languages = languageConfigOption.getEntries();
                                                                    // Language entries use the display converter, while
                                                                    // unit entries below use the value-ID converter.
                                                                    TOptionsEntryAdapter languageAdapter = new TOptionsEntryAdapter(
                                                                        VSXSettingsPageView.this._layoutInflater, languages, new TOptionsEntryDisplayConverter());
                                                                    VSXSettingsPageView.this._languageSpinner.setAdapter(languageAdapter);
                                                                    VSXSettingsPageView.this._languageSpinner.setEnabled(true);

                                                                    String selectedID = languageConfigOption.getSelectedID();
                                                                    languageAdapter.setSelectedPosition(selectedID, VSXSettingsPageView.this._languageSpinner);
                                                                  }

                                                                  Vector<TConfigOption> units = userSettings.getUnits();
                                                                  if (units != null) {

                                                                    int insertedUnitRows = 0;
                                                                    // Rows go to consecutive indices from
                                                                    // UNIT_ROW_INSERTION in UNITS_TO_INCLUDE order,
                                                                    // counting only units that were found. For example,
                                                                    // if only FoerdH and Speed exist, they land at
                                                                    // indices 4 and 5.
                                                                    for (String unitToConfigure : UNITS_TO_INCLUDE) {

                                                                      TConfigOption unitOption = this._getConfigOptionForOptionId(unitToConfigure, units);
                                                                      if (unitOption == null) {
                                                                        continue;
                                                                      }

                                                                      TableRow nextRow = (TableRow) VSXSettingsPageView.this._layoutInflater.inflate(R.layout.vsxsettings_fragment_unit_row, null, false);
                                                                      // The tag marks the row as dynamic so a later reply
                                                                      // can recognise and replace it.
                                                                      nextRow.setTag("dynamic_unit_row");

                                                                      // set the label
                                                                      String labelValue = unitOption.getDisplay();
                                                                      TextView labelView = (TextView)nextRow.findViewById(R.id.settings_unit_label);
                                                                      labelView.setText(labelValue);
                                                                      
                                                                      // spinner
                                                                      Spinner unitSpinner = (Spinner) nextRow.findViewById(R.id.settings_unit_spinner);

                                                                      Vector<TOptionEntry> entries = unitOption.getEntries();
                                                                      TOptionsEntryAdapter unitsAdapter = new TOptionsEntryAdapter(VSXSettingsPageView.this._layoutInflater, entries,
                                                                          new TOptionsEntryValueIdConverter());
                                                                      unitSpinner.setAdapter(unitsAdapter);

                                                                      String unitId = unitOption.getOptionID();
                                                                      VSXSettingsPageView.this._spinnerMap.put(unitId, new UnitHolder(labelView,unitSpinner));

                                                                      // On a repeat reply, the tagged row already at the
                                                                      // target index is removed before the new one is
                                                                      // added there. This replaces rows instead of
                                                                      // duplicating them, while an untagged child at that
                                                                      // index is kept and pushed down.
                                                                      View rowToRemove = VSXSettingsPageView.this._rootTable.getChildAt(UNIT_ROW_INSERTION + insertedUnitRows);
                                                                      if (rowToRemove != null) {
                                                                        if (rowToRemove.getTag() != null) {
                                                                          if (rowToRemove.getTag().toString().equalsIgnoreCase("dynamic_unit_row")) {
                                                                            VSXSettingsPageView.this._rootTable.removeView(rowToRemove);
                                                                          }
                                                                        }
                                                                      }

                                                                      VSXSettingsPageView.this._rootTable.addView(nextRow, UNIT_ROW_INSERTION + insertedUnitRows);

                                                                      insertedUnitRows = insertedUnitRows + 1;
                                                                    }

                                                                    // Selection needs the adapters just installed; this
                                                                    // pass also touches any holders kept in _spinnerMap
                                                                    // from earlier replies.
                                                                    VSXSettingsPageView.this._setUnitSpinners(units);
                                                                  }
                                                                }

                                                                	// handle a power supply change since the view was created
                                                                VSXSettingsPageView.this._handleFrequencyUpdate();
                                                                      }

                                                                      // Searches by option ID, ignoring case, and returns
                                                                      // the first match or null; every option in the list
                                                                      // must have a non-null ID.
                                                                      private TConfigOption _getConfigOptionForOptionId(String addID, Vector<TConfigOption> allUnits) {
                                                                        for (TConfigOption anOption : allUnits) {
                                                                          if (anOption.getOptionID().equalsIgnoreCase(addID)) {
                                                                            return anOption;
                                                                          }
                                                                        }

                                                                        return null;
                                                                      }
																																	};

	/**
	 * Compares the stored frequency with the reference value. If they differ, the current pump
	 * selection is closed with a translated message, and the new value becomes the reference. For
	 * example, a view built at 50 Hz followed by an applied 60 Hz closes the selection on the next
	 * settings reply; later replies then see no change.
	 */
	private void _handleFrequencyUpdate() {
		PowerSupply oldSupply = this._pendingSupply;
		PowerSupply newSupply = VSXAppDelegate.getInstance().getAppSettings().getPowerSupply();
		
		if (oldSupply != newSupply) {
			String errorMsg = VSXTranslationManager.getInstance().getStringForStringID("MsgFreqChgSearchAgain");
			VSXViewManager.getInstance().handleCloseCurrentPumpSelection(errorMsg, false);
		}
		
		this._pendingSupply = newSupply;
	}
	
	/**
	 * Uses the current language for both language arguments; only the unit system differs from
	 * _setUnitSystemSI.
	 */
	private void _setUnitSystemUS() {
		String language = VSXTranslationManager.getInstance().getCurrentLanguage();
		VSXDataProvider.getInstance().requestConfigureSettings(UnitSystem.UnitSystem_US, language, language, getClass().getCanonicalName());
	}

	private void _setUnitSystemSI() {
		String language = VSXTranslationManager.getInstance().getCurrentLanguage();
		VSXDataProvider.getInstance().requestConfigureSettings(UnitSystem.UnitSystem_SI, language, language, getClass().getCanonicalName());
	}

	/**
	 * Returns the selected TOptionEntry's value ID, or null for a null spinner or no selection.
	 * The cast throws ClassCastException if the adapter supplies other item types.
	 */
	private String _convertToString(Spinner spinner) throws ClassCastException {
    String result = null;
    
    if (spinner!=null) {
      TOptionEntry theSelection = (TOptionEntry) spinner.getSelectedItem();
      if (theSelection != null) {
        result = theSelection.getValueID();
      }
    }
			
		return result;
	}

	/**
	 * Has one entry per unit row created so far, mapping option ID to selected value ID. Values
	 * can be null, and the map is empty before any settings arrive.
	 */
	private Map<String, String> _getUnitsMap() {
		Map<String, String> result = new HashMap<String, String>();

		for (Map.Entry<String, UnitHolder> entry : this._spinnerMap.entrySet()) {
			result.put(entry.getKey(), this._convertToString(entry.getValue().spinner));
		}

		return result;
	}
	
	/**
	 * Changes the translation manager's current language at once, before the server request is
	 * sent.
	 */
	private void _saveLanguageToLocalData(String newLanguageID) {
    VSXTranslationManager.getInstance().setCurrentLanguage(newLanguageID);
	}
	
	/**
	 * Stores the same unit selections that apply sends to the server.
	 */
	private void _saveUnitsToLocalData() {
    Map<String, String> theUnits = this._getUnitsMap();
		if (theUnits != null) {
	    VSXAppDelegate.getInstance().getAppSettings().setUnits(theUnits);
		}
	}
	
	/**
	 * Pairs a dynamic unit row's label and spinner so that later replies can update both by option
	 * ID.
	 */
	public static class UnitHolder {
		public Spinner spinner;
		public TextView label;

		UnitHolder(TextView label, Spinner spinner) {
			this.spinner = spinner;
			this.label = label;
		}
	}

}
