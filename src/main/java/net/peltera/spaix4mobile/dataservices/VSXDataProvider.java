/*
 * Wraps an asynchronous SOAP pump-selection service behind one shared provider. Each public
 * request method checks network access and builds a request object carrying the stored session ID
 * and usually a caller request ID. It announces the start and hands the request to the service
 * together with a result handler. Handlers run later: they adopt any changed session ID from the
 * response, map the SOAP result into the app's own data model types through VSXDataMapper, update
 * the cached state (user, units, current project, search result, pump details, application ranges)
 * and broadcast a local Intent carrying the payload and the request ID echoed by the service.
 * Callers never get return values; they listen for the notification action that matches their call
 * and use the request ID to tell their own replies apart, while every failure goes through one
 * exception handler that broadcasts a single API error notification.
 */
package net.peltera.spaix4mobile.dataservices;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.content.LocalBroadcastManager;
import android.text.format.Time;
import android.util.Log;

import com.neurospeech.wsclient.SoapFaultException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import net.peltera.spaix4mobile.R;
import net.peltera.spaix4mobile.VSXAppSettings;
import net.peltera.spaix4mobile.VSXApplication;
import net.peltera.spaix4mobile.dataservices.datamodel.CurrentSettingsSpecifier;
import net.peltera.spaix4mobile.dataservices.datamodel.DetailsOfInterestSpecifier;
import net.peltera.spaix4mobile.dataservices.datamodel.LoginMethod;
import net.peltera.spaix4mobile.dataservices.datamodel.PowerSupply;
import net.peltera.spaix4mobile.dataservices.datamodel.ProductDataGroupIdentifier;
import net.peltera.spaix4mobile.dataservices.datamodel.ProjectDataExportOptions;
import net.peltera.spaix4mobile.dataservices.datamodel.ProjectDataFileFormat;
import net.peltera.spaix4mobile.dataservices.datamodel.PumpApplicationRangeKind;
import net.peltera.spaix4mobile.dataservices.datamodel.UnitSystem;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXAppSetup;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXCircuit;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXDiagramSettings;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXDimensionsSettings;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXDutypoint;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXEditSelectedProductResult;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXErrorDescription;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXLineItemsResult;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXProductDataGroup;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXProjectDataAsFile;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXProjectInfo;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXProjectLineItem;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXProjectListFilter;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXPumpApplicationRanges;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXPumpDetails;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXPumpSearchResult;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXPumpSeries;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXSearchResultColumn;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXUserAccountSettings;
import net.peltera.spaix4mobile.dataservices.soap_generated.CloseSession3Response;
import net.peltera.spaix4mobile.dataservices.soap_generated.ColumnAndRowContainer;
import net.peltera.spaix4mobile.dataservices.soap_generated.ISpaix4PumpsserviceAsync;
import net.peltera.spaix4mobile.dataservices.soap_generated.TAppSetup;
import net.peltera.spaix4mobile.dataservices.soap_generated.TCloseSession;
import net.peltera.spaix4mobile.dataservices.soap_generated.TConfigurePump;
import net.peltera.spaix4mobile.dataservices.soap_generated.TConfigureSettings;
import net.peltera.spaix4mobile.dataservices.soap_generated.TCurrentSettings;
import net.peltera.spaix4mobile.dataservices.soap_generated.TDutyPoint;
import net.peltera.spaix4mobile.dataservices.soap_generated.TEditLineItem;
import net.peltera.spaix4mobile.dataservices.soap_generated.TEditProjectItems;
import net.peltera.spaix4mobile.dataservices.soap_generated.TEditSelectedProduct;
import net.peltera.spaix4mobile.dataservices.soap_generated.TEditorInfo;
import net.peltera.spaix4mobile.dataservices.soap_generated.TGetAppSetup;
import net.peltera.spaix4mobile.dataservices.soap_generated.TGetCurrentSettings;
import net.peltera.spaix4mobile.dataservices.soap_generated.TGetProjectAsFile;
import net.peltera.spaix4mobile.dataservices.soap_generated.TGetProjectItems;
import net.peltera.spaix4mobile.dataservices.soap_generated.TGetProjectList;
import net.peltera.spaix4mobile.dataservices.soap_generated.TGetPumpApplRanges;
import net.peltera.spaix4mobile.dataservices.soap_generated.TGetPumpDetails;
import net.peltera.spaix4mobile.dataservices.soap_generated.TGetPumpTabData;
import net.peltera.spaix4mobile.dataservices.soap_generated.TGetTranslationData;
import net.peltera.spaix4mobile.dataservices.soap_generated.TLineItemSettings;
import net.peltera.spaix4mobile.dataservices.soap_generated.TLogonRequest;
import net.peltera.spaix4mobile.dataservices.soap_generated.TNewProject;
import net.peltera.spaix4mobile.dataservices.soap_generated.TOpenProject;
import net.peltera.spaix4mobile.dataservices.soap_generated.TPictureSize;
import net.peltera.spaix4mobile.dataservices.soap_generated.TProjectAsFile;
import net.peltera.spaix4mobile.dataservices.soap_generated.TProjectData;
import net.peltera.spaix4mobile.dataservices.soap_generated.TProjectInfo;
import net.peltera.spaix4mobile.dataservices.soap_generated.TProjectItems;
import net.peltera.spaix4mobile.dataservices.soap_generated.TProjectList;
import net.peltera.spaix4mobile.dataservices.soap_generated.TPumpApplRanges;
import net.peltera.spaix4mobile.dataservices.soap_generated.TPumpDetails;
import net.peltera.spaix4mobile.dataservices.soap_generated.TPumpSearchResult;
import net.peltera.spaix4mobile.dataservices.soap_generated.TPumpTabData;
import net.peltera.spaix4mobile.dataservices.soap_generated.TSaveProject;
import net.peltera.spaix4mobile.dataservices.soap_generated.TSearchApplication;
import net.peltera.spaix4mobile.dataservices.soap_generated.TSearchForPumps;
import net.peltera.spaix4mobile.dataservices.soap_generated.TSearchItemNoOrName;
import net.peltera.spaix4mobile.dataservices.soap_generated.TSearchProductSeries;
import net.peltera.spaix4mobile.dataservices.soap_generated.TSearchResultColumn;
import net.peltera.spaix4mobile.dataservices.soap_generated.TSearchResultRow;
import net.peltera.spaix4mobile.dataservices.soap_generated.TSearchSeries;
import net.peltera.spaix4mobile.dataservices.soap_generated.TSelectPump;
import net.peltera.spaix4mobile.dataservices.soap_generated.TSetConfigEntry;
import net.peltera.spaix4mobile.dataservices.soap_generated.TTranslationData;
import net.peltera.spaix4mobile.dataservices.soap_generated.TUserData;

/**
 * Process-wide singleton: every field below is shared by all callers of getInstance, and each
 * cached result is overwritten by the next response of the same kind that reaches its handler.
 */
public class VSXDataProvider
{
	private final static String TAG = VSXDataProvider.class.getSimpleName();

	/**
	 * Extra keys used by the broadcasts. DATA holds the payload. DATA_EXTRA holds a second value
	 * whose meaning depends on the action: the language-changed flag, the new-session flag or the
	 * error code. REQUESTID holds the request ID echoed back by the service.
	 */
	private static final String NOTIF_PARAM_DATA = "VSXDP_NOTIF_PARAM_DATA";
	private static final String NOTIF_PARAM_DATA_EXTRA = "VSXDP_NOTIF_PARAM_DATA_EXTRA";
	private static final String NOTIF_PARAM_REQUESTID = "VSXDP_NOTIF_PARAM_REQUESTID";

	/**
	 * Both handlers are built once in the constructor and reused for every call. Both
	 * requestConfigureSettings overloads therefore share one result path, and all three pump
	 * search variants share another.
	 */
	private ISpaix4PumpsserviceAsync.ConfigureSettingsResultHandler _configureSettingsResultHandler;
	private ISpaix4PumpsserviceAsync.SearchForPumpsResultHandler _searchForPumpsResultHandler;

	/**
	 * Null until the first login result has been mapped; only the login handler calls
	 * setCurrentUser.
	 */
	public VSXUserAccountSettings getCurrentUser() {
		return currentUser;
	}

	private void setCurrentUser(VSXUserAccountSettings user) {
		this.currentUser = user;
	}

	private VSXUserAccountSettings currentUser;


	private static VSXDataProvider _theOneAndOnly = null;

	/**
	 * Set only by the app setup result handler; null until requestAppSetup has completed.
	 */
	private VSXAppSetup _appSetup;

	public VSXAppSetup getAppSetup() {
		return _appSetup;
	}

	/**
	 * Created in the constructor, so setWebserviceBaseUrl can be called at any time after
	 * getInstance has returned.
	 */
	private ISpaix4PumpsserviceAsync _spaixService = null;

	public void setWebserviceBaseUrl(String serviceBaseUrl) {
		_spaixService.setBaseUrl(serviceBaseUrl);
	}

	/**
	 * Creates the provider on first use; the constructor reads the service base URL from the app
	 * properties at that moment.
	 */
	public static VSXDataProvider getInstance()
	{
		if (_theOneAndOnly == null)
			_theOneAndOnly = new VSXDataProvider();
		
		return _theOneAndOnly ;
	}
	
	/**
	 * Sent with every request and replaced through _setSessionID by the session ID of each
	 * response; starts as an empty string and is set to one again by a successful close session.
	 */
	private String _sessionId;
	/**
	 * Baseline for the language-change check in the configure-settings handler. It is set from the
	 * caller's argument by both configure overloads, from the server by current-settings results,
	 * and reset to empty by _resetCachedData.
	 */
	private String _oldLanguageID;
	
	/**
	 * Starts true, is set from the credentials on login, forced back to true by a Defaultuser
	 * login result and by close session.
	 */
	private Boolean _isGuestSession;
    /**
     * Holds the current time only after a login result; the constructor, close session and
     * background sleep store a fresh Time that is never set to now.
     */
    private Time _timeStampOfLastSuccessfulLogin;
    
