/*
 * Hosts the home fragment in content_placeholder and reuses the instance the fragment manager
 * restored after recreation instead of adding a second one. Registering and applying translation
 * strings are passed on to that fragment. A current-settings broadcast re-applies them, which also
 * refreshes the fragment's status bar text.
 */
package net.peltera.spaix4mobile.views.pumpselection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import java.util.Vector;

import net.peltera.spaix4mobile.R;
import net.peltera.spaix4mobile.VSXFragmentActivity;

public class VSXPumpSelectionHomeActivity extends VSXFragmentActivity {
	
	/**
	 * Each new activity instance starts with a fresh fragment; onCreate swaps it for the restored
	 * one when saved state exists.
	 */
	private VSXHomeView _vsxHomeView = new VSXHomeView();
	
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vsxpumpselection_home_activity);
        
        Object restored = getSupportFragmentManager().findFragmentById(R.id.content_placeholder);
        // Without this check, a recreated activity would add another home fragment on top of the
        // one the fragment manager already restored. The instanceof test is also false for a null
        // result.
        if (savedInstanceState != null && restored instanceof VSXHomeView) {
            _vsxHomeView = (VSXHomeView) restored;
        } else {
            // Pass the intent extras to the fragment:
            _vsxHomeView.setArguments(getIntent().getExtras());

            // Load the fragment view
            getSupportFragmentManager().beginTransaction().add(R.id.content_placeholder, _vsxHomeView).commitAllowingStateLoss();
        }
    	
    	// Register for notifications:
    	LocalBroadcastManager.getInstance(this).registerReceiver(_dataManagerNotification_currentSettingsReceived, new IntentFilter("VSXDP_NOTIF_CURRENT_SETTINGS"));
    }
    
    protected void onDestroy() {
    	// Remove listeners:
    	LocalBroadcastManager.getInstance(this).unregisterReceiver(_dataManagerNotification_currentSettingsReceived);
    	
    	// Call implementation of the base-class:
    	super.onDestroy();
    }
    
    
    // Methods (VSXFragmentActivity implementation):
	@Override
	protected void registerTranslationIDs( Vector<String> idContainer )
	{
		super.translationStringsReceived();
		if( _vsxHomeView != null ) {
			// The fragment runs its base implementation, then adds its four tile and button IDs
			// when the container is not null.
			_vsxHomeView.collectTranslationStringIDs(idContainer);
		}
	}
	
	@Override
	protected void translationStringsReceived() {
		
		// Call base-class implementation first:
		super.translationStringsReceived();
			
		// This sets the three tile labels and rebuilds the status bar text from the current user
		// settings.
		if( _vsxHomeView != null )
			_vsxHomeView.applyTranslationStrings();
	}
    
    
    // Notification handler:
    private BroadcastReceiver _dataManagerNotification_currentSettingsReceived = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Update the screen: Notification received: VSXDP_NOTIF_CURRENT_SETTINGS
        	if( _vsxHomeView != null )
        		_vsxHomeView.applyTranslationStrings(); // <-- this will refresh the status text in the home view.
        }
    };
    
}
