/*
 * Login screen that lets a user sign in with name and password or continue as a guest, and lets
 * them pick the UI language. Every path ends in performLogin, which broadcasts a local intent with
 * the credentials instead of calling a service itself. While the screen is started, four local
 * receivers listen to the data provider: current settings fill the language spinner, request start
 * and finish show and hide a progress dialog, and API errors hide it and show an alert. Receivers
 * are registered in onStart and removed in onStop or on back.
 */
package net.peltera.spaix4mobile.views;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;
import java.util.Vector;

import net.peltera.spaix4mobile.R;
import net.peltera.spaix4mobile.VSXAppDelegate;
import net.peltera.spaix4mobile.VSXAppSettings;
import net.peltera.spaix4mobile.VSXFragmentActivity;
import net.peltera.spaix4mobile.VSXViewManager;
import net.peltera.spaix4mobile.adapter.TOptionsEntryAdapter;
import net.peltera.spaix4mobile.converter.TOptionsEntryDisplayConverter;
import net.peltera.spaix4mobile.dataservices.VSXDataProvider;
import net.peltera.spaix4mobile.dataservices.datamodel.LogonMode;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXAppSetup;
import net.peltera.spaix4mobile.dataservices.soap_generated.TConfigOption;
import net.peltera.spaix4mobile.dataservices.soap_generated.TCurrentSettings;
import net.peltera.spaix4mobile.dataservices.soap_generated.TOptionEntry;
import net.peltera.spaix4mobile.dataservices.soap_generated.TUserSettings;
import net.peltera.spaix4mobile.dataservices.translation.VSXTranslationManager;

public class VSXLoginActivity extends VSXFragmentActivity{

	public static final String Parameter_LogonMode = "Parameter_LogonMode";
	/**
	 * Action of the broadcast that performLogin sends for both registered and guest logins; the
	 * isGuest extra tells them apart.
	 */
	public static final String NOTIFICATION_LOGINVIEW_CONTINUE_AS_REGISTERED_USER = "LOGINVIEW_CONTINUE_AS_REGISTERED_USER";
	public static final String NOTIFICATION_LOGINVIEW_CONTINUE_AS_GUEST = "LOGINVIEW_CONTINUE_AS_GUEST";
	
	private ApiErrorReceiver _dataManagerNotification_reportApiError;
	private ApiRequestStartedReceiver _dataManagerNotification_apiRequestStarted;
	private ApiRequestFinishedReceiver _dataManagerNotification_apiRequestFinished;
	
	/**
	 * Fills the language spinner when the data provider broadcasts current settings in the
	 * VSXDP_NOTIF_PARAM_DATA extra; a missing payload is ignored.
	 */
	private BroadcastReceiver _dataManagerNotification_currentSettingsReceived =
			new BroadcastReceiver()
			{
				@Override
				public void onReceive( Context ctx, Intent intent )
				{
					TCurrentSettings theCurrentSettings = (TCurrentSettings) intent.getParcelableExtra("VSXDP_NOTIF_PARAM_DATA");
					
					if( theCurrentSettings != null )
					{
						_initLanguageSpinner(theCurrentSettings);
					}
				}
			}; 
			
	/**
	 * At most one progress dialog exists at a time, because _showUserFeedbackView dismisses the
	 * old one before showing another.
	 */
	private ProgressDialog _progressDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		
	    super.onCreate(savedInstanceState);
	    	    
	    // The custom title must be requested before setContentView, otherwise Android throws; the
	    // title layout itself is set after it.
	    requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
	    
	    setContentView(R.layout.activity_vsxlogin);