    public Time getTimeStampOfLastSuccessfulLogin()
    {
        return _timeStampOfLastSuccessfulLogin;
    }
    
    /**
     * Replaces the login timestamp with a new Time that is not set to now, the same kind of value
     * the constructor and close session store. Callers reading getTimeStampOfLastSuccessfulLogin
     * afterwards no longer see the time of the last login.
     */
    public void prepareForBackroundSleep()
    {
        // reset the timestamp of the last successful login
        _timeStampOfLastSuccessfulLogin = new Time();
    }
	
	/**
	 * Returns the boxed flag as stored; it is never null because the constructor initialises it to
	 * true.
	 */
	public Boolean isGuestSession()
	{
		return _isGuestSession;
	}

	public void setIsGuestSession(boolean isGuest)
	{
		_isGuestSession = isGuest;
	}
	
	/**
	 * Replaced by open, new and save project results and cleared by _resetCachedData. Select pump,
	 * get project items and remove items results write their line items and totals into it when it
	 * is not null.
	 */
	private VSXProjectInfo _currentProject;

	public VSXProjectInfo getCurrentProject()
    {
		return _currentProject;
	}

	/**
	 * Unit map from the last current-settings result that carried at least one unit; null until
	 * then, and not cleared by _resetCachedData.
	 */
	private HashMap<String,String> _units;
	/**
	 * Last mapped application ranges and last pump search or edit-selected-product result; both
	 * are cleared when a login reports a changed session.
	 */
	private VSXPumpApplicationRanges _currentLocalPumpApplicationRanges;
	private VSXPumpSearchResult _currentLocalDataPumpSearchResult;
	
	public VSXPumpApplicationRanges getCurrentLocalPumpApplicationRanges()
	{
		return _currentLocalPumpApplicationRanges;
	}
	
	public VSXPumpSearchResult getCurrentLocalDataPumpSearchResult()
	{
		return _currentLocalDataPumpSearchResult;
	}
	
	/**
	 * Last pump details received from a details or configure-pump request; pump tab data results
	 * add their product data groups into this object's map.
	 */
	private VSXPumpDetails _currentLocalDataPumpDetails;

	public VSXPumpDetails getCurrentLocalDataPumpDetails()
	{
		return _currentLocalDataPumpDetails;
	}
	
	/**
	 * Returns the live map, not a copy, so changes made by a caller are seen by every other
	 * caller.
	 */
	public HashMap<String,String> getUnits()
	{
		return _units;
	}
	
	/**
	 * Builds the service client, points it at the configured URL and creates the two shared
	 * handlers. Session state starts as after a close session: empty session ID, guest mode and an
	 * unset login timestamp.
	 */
	private VSXDataProvider()
	{
		_spaixService = new ISpaix4PumpsserviceAsync();
		String url = VSXAppSettings.getAppProperties("SpaixServiceBaseUrl");
		_spaixService.setBaseUrl(url);
		
		_sessionId = "";
		_oldLanguageID = "";
		
		_isGuestSession = true;
		_timeStampOfLastSuccessfulLogin = new Time();

		// Shared handler for both configure overloads. The finished notification goes out first,
		// then the session ID is adopted, then the settings-ready broadcast carries the raw
		// TCurrentSettings, the language-changed flag and the request ID.
		_configureSettingsResultHandler = _spaixService.new ConfigureSettingsResultHandler()
		{
			@Override
			protected void onResult(TCurrentSettings result)
			{
				_fireAPIRequestFinishedNotification(VSXDataProvider.REQUEST_CONFIGURE_SETTINGS);
				_setSessionID(result.getSessionID());
				
				// True only when _oldLanguageID and every level of the returned language are
				// present and the selected ID differs ignoring case. Example: with baseline "de",
				// a returned "EN" gives true, a returned "DE" gives false, and a result without
				// user settings gives false.
				Boolean languageHasChanged = ((_oldLanguageID != null) && (result.getUserSettings() != null)
						&& (result.getUserSettings().getLanguage() != null)
						&& (result.getUserSettings().getLanguage().getSelectedID() != null)
						&& (!result.getUserSettings().getLanguage().getSelectedID().equalsIgnoreCase(_oldLanguageID)));

				Intent intent = new Intent(VSXDataProvider.NOTIFICATION_CONFIGURE_SETTINGS_READY);
				intent.putExtra(VSXDataProvider.NOTIF_PARAM_DATA, result);
				intent.putExtra(VSXDataProvider.NOTIF_PARAM_DATA_EXTRA, languageHasChanged);
				intent.putExtra(VSXDataProvider.NOTIF_PARAM_REQUESTID, result.getRequestID());
				LocalBroadcastManager.getInstance(null).sendBroadcast(intent);
			}

			@Override
			protected void onError(Exception ex)
			{
				VSXDataProvider.this._handleException(ex);
			}
		};

		// Every pump search result is wrapped in a VSXEditSelectedProductResult. Server errors are
		// attached before the columns and rows are mapped, so one result can carry both warnings
		// and pumps.
		_searchForPumpsResultHandler = _spaixService.new SearchForPumpsResultHandler()
		{
			@Override
			protected void onResult(TPumpSearchResult result)
			{
				_fireAPIRequestFinishedNotification(VSXDataProvider.REQUEST_SEARCH_FOR_PUMPS);
				_setSessionID(result.getSessionID());

				VSXPumpSearchResult vsxResult = new VSXEditSelectedProductResult();

				Vector<VSXErrorDescription> vsxErrorArray = VSXDataMapper.getVSXErrorDescriptionWithDataItem(result.getErrors());
				if ((vsxErrorArray != null) && (vsxErrorArray.size() > 0))
					vsxResult.setWarningsAndErrors(vsxErrorArray);

				// _tryToMapVSXPumpSearchParts returns the object it was given; it only fills it in
				// when the result has both columns and rows.
				vsxResult = _tryToMapVSXPumpSearchParts(vsxResult,result);

				// Replaces the cached search result that _receivedNewPumpDetails later uses to
				// find product names.
				_storeCurrentLocalDataPumpSearchResult(vsxResult);

				Intent intent = new Intent(VSXDataProvider.NOTIFICATION_PUMP_SEARCH_DATA_READY);
				intent.putExtra(VSXDataProvider.NOTIF_PARAM_DATA, vsxResult);
				intent.putExtra(VSXDataProvider.NOTIF_PARAM_REQUESTID, result.getRequestID());
				LocalBroadcastManager.getInstance(null).sendBroadcast(intent);
			}

			@Override
			public void onError(Exception ex)
			{
				VSXDataProvider.this._handleException(ex);
			}
		};
	}
	
	/**
	 * Static so it can be used without the singleton. When the application context is not
	 * available yet it returns false and sends no broadcast. When a context exists but no active
	 * network is connected or connecting, it broadcasts a NO_NETWORK API error. Every request
	 * method that calls it does nothing further when it returns false.
	 */
	public static boolean canAccessInternet()
	{
        Context c = VSXApplication.getContext();
        boolean canAccess = false;

		if (c != null)
		{
			ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
			// A missing active network (null) and a network that is neither connected nor
			// connecting both give false.
			if ((cm.getActiveNetworkInfo() != null) && (cm.getActiveNetworkInfo().isConnectedOrConnecting()))
				canAccess = true;
			else
				canAccess = false;

			if (!canAccess)
				_fireAPIRequestErrorNotification(c.getString(R.string.IDS_ERROR_NO_NETWORK), VSXDataProviderAPIErrorCodes.NO_NETWORK);
		}

		return canAccess;
	}

	//######################################################################################
	//	GETAPPSETUP Section
	//######################################################################################

	private static final String REQUEST_GETAPPSETUP = "RequestIdentifier_GetAppSetup";

	private static final String NOTIFICATION_GETAPPSETUP_SUCCESSFUL = "VSXDP_NOTIF_GETAPPSETUP_SUCCESSFUL";
	
	/**
	 * Unlike most requests, this one does not check network access first and sets no request ID.
	 * The result replaces _appSetup before the session ID is adopted. The success notification
	 * carries only the echoed request ID, so listeners read the data through getAppSetup.
	 */
	public void requestAppSetup(String locale)
	{
		TGetAppSetup request = new TGetAppSetup();

		request.setSessionID(_sessionId);
		request.setCultureCode(locale);

        _fireAPIRequestStartedNotification(REQUEST_GETAPPSETUP);

		_spaixService.GetAppSetup(request, _spaixService.new GetAppSetupResultHandler()
		{
			@Override
			protected void onResult(TAppSetup result)
			{
				VSXDataProvider.this._appSetup = VSXDataMapper.getVSXAppSetupFromSpaixAppSetup(result);

				_setSessionID(result.getSessionID());

				Intent intent = new Intent(VSXDataProvider.NOTIFICATION_GETAPPSETUP_SUCCESSFUL);
				intent.putExtra(VSXDataProvider.NOTIF_PARAM_REQUESTID, result.getRequestID());
				LocalBroadcastManager.getInstance(null).sendBroadcast(intent);
			}

			@Override
			public void onError(Exception ex)
			{
				VSXDataProvider.this._handleException(ex);
			}
		});
	}


	/**
	 * Adopts a non-null session ID that differs from the stored one ignoring case, and reports
	 * whether it changed; null is ignored and returns false. Example: with "abc" stored, an
	 * incoming "ABC" keeps "abc" and returns false, while "xyz" is stored and returns true. The
	 * login handler uses this result to decide whether to drop cached data.
	 */
	private boolean _setSessionID(String sessionID)
	{
		boolean sessionChanged = false;

		if ((sessionID != null) && ((_sessionId == null) || (_sessionId.compareToIgnoreCase(sessionID) != 0)))
		{
			_sessionId = sessionID;
			sessionChanged = true;
		}

		return sessionChanged;
	}

	private void _setCurrentProject(VSXProjectInfo project)
	{
		_currentProject = project;
	}

	//######################################################################################
	//	LOGONUSER Section
	//######################################################################################

	private static final String REQUEST_LOGONUSER = "RequestIdentifier_LoginUser";

