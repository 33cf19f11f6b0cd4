/*
 * Main screen: a TabActivity with a custom title bar and three tabs, each hosting a navigation
 * host activity. It registers itself with the app delegate on create and uninitializes the
 * delegate on destroy. Between onStart and onStop it counts itself as active, triggers the startup
 * data load and listens for two local broadcasts. A language-change broadcast asks the translation
 * manager for the three tab title ids, and a strings-received broadcast writes the translated
 * titles into the tabs. Tapping Home while it is already selected asks the view manager to close
 * the current pump selection.
 */
package net.peltera.spaix4mobile;

import android.app.Activity;
import android.app.TabActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TabHost;
import android.widget.TextView;

import java.util.Vector;

import net.peltera.spaix4mobile.dataservices.translation.VSXTranslationManager;
import net.peltera.spaix4mobile.views.projects.VSXProjectsNavigationHostActivity;
import net.peltera.spaix4mobile.views.pumpselection.VSXPumpSelectionNavigationHostActivity;
import net.peltera.spaix4mobile.views.settings.VSXSettingsNavigationHostActivity;

//-----------------------------------------------------------------------------------------------
// File: VSXTabLayoutActivity.java
//
// Desc: Main activity hosting the tab bar
//-----------------------------------------------------------------------------------------------
@SuppressWarnings("deprecation")
public class VSXTabLayoutActivity extends TabActivity implements IMainLayout
{

	/**
	 * Set in _buildTabGUI during onCreate; setVisibleTab and _applyStringToTab check it for null
	 * before use.
	 */
	private TabHost _tabHost;
	
	
	/**
	* Notification receiver (NOTIFICATION_STRINGS_RECEIVED)
	*/
	private BroadcastReceiver _messageReceiverTranslationsReceived = new BroadcastReceiver()
	{

		// On NOTIFICATION_STRINGS_RECEIVED, only the tab titles are refreshed, with text read from
		// the translation manager.
		@Override
		public void onReceive(Context context, Intent intent)
		{
			_applyTranslatedStrings();
		}
		
	};
	
	
	/**
    * Notification receiver (NOTIFICATION_LANGUAGE_CHANGED)
    */
	private BroadcastReceiver _messageReceiverLanguageChanged = new BroadcastReceiver()
	{

		// On NOTIFICATION_LANGUAGE_CHANGED, the titles are not set directly; only a new
		// translation request is sent.
		@Override
		public void onReceive(Context context, Intent intent)
		{
			_doSubviewStringTranslations();
		}
		
	};	
	
	
	/**
	 * True after onPause or onStop, false after onStart, onRestart or onResume; read through
	 * isPaused.
	 */
	private boolean _isPaused;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		Log.d("Spaix4Mobile", "VSXTabLayoutActivity::onCreate");
		
