/*
 * Coordinates app startup and login as one shared instance. init binds it to the main layout's
 * context, builds the settings, image loader and project manager, points the data provider at the
 * configured web service URL and registers local broadcast receivers. The data provider answers
 * requests by broadcasting, so control runs through those receivers. The app setup request sent
 * from init reaches the setup receiver, which opens the login screen or logs in silently as a
 * guest; a successful login closes that screen, stores units and aligns the language with the
 * server. init must run before the getters or receivers are used, because they rely on the context
 * and settings it creates.
 */
package net.peltera.spaix4mobile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import java.util.HashMap;
import java.util.Locale;
import java.util.Vector;

import net.peltera.spaix4mobile.dataservices.VSXDataMapper;
import net.peltera.spaix4mobile.dataservices.VSXDataProvider;
import net.peltera.spaix4mobile.dataservices.VSXDataProviderAPIErrorCodes;
import net.peltera.spaix4mobile.dataservices.datamodel.CurrentSettingsSpecifier;
import net.peltera.spaix4mobile.dataservices.datamodel.LoginMethod;
import net.peltera.spaix4mobile.dataservices.datamodel.LogonMode;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXAppSetup;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXUserAccountSettings;
import net.peltera.spaix4mobile.dataservices.soap_generated.TUserData;
import net.peltera.spaix4mobile.dataservices.translation.VSXTranslationManager;
import net.peltera.spaix4mobile.utils.media.ImageLoader;
import net.peltera.spaix4mobile.views.projects.VSXProjectManager;

public class VSXAppDelegate {
	
	//
	// definitions
	//
	
	private final String RequestCloseSessionIdentifier = "AndroidAppCloseCurrentSession";
	/**
	 * Tag passed to every Log.d call in this class.
	 */
	public static final String LogCatFilter = "Spaix4Mobile";
	
	
	//
	// properties
	//
	
	private Context _context = null;
	/**
	 * Replaced on every init call, even when the rest of the state is kept.
	 */
	IMainLayout _rootLayout;
	private VSXAppSettings _appSettings = null;
	private ImageLoader _imageLoader = null;
	private VSXProjectManager _projectManager = null;
	/**
	 * Set by init and cleared by uninitialize; while false, the next init rebuilds everything
	 * whatever the context.
	 */
	private boolean _initialized = false;
	private static VSXAppDelegate _instance = null;
	/**
	 * Counts activities reported through increment and decrement; it never goes below zero.
	 */
	private int _activityCounter = 0;
	/**
	 * Stays true until _closeLoginGUI runs, so an init for a new context fetches the app setup
	 * again only while login is still pending.
	 */
	private boolean _showLoginScreen = true;

	
	
	//
	// creation/destruction
	//
	
	private VSXAppDelegate()
	{
		
		
		
	}
	
	public void incrementActivityCounter()
	{
		_activityCounter++;
		Log.d(LogCatFilter, "increment activity counter to: " + _activityCounter);
	}
	
	public void decrementActivityCounter()
	{
		_activityCounter --;
		
		// Clamps extra decrements, so a decrement at 0 goes to -1 and is reset to 0.
		if (_activityCounter < 0)
			_activityCounter = 0;
		
		if (_activityCounter == 0 )
		{
			
		}
		
		Log.d(LogCatFilter, "decrement activity counter to: " + _activityCounter);
	}
	
	/**
	 * Opens the login screen unconditionally, using the logon mode of the app setup already
	 * fetched from the server.
	 */
	public void performLogin()
	{
		Log.d(LogCatFilter, "Call perform login");
		
		Log.d(LogCatFilter, "App needs login");
		_openLoginScreen();

	}
	