	private static final String NOTIFICATION_USERLOGIN_SUCCESSFUL = "VSXDP_NOTIF_USERLOGIN_SUCCESSFUL";

	/**
	 * Guest status is decided from the credentials before sending: two empty strings mean guest,
	 * anything else means not guest. The login result can only turn it back to guest. username and
	 * password must not be null. The request always asks for all user settings including app
	 * settings.
	 */
	public void requestLogin(String username, String password, LoginMethod method)
	{
        if (canAccessInternet())
		{
			if ((username.equals("")) && (password.equals("")))
				_isGuestSession = true;
			else
				_isGuestSession = false;

			TLogonRequest request = new TLogonRequest();

			request.setMethod(VSXDataMapper.stringFromLoginMethod(method));
			request.setUserName(username);
			request.setPassword(password);
			request.setSessionID(_sessionId);
			request.setSettingsOfInterest(VSXDataMapper.getTUserSettingsOfInterest(CurrentSettingsSpecifier.All, true));

			_fireAPIRequestStartedNotification(REQUEST_LOGONUSER);

			_spaixService.LogonUser(request, _spaixService.new LogonUserResultHandler()
			{
				@Override
				protected void onResult(TUserData result)
				{
					_fireAPIRequestFinishedNotification(REQUEST_LOGONUSER);

					// A changed session ID is treated as a new session, so the project and pump
					// data cached under the old one are cleared before the new user is stored.
					boolean isNewSession = _setSessionID(result.getSessionID());

					if (isNewSession == true)
						_resetCachedData();

					// A result for the user named Defaultuser, in any letter case, forces guest
					// mode even when credentials were sent.
					if ((result.getUserName() != null) && (result.getUserName().equalsIgnoreCase("Defaultuser")))
						_isGuestSession = true;

					setCurrentUser(VSXDataMapper.getVSXUserAccountSettingsFromSpaix(result));

					// The only place the timestamp is set to the current time; it keeps that value
					// until background sleep or close session replace it.
					VSXDataProvider.this._timeStampOfLastSuccessfulLogin = new Time();
					VSXDataProvider.this._timeStampOfLastSuccessfulLogin.setToNow();

					Intent intent = new Intent(VSXDataProvider.NOTIFICATION_USERLOGIN_SUCCESSFUL);
					intent.putExtra(VSXDataProvider.NOTIF_PARAM_DATA, result);
					// DATA_EXTRA tells listeners whether the cached data was just reset because
					// the session changed.
					intent.putExtra(VSXDataProvider.NOTIF_PARAM_DATA_EXTRA, isNewSession);
					intent.putExtra(VSXDataProvider.NOTIF_PARAM_REQUESTID, result.getRequestID());
					LocalBroadcastManager.getInstance(null).sendBroadcast(intent);
				}

				@Override
				public void onError(Exception ex)
				{
					VSXDataProvider.this._handleException(ex);
				}
			});
		}
	}

	/**
	 * Clears the state that belongs to one session: the language baseline, application ranges,
	 * search result, pump details and current project. Units, app setup and the current user are
	 * left as they are; the login handler sets a new user right after calling this.
	 */
	private void _resetCachedData()
	{
		_oldLanguageID = "";
		_currentLocalPumpApplicationRanges = null;
		_currentLocalDataPumpSearchResult = null;
		_currentLocalDataPumpDetails = null;
		_currentProject = null;
	}

	//######################################################################################
	//	CLOSSESSION Section
	//######################################################################################

	private static final String REQUEST_CLOSESESSION = "RequestIdentifier_CloseSession";

	private static final String NOTIFICATION_CLOSE_SESSION = "VSXDP_NOTIF_CLOSE_SESSION";

	/**
	 * fires notification NOTIFICATION_CLOSE_SESSION with data CloseSession3Response object embedded in NOTIF_PARAM_DATA
	 */
	public void requestCloseSession(String requestId)
	{
        if (canAccessInternet())
		{
			TCloseSession request = new TCloseSession();

			request.setSessionID(_sessionId);
			request.setRequestID(requestId);

			_fireAPIRequestStartedNotification(REQUEST_CLOSESESSION);

			_spaixService.CloseSession(request, _spaixService.new CloseSessionResultHandler()
			{
				@Override
				protected void onResult(CloseSession3Response result)
				{
					// On success the session ID becomes an empty string, guest mode is restored
					// and the login timestamp is replaced by an unset Time. Cached data is kept;
					// because the stored ID is now empty, the next login that returns a non-empty
					// session ID counts as a changed session and triggers _resetCachedData.
					_fireAPIRequestFinishedNotification(REQUEST_CLOSESESSION);

					_setSessionID("");
					_isGuestSession = true;
					VSXDataProvider.this._timeStampOfLastSuccessfulLogin = new Time();

					Intent intent = new Intent(VSXDataProvider.NOTIFICATION_CLOSE_SESSION);
					intent.putExtra(VSXDataProvider.NOTIF_PARAM_DATA, result);
					LocalBroadcastManager.getInstance(null).sendBroadcast(intent);
				}

				@Override
				protected void onError(Exception ex)
				{
					VSXDataProvider.this._handleException(ex);
				}
			});
		}
	}
	
	//######################################################################################
	//	GETCURRENTSETTINGS Section
	//######################################################################################

	private static final String REQUEST_CURRENTSETTINGS = "RequestIdentifier_CurrentSettings";

	private static final String NOTIFICATION_CURRENT_SETTINGS = "VSXDP_NOTIF_CURRENT_SETTINGS";
	
	/**
	 * getSettingsOfInterestSpecifier and includeAppSettings are passed to VSXDataMapper unchanged
	 * to build the settings-of-interest list. The raw TCurrentSettings is broadcast after the
	 * language baseline and units have been updated.
	 */
	public void requestCurrentSettings(int getSettingsOfInterestSpecifier, Boolean includeAppSettings, String requestID)
	{
        if (canAccessInternet())
		{
			TGetCurrentSettings request = new TGetCurrentSettings();

			request.setSessionID(_sessionId);
			request.setRequestID(requestID);
			request.setSettingsOfInterest(VSXDataMapper.getTUserSettingsOfInterest(getSettingsOfInterestSpecifier, includeAppSettings));

			_fireAPIRequestStartedNotification(REQUEST_CURRENTSETTINGS);

			_spaixService.GetCurrentSettings(request, _spaixService.new GetCurrentSettingsResultHandler()
			{
				@Override
				protected void onResult(TCurrentSettings result)
				{
					_fireAPIRequestFinishedNotification(REQUEST_CURRENTSETTINGS);

					_setSessionID(result.getSessionID());

					// Stores the server's current language as the baseline for the next
					// configure-settings comparison.
					if ((result.getUserSettings() != null) && (result.getUserSettings().getLanguage() != null))
						_oldLanguageID = result.getUserSettings().getLanguage().getSelectedID();

					HashMap<String, String> units = null;
					if (result.getUserSettings() != null)
						units = VSXDataMapper.hashMapFromUnitsList(result.getUserSettings().getUnits());

					// A missing or empty unit list leaves the previous map in place, so getUnits
					// keeps returning the last non-empty one.
					if ((units != null) && (units.size() != 0))
						_units = units;

					Intent intent = new Intent(VSXDataProvider.NOTIFICATION_CURRENT_SETTINGS);
					intent.putExtra(VSXDataProvider.NOTIF_PARAM_DATA, result);
					intent.putExtra(VSXDataProvider.NOTIF_PARAM_REQUESTID, result.getRequestID());
					LocalBroadcastManager.getInstance(null).sendBroadcast(intent);
				}

				@Override
				public void onError(Exception ex)
				{
					VSXDataProvider.this._handleException(ex);
				}
			});
		}
	}
	
	//########################################################################################
	// Configure Settings
	//########################################################################################
	
	private static final String REQUEST_CONFIGURE_SETTINGS = "RequestIdentifier_ConfigureSettings";

	private static final String NOTIFICATION_CONFIGURE_SETTINGS_READY = "VSXDP_NOTIF_CONFIGURE_SETTINGS_Received";
	
	/**
	 * Sends an explicit language, currency and unit entries with unit system None, and asks for
	 * all settings including app settings. oldLanguageID is stored before sending so the shared
	 * handler can flag a language change; passing null makes that flag false.
	 */
	public void requestConfigureSettings(String language, String currency, Map<String,String> units, String oldLanguageID, String requestId)
	{

		if (canAccessInternet())
		{
			_oldLanguageID = oldLanguageID;

			TConfigureSettings request = new TConfigureSettings();

			request.setSessionID(_sessionId);
			request.setRequestID(requestId);
			request.setSetLanguage(language);
			request.setSetCurrency(currency);

			// Do the units
			Vector<TSetConfigEntry> spaixUnits = VSXDataMapper.getTSetConfigListFromDictionary(units);

			request.setSetUnits(spaixUnits);
			request.setUnitSystem(VSXDataMapper.stringFromUnitSystemIdentifier(UnitSystem.UnitSystem_None));
			request.setSettingsOfInterest(VSXDataMapper.getTUserSettingsOfInterest(CurrentSettingsSpecifier.All, true));

			_fireAPIRequestStartedNotification(REQUEST_CONFIGURE_SETTINGS);
			_spaixService.ConfigureSettings(request, _configureSettingsResultHandler);
		}
	}

	/**
	 * Switches the unit system and language in one request; no currency, unit entries or settings
	 * of interest are set on it. oldLanguageID is stored first for the same language-change check
	 * as the other overload.
	 */
	public void requestConfigureSettings(UnitSystem system, String language, String oldLanguageID, String requestId)
	{
        if (canAccessInternet())
		{
			_oldLanguageID = oldLanguageID;
			
			TConfigureSettings request = new TConfigureSettings();

			request.setSessionID(_sessionId);
			request.setRequestID(requestId);
			request.setSetLanguage(language);
			request.setUnitSystem(VSXDataMapper.stringFromUnitSystemIdentifier(system));
			
			_fireAPIRequestStartedNotification(REQUEST_CONFIGURE_SETTINGS);
			_spaixService.ConfigureSettings(request, _configureSettingsResultHandler);
		}
	}
	