		// The custom title feature must be requested before setContentView, and its layout can be
		// set with setFeatureInt only after that call.
		this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		this.setContentView(R.layout.main);
		
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.titlebar_layout);
		
		// Set this activity into appdelegate
		VSXAppDelegate.getInstance().init(this);
		// init receives this activity before the tabs are built.
		_buildTabGUI(savedInstanceState);
		
	}
	
	
	@Override
	protected void onStart()
	{
		super.onStart();
		
		Log.d("Spaix4Mobile", "VSXTabLayoutActivity::onStart");

		this._isPaused = false;
		// Receivers are registered in onStart and removed in onStop, so broadcasts sent while the
		// activity is stopped are not received.
		_registerNotifications();
		VSXAppDelegate.getInstance().loadStartupDataFromServer();
		// Paired with decrementActivityCounter in onStop.
		VSXAppDelegate.getInstance().incrementActivityCounter();
        
	}
	
	
	@Override
	protected void onPause()
	{
		Log.d("Spaix4Mobile", "VSXTabLayoutActivity::onPause");

		this._isPaused = true;
		super.onPause();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		
		Log.d("Spaix4Mobile", "VSXTabLayoutActivity::onStop");
		this._isPaused = true;
		_unregisterNotifications();
		VSXAppDelegate.getInstance().decrementActivityCounter();
		
	}
	
	@Override
	protected void onRestart()
	{
		super.onRestart();
		
		this._isPaused = false;
		Log.d("Spaix4Mobile", "VSXTabLayoutActivity::onRestart");
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
				
		this._isPaused = false;
		Log.d("Spaix4Mobile", "VSXTabLayoutActivity::onResume");
	}
	
	@Override
	protected void onDestroy()
	{
		Log.d("Spaix4Mobile", "VSXTabLayoutActivity::onDestroy");
		// Undoes the init done in onCreate.
		VSXAppDelegate.getInstance().uninitialize();
		
		super.onDestroy();
	}
	
    /**
     * Closes this application
     */
	public void closeApp()
	{
		finish();
	}
   
    /**
    * Return Context of the Android application
    *
    * @return this activity
    */
	public Activity getContext()
	{
		return this;
	}
	
    /**
     * Make the given tab visible
     *
     * @param tabNumber tab to become visible 
     */
	public void setVisibleTab(int tabNumber)
	{
		if(null != this._tabHost)
		{
			// Does nothing before the tab host exists; tabNumber is a tab index, 0 to 2 for the
			// tabs added here.
			this._tabHost.setCurrentTab(tabNumber);
		}
	}
    
	/**
     * Execute finish() for this activity
     */
	public void performFinish ()
	{
		finish();
	}
	
    /**
     * Register all notification receivers
     */
	private void _registerNotifications()
	{
		// Both receivers use the local broadcast manager, so they receive only broadcasts sent
		// within this app.
		LocalBroadcastManager.getInstance(this).registerReceiver(	this._messageReceiverTranslationsReceived, new IntentFilter("NOTIFICATION_STRINGS_RECEIVED"));
		LocalBroadcastManager.getInstance(this).registerReceiver(	this._messageReceiverLanguageChanged, new IntentFilter("NOTIFICATION_LANGUAGE_CHANGED"));
	}
	
    /**
     * Unregister all notification receivers
     */
	private void _unregisterNotifications()
	{
		LocalBroadcastManager.getInstance(this).unregisterReceiver(	this._messageReceiverTranslationsReceived);
		LocalBroadcastManager.getInstance(this).unregisterReceiver(this._messageReceiverLanguageChanged);
	}
	
  /**
    * Build tab GUI
    *
    * @param savedInstanceState the saved instance state
    */
	private void _buildTabGUI(Bundle savedInstanceState)
	{
	
		// The layout must contain a TabHost with the platform id tabhost, as TabActivity expects.
		_tabHost = (TabHost)findViewById(android.R.id.tabhost);

		// New Tab for Home
		TabHost.TabSpec homespec = _tabHost.newTabSpec("Home");
		homespec.setIndicator("Home", this.getResources().getDrawable(R.drawable.tabicon_home));
		
		Intent homeIntent = new Intent().setClass(this, VSXPumpSelectionNavigationHostActivity.class);
		homespec.setContent(homeIntent);
		
		// New Tab for Projects
		TabHost.TabSpec projectspec = _tabHost.newTabSpec("Projects");
		projectspec.setIndicator("Projects", this.getResources().getDrawable(R.drawable.tabicon_project));
		
		Intent projectListIntent = new Intent(this, VSXProjectsNavigationHostActivity.class);
		projectspec.setContent(projectListIntent);
	
		// New Tab for Settings
		TabHost.TabSpec settingsspec = _tabHost.newTabSpec("Settings");
		settingsspec.setIndicator("Settings", this.getResources().getDrawable(R.drawable.tabicon_settings));
		Intent settingsIntent = new Intent(this, VSXSettingsNavigationHostActivity.class);
		settingsspec.setContent(settingsIntent);
		
		// Adding all TabSpec to TabHost
		_tabHost.addTab(homespec);
		_tabHost.addTab(projectspec);
		_tabHost.addTab(settingsspec);
		

		
		// This listener replaces the default click handling of the Home tab, so it must select tab
		// 0 itself at the end.
		_tabHost.getTabWidget().getChildAt(0).setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
			
				// Read before switching, so a tap while Home is already shown can be told apart
				// from a switch from another tab.
				int currentTabIndex = _tabHost.getCurrentTab();
				
				if(currentTabIndex == 0)
				{
					_handleTabClicked(0);
				}
				
				_tabHost.setCurrentTab(0);
				
			}
		});
	
 	}
    
  /**
    * Handle if a tab on tabbar of main is clicked
    *
    * @param tabNumber the tab number
    */	
	private void _handleTabClicked(int tabNumber)
	{
		
		if (tabNumber == 0)
		{
			// Message shown when closing the current pump selection
			String userMessage = VSXTranslationManager.getInstance().getStringForStringID("BtnMain");
				
			// Passes the BtnMain translation and true; what closing involves is decided by the
			// view manager.
			VSXViewManager.getInstance().handleCloseCurrentPumpSelection(userMessage, true);
		}
	}
   

   
  /**
    * Write translated strings into tab titles
    */	 
	private void _applyTranslatedStrings() 
	{
		// Tab titles use translation ids, and indexes 0 to 2 follow the order in which the tabs
		// were added.
		_applyStringToTab("Ausw", 0);
		_applyStringToTab("Projs", 1);
		_applyStringToTab("Einst", 2);
	}
	
  /**
    * Write a translated string into the title of the given tab
    */	 
	private void _applyStringToTab(String strID, int tabNumber)
	{
		// A missing host, widget or tab child skips the update without raising an error.
		if(_tabHost != null &&
		   _tabHost.getTabWidget() != null &&
		   _tabHost.getTabWidget().getChildAt(tabNumber) != null)
		{
			TextView tabTitle = (TextView) _tabHost.getTabWidget().getChildAt(tabNumber).findViewById(android.R.id.title);
			String title = VSXTranslationManager.getInstance().getStringForStringID(strID);
			
			// A null translation leaves the existing title in place, such as the English name set
			// in _buildTabGUI.
			if(null != tabTitle && null != title)
			{
				tabTitle.setText(title);
			}
		}
	}
	
  /**
    * Request translations for the tab titles
    */	 
	private void _doSubviewStringTranslations() 
	{
		// Builds the request from the same three ids read in _applyStringToTab; the titles change
		// only when a NOTIFICATION_STRINGS_RECEIVED broadcast later arrives.
		Vector<String> theControlTextIDsToTranslate = new Vector<String>();
		
		theControlTextIDsToTranslate.add("Ausw");
		theControlTextIDsToTranslate.add("Projs");
		theControlTextIDsToTranslate.add("Einst");
	  

		
		if(!theControlTextIDsToTranslate.isEmpty())
		{
				VSXTranslationManager.getInstance().requestStringTranslationWithStringIDsToBeTranslated(theControlTextIDsToTranslate);
		}	
 	} 


    public boolean isPaused()
    {
        return this._isPaused;
    }
    
}