	/**
	 * Created lazily on first call; all callers in this class reach the state through this shared
	 * instance.
	 */
	public static VSXAppDelegate getInstance() {
		
		if(null == _instance) {
			_instance = new VSXAppDelegate();
		}
		return _instance;
	}

	
	public void init(IMainLayout rootActivityContext) {

		
        _rootLayout = rootActivityContext;
		
		// Receivers are unregistered here while _context still holds the old context, before it is
		// replaced below.
		if (_initialized && _context != rootActivityContext.getContext()) {
			_unregisterNotifications();
		}
		
		// A repeated init with the same context only updates _rootLayout and keeps the settings,
		// loaders and receivers already built.
		if((!_initialized) || (_context != rootActivityContext.getContext())) {
			
			_context = (rootActivityContext != null ? rootActivityContext.getContext() : null);
			_appSettings = new VSXAppSettings(_context);
			
			_imageLoader = new ImageLoader(_context.getApplicationContext());
	        // Clears the image cache each time the objects are rebuilt for a new context.
	        _imageLoader.clearCache();
			
			_projectManager = new VSXProjectManager(_context);
			
			// Must follow the VSXAppSettings creation, which supplies the URL that all later data
			// provider requests go to.
			VSXDataProvider.getInstance().setWebserviceBaseUrl(_appSettings.getWebServiceUrl());
			
			VSXTranslationManager.getInstance().init(_context);
			
			VSXViewManager.getInstance().setMainLayoutInstance(rootActivityContext);
			
			_registerNotifications();
			
			// On first init the setup is always requested; on a later context change only while
			// the login screen is still pending. For example, a new activity after a completed
			// login skips the request.
			if ((!_initialized) || _showLoginScreen) {
				// the app setup is requested for the device locale
				String language = Locale.getDefault().toString();
				
				VSXDataProvider.getInstance().requestAppSetup(language);
				
			}
			
		}
		
		_initialized = true;

	}
	
	/**
	 * Loads the global UI strings in the current language; the language-change receiver repeats
	 * the same request.
	 */
	public void loadStartupDataFromServer()
	{
		//Load global resources
		_requestGlobalStringsFromServer();
		
	}
	
	/**
	 * Resetting _initialized makes the next init rebuild everything, even with the same context.
	 */
	public void uninitialize() {
		
		_unregisterNotifications();
		_initialized = false;
		
	}
	
	private void _unregisterNotifications() {
		
		LocalBroadcastManager.getInstance(_context).unregisterReceiver(_messageReceiverContinueAsRegisteredUser);
		
		LocalBroadcastManager.getInstance(_context).unregisterReceiver(_dataManagerNotification_loginSuccessful);
		LocalBroadcastManager.getInstance(_context).unregisterReceiver(_dataManagerNotification_reportApiError);
		LocalBroadcastManager.getInstance(_context).unregisterReceiver(_dataManagerNotification_apiRequestStarted);
		LocalBroadcastManager.getInstance(_context).unregisterReceiver(_dataManagerNotification_apiRequestFinished);
		LocalBroadcastManager.getInstance(_context).unregisterReceiver(_translationManager_languageChanged);
		LocalBroadcastManager.getInstance(_context).unregisterReceiver(_dataManagerNotification_getAppSetupRequestFinished);
		
	}
	
	/**
	 * Returns null until init has run, and likewise for the two getters below.
	 */
	public VSXAppSettings getAppSettings() {
		return _appSettings;
	}
	
	public ImageLoader getImageLoader() {
		return _imageLoader;
	}
	
	public VSXProjectManager getProjectsManager() {
		return _projectManager;
	}
	
	
	
	
	//
	// notification management
	//
	
