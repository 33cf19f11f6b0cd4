package net.peltera.spaix4mobile;

import android.app.Activity;
import android.app.TabActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;

import java.util.Vector;

import net.peltera.spaix4mobile.dataservices.translation.VSXTranslationManager;

/**
 * Base activity for the app's screens. It requests translations for IDs a subclass registers,
 * forwards key and back events to an enclosing tab group, counts started activities and hides the
 * options menu.
 */
public class VSXFragmentActivity extends FragmentActivity implements VSXFragmentInteractionListener {

	/****************************************************************************************************************************************/
	/** CLOSURES FOR MESSAGE BROADCASTERS																																				*/
	/****************************************************************************************************************************************/
	/* message receiver for "translations available" */
	private BroadcastReceiver _messageReceiverTranslationsReceived = new BroadcastReceiver() {
		
		// When we receive this notification, we have new translations here.
		@Override
		public void onReceive(Context context, Intent intent) {

			translationStringsReceived();
		};
	};	
	
	/*
	 * message receiver for "Language changed" 
	 * This is the handler for notifications that the global language has changed.
	 * 
	 * The translations for the new language may not be available yet; in that case
	 * the "translations available" message follows later.
	 */
	private BroadcastReceiver _messageReceiverLanguageChanged = new BroadcastReceiver() {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			
			// Translations for the new language are requested before the subclass hook runs.
			VSXFragmentActivity.this._doSubviewStringTranslations();
			
			languageIsChanging();
		};
	};
	
	
	/****************************************************************************************************************************************/
	/**	LIFECYCLE METHODS 																																								*/
	/****************************************************************************************************************************************/
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Translations are requested from this base onCreate, so a subclass's
		// registerTranslationIDs runs before the rest of the subclass's onCreate and must not rely
		// on fields set there.
		super.onCreate(savedInstanceState);
		
		// Set up a broadcast receiver for available translation strings
		LocalBroadcastManager.getInstance(this).registerReceiver(
				_messageReceiverTranslationsReceived,
				new IntentFilter("NOTIFICATION_STRINGS_RECEIVED"));
		
		// Both receivers are unregistered in onDestroy. Keep the two calls paired so the manager
		// drops its reference to this activity.
		LocalBroadcastManager.getInstance(this).registerReceiver(
				_messageReceiverLanguageChanged,
				new IntentFilter("NOTIFICATION_LANGUAGE_CHANGED"));
		
		// Go get translations for the text contained in the derived activity.
		_doSubviewStringTranslations();
		
		
	}
	
	@Override
    protected void onStop() {
        
        Log.d("Spaix4Mobile", VSXFragmentActivity.class.getSimpleName() + "::onStop");
        // Paired with the increment in onStart. Every start must be matched by a stop to keep the
        // counter balanced.
        VSXAppDelegate.getInstance().decrementActivityCounter();
        
        super.onStop();
	}
	
	@Override
    protected void onStart() {
                
        Log.d("Spaix4Mobile", VSXFragmentActivity.class.getSimpleName() + "::onStart");
        VSXAppDelegate.getInstance().incrementActivityCounter();
        
        super.onStart();
	} 
	
	@Override
	protected void onDestroy() {
		
		Log.d("Spaix4Mobile", VSXFragmentActivity.class.getSimpleName() + "::onDestroy");
		
		LocalBroadcastManager.getInstance(this).unregisterReceiver(this._messageReceiverTranslationsReceived);
		LocalBroadcastManager.getInstance(this).unregisterReceiver(this._messageReceiverLanguageChanged);
		   
		super.onDestroy();

	}
	
	/****************************************************************************************************************************************/
	/**	SAVE THE CURRENT APPLICATION STATE																																			*/
	/****************************************************************************************************************************************/
	@Override
	protected void onSaveInstanceState( Bundle outState )
	{
		// Workaround: the bundle always gets an entry, while the super
		// implementation is only called on API levels below 11
    	outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
    	// On API 11 and later the superclass call is skipped, so it saves no fragment or view
    	// state. The entry above keeps the bundle from being empty.
    	if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
    	{
	    	super.onSaveInstanceState( outState );
    	}
	}
	
	@Override
	protected void onPostResume() {
		
		super.onPostResume();
	}
	
	/****************************************************************************************************************************************/
	/**	CAPTURE HARDWARE BUTTON NAVIGATION																																					*/
	/****************************************************************************************************************************************/
	/**
	 * Key events are forwarded to the hosting tab group activity, if there is one.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// With a tab group host, that host alone handles the event and decides the return value.
		VSXTabGroupActivity parentHostActivity = _getHostActivityGroup();
		if (parentHostActivity != null) {
			return parentHostActivity.onKeyDown(keyCode, event);
		} // if (parentHostActivity != null) {
		else {
			return super.onKeyDown(keyCode, event);
		}
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		VSXTabGroupActivity parentHostActivity = _getHostActivityGroup();
		if (parentHostActivity != null)
		{
			return parentHostActivity.onKeyUp(keyCode, event);
		} // if (parentHostActivity != null) {
		else
		{
			return super.onKeyUp(keyCode, event);
		}
	}
	
	@Override
	public void onBackPressed ()
	{
		// Without a tab group host, the default handling finishes this activity.
		VSXTabGroupActivity parentHostActivity = _getHostActivityGroup();
		if (parentHostActivity != null)
		{
			parentHostActivity.onBackPressed();
		}
		else
		{
			super.onBackPressed();
		}
	}
	
	
	/****************************************************************************************************************************************/
	/**	Hide the options menu																																				*/
	/****************************************************************************************************************************************/
	@Override
	public boolean onPrepareOptionsMenu(Menu theMenu)
	{
		// Returning false keeps the options menu from being shown.
		return false;
	}
	
	
	/****************************************************************************************************************************************/
	/** SUPPORT FUNCTIONS .. SOME ARE HOOKS FOR THE SUBCLASS PERFORMING INITIAL TRANSLATIONS */
	/****************************************************************************************************************************************/
	protected void registerTranslationIDs(Vector<String> idContainer)
	{
	}
	
	/**
	 * Do the subview string translations now.
	 * 
	 * The hook for registering the strings to be translated is the method registerTranslationIDs() in the subclass. 
	 */
	private void _doSubviewStringTranslations()
	{

		Vector<String> theControlTextIDsToTranslate = new Vector<String>();
		registerTranslationIDs(theControlTextIDsToTranslate);
		
		// No request is sent when the subclass registered no IDs.
		if (!theControlTextIDsToTranslate.isEmpty())
		{
			VSXTranslationManager.getInstance().requestStringTranslationWithStringIDsToBeTranslated(theControlTextIDsToTranslate);
		}
	}
	
	/**
	 * Find if we have a host tab and  return it.
	 */
	private VSXTabGroupActivity _getHostActivityGroup()
	{
		// Walks to the parent, then to its parent as a TabActivity, then to that tab's current
		// activity. Any null step yields null. A grandparent that is not a TabActivity, or a
		// current activity that is not a VSXTabGroupActivity, throws ClassCastException.
		VSXTabGroupActivity valueToReturn = null;
		
		Activity parentHostActivity = this.getParent();
		if (parentHostActivity != null)
		{
			TabActivity tabActivity = (TabActivity)parentHostActivity.getParent();
			if (tabActivity != null)
			{
				Activity current = tabActivity.getCurrentActivity();
				if (current != null)
				{
					valueToReturn = (VSXTabGroupActivity)current;
				}
			}
		}
		
		return valueToReturn;
	}
	
	/**
	 * Hook called when new translations are broadcast. Empty by default.
	 */
	protected void translationStringsReceived()
	{
	}
	
	/**
	 * Hook called after a language change, once new translations have been requested. Empty by
	 * default.
	 */
	protected void languageIsChanging()
	{
	}
	
	/************************************************************************************************************/
	/**	IMPLEMENTATION OF VSXFragmentInteractionListener		*/
	/************************************************************************************************************/
	@Override
	public void onFragmentInteraction(String controlID) {
		// Default implementation does nothing
	}
	@Override
	public void onFragmentCreated(VSXFragment fragment) {
		// Default implementation does nothing
	}
	@Override
	public void onFragmentAttached(VSXFragment fragmentReceiver) {
		// Default implementation does nothing.
	}
	@Override
	public void onFragmentViewCreated(VSXFragment fragmentReceiver) {
		// Default implementation does nothing.
	}
}