	//########################################################################################
	// Get Program Translations
	//########################################################################################

	public static final String NOTIFICATION_TRANSLARTION_RECEIVED = "VSXDP_NOTIF_TRANSLARTION_RECEIVED";

	/**
	 * The result is broadcast as the raw TTranslationData with its request ID. This request sends
	 * no started or finished notifications; a failure still reaches the shared error broadcast.
	 */
	public void requestStringTranslation(Vector<String> stringToBeTranslated, String language, String requestId)
	{
        if (canAccessInternet())
		{
			TGetTranslationData request = new TGetTranslationData();

			request.setSessionID(_sessionId);
			request.setRequestID(requestId);
			request.setResIDs(stringToBeTranslated);
			request.setLanguage(language);

			_spaixService.GetProgramTranslations(request, _spaixService.new GetProgramTranslationsResultHandler()
			{
				@Override
				protected void onResult(TTranslationData result)
				{
					_setSessionID(result.getSessionID());

					Intent intent = new Intent(VSXDataProvider.NOTIFICATION_TRANSLARTION_RECEIVED);
					intent.putExtra(VSXDataProvider.NOTIF_PARAM_DATA, result);
					intent.putExtra(VSXDataProvider.NOTIF_PARAM_REQUESTID, result.getRequestID());
					LocalBroadcastManager.getInstance(null).sendBroadcast(intent);
				}

				@Override
				public void onError(Exception ex)
				{
					VSXDataProvider.this._handleException(ex);
				}
			});
		}
	}

	//########################################################################################
	// Get Pump Application Ranges
	//########################################################################################
	
	private static final String REQUEST_APPLICATION_RANGES = "RequestIdentifier_ApplicationRanges";

	private static final String NOTIFICATION_APPLICATION_RANGES_READY = "VSXDP_NOTIF_AOA_RANGES_Received";
	
	/**
	 * The mapped ranges are cached in _currentLocalPumpApplicationRanges, and that same object is
	 * the broadcast payload.
	 */
	public void requestPumpApplicationRanges(PumpApplicationRangeKind applicationKind, PowerSupply powerSupply, String requestID, TPictureSize pictureSize)
	{
        if (canAccessInternet())
		{
			TGetPumpApplRanges request = new TGetPumpApplRanges();
			request.setKind(VSXDataMapper.stringFromPumpApplicationRangeKind(applicationKind));
			request.setSessionID(_sessionId);
			request.setRequestID(requestID);
			request.setPicSize(pictureSize);
			request.setPowerSupply(VSXDataMapper.getSpaixPowerSupplyIdentifierFromValue(powerSupply));

			_fireAPIRequestStartedNotification(REQUEST_APPLICATION_RANGES);

			_spaixService.GetPumpApplRanges(request, _spaixService.new GetPumpApplRangesResultHandler()
			{
				@Override
				protected void onResult(TPumpApplRanges result)
				{
					_fireAPIRequestFinishedNotification(REQUEST_APPLICATION_RANGES);
					_setSessionID(result.getSessionID());

					VSXPumpApplicationRanges applicationRanges = VSXDataMapper.getVSXPumpApplicationRanges(result);
					_currentLocalPumpApplicationRanges = applicationRanges;

					Intent intent = new Intent(VSXDataProvider.NOTIFICATION_APPLICATION_RANGES_READY);
					intent.putExtra(VSXDataProvider.NOTIF_PARAM_DATA, applicationRanges);
					intent.putExtra(VSXDataProvider.NOTIF_PARAM_REQUESTID, result.getRequestID());
					LocalBroadcastManager.getInstance(null).sendBroadcast(intent);
				}

				@Override
				public void onError(Exception ex)
				{
					VSXDataProvider.this._handleException(ex);
				}
			});
		}
	}
	
	//########################################################################################
	// SEARCH FOR PUMPS
	//########################################################################################
	
	private static final String REQUEST_SEARCH_FOR_PUMPS = "RequestIdentifier_SearchForPumps";

	private static final String NOTIFICATION_PUMP_SEARCH_DATA_READY = "VSXDP_NOTIF_PUMP_SEARCH_DATA_Received";

	
	/**
	 * @param rangeID: this is the value of the range id attribute in the xml of TPumpApplRanges we got from GetPumpApplRanges
	 * @param pumpSeries: this is a vector of VSXPumpSeries containing the pump series you want to restrict the found results to.
	 * @param dutypoints: this is the vector of dutypoints the range of applications is specified by.
	 * @param circuit: this is the circuit object used specifying if any number of pumps or only one pump has to be selected and to specify a standby pump inclusion/exclusion.
	 */
	public void requestSearchForPumpsByApplicationRangeID(String rangeID, List<VSXPumpSeries> pumpSeries, Vector<VSXDutypoint> dutypoints, VSXCircuit circuit, TPictureSize picSize, PowerSupply power, String requestID)
	{
        // pumpSeries and circuit must not be null. The range ID, duty points and series
        // restriction go into one application search; the result is handled by the shared search
        // handler.
        if (canAccessInternet())
		{
			String productClass = "";
			String circuitType = "";
			
			Vector<TSearchSeries> searchSeries = new Vector<TSearchSeries>(pumpSeries.size());

			// The product class sent is the class of the last series in the list. With an empty
			// list it stays an empty string and the search series list is empty.
			for (VSXPumpSeries series : pumpSeries)
			{
				TSearchSeries currentSOPTSearchSeries = new TSearchSeries();
				currentSOPTSearchSeries.setName(series.getName());
				currentSOPTSearchSeries.setSupplier(series.getSupplier());
				currentSOPTSearchSeries.setCategory(series.getCategory());
				searchSeries.add(currentSOPTSearchSeries);
				productClass = series.getCls(); // TODO: does this make sense?
			} // of for

			Vector<TDutyPoint> dutyPointList = VSXDataMapper.getTDutyPointsFromItems(dutypoints);

			TSearchApplication application = new TSearchApplication();
			application.setApplRangeID(rangeID);
			application.setDutypoints(dutyPointList);
			application.setSearchSeries(searchSeries);
			application.setProdCls(productClass);
			// The circuit supplies the any-count flag, the minimum pump count and the standby
			// flag; its circuit type is converted to the service's string form.
			application.setAnyCount(circuit.getAllowAnyCount());
			application.setPumpCount(circuit.getMinCount());
			application.setStandbyPump(circuit.getAllowStandby());
			circuitType = VSXDataMapper.getSpaixStringForCircuitType(circuit.getCircuitType());
			application.setCircuitType(circuitType);
			
			TSearchForPumps request = new TSearchForPumps();
			request.setSessionID(_sessionId);
			request.setRequestID(requestID);
			request.setByApplication(application);
			// Only one search mode is set per request. Here it is the application search, with the
			// number/name and product series modes explicitly null.
			request.setByNumberOrName(null);
			request.setByProductSeries(null);
			request.setPowerSupply(VSXDataMapper.getSpaixPowerSupplyIdentifierFromValue(power));
			request.setPicSize(picSize);
			// The service is given 10 seconds, the same timeout used by the other two search
			// variants.
			request.setTimeoutSeconds(10);
			
			_fireAPIRequestStartedNotification(REQUEST_SEARCH_FOR_PUMPS);

			_spaixService.SearchForPumps(request, _searchForPumpsResultHandler);
		}
	}
	
	/**
	 * Searches by a single series, sending its class, name, supplier and category. Unlike the
	 * application-range search, no picture size is set.
	 */
	public void requestSearchForPumpsByPumpSeries(VSXPumpSeries pumpSeries, PowerSupply power, String requestID)
	{
        if (canAccessInternet())
		{
			TSearchProductSeries soapSearchProductSeries = new TSearchProductSeries();

			soapSearchProductSeries.setProdCls(pumpSeries.getCls());
			soapSearchProductSeries.setName(pumpSeries.getName());
			soapSearchProductSeries.setSupplier(pumpSeries.getSupplier());
			soapSearchProductSeries.setCategory(pumpSeries.getCategory());
			
			TSearchForPumps request = new TSearchForPumps();
			request.setSessionID(_sessionId);
			request.setRequestID(requestID);
			request.setByApplication(null);
			request.setByNumberOrName(null);
			request.setByProductSeries(soapSearchProductSeries);
			request.setPowerSupply(VSXDataMapper.getSpaixPowerSupplyIdentifierFromValue(power));
			request.setTimeoutSeconds(10);
			
			_fireAPIRequestStartedNotification(REQUEST_SEARCH_FOR_PUMPS);
			_spaixService.SearchForPumps(request, _searchForPumpsResultHandler);
		}
	}


	/**
	 * Free-text search by item number or name. Result handling, caching and the notification are
	 * shared with the other two search variants.
	 */
	public void requestSearchForPumpsByPumpNumberOrName(String nameOrIdentifier, PowerSupply power, String requestID)
	{
        if (canAccessInternet())
		{
			TSearchItemNoOrName soapSearchItemNoOrName = new TSearchItemNoOrName();
			soapSearchItemNoOrName.setSearchFor(nameOrIdentifier);

			TSearchForPumps searchRequest = new TSearchForPumps();
			searchRequest.setSessionID(_sessionId);
			searchRequest.setRequestID(requestID);
			searchRequest.setByApplication(null);
			searchRequest.setByProductSeries(null);
			searchRequest.setByNumberOrName(soapSearchItemNoOrName);
			searchRequest.setPowerSupply(VSXDataMapper.getSpaixPowerSupplyIdentifierFromValue(power));
			searchRequest.setTimeoutSeconds(10);
			
			_fireAPIRequestStartedNotification(REQUEST_SEARCH_FOR_PUMPS);
			_spaixService.SearchForPumps(searchRequest, _searchForPumpsResultHandler);
		}
	}
	
	//########################################################################################
	// GET PUMP DETAILS BY PUMP ID
	//########################################################################################
	