	private void _registerNotifications() {
		
		// Receiver when a continue as registered user request has been requested
		LocalBroadcastManager.getInstance(_context).registerReceiver(_messageReceiverContinueAsRegisteredUser, new IntentFilter("LOGINVIEW_CONTINUE_AS_REGISTERED_USER"));
		
		// Receiver when a get app settings request has successfully finished
        LocalBroadcastManager.getInstance(_context).registerReceiver(_dataManagerNotification_getAppSetupRequestFinished, new IntentFilter("VSXDP_NOTIF_GETAPPSETUP_SUCCESSFUL"));
		
		// Receiver when a login request has successfully finished
		LocalBroadcastManager.getInstance(_context).registerReceiver(_dataManagerNotification_loginSuccessful, new IntentFilter("VSXDP_NOTIF_USERLOGIN_SUCCESSFUL"));
		// Receiver when a API error has occured
		LocalBroadcastManager.getInstance(_context).registerReceiver(_dataManagerNotification_reportApiError, new IntentFilter("VSXDP_NOTIF_API_ERROR"));
		// Receiver when a API request has been started
		LocalBroadcastManager.getInstance(_context).registerReceiver(_dataManagerNotification_apiRequestStarted, new IntentFilter("VSXDP_NOTIF_API_REQUEST_STARTED"));
		// Receiver when a API request has been finished 
		LocalBroadcastManager.getInstance(_context).registerReceiver(_dataManagerNotification_apiRequestFinished, new IntentFilter("VSXDP_NOTIF_API_REQUEST_FINISHED"));

        // The handler registered for the close-session broadcast has an empty body.
        LocalBroadcastManager.getInstance(_context).registerReceiver(_dataManagerNotification_closeSession, new IntentFilter("VSXDP_NOTIF_CLOSE_SESSION"));
		// Receiver when user changed language
		LocalBroadcastManager.getInstance(_context).registerReceiver(_translationManager_languageChanged, new IntentFilter("NOTIFICATION_LANGUAGE_CHANGED"));
	}


    /**
     * Handles a continue-as-guest request. On the first guest login it fetches unit settings
     * without logging in, closes the login screen, then applies the guest language before syncing.
     * Passing true keeps that local language instead of the user's stored one.
     */
    private BroadcastReceiver _messageReceiverContinueAsGuest = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            if ((VSXAppDelegate.getInstance().getAppSettings().isFirstGuestLogin())) {
            	VSXDataProvider.getInstance().requestCurrentSettings(CurrentSettingsSpecifier.Units, false, "RequestUnitsWithoutLogin" );
            }
            _closeLoginGUI();
            