	    getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.titlebar_layout);
	    	    
	    // The receivers are only created here; they are registered in onStart.
	    _dataManagerNotification_reportApiError = new ApiErrorReceiver(this);
	    _dataManagerNotification_apiRequestStarted = new ApiRequestStartedReceiver(this);
        _dataManagerNotification_apiRequestFinished = new ApiRequestFinishedReceiver(this);
        
        // in "logon only" mode the guest login box is hidden
	    VSXDataProvider theProvider = VSXDataProvider.getInstance();
	    VSXAppSetup appSetup = theProvider.getAppSetup();
        // INVISIBLE hides the guest box but keeps its space in the layout.
        if (appSetup.getLogonMode() == LogonMode.LogonOnly)
        {
        	findViewById(R.id.guest_user_group_box).setVisibility(View.INVISIBLE);		        	
        }   
	    
	    _buildGUI();
	}

	/**
	 * Logs in as a registered user with the stored name and password, but only when automatic
	 * login is switched on; with no settings object nothing happens.
	 */
	private void _doAutoLoginIfPossible()
	{
		VSXAppSettings setting = VSXAppDelegate.getInstance().getAppSettings();
		if( setting != null )
		{
			boolean needsAutologin = setting.getDoAutomaticLogin();
			if( needsAutologin )
			{
				String username = setting.getUserName();
				String pwd = setting.getPassword();
				
				this.performLogin(username, pwd, false, null);
			}
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.vsxlogin, menu);
		return true;
	}

	@Override
	protected void onStart()
	{
	    super.onStart();
	    
	    // All four receivers are registered before _doAutoLoginIfPossible runs at the end of
	    // onStart, so the screen is already listening when that login starts.
	    LocalBroadcastManager.getInstance(this).registerReceiver(
	    		this._dataManagerNotification_currentSettingsReceived,
	    		new IntentFilter("VSXDP_NOTIF_CURRENT_SETTINGS"));

	    LocalBroadcastManager.getInstance(this).registerReceiver(
	    		this._dataManagerNotification_reportApiError,
	    		new IntentFilter("VSXDP_NOTIF_API_ERROR"));
		  
	    LocalBroadcastManager.getInstance(this).registerReceiver(
	    		_dataManagerNotification_apiRequestStarted,
	    		new IntentFilter("VSXDP_NOTIF_API_REQUEST_STARTED"));
  
      LocalBroadcastManager.getInstance(this).registerReceiver(
	    		_dataManagerNotification_apiRequestFinished,
	    		new IntentFilter("VSXDP_NOTIF_API_REQUEST_FINISHED"));
      
    // Runs on every start, including a return to this screen, not only after creation.
    _doAutoLoginIfPossible();
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		// Dismisses any progress dialog when the screen leaves the foreground.
		_showUserFeedbackLogin(false);
	}
	
	@Override
	protected void onStop()
	{
		super.onStop();
		// Undoes the registrations made in onStart.
		_unregisterNotifications();
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}
	
	@Override
	public void onBackPressed()
	{
	   // The receivers are removed first, so no dialog or alert on this screen reacts to the guest
	   // login broadcast just before the activity finishes.
	   _unregisterNotifications();
	      
	   // continue as guest when leaving the login view
	   
	   String languageID = VSXAppDelegate.getInstance().getAppSettings().getLanguage();
	   _continueAsGuest(languageID);

	   super.onBackPressed();
	}

	/**
	 * Removes the four receivers registered in onStart; it is called from both onStop and
	 * onBackPressed.
	 */
	private void _unregisterNotifications()
	{
		LocalBroadcastManager.getInstance(this).unregisterReceiver(_dataManagerNotification_currentSettingsReceived);
		LocalBroadcastManager.getInstance(this).unregisterReceiver(_dataManagerNotification_reportApiError);
		LocalBroadcastManager.getInstance(this).unregisterReceiver(_dataManagerNotification_apiRequestStarted);
		LocalBroadcastManager.getInstance(this).unregisterReceiver(_dataManagerNotification_apiRequestFinished);
	}
	
	@Override
	protected void registerTranslationIDs(Vector<String> idContainer)
	{
		idContainer.add("Anmeld");
		idContainer.add("NAME");
		idContainer.add("Pwd");
		idContainer.add("Gast");
		idContainer.add("RememberMe");
		idContainer.add("LoginRequired");
		idContainer.add("AktSpr");
		idContainer.add("Continue");
		idContainer.add("createaccount");
	}
	
	@Override
 	protected void translationStringsReceived()
	{
		TextView txtRegUserCaption = (TextView) findViewById(R.id.label_registered_user_caption);
		txtRegUserCaption.setText( VSXTranslationManager.getInstance().getStringForStringID("Anmeld") );
		
		TextView txtUserName = (TextView) findViewById(R.id.label_user_name);
		txtUserName.setText( VSXTranslationManager.getInstance().getStringForStringID("NAME") );
		
		TextView txtPasswd = (TextView) findViewById(R.id.label_user_password);
		txtPasswd.setText( VSXTranslationManager.getInstance().getStringForStringID("Pwd") );

		Button continueWithLoginButton = (Button) findViewById(R.id.btn_continue_with_login);
		continueWithLoginButton.setText( VSXTranslationManager.getInstance().getStringForStringID("Continue") );
		
		TextView txtGuest = (TextView) findViewById(R.id.label_guest_login_caption);
		txtGuest.setText( VSXTranslationManager.getInstance().getStringForStringID("Gast") );
		
		Button continueAsGuestButton = (Button) findViewById(R.id.btn_continue_as_guest_button);
		continueAsGuestButton.setText( VSXTranslationManager.getInstance().getStringForStringID("Continue") );

    Button btnRegisterUser = (Button) findViewById(R.id.btn_register_new_user);
    btnRegisterUser.setText( VSXTranslationManager.getInstance().getStringForStringID("createaccount") );
	}
	
	/**
	 * Binds the languages from the server's user settings to the spinner and preselects the
	 * translation manager's current language; each later pick switches that language. A null
	 * spinner, settings object or user settings leaves the spinner untouched.
	 */
	private void _initLanguageSpinner(TCurrentSettings theCurrentSettings)
	{
		Spinner spinner = (Spinner)findViewById(R.id.cbb_available_languages);
		
		if( spinner != null && theCurrentSettings != null )
		{
			// get the languages ...
			TUserSettings usettings = theCurrentSettings.getUserSettings();
			
			if( usettings != null )
			{
				TConfigOption langOption = usettings.getLanguage();
				
				if( langOption != null )
				{
					List<TOptionEntry> entries = langOption.getEntries();
					final TOptionsEntryAdapter languageAdapter = new TOptionsEntryAdapter(getLayoutInflater(), entries, new TOptionsEntryDisplayConverter());
					
					spinner.setAdapter(languageAdapter);
					String strLanguageIDFromLastAppSession = VSXTranslationManager.getInstance().getCurrentLanguage();
					languageAdapter.setSelectedPosition(strLanguageIDFromLastAppSession, spinner);

					// The listener is attached after the preselection; Android may still deliver
					// the initial selection here, which sets the language to the preselected
					// entry.
					spinner.setOnItemSelectedListener
					(
						new OnItemSelectedListener() 
						{
					        public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id)
					        {
					        	TOptionEntry newSelectedLangage = (TOptionEntry)languageAdapter.getItem(position);
					        	
					        	if( newSelectedLangage != null )
					        	{
					        		VSXTranslationManager.getInstance().setCurrentLanguage( newSelectedLangage.getValueID() );
					        	}
					        }

					        public void onNothingSelected(AdapterView<?> parentView) {
					        }

					    }
					);
				}
				// Enabled once user settings exist, even if they carry no language option;
				// _buildGUI disables it until then.
				spinner.setEnabled(true);
			}
		}
	}
	
	private void _buildGUI()
	{
		EditText txtUserName = (EditText) findViewById(R.id.txt_user_name);
		
		if( txtUserName != null )
		{
			// Prefills the stored user name; the password field starts empty.
			txtUserName.setText( VSXAppDelegate.getInstance().getAppSettings().getUserName() );
		}
		
		EditText txtUserPassword = (EditText) findViewById(R.id.txt_user_password);
		
		// list of languages
		Spinner spinner = (Spinner)findViewById(R.id.cbb_available_languages);
		if( spinner != null )
		{
			// Stays disabled until current settings arrive and _initLanguageSpinner enables it.
			spinner.setEnabled(false);
		}
		
		Button continueWithLoginButton = (Button) findViewById(R.id.btn_continue_with_login); // registered user
		continueWithLoginButton.setOnClickListener
		(
			new OnClickListener()
			{
				@Override
				public void onClick(View arg0)
				{
					// Both texts are passed on as they are; _continueWithLogin drops the attempt
					// if either is empty.
					if( txtUserName.getText() != null && txtUserPassword.getText() != null )
					{
						_continueWithLogin( txtUserName.getText().toString(), txtUserPassword.getText().toString() );
					}
				}		
			}	
		);

		Button continueAsGuestButton = (Button) findViewById(R.id.btn_continue_as_guest_button); // guest
		continueAsGuestButton.setOnClickListener
		(
			new OnClickListener()
			{
				@Override
				public void onClick(View arg0)
				{
					// The guest language comes from the stored app settings, not directly from the
					// spinner.
					String languageID = VSXAppDelegate.getInstance().getAppSettings().getLanguage();
					_continueAsGuest(languageID);
				}		
			}	
		);
		
		Button btnRegisterNewUser = (Button) findViewById(R.id.btn_register_new_user);
    VSXDataProvider theProvider = VSXDataProvider.getInstance();
    final VSXAppSetup appSetup = theProvider.getAppSetup();
    boolean hasRegisterButton = false;
    // A null or empty register URL removes the register button, and the container's weightSum is
    // set to 1.0 to match the buttons left in it.
    if (appSetup.getRegisterUrl() != null && !appSetup.getRegisterUrl().equals(""))
      hasRegisterButton = true;
    
    if (hasRegisterButton == false) {
    	LinearLayout llContinueButtons = (LinearLayout) findViewById(R.id.container_register_login_button);
    	llContinueButtons.setWeightSum((float) 1.0);
    	btnRegisterNewUser.setVisibility(View.GONE);
    }
    else
    {	
  		btnRegisterNewUser.setOnClickListener
  		( 
  		    new OnClickListener()
  		    {
  		        @Override
  		        public void onClick(View arg0)
  		        {
  		            // open the register page in the browser
  		            try
  		            {
  		                // ACTION_VIEW lets any app that handles the URI open it; if none does,
  		                // startActivity throws and the catch below swallows it.
  		                Uri registerUrl = Uri.parse(appSetup.getRegisterUrl());
  		                Intent browserIntent = new Intent(Intent.ACTION_VIEW, registerUrl);
                      startActivity(browserIntent);
                  }                  
  		            catch (Exception e){} // an unusable register url is ignored
  		        }       
  		    }
  		);
    }
	}
	
	/**
	 * Returns without any message when the name or password is null or empty; the name is trimmed
	 * only later, in performLogin.
	 */
	private void _continueWithLogin(String name, String passwd)
	{
		if( name == null || name.equals("") || passwd == null || passwd.equals("") )
			return;
		
		Log.d( "Spaix4Mobile", "VSXLoginActivity::_continueWithLogin ->" + NOTIFICATION_LOGINVIEW_CONTINUE_AS_REGISTERED_USER );

		this.performLogin(name, passwd, false, null);
	}

	/**
	 * Guest logins send empty credentials together with the given language ID, which may be null.
	 */
	private void _continueAsGuest(String languageID)
	{
		Log.d( "Spaix4Mobile", "VSXLoginActivity::_continueAsGuest -> " + NOTIFICATION_LOGINVIEW_CONTINUE_AS_GUEST);

		this.performLogin("", "", true, languageID);
	}

	/**
	 * Shows the progress dialog, then sends one local broadcast with the trimmed name, password,
	 * guest flag and language; the actual login happens wherever that broadcast is received. For
	 * example, " user1 " is sent as "user1".
	 */
	private void performLogin(String name, String passwd, boolean isGuest, String languageId){
		_showUserFeedbackLogin(true);
		
		String trimedUserName = "";
		
		if( name != null )
		{
			trimedUserName = name.trim();
		}
		
		Intent postNotificationIntent = new Intent(NOTIFICATION_LOGINVIEW_CONTINUE_AS_REGISTERED_USER);
		
		postNotificationIntent.putExtra("username", trimedUserName);
		postNotificationIntent.putExtra("password", passwd);

		postNotificationIntent.putExtra("isGuest", isGuest);
		postNotificationIntent.putExtra("guestlanguage", languageId);

		LocalBroadcastManager.getInstance(this).sendBroadcast(postNotificationIntent);
	}
	
	private void _showUserFeedbackLogin(boolean showView)
	{
		_showUserFeedbackView(showView, "Logging in ...");
	}
	
	public void _showUserFeedbackView(boolean showView, String message)
	{
		// The dialog text is the translated "SearchExec" string, or a fixed English text when that
		// string is null or shorter than two characters.
		String strPleaseWait = VSXTranslationManager.getInstance().getStringForStringID("SearchExec");
		
		if( strPleaseWait == null || strPleaseWait.length() < 2 )
		{
			strPleaseWait = "Retrieving data ...";
		}
		
		// display local message?
		if( message != null && message.equals("null") == true )
			strPleaseWait = message;
		
		// Any existing dialog is dismissed first, so true replaces the dialog and false only hides
		// it.
		if( _progressDialog != null )
		{
			_progressDialog.dismiss();
			_progressDialog = null;
		}
		
		if( showView == true && _progressDialog == null )
		{
			// ProgressDialog.show creates and displays the dialog in one step, with the app name
			// as its title.
			_progressDialog = ProgressDialog.show(this, getString(R.string.app_name), strPleaseWait);
		}
		else if( _progressDialog != null )
		{
			_progressDialog.dismiss();
			_progressDialog = null;
		}
	}

	/*******************************************
	 * Event handlers
	 ***********************************/
	
	private class ApiErrorReceiver extends BroadcastReceiver
	{
		/**
		 * Holds the enclosing activity so that isFinishing can be checked before any UI is shown.
		 */
		Activity _ctx = null;
		
		public ApiErrorReceiver(Activity ctx)
		{
			_ctx = ctx;
		}
		
		@Override
		public void onReceive(Context arg0, Intent theIntent)
		{
			Log.d( "Spaix4Mobile", "VSXLoginActivity::_dataManagerNotification_reportApiError" );
			// hide overlay ...
			_showUserFeedbackView(false, null);

			// The error text comes from the VSXDP_NOTIF_PARAM_DATA extra; the dialog is hidden
			// even when no message comes with it.
			String message = theIntent.getExtras().getString("VSXDP_NOTIF_PARAM_DATA");
			
			// show alert box
			if( message != null && !_ctx.isFinishing() )
			{
				VSXViewManager.getInstance().showMessageBoxWithCaption("Error", message, _ctx);
			}
		}
	}

	private class ApiRequestStartedReceiver extends BroadcastReceiver
	{
		Activity _ctx = null;
		
		public ApiRequestStartedReceiver(Activity ctx)
		{
			_ctx = ctx;
		}
				
		@Override
		public void onReceive(Context arg0, Intent arg1)
		{
			Log.d( "Spaix4Mobile", "VSXLoginActivity::_dataManagerNotification_apiRequestStarted" );

			// Each request start replaces any dialog with the generic wait text, unless the
			// activity is finishing.
			if( !_ctx.isFinishing() )
			{
				_showUserFeedbackView(true, null);
			}
		}
	}

	private class ApiRequestFinishedReceiver extends BroadcastReceiver
	{
		private Activity _ctx = null;
		
		private ApiRequestFinishedReceiver(Activity ctx)
		{
			_ctx = ctx;
		}
		@Override
		public void onReceive(Context arg0, Intent theIntent)
		{
			Log.d( "Spaix4Mobile", "VSXLoginActivity::_dataManagerNotification_apiRequestFinished" );
			// Hides the dialog when a request ends, unless the activity is already finishing.
			if( !_ctx.isFinishing() )
			{
				_showUserFeedbackView(false, null);
			}
		}
	}
}