	private static final String REQUEST_GET_PUMP_DETAILS = "RequestIdentifier_GetPumpDetails";

	private static final String NOTIFICATION_PUMP_DETAIL_DATA_READY = "VSXDP_NOTIF_PUMP_DETAIL_DATA_Received";
	
	/**
	 * Common completion for details and configure-pump results. It caches the details, fills in
	 * the product name from the cached search result when one exists, then sends the finished
	 * notification for REQUEST_GET_PUMP_DETAILS and the details-ready broadcast with the given
	 * request ID.
	 */
	private void _receivedNewPumpDetails(VSXPumpDetails thePumpDetails, String requestId, boolean reconfiguredPump)
	{
		_currentLocalDataPumpDetails = thePumpDetails;

		// we also store the productname if one exists
		if ((_currentLocalDataPumpSearchResult != null) && (!reconfiguredPump))
		{
			VSXPumpDetails pumpDetail = _currentLocalDataPumpSearchResult.pumpForID(_currentLocalDataPumpDetails.getID());
			_currentLocalDataPumpDetails.setProductName(pumpDetail.getProductName());
		}
		else if ((_currentLocalDataPumpDetails != null) && (_currentLocalDataPumpSearchResult != null))
		{
			String productName = thePumpDetails.getProductNameByColumnId(_currentLocalDataPumpSearchResult.getProductNameColumnId());
			_currentLocalDataPumpDetails.setProductName(productName);
		}

		_fireAPIRequestFinishedNotification(REQUEST_GET_PUMP_DETAILS);

		Intent intent = new Intent(VSXDataProvider.NOTIFICATION_PUMP_DETAIL_DATA_READY);
		intent.putExtra(VSXDataProvider.NOTIF_PARAM_DATA, thePumpDetails);
		intent.putExtra(VSXDataProvider.NOTIF_PARAM_REQUESTID, requestId);
		LocalBroadcastManager.getInstance(null).sendBroadcast(intent);
	}
	
	/**
	 * what is mapped to the service's detail identifiers. Errors reported by the service are
	 * attached to the details instead of failing the request, so the details are cached and
	 * broadcast either way.
	 */
	public void requestGetPumpsDetailsByPumpID(String pumpID, DetailsOfInterestSpecifier what, String requestID)
	{
        if (canAccessInternet())
		{
			TGetPumpDetails request = new TGetPumpDetails();

			request.setSessionID(_sessionId);
			request.setRequestID(requestID);
			request.setPumpID(pumpID);

			request.setDetailsOfInterest(VSXDataMapper.getSpaixDetailsOfInterestIdentifier(what));

			_fireAPIRequestStartedNotification(REQUEST_GET_PUMP_DETAILS);
			_spaixService.GetPumpDetails(request, _spaixService.new GetPumpDetailsResultHandler()
			{
				@Override
				protected void onResult(TPumpDetails result)
				{
					_fireAPIRequestFinishedNotification(REQUEST_GET_PUMP_DETAILS);
					_setSessionID(result.getSessionID());

					VSXPumpDetails theVSXPumpDetails = VSXDataMapper.getVSXPumpDetailsWithDataItem(result);

					Vector<VSXErrorDescription> vsxErrorArray = VSXDataMapper.getVSXErrorDescriptionWithDataItem(result.getErrors());
					if ((vsxErrorArray != null) && (vsxErrorArray.size() > 0))
						theVSXPumpDetails.setWarningsAndErrors(vsxErrorArray);

					_receivedNewPumpDetails(theVSXPumpDetails, result.getRequestID(), false);
				}

				@Override
				protected void onError(Exception ex)
				{
					VSXDataProvider.this._handleException(ex);
				}
			});
		}
	}
	
	//########################################################################################
	// GET PUMP TAB DATA
	//########################################################################################
	
	private static final String REQUEST_GETPUMPTABDATA ="RequestIdentifier_GetProductDataGroup";
	
	public static final String NOTIFICATION_PUMP_PRODUCT_DATA_GROUP_READY = "VSXDP_NOTIF_PUMP_PRODUCT_DATA_GROUP_Received";


	/**
	 * Either settings object may be null. The diagram overload passes no dimensions, the
	 * dimensions overload passes no diagram settings, and both are handed to the mapper as they
	 * are.
	 */
	private TGetPumpTabData _createTGetPumpTabData(ProductDataGroupIdentifier identifier, VSXDiagramSettings settings, VSXDimensionsSettings theDimensions, String pumpID, String requestID)
	{
		TGetPumpTabData request = new TGetPumpTabData();
		request.setSessionID(_sessionId);
		request.setRequestID(requestID);
		request.setPumpID(pumpID);
		request.setTabID(VSXDataMapper.getSpaixIDFromProductDataGroupIdentifier(identifier));
		request.setDiagramTab(VSXDataMapper.getTDiagramTabSettingsFromVSXType(settings));
		request.setDimensionsTab(VSXDataMapper.getTDimensionsTabSettingsFromVSXType(theDimensions));

		return request;
	}
	
	/**
	 * The result payload is a mapped product data group; the pump-tab request identifier is used
	 * for both started and finished notifications.
	 */
	public void requestGetPumpTabData(ProductDataGroupIdentifier identifier, VSXDiagramSettings settings, String pumpID, String requestID)
	{
        if (canAccessInternet())
		{
			TGetPumpTabData request = _createTGetPumpTabData(identifier, settings, null, pumpID, requestID);

			_fireAPIRequestStartedNotification(REQUEST_GETPUMPTABDATA);
			_spaixService.GetPumpTabData(request, _spaixService.new GetPumpTabDataResultHandler()
			{
				@Override
				protected void onResult(TPumpTabData result)
				{
					// The session ID is adopted before the cache update, and the finished
					// notification follows it.
					_setSessionID(result.getSessionID());

					VSXProductDataGroup dataGroup = VSXDataMapper.getVSXProductDataGroupWithDataItem(result);

					// The group is stored into whichever pump details are cached at that moment,
					// without comparing pump IDs, and replaces an earlier group with the same
					// identifier. With no cached details, or no mapped group, it is only
					// broadcast.
					if ((VSXDataProvider.this._currentLocalDataPumpDetails != null) && (dataGroup != null))
					{
						HashMap<ProductDataGroupIdentifier, VSXProductDataGroup> map = VSXDataProvider.this._currentLocalDataPumpDetails.getProductDataGroups();
						if (map != null)
							map.put(dataGroup.getProductDataGroupIdentifier(), dataGroup);
					}

					_fireAPIRequestFinishedNotification(REQUEST_GETPUMPTABDATA);

					Intent intent = new Intent(VSXDataProvider.NOTIFICATION_PUMP_PRODUCT_DATA_GROUP_READY);
					intent.putExtra(VSXDataProvider.NOTIF_PARAM_DATA, dataGroup);
					intent.putExtra(VSXDataProvider.NOTIF_PARAM_REQUESTID, result.getRequestID());
					LocalBroadcastManager.getInstance(null).sendBroadcast(intent);
				}

				@Override
				protected void onError(Exception ex)
				{
					VSXDataProvider.this._handleException(ex);
				}
			});
		}
	}

	/**
	 * Always requests the Dimensions group with the given dimension settings; caching and
	 * notification match the diagram overload.
	 */
	public void requestGetPumpTabData(VSXDimensionsSettings theDimensions, String pumpID, String requestID)
	{
        if (canAccessInternet())
		{
			TGetPumpTabData request = _createTGetPumpTabData(ProductDataGroupIdentifier.Dimensions, null, theDimensions, pumpID, requestID);
        
			_fireAPIRequestStartedNotification(REQUEST_GETPUMPTABDATA);
			_spaixService.GetPumpTabData(request, _spaixService.new GetPumpTabDataResultHandler()
			{
				@Override
				protected void onResult(TPumpTabData result)
				{
					_setSessionID(result.getSessionID());

					VSXProductDataGroup dataGroup = VSXDataMapper.getVSXProductDataGroupWithDataItem(result);

					if ((VSXDataProvider.this._currentLocalDataPumpDetails != null) && (dataGroup != null))
					{
						HashMap<ProductDataGroupIdentifier, VSXProductDataGroup> map = VSXDataProvider.this._currentLocalDataPumpDetails.getProductDataGroups();
						if (map != null)
							map.put(dataGroup.getProductDataGroupIdentifier(), dataGroup);
					}

					_fireAPIRequestFinishedNotification(REQUEST_GETPUMPTABDATA);

					Intent intent = new Intent(VSXDataProvider.NOTIFICATION_PUMP_PRODUCT_DATA_GROUP_READY);
					intent.putExtra(VSXDataProvider.NOTIF_PARAM_DATA, dataGroup);
					intent.putExtra(VSXDataProvider.NOTIF_PARAM_REQUESTID, result.getRequestID());
					LocalBroadcastManager.getInstance(null).sendBroadcast(intent);
				}

				@Override
				protected void onError(Exception ex)
				{
					VSXDataProvider.this._handleException(ex);
				}
			});
		}
	}
	
	//########################################################################################
	// CONFIGURE PUMP BY PUMP ID
	//########################################################################################