            String guestLanguage = intent.getExtras().getString("guestlanguage");
            VSXTranslationManager.getInstance().setCurrentLanguage(guestLanguage);
            _sendLocalUserDataToServerForCurrentSession(true);
            
            
        }
    };

	private BroadcastReceiver _messageReceiverContinueAsRegisteredUser = new BroadcastReceiver() {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			
			// Reads username, password, guest flag and guest language from the intent extras sent
			// by the login view.
			String userName = intent.getExtras().getString("username");
			String userPassword = intent.getExtras().getString("password");
			boolean isGuestSession = intent.getExtras().getBoolean("isGuest");
			String guestSessionLanguage = intent.getExtras().getString("guestlanguage");
			
			_appSettings.setIsGuestSession(isGuestSession);
			if (isGuestSession)
				VSXTranslationManager.getInstance().setCurrentLanguage(guestSessionLanguage);
			
	    	// Credentials must be stored before _processUserLogin, which reads them back from the
	    	// settings rather than taking parameters.
	    	VSXAppDelegate.getInstance().getAppSettings().setUserName(userName);
	    	VSXAppDelegate.getInstance().getAppSettings().setPassword(userPassword);
	    		
	    	_processUserLogin();
			
		}
	};
	

	/**
	 * Runs once the app setup requested in init arrives, so getAppSetup is filled when the login
	 * screen is opened here.
	 */
	private BroadcastReceiver _dataManagerNotification_getAppSetupRequestFinished = new BroadcastReceiver() {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			
            //1) Request the available languages for the login dialog
            VSXDataProvider.getInstance().requestCurrentSettings(CurrentSettingsSpecifier.Language,false, "RequestLanguagesForLoginDialog");
            
            //2) Open the login screen, unless only guest logon is allowed
            
            VSXAppSetup currentAppSetup =  VSXDataProvider.getInstance().getAppSetup();
            
            // Any logon mode other than GuestOnly shows the login screen. GuestOnly stores empty
            // credentials and logs in directly, so no login screen appears.
            if(currentAppSetup.getLogonMode() != LogonMode.GuestOnly) {
            	performLogin();
            }
            else {
            	VSXAppDelegate.getInstance().getAppSettings().setUserName("");
                VSXAppDelegate.getInstance().getAppSettings().setPassword("");
                
              //do a silent login and login as guest user
                	_processUserLogin();
            }
            
			
		}
		
	};
	
	private BroadcastReceiver _dataManagerNotification_loginSuccessful = new BroadcastReceiver() {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			
			// The login response, carrying the user's settings such as units and language.
			TUserData theLoginResult = (TUserData) intent.getParcelableExtra("VSXDP_NOTIF_PARAM_DATA");
			
			VSXViewManager.getInstance().showUserFeedbackView(false, null);
			
			// Auto login is enabled only for registered sessions, as reported by the data
			// provider; a later _doAutoLoginIfPossible depends on this flag.
			if(!VSXDataProvider.getInstance().isGuestSession()) {
				_appSettings.setDoAutomaticLogin(true); //automatically login next time
			}
			
			_closeLoginGUI();
			
			// Converts the server's unit list to a map and stores it, so later syncs send these
			// units back.
			HashMap<String, String> dictUnitSettings = VSXDataMapper.hashMapFromUnitsList(theLoginResult.getUserSettings().getUnits());
			
			VSXAppDelegate.getInstance().getAppSettings().setUnits(dictUnitSettings);
			
	        // A registered user takes the language saved on the server, while a guest pushes the
	        // local language, currency and units to the server session.
	        if ( !_appSettings.isGuestSession()) 
	        {
	        	VSXTranslationManager.getInstance().setCurrentLanguage(theLoginResult.getUserSettings().getLanguage().getSelectedID());
	        }
	        else
	        {
	        	 _sendLocalUserDataToServerForCurrentSession(true);
	        }

			 
		}
	};	
	
	private BroadcastReceiver _dataManagerNotification_reportApiError = new BroadcastReceiver() 
	{
		@Override
		public void onReceive(Context context, Intent intent) 
		{
			String theErrorMessage = intent.getExtras().getString("VSXDP_NOTIF_PARAM_DATA");
			int theErrorCode = intent.getExtras().getInt("VSXDP_NOTIF_PARAM_DATA_EXTRA");
			
			//Error code 16 of a registered user's session: log in again
			if (theErrorCode == VSXDataProviderAPIErrorCodes.AUTHENTICATION_REQUIRED && VSXDataProvider.getInstance().isGuestSession() == false)
			{
				_processUserLogin();
				return;
			}
			
			if(theErrorMessage != null) {
				
				String theAlertTitle = VSXTranslationManager.getInstance().getStringForStringID("Error");
				
				// Falls back to the literal title when the translation is missing or shorter than
				// two characters, for example before the global strings have loaded.
				if(theAlertTitle == null || theAlertTitle.length() < 2) {
					theAlertTitle = "Error";
				}
				
	         	boolean ignoreEvent = false;
	        	
	        	Context currentActivity = VSXViewManager.getInstance().getMainAppContext(null);
	        	// Errors that arrive while the tab activity is paused are dropped rather than
	        	// shown over a background screen.
	        	if (currentActivity instanceof VSXTabLayoutActivity)
	        	{
	        		ignoreEvent = ((VSXTabLayoutActivity)currentActivity).isPaused();
	        	}
	        	
	        	if (!ignoreEvent)
	        	{
	        	
					// Hides the progress indicator first, so the message box is not shown under a
					// running spinner.
					VSXViewManager.getInstance().showUserFeedbackView(false, null);
	        	
					VSXViewManager.getInstance().showMessageBoxWithCaption(theAlertTitle, theErrorMessage, null);
	        	
	        	}
			}
		}
	};	
	
	private BroadcastReceiver _dataManagerNotification_apiRequestStarted = new BroadcastReceiver() 
	{	
		@Override
		public void onReceive(Context context, Intent intent) 
		{
			String theRequestIdentifier = intent.getExtras().getString("VSXDP_NOTIF_PARAM_DATA");
			
			// Requests tagged with this identifier do not show the progress indicator. Calling
			// equals on the literal also handles a null identifier, which then shows it.
			if (!"RequestIdentifier_CloseSession".equals(theRequestIdentifier))
			{
				VSXViewManager.getInstance().showUserFeedbackView(true, null);
			}
		}
	};	
	
	private BroadcastReceiver _dataManagerNotification_apiRequestFinished = new BroadcastReceiver() 
	{
		@Override
		public void onReceive(Context context, Intent intent) 
		{
			String theRequestIdentifier = intent.getExtras().getString("VSXDP_NOTIF_PARAM_DATA");

			// Mirrors the started handler, so the indicator is hidden only for requests that
			// showed it.
			if (!"RequestIdentifier_CloseSession".equals(theRequestIdentifier))
			{
				VSXViewManager.getInstance().showUserFeedbackView(false, null);
			}
		}
	};	
	
	
	private BroadcastReceiver _dataManagerNotification_closeSession = new BroadcastReceiver() 
	{
		
		@Override
		public void onReceive(Context context, Intent intent) 
		{
		}
	};		
	
	private BroadcastReceiver _translationManager_languageChanged = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			
			// Re-requests the global strings so they come back in the newly selected language.
			_requestGlobalStringsFromServer();
		}
	};

		
	//
	// private helpers
	//
	
	private void _sendLocalUserDataToServerForCurrentSession(boolean wasGuest)
	{
        
		// Currency stays empty when there is no current user or no currency setting.
		String currentUserCurrencyID="";
		String currentUserLanguageID= VSXTranslationManager.getInstance().getCurrentLanguage();
		// Captured before any language change below, so the server receives the language in effect
		// before the sync.
		String previousLanguageID= VSXTranslationManager.getInstance().getCurrentLanguage();
	
		
		VSXUserAccountSettings currentUser = VSXDataProvider.getInstance().getCurrentUser();
		
		if (currentUser !=null && currentUser.getUserSettings() != null)
		{
			if (currentUser.getUserSettings().getCurrency() != null) 
			{
				currentUserCurrencyID = VSXDataProvider.getInstance().getCurrentUser().getUserSettings().getCurrency().getSelectedID();
			}
			
			// Only a non-guest sync replaces the local language with the user's saved one and
			// applies it locally; with wasGuest true, language and previousLanguageID stay equal.
			if (!wasGuest && currentUser.getUserSettings().getLanguage() != null) 
			{
				currentUserLanguageID = VSXDataProvider.getInstance().getCurrentUser().getUserSettings().getLanguage().getSelectedID();
				VSXTranslationManager.getInstance().setCurrentLanguage(currentUserLanguageID);
			}
		}
		
        // Sends language, currency and the stored unit map in one configure request, tagged so its
        // response can be told apart.
        VSXDataProvider.getInstance().requestConfigureSettings(currentUserLanguageID, currentUserCurrencyID, VSXAppDelegate.getInstance().getAppSettings().getUnits(), previousLanguageID , "SyncLocalSettingsWithSessionSettings");
        
		
		
	}
	
	private void _closeLoginGUI()
	{
		//close login screen
		VSXAppSetup currentAppSetup =  VSXDataProvider.getInstance().getAppSetup();
		VSXViewManager.getInstance().showLoginScreen(false, currentAppSetup.getLogonMode());
		
		// Clearing the flag stops later init calls for new contexts from requesting the app setup
		// again.
		_showLoginScreen = false;
	}
	
	private void _openLoginScreen()
	{
	
		// Assumes the app setup has already been fetched, because its logon mode selects the login
		// screen variant.
		VSXAppSetup currentAppSetup =  VSXDataProvider.getInstance().getAppSetup();
		VSXViewManager.getInstance().showLoginScreen(true, currentAppSetup.getLogonMode());
		
	}
	
	private void _processUserLogin() {
		
		//
		// Do the login
		//
		
		VSXAppSettings appSettings = VSXAppDelegate.getInstance().getAppSettings();
		
		// Without settings no request is sent and nothing is broadcast back.
		if(appSettings != null) {
			
			String userName = appSettings.getUserName();
			String userPassword = appSettings.getPassword();
			
			// The result arrives asynchronously as a success or API error broadcast, not as a
			// return value.
			VSXDataProvider.getInstance().requestLogin(userName, userPassword, LoginMethod.LoginMethodBasicAuthentication);
			
		}

		//VSXDP_NOTIF_USERLOGIN_SUCCESSFUL is reacted upon in _dataManagerNotification_loginSuccessful
		
		
	}
	
	private void _doAutoLoginIfPossible() {
		
		VSXAppSettings settings = VSXAppDelegate.getInstance().getAppSettings();
		
		// Logs in only when a previous registered login set the auto-login flag; otherwise nothing
		// happens until the user acts.
		if(settings != null && settings.getDoAutomaticLogin()) {
			
			_processUserLogin();
			
		} //else wait for the user action
		
		
	}
	
	private void _requestGlobalStringsFromServer()
	{
		// All IDs go to the translation manager in a single request.
		Vector<String> stringIDList = new Vector<String>();
		
		stringIDList.add("Ausw");
		stringIDList.add("Projs");
		stringIDList.add("Einst");
		stringIDList.add("FREQ");
		stringIDList.add("Spr");
		stringIDList.add("HINWEIS");
		stringIDList.add("HydrA");
		stringIDList.add("ProdB");
        stringIDList.add("PumpS");
        stringIDList.add("Continue");
        stringIDList.add("true");
        stringIDList.add("false");
        stringIDList.add("Error");
       stringIDList.add("SearchExec");
        stringIDList.add("Retrieving");
        stringIDList.add("LoginRequired");
        stringIDList.add("Search");
        stringIDList.add("Einh");
        stringIDList.add("Gast");
        stringIDList.add("InfoPumpS_1");
        stringIDList.add("PumpS");
        stringIDList.add("APPRANGE");
        stringIDList.add("Baur");
        stringIDList.add("PumpEmpf");
        stringIDList.add("moreRes");
        stringIDList.add("SuchE");
        stringIDList.add("SortingCriteria");
        stringIDList.add("unsort");
        stringIDList.add("Sp");
        stringIDList.add("Hinzu");
        stringIDList.add("Active");
        stringIDList.add("InActive");
        stringIDList.add("CcOk");
        stringIDList.add("NeuPrj");
        stringIDList.add("AktPrj");
        stringIDList.add("mpsPrName");
        stringIDList.add("PpSel");
        stringIDList.add("BtnMain");
        stringIDList.add("Bee");
        stringIDList.add("MsgExit");
        stringIDList.add("MsgFreqChgSearchAgain");
        stringIDList.add("DwnldFile");
        stringIDList.add("DataSheetPdf");
        stringIDList.add("Failed");
        stringIDList.add("updDownload");
        stringIDList.add("SINGLE");
        stringIDList.add("PARALLEL");
        stringIDList.add("SERIES");
        stringIDList.add("TWINPUMPRES");
        stringIDList.add("TWINPUMPSUM");
        stringIDList.add("DrukEA");
		
		VSXTranslationManager.getInstance().requestStringTranslationWithStringIDsToBeTranslated(stringIDList);
	}
}