	public void requestConfigurePumpWithPumpId(String pumpId, HashMap<String,String> configurationEntries, String requestID)
	{
        // Applies configuration entries to a pump and asks for every detail back. The result
        // completes through _receivedNewPumpDetails with reconfiguredPump true, so the product
        // name comes from the new details.
        if (canAccessInternet())
		{
			TConfigurePump request = new TConfigurePump();

			// The configuration map is converted by the same mapper that builds unit entries for
			// configure settings.
			Vector<TSetConfigEntry> theUnitsToBeSet = VSXDataMapper.getTSetConfigListFromDictionary(configurationEntries);
			Vector<String> theSOPTDetailsOfInterest = VSXDataMapper.getSpaixDetailsOfInterestIdentifier(DetailsOfInterestSpecifier.Everything);

			request.setSessionID(_sessionId);
			request.setRequestID(requestID);
			request.setPumpID(pumpId);
			request.setConfigChanges(theUnitsToBeSet);
			request.setDetailsOfInterest(theSOPTDetailsOfInterest);

			// Started and finished notifications reuse REQUEST_GET_PUMP_DETAILS, so listeners
			// cannot tell this call apart from a details request by identifier.
			_fireAPIRequestStartedNotification(REQUEST_GET_PUMP_DETAILS);

			_spaixService.ConfigurePump(request, _spaixService.new ConfigurePumpResultHandler()
			{
				@Override
				protected void onResult(TPumpDetails result)
				{
					_fireAPIRequestFinishedNotification(REQUEST_GET_PUMP_DETAILS);

					_setSessionID(result.getSessionID());

					VSXPumpDetails theVSXPumpDetails = VSXDataMapper.getVSXPumpDetailsWithDataItem(result);

					Vector<VSXErrorDescription> vsxErrorArray = VSXDataMapper.getVSXErrorDescriptionWithDataItem(result.getErrors());
					if ((vsxErrorArray != null) && (vsxErrorArray.size() > 0))
						theVSXPumpDetails.setWarningsAndErrors(vsxErrorArray);

					_receivedNewPumpDetails(theVSXPumpDetails, result.getRequestID(), true);
				}

				@Override
				protected void onError(Exception ex)
				{
					VSXDataProvider.this._handleException(ex);
				}
			});
		}
	}
	
	//########################################################################################
	// Select PUMP
	//########################################################################################
	
	private static final String REQUEST_SELECTPUMP = "RequestIdentifier_SelectPump";

	public static final String NOTIFICATION_Project_SELECT_PUMP_READY = "VSXDP_NOTIF_Project_SELECT_PUMP_Received";


	/**
	 * The service answers with the project's items. They replace the line items and total of the
	 * cached current project when one exists, and the mapped line item result is broadcast.
	 */
	public void requestSelectPumpWithPumpId(String pumpId, String requestID)
	{
        if (canAccessInternet())
		{
			TSelectPump request = new TSelectPump();

			request.setPumpID(pumpId);
			request.setSessionID(_sessionId);
			request.setRequestID(requestID);

			_fireAPIRequestStartedNotification(REQUEST_SELECTPUMP);

			_spaixService.SelectPump(request, _spaixService.new SelectPumpResultHandler()
			{
				@Override
				protected void onResult(TProjectItems result)
				{
					_fireAPIRequestFinishedNotification(REQUEST_SELECTPUMP);

					_setSessionID(result.getSessionID());

					VSXLineItemsResult lineItemsResult = VSXDataMapper.getVSXProjectLineItemsFromDataObject(result);

					if (_currentProject != null)
					{
						_currentProject.setProjectLineItems(lineItemsResult.getLineItems());
						_currentProject.setProjectTotalEntries(lineItemsResult.getProjectTotalEntries());
					}

					Intent intent = new Intent(VSXDataProvider.NOTIFICATION_Project_SELECT_PUMP_READY);
					intent.putExtra(VSXDataProvider.NOTIF_PARAM_DATA, lineItemsResult);
					intent.putExtra(VSXDataProvider.NOTIF_PARAM_REQUESTID, result.getRequestID());
					LocalBroadcastManager.getInstance(null).sendBroadcast(intent);
				}

				@Override
				protected void onError(Exception ex)
				{
					VSXDataProvider.this._handleException(ex);
				}
			});
		}
	}
	
	//########################################################################################
	// Open Project
	//########################################################################################
	
	private static final String REQUEST_OPENPROJECT = "RequestIdentifier_OpenProject";

	public static final String NOTIFICATION_Project_OPENProject_READY = "VSXDP_NOTIF_Project_OPENProject_Received";

	/**
	 * Sends IgnoreUnsavedChanges as false. The mapped project replaces the current project, but
	 * the broadcast carries the raw TProjectInfo, unlike the new and save project notifications,
	 * which carry the mapped type.
	 */
	public void requestOpenProject(String projectID, String requestID)
	{
        if (canAccessInternet())
		{
			TOpenProject request = new TOpenProject();

			request.setSessionID(_sessionId);
			request.setID(projectID);
			request.setRequestID(requestID);
			request.setIgnoreUnsavedChanges(false);

			_fireAPIRequestStartedNotification(REQUEST_OPENPROJECT);

			_spaixService.OpenProject(request, _spaixService.new OpenProjectResultHandler()
			{
				@Override
				protected void onResult(TProjectInfo result)
				{
					_fireAPIRequestFinishedNotification(REQUEST_OPENPROJECT);
					_setSessionID(result.getSessionID());

					VSXProjectInfo project = VSXDataMapper.getVSXProjectInfoWithDataItem(result.getProject());
					_setCurrentProject(project);

					Intent intent = new Intent(VSXDataProvider.NOTIFICATION_Project_OPENProject_READY);
					intent.putExtra(VSXDataProvider.NOTIF_PARAM_DATA, result);
					intent.putExtra(VSXDataProvider.NOTIF_PARAM_REQUESTID, result.getRequestID());
					LocalBroadcastManager.getInstance(null).sendBroadcast(intent);
				}

				@Override
				public void onError(Exception ex)
				{
					VSXDataProvider.this._handleException(ex);
				}
			});
		}
	}

	//########################################################################################
	// New Project
	//########################################################################################

	private static final String REQUEST_NEWPROJECT = "RequestIdentifier_CreateNewProject";

	public static final String NOTIFICATION_Project_NEWProject_READY = "VSXDP_NOTIF_Project_NEWProject_Received";

	/**
	 * ignoreChangesBeingMade is passed through as IgnoreUnsavedChanges. The result's project is
	 * mapped twice, once for the cache and once for the broadcast payload.
	 */
	public void requestCreateNewProject(Boolean ignoreChangesBeingMade, String requestID)
	{
        if (canAccessInternet())
		{
			TNewProject request = new TNewProject();
			request.setSessionID(_sessionId);
			request.setRequestID(requestID);
			request.setIgnoreUnsavedChanges(ignoreChangesBeingMade);

			_fireAPIRequestStartedNotification(REQUEST_NEWPROJECT);
			_spaixService.NewProject(request, _spaixService.new NewProjectResultHandler()
			{
				@Override
				protected void onResult(TProjectInfo result)
				{
					_fireAPIRequestFinishedNotification(REQUEST_NEWPROJECT);
					_setSessionID(result.getSessionID());

					VSXProjectInfo project = VSXDataMapper.getVSXProjectInfoWithDataItem(result.getProject());
					_setCurrentProject(project);

					VSXProjectInfo theVSXProjectInfo = VSXDataMapper.getVSXProjectInfoWithDataItem(result.getProject());

					Intent intent = new Intent(VSXDataProvider.NOTIFICATION_Project_NEWProject_READY);
					intent.putExtra(VSXDataProvider.NOTIF_PARAM_DATA, theVSXProjectInfo);
					intent.putExtra(VSXDataProvider.NOTIF_PARAM_REQUESTID, result.getRequestID());
					LocalBroadcastManager.getInstance(null).sendBroadcast(intent);
				}

				@Override
				public void onError(Exception ex)
				{
					VSXDataProvider.this._handleException(ex);
				}
			});
		}			
	}

	//########################################################################################
	// Save Current Project
	//########################################################################################
	
	private static final String REQUEST_SAVEPROJECT = "RequestIdentifier_SaveProject";

	public static final String NOTIFICATION_Project_SAVEProject_READY = "VSXDP_NOTIF_Project_SAVEProject_Received";


	/**
	 * Saves under projectName with rename off and an empty save-as type. The project returned by
	 * the service becomes the current project, and that same object is the broadcast payload.
	 */
	public void requestSaveCurrentProject(String projectName, Boolean overwriteExisting, String requestID)
	{
        if (canAccessInternet())
		{
			TSaveProject request = new TSaveProject();

			request.setSessionID(_sessionId);
			request.setRequestID(requestID);
			request.setOverwriteExisting(overwriteExisting);
			request.setRenameProject(false);
			request.setSaveAs(projectName);
			request.setSaveAsType("");

			_fireAPIRequestStartedNotification(REQUEST_SAVEPROJECT);

			_spaixService.SaveProject(request, _spaixService.new SaveProjectResultHandler()
			{
				@Override
				protected void onResult(TProjectInfo result)
				{
					_fireAPIRequestFinishedNotification(REQUEST_SAVEPROJECT);
					_setSessionID(result.getSessionID());

					VSXProjectInfo project = VSXDataMapper.getVSXProjectInfoWithDataItem(result.getProject());
					_setCurrentProject(project);

					Intent intent = new Intent(VSXDataProvider.NOTIFICATION_Project_SAVEProject_READY);
					intent.putExtra(VSXDataProvider.NOTIF_PARAM_DATA, project);
					intent.putExtra(VSXDataProvider.NOTIF_PARAM_REQUESTID, result.getRequestID());
					LocalBroadcastManager.getInstance(null).sendBroadcast(intent);
				}

				@Override
				public void onError(Exception ex)
				{
					VSXDataProvider.this._handleException(ex);
				}
			});
		}
	}
	
	//########################################################################################
	// GET PROJECT LIST
	//########################################################################################
	
	private static final String REQUEST_GETPROJECTLIST = "RequestIdentifier_GetProjectList";

	public static final String NOTIFICATION_Project_ProjectLIST_READY = "VSXDP_NOTIF_Project_ProjectLIST_Received";
	

	/**
	 * A null filter sends empty strings for type, customer and project name. At most 20 projects
	 * are requested with full data rather than IDs only.
	 */
	public void requestProjectList(VSXProjectListFilter filter, String requestID)
	{
        if (canAccessInternet())
		{
			TGetProjectList request = new TGetProjectList();

			request.setSessionID(_sessionId);
			request.setRequestID(requestID);
			request.setFilterType((filter != null) ? filter.getType() : "");
			request.setFilterCustomer((filter != null) ? filter.getCustomer() : "");
			request.setFilterProjName((filter != null) ? filter.getProjectName() : "");
			request.setProjectIDsOnly(false);
			request.setMaxCount(20);

			_fireAPIRequestStartedNotification(REQUEST_GETPROJECTLIST);
			_spaixService.GetProjectList(request, _spaixService.new GetProjectListResultHandler()
			{
				@Override
				protected void onResult(TProjectList result)
				{
					_fireAPIRequestFinishedNotification(REQUEST_GETPROJECTLIST);
					_setSessionID(result.getSessionID());

					Vector<VSXProjectInfo> projectList = new Vector<VSXProjectInfo>();
					// A result without a project list yields an empty vector in the broadcast; the
					// list is not cached.
					if (result.getProjects() != null)
					{
						for (TProjectData soapProjectData : result.getProjects())
						{
							VSXProjectInfo theVSXProjectInfo = VSXDataMapper.getVSXProjectInfoWithDataItem(soapProjectData);
							projectList.add(theVSXProjectInfo);
						}  // of for
					}

					Intent intent = new Intent(VSXDataProvider.NOTIFICATION_Project_ProjectLIST_READY);
					intent.putExtra(VSXDataProvider.NOTIF_PARAM_DATA, projectList);
					intent.putExtra(VSXDataProvider.NOTIF_PARAM_REQUESTID, result.getRequestID());
					LocalBroadcastManager.getInstance(null).sendBroadcast(intent);
				}

				@Override
				public void onError(Exception ex)
				{
					VSXDataProvider.this._handleException(ex);
				}
			});
		}
	}
	
	//########################################################################################
	// GET PROJECT ITEMS
	//########################################################################################
	
	private static final String REQUEST_GETPROJECTITEMS = "RequestIdentifier_GetProjectItems";

	public static final String NOTIFICATION_Project_ProjectITEMS_READY = "VSXDP_NOTIF_Project_ProjectITEMS_Received";
	

	/**
	 * Only the picture size is set in the line item settings. The returned items replace those of
	 * the current project when there is one.
	 */
	public void requestGetProjectItems(TPictureSize pumpPictureSize, String requestID)
	{
        if (canAccessInternet())
		{
			TGetProjectItems request = new TGetProjectItems();

			request.setSessionID(_sessionId);
			request.setRequestID(requestID);

			TLineItemSettings settings = new TLineItemSettings();
			settings.setPicSize(pumpPictureSize);

			request.setSettings(settings);

			_fireAPIRequestStartedNotification(REQUEST_GETPROJECTITEMS);
			_spaixService.GetProjectItems(request, _spaixService.new GetProjectItemsResultHandler()
			{
				@Override
				protected void onResult(TProjectItems result)
				{
					_fireAPIRequestFinishedNotification(REQUEST_GETPROJECTITEMS);
					_setSessionID(result.getSessionID());

					VSXLineItemsResult projectItems = VSXDataMapper.getVSXProjectLineItemsFromDataObject(result);

					if (_currentProject != null)
					{
						_currentProject.setProjectLineItems(projectItems.getLineItems());
						_currentProject.setProjectTotalEntries(projectItems.getProjectTotalEntries());
					}

					Intent intent = new Intent(VSXDataProvider.NOTIFICATION_Project_ProjectITEMS_READY);
					intent.putExtra(VSXDataProvider.NOTIF_PARAM_DATA, projectItems);
					intent.putExtra(VSXDataProvider.NOTIF_PARAM_REQUESTID, result.getRequestID());
					LocalBroadcastManager.getInstance(null).sendBroadcast(intent);
				}

				@Override
				public void onError(Exception ex)
				{
					VSXDataProvider.this._handleException(ex);
				}
			});
		}
	}
	
	//########################################################################################
	// REMOVE PROJECT LINE ITEMS
	//########################################################################################
	
	private static final String REQUEST_EDITPROJECTITEMS = "RequestIdentifier_EditProjectItems";

	public static final String NOTIFICATION_Project_EDITProjectITEMS_READY = "VSXDP_NOTIF_Project_EDITProjectITEMS_Received";


	/**
	 * lineItems must not be null. The caller's items are changed in place: every quantity stays
	 * 0.0 after the call, whatever the outcome. An empty list sends an empty change list.
	 */
	public void requestRemoveProjectItems(Vector<VSXProjectLineItem> lineItems, String requestID)
	{
        if (canAccessInternet())
		{
			// First of all, we have to set the quantity of all these line items to zero, as this
			// will remove them from the project


			for (VSXProjectLineItem currentItem : lineItems)
				currentItem.setQuantity(0.0);

			// Each zeroed item is mapped to an edit entry, in the order of the list.
			Vector<TEditLineItem> itemsToChange = new Vector<TEditLineItem>();
			for (VSXProjectLineItem currentItem : lineItems)
			{
				TEditLineItem item = VSXDataMapper.getTEditLineItemFromVSXProjectLineItem(currentItem);
				itemsToChange.add(item);
			}

			TEditProjectItems request = new TEditProjectItems();

			request.setSessionID(_sessionId);
			request.setRequestID(requestID);
			request.setChanges(itemsToChange);

			_fireAPIRequestStartedNotification(REQUEST_EDITPROJECTITEMS);

			_spaixService.EditProjectItems(request, _spaixService.new EditProjectItemsResultHandler()
			{
				@Override
				protected void onResult(TProjectItems result)
				{
					_fireAPIRequestFinishedNotification(REQUEST_EDITPROJECTITEMS);

					_setSessionID(result.getSessionID());

					// The remaining items returned by the service replace those of the current
					// project and are broadcast.
					VSXLineItemsResult projectItems = VSXDataMapper.getVSXProjectLineItemsFromDataObject(result);

					if (_currentProject != null)
					{
						_currentProject.setProjectLineItems(projectItems.getLineItems());
						_currentProject.setProjectTotalEntries(projectItems.getProjectTotalEntries());
					}

					Intent intent = new Intent(VSXDataProvider.NOTIFICATION_Project_EDITProjectITEMS_READY);
					intent.putExtra(VSXDataProvider.NOTIF_PARAM_DATA, projectItems);
					intent.putExtra(VSXDataProvider.NOTIF_PARAM_REQUESTID, result.getRequestID());
					LocalBroadcastManager.getInstance(null).sendBroadcast(intent);
				}

				@Override
				public void onError(Exception ex)
				{
					VSXDataProvider.this._handleException(ex);
				}
			});
		}
	}

	/**
	 * Fills a search-style result from a SOAP container with columns and rows, and returns the
	 * same target object. If the columns or the rows are null, the target comes back unchanged.
	 * Rows become VSXPumpDetails built with the product-name column, subtitle column and subtitle
	 * unit found here.
	 */
	private VSXPumpSearchResult _tryToMapVSXPumpSearchParts(VSXPumpSearchResult targetObject, ColumnAndRowContainer soapDataObject)
	{
		
		if ((soapDataObject != null) && (soapDataObject.getColumns() != null) && (soapDataObject.getRows() != null))
		{
			int columnIDForIsProductNameFieldColumn = -1;

			int columnIDForProductSubtitle = -1;
			String subtitleColumnExtension = null;

			// The column vector is pre-filled with nulls up to the column count so that set can
			// place each column at its own ID. IDs must therefore be below that count. Example:
			// three columns with IDs 0, 1 and 2 fill a three-slot table.
			Vector<VSXSearchResultColumn> resultColumn = new Vector<VSXSearchResultColumn>(soapDataObject.getColumns().size());
			// create empty values for all entries...
			for (int i = 0; i < resultColumn.capacity(); i++)
				resultColumn.add(null);


			// Only a pump search result has a subtitle column. Its ID becomes the possible sort
			// column and is passed to every row mapping, and the unit of the column at that
			// position in the column list becomes the subtitle extension. Other containers keep -1
			// and null.
			if (soapDataObject instanceof TPumpSearchResult)
			{
				TPumpSearchResult tpumpResult = (TPumpSearchResult)soapDataObject;
				targetObject.setPossibleSortColumnId(tpumpResult.getSubtitleColumnID());
				columnIDForProductSubtitle = tpumpResult.getSubtitleColumnID().intValue();

				if ((tpumpResult.getColumns() != null) && (tpumpResult.getColumns().size() > 0) && (tpumpResult.getSubtitleColumnID().intValue() > -1))
					subtitleColumnExtension = tpumpResult.getColumns().get(tpumpResult.getSubtitleColumnID().intValue()).getUnit_ ();
			}


			for (Object columnObject : soapDataObject.getColumns())
			{
				TSearchResultColumn currentColumn = (TSearchResultColumn) columnObject;
				VSXSearchResultColumn vsxSearchResultColumn = VSXDataMapper.getVSXSearchResultColumnWithDataItem(currentColumn);

				int colIDNum = currentColumn.getID();

				// Columns with a negative ID are left out of the table and cannot be the
				// product-name column.
				if (colIDNum >= 0)
				{
					resultColumn.set(colIDNum, vsxSearchResultColumn);

					// If several columns are flagged as product name, the last one wins; if none
					// is, the product name column stays -1.
					if (currentColumn.getIsProductName ())
							columnIDForIsProductNameFieldColumn = currentColumn.getID();
				}

			}
			targetObject.setAllAvailableColumns(resultColumn);
			Vector<VSXPumpDetails> pumpsRows = new Vector<VSXPumpDetails>(soapDataObject.getRows().size());

			for (Object rowObject : soapDataObject.getRows())
			{
				TSearchResultRow currentRow = (TSearchResultRow) rowObject;
				VSXPumpDetails theVSXPumpDetails = VSXDataMapper.getVSXPumpDetailsWithDataItem(currentRow, columnIDForIsProductNameFieldColumn, columnIDForProductSubtitle, subtitleColumnExtension);
				pumpsRows.add(theVSXPumpDetails);
			}

			targetObject.setPumps(pumpsRows);
			// The product-name column stored here is what _receivedNewPumpDetails uses to name a
			// reconfigured pump.
			targetObject.setProductNameColumnId(columnIDForIsProductNameFieldColumn);
		} // of if

		return targetObject;
	}

	//########################################################################################
	// EDIT SELECTED PRODUCT
	//########################################################################################
	
	private static final String REQUEST_EDITSELECTEDPRODUCT = "RequestIdentifier_EditSelectedProduct";

	
	public static final String NOTIFICATION_Project_EDITSELECTEDPRODUCT_READY = "VSXDP_NOTIF_Project_EDITSELECTEDPRODUCT_Received";
	
	/**
	 * A null argument clears the cache; any other argument replaces the previous result.
	 */
	private void _storeCurrentLocalDataPumpSearchResult(VSXPumpSearchResult theVSXEditSelectedProductResult)
	{
		if (_currentLocalDataPumpSearchResult != null)
			_currentLocalDataPumpSearchResult = null;

		if (theVSXEditSelectedProductResult != null)
			_currentLocalDataPumpSearchResult = theVSXEditSelectedProductResult;
	}
	
	/**
	 * Unlike the pump search handler, columns and rows are mapped only when the result carries no
	 * errors; with errors the object holds only the ID and the errors. Either way it becomes the
	 * cached search result.
	 */
	public void requestEditSelectedProduct(String pumpId, TPictureSize picSize, String requestID)
	{
        if (canAccessInternet())
		{
			TEditSelectedProduct request = new TEditSelectedProduct();

			request.setSessionID(_sessionId);
			request.setRequestID(requestID);
			request.setID(pumpId);
			request.setPicSize(picSize);

			_fireAPIRequestStartedNotification(REQUEST_EDITSELECTEDPRODUCT);

			_spaixService.EditSelectedProduct(request, _spaixService.new EditSelectedProductResultHandler()
			{
				@Override
				protected void onResult(TEditorInfo result)
				{
					_fireAPIRequestFinishedNotification(REQUEST_EDITSELECTEDPRODUCT);

					_setSessionID(result.getSessionID());

					VSXEditSelectedProductResult theVSXEditSelectedProductResult = new VSXEditSelectedProductResult();
					
					theVSXEditSelectedProductResult.setID(result.getID());
					
					Vector<VSXErrorDescription> vsxErrorArray = VSXDataMapper.getVSXErrorDescriptionWithDataItem(result.getErrors());
					if ((vsxErrorArray != null) && (vsxErrorArray.size() > 0))
						theVSXEditSelectedProductResult.setWarningsAndErrors(vsxErrorArray);
					else
						theVSXEditSelectedProductResult = (VSXEditSelectedProductResult)_tryToMapVSXPumpSearchParts(theVSXEditSelectedProductResult, result);

					_storeCurrentLocalDataPumpSearchResult(theVSXEditSelectedProductResult);

					Intent intent = new Intent(VSXDataProvider.NOTIFICATION_Project_EDITSELECTEDPRODUCT_READY);
					intent.putExtra(VSXDataProvider.NOTIF_PARAM_DATA, theVSXEditSelectedProductResult);
					intent.putExtra(VSXDataProvider.NOTIF_PARAM_REQUESTID, result.getRequestID());
					LocalBroadcastManager.getInstance(null).sendBroadcast(intent);
				}

				@Override
				public void onError(Exception ex)
				{
					VSXDataProvider.this._handleException(ex);
				}
			});
		}
	}

	//########################################################################################
	// Get Project data as file
	//########################################################################################

	public final static String NOTIFICATION_Project_Get_Project_As_File_READY = "VSXDP_NOTIF_Project_Get_Project_As_File_Received";

	private final static String REQUEST_GETPROJECTASFILE = "RequestIdentifier_GetProjectAsFile";

	/**
	 * Unlike most requests, this one is sent without the network check. It asks for all export
	 * options with zip compression off.
	 */
	public void requestProjectDataAsFile(ProjectDataFileFormat fileFormat, String requestId)
	{
		TGetProjectAsFile params = new TGetProjectAsFile();
		params.setSessionID(_sessionId);
		params.setRequestID(requestId);
		params.setWhat(VSXDataMapper.getSpaixProjectDataFileFormatIdentifier(fileFormat));
		params.setAllowZipCompress(false);
		params.setOptions(VSXDataMapper.getSpaixProjectExportOptions(ProjectDataExportOptions.All));

		_fireAPIRequestStartedNotification(REQUEST_GETPROJECTASFILE);
		_spaixService.GetProjectAsFile(params, _spaixService.new GetProjectAsFileResultHandler()
		{
			@Override
			protected void onResult(TProjectAsFile result)
			{
				_fireAPIRequestFinishedNotification(REQUEST_GETPROJECTASFILE);
				_setSessionID(result.getSessionID());

				VSXProjectDataAsFile vsxData = new VSXProjectDataAsFile();
				Vector<VSXErrorDescription> errors = VSXDataMapper.getVSXErrorDescriptionWithDataItem(result.getErrors());
				// Errors are attached when the mapped list exists and the raw list is non-empty.
				if ((errors != null) && (result.getErrors().size() != 0))
						vsxData.setWarningsAndErrors(errors);

				// The URL and file type are set only when the file and its URL are present, so
				// listeners must handle a result that has neither.
				if ((result.getFile_() != null) && (result.getFile_().getUrl() != null))
				{
					vsxData.setProjectDataAsFileUrl(result.getFile_().getUrl());
					vsxData.setProjectFileExtension(result.getFile_().getFileType());
				} // of if

				Intent intent = new Intent(VSXDataProvider.NOTIFICATION_Project_Get_Project_As_File_READY);
				intent.putExtra(VSXDataProvider.NOTIF_PARAM_DATA, vsxData);
				intent.putExtra(VSXDataProvider.NOTIF_PARAM_REQUESTID, result.getRequestID());
				LocalBroadcastManager.getInstance(null).sendBroadcast(intent);
			}

			@Override
			public void onError(Exception ex)
			{
				VSXDataProvider.this._handleException(ex);
			}
		});
	}

	//###################################################################################
	//	ERROR HANDLING
	//###################################################################################

	public static final String NOTIFICATION_API_ERROR = "VSXDP_NOTIF_API_ERROR";

	/**
	 * A message containing the lowercase word guest maps to AUTHENTICATION_REQUIRED, and any other
	 * message, or null, gives UNKNOWN. The match is case-sensitive, so Guest alone does not count.
	 */
	private int _checkForAuthenticationError(String message)
	{
		int errorCode = VSXDataProviderAPIErrorCodes.UNKNOWN;

		if ((message != null) && (message.contains("guest")))
			errorCode = VSXDataProviderAPIErrorCodes.AUTHENTICATION_REQUIRED;

		return errorCode;
	}

	/**
	 * Single error path for every request handler. A SOAP fault whose fault string equals
	 * java.net.SocketTimeoutException ignoring case, or whose HTTP response contains an HTML tag,
	 * becomes a timeout message with code UNKNOWN. Other faults pass their fault string through
	 * the guest check. Any other exception is logged with its stack trace and broadcast through
	 * toString with code UNKNOWN. No finished notification is sent for the failed request.
	 */
	private void _handleException(Exception ex)
	{
		if (ex instanceof SoapFaultException)
		{
			String message;
			int errorCode = VSXDataProviderAPIErrorCodes.UNKNOWN;
			// Socket timeouts are reported either as fault string or as an HTML error page
			boolean timeoutErrorPage = false;

			String httpResponse = ((SoapFaultException) ex).getHttpResponse();
			if (httpResponse != null)
				timeoutErrorPage = httpResponse.contains("<html");

			if ((((SoapFaultException) ex).getFaultString().equalsIgnoreCase("java.net.SocketTimeoutException")) || (timeoutErrorPage))
				message = "Server connection timeout";

			else
			{
				SoapFaultException theSoapFaultException = (SoapFaultException) ex;
				message = theSoapFaultException.getFaultString();
				errorCode = _checkForAuthenticationError(message);
			}

			_fireAPIRequestErrorNotification(message, errorCode);
		}
		else
		{
			Log.e(TAG, "Unknown exception in VSXDataProvider!!! => "+ex.toString());
			ex.printStackTrace();

			_fireAPIRequestErrorNotification(ex.toString(), VSXDataProviderAPIErrorCodes.UNKNOWN);
		}
	}

	public static final String NOTIFICATION_API_REQUEST_STARTED = "VSXDP_NOTIF_API_REQUEST_STARTED";
	public static final String NOTIFICATION_API_REQUEST_FINISHED = "VSXDP_NOTIF_API_REQUEST_FINISHED";

	/**
	 * The payload is the request identifier constant, not the caller's request ID, so listeners
	 * can track which kind of call is in progress.
	 */
	private void _fireAPIRequestStartedNotification(String requestIdentifier)
	{
		Intent intent = new Intent(VSXDataProvider.NOTIFICATION_API_REQUEST_STARTED);
		intent.putExtra(VSXDataProvider.NOTIF_PARAM_DATA, requestIdentifier);
		LocalBroadcastManager.getInstance(null).sendBroadcast(intent);
	}

	/**
	 * Sent from result handlers only; failed requests produce an error broadcast instead.
	 */
	private void _fireAPIRequestFinishedNotification(String requestIdentifier)
	{
		Intent intent = new Intent(VSXDataProvider.NOTIFICATION_API_REQUEST_FINISHED);
		intent.putExtra(VSXDataProvider.NOTIF_PARAM_DATA, requestIdentifier);
		LocalBroadcastManager.getInstance(null).sendBroadcast(intent);
	}

	/**
	 * Static so that canAccessInternet can report NO_NETWORK without the instance. DATA carries
	 * the message and DATA_EXTRA the VSXDataProviderAPIErrorCodes value.
	 */
	private static void _fireAPIRequestErrorNotification(String errorMessage, int errorCode)
	{
		Intent intent = new Intent(VSXDataProvider.NOTIFICATION_API_ERROR);
		intent.putExtra(VSXDataProvider.NOTIF_PARAM_DATA, errorMessage);
	    intent.putExtra(VSXDataProvider.NOTIF_PARAM_DATA_EXTRA, errorCode);
		LocalBroadcastManager.getInstance(null).sendBroadcast(intent);
	}
}
