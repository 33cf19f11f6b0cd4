package net.peltera.spaix4mobile.views.pumpselection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.Vector;

import net.peltera.spaix4mobile.R;
import net.peltera.spaix4mobile.VSXAppDelegate;
import net.peltera.spaix4mobile.VSXAppSettings;
import net.peltera.spaix4mobile.VSXFragment;
import net.peltera.spaix4mobile.VSXViewManager;
import net.peltera.spaix4mobile.dataservices.VSXDataProvider;
import net.peltera.spaix4mobile.dataservices.datamodel.PowerSupply;
import net.peltera.spaix4mobile.dataservices.datamodel.PumpApplicationRangeKind;
import net.peltera.spaix4mobile.dataservices.soap_generated.TPictureSize;
import net.peltera.spaix4mobile.dataservices.translation.VSXTranslationManager;

/**
 * Home screen fragment with three tiles. The hydraulic and product tiles first request application
 * ranges and switch views only when the ranges notification arrives. The pump-search tile switches
 * immediately.
 */
public class VSXHomeView extends VSXFragment
{
	//****************************************************************************************************************
	// Fields, constants
	//****************************************************************************************************************
	
	
	// Java Constants:
	//---------------------------------------------------------------------------------------------------------------
	private final int HOME_SCREEN_TILE_UNSPECIFIED_ID = 0;
	/**
	 * The ranges receiver switches on these tile ids, so each must stay distinct. The unspecified
	 * value must match no case.
	 */
	private final int HOME_SCREEN_TILE_HYDRAULIC_SELECTION_ID = 1;
	private final int HOME_SCREEN_TILE_PRODUCT_SELECTION_ID = 2;
	private final int HOME_SCREEN_TILE_PUMP_SEARCH_ID = 3;
	
	// Variables:
	//---------------------------------------------------------------------------------------------------------------
	private TextView _hydraulicSelectionText = null;
	private TextView _productSelectionText = null;
	private TextView _searchPumpsText = null;
	private TextView _statusBarLabel = null;
	/**
	 * Holds the tile that started the pending ranges request. It is reset to unspecified after
	 * each ranges notification, so a notification with nothing pending shows no view.
	 */
	private int _selectedTileIdentifier = HOME_SCREEN_TILE_UNSPECIFIED_ID;
		
	
	//****************************************************************************************************************
	// Methods (Android-UI)
	//****************************************************************************************************************
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View theViewOfThisFragment = null;
		
		// Creates the view out of the layout definition from the resources (XML-layout file)
		// Please note: The 3rd parameter should always be false when using this form of the inflate method.
		// Passing this parameter with value "true" would attach the inflated view to the view container straight away.
		// That part is done by the Fragment-Transaction system. If we would do it here, the views would be attached
		// twice what would result in a fatal exception.
		if( container == null ) return null;
		// This line is reached only with a non-null container. With a null container the fragment
		// returns no view, leaves the text fields null and registers no receivers.
		theViewOfThisFragment = inflater.inflate(R.layout.vsxpumpselection_home_fragment, container, false);
		
		// Assign instances from the XML-Layout to the corresponding member fields 
		// Please note: Calls to the findViewById()-method must be based on the View that we got as the result 
		// of the inflating-operation above.  
		_hydraulicSelectionText = (TextView)theViewOfThisFragment.findViewById(R.id.txt_hydraulic_search);
		_productSelectionText = (TextView)theViewOfThisFragment.findViewById(R.id.txt_product_selection);
		_searchPumpsText = (TextView)theViewOfThisFragment.findViewById(R.id.txt_pump_search);
		_statusBarLabel = (TextView)theViewOfThisFragment.findViewById(R.id.status_bar_label);
		// The status text is filled here and again whenever translations are applied or the
		// settings or login notifications arrive.
		_initStatusBarText();

		// Add implementation of onClick-listeners:
		_attachEventHandler(theViewOfThisFragment);
		
		// Register for notifications:
		_registerNotificationListener();
		
		return theViewOfThisFragment;
	} // onCreateViewimplementation
	
	
	/**
	 * Unregisters the three receivers registered in onCreateView. LocalBroadcastManager keeps
	 * registered receivers, so without this they would still be called after the fragment is gone.
	 */
	public void onDestroy()
	{
		// Remove listeners:
		Context context = getActivity();
		LocalBroadcastManager.getInstance(context).unregisterReceiver(_dataManagerNotification_aoaReceived);
		LocalBroadcastManager.getInstance(context).unregisterReceiver(_dataManagerNotification_currentSettingsReceived);
		LocalBroadcastManager.getInstance(context).unregisterReceiver(_messageReceiverContinueAsRegisteredUser);
		
		// Call implementation of the base-class:
		super.onDestroy();
	} // VSXHomeView_onDestroy (no event handler-method - it overrides the original event handler method from the base class)
	
	
	
	//****************************************************************************************************************
	// Methods (VSXFragment implementation)
	//****************************************************************************************************************	
	
	
	public void collectTranslationStringIDs( Vector<String> stringIDsAddHere )
	{
		// Call base-class implementation first:
		super.collectTranslationStringIDs(stringIDsAddHere);
		
		// Add stringIDs:
		if( stringIDsAddHere != null ) {
			stringIDsAddHere.add("HydrA"); 		// std
			stringIDsAddHere.add("ProdB");		// std
			stringIDsAddHere.add("PumpS");		// std
			stringIDsAddHere.add("Continue"); 	// std
		}
	} // collectTranslationStringIDs
	
	
	
	/**
	 * Expects onCreateView to have assigned the three text fields. Called before that, the setText
	 * calls throw a NullPointerException.
	 */
	public void applyTranslationStrings()
	{
		// call base-class implementation first: 
		super.applyTranslationStrings();

		// Assign labels from the StringTranslation dictionary:
		_hydraulicSelectionText.setText(VSXTranslationManager.getInstance().getStringForStringID("HydrA"));
		_productSelectionText.setText(VSXTranslationManager.getInstance().getStringForStringID("ProdB"));
		_searchPumpsText.setText(VSXTranslationManager.getInstance().getStringForStringID("PumpS"));		
		_initStatusBarText();
	}

	
	
	//****************************************************************************************************************
	// Private methods 
	//****************************************************************************************************************		
	
	
	private void _openHydraulicSearch() {
    	// The power supply is read from the app settings at click time, so the request always uses
    	// the current setting.
    	PowerSupply thePowerSupply = VSXAppDelegate.getInstance().getAppSettings().getPowerSupply();
   		
    	// Clear temporary duty-point values:
    	_clearTemporaryDutyPointValues();
   		
   		// This must be set before the request is issued, because the ranges receiver reads it to
   		// decide which view to show.
   		_selectedTileIdentifier = HOME_SCREEN_TILE_HYDRAULIC_SELECTION_ID; // remember which command is selected.
   		// The result comes back through the VSXDP_NOTIF_AOA_RANGES_Received broadcast handled
   		// below, not as a return value.
   		VSXDataProvider.getInstance().requestPumpApplicationRanges(PumpApplicationRangeKind.HydraulicSearch, thePowerSupply,
   				"VSXHomeViewRequest", _getPictureSize()); // --> VSXDP_NOTIF_AOA_RANGES_Received
	}
	
	
	private void _openProductSearch() {
    	PowerSupply thePowerSupply = VSXAppDelegate.getInstance().getAppSettings().getPowerSupply();
		
   		// Clear temporary duty-point values:
    	_clearTemporaryDutyPointValues();

   		_clearTemporaryDutyPointValues();
   		// Selects the product browser branch in the ranges receiver.
   		_selectedTileIdentifier = HOME_SCREEN_TILE_PRODUCT_SELECTION_ID;
   		VSXDataProvider.getInstance().requestPumpApplicationRanges(PumpApplicationRangeKind.ProductBrowser, thePowerSupply,
   				"VSXHomeViewRequest", _getPictureSize()); // --> VSXDP_NOTIF_AOA_RANGES_Received
	}
	
	
	/**
	 * Builds a square picture size: height and width both take DefaultProjectListIconWith.
	 */
	private TPictureSize _getPictureSize() {
    	TPictureSize theNewPictureSize = new TPictureSize(); 
    	theNewPictureSize.setHeight(VSXAppSettings.DefaultProjectListIconWith);
    	theNewPictureSize.setWidth(VSXAppSettings.DefaultProjectListIconWith);
    	return theNewPictureSize;
	}
	
	
	/**
	 * Pump search needs no application ranges, so it opens its view directly and leaves the
	 * selected tile unchanged.
	 */
	private void _openPumpSearch()
	{
		_clearTemporaryDutyPointValues();
		VSXViewManager.getInstance().showPumpSearchView();
	}

	
	/**
	 * Sets flow, head and static head of the temporary duty point to 0.0, so a new selection
	 * starts without values left from an earlier one.
	 */
	private void _clearTemporaryDutyPointValues() {
		VSXAppDelegate.getInstance().getAppSettings().setTemporaryDutyPointFlowValue(0.0);
		VSXAppDelegate.getInstance().getAppSettings().setTemporaryDutyPointHeadValue(0.0);
		VSXAppDelegate.getInstance().getAppSettings().setTemporaryDutyPointStaticHeadValue(0.0);
	} 
	

	/**
	 * Does nothing until onCreateView has found the status label.
	 */
	private void _initStatusBarText() 
	{
		if( _statusBarLabel != null ) {
			_statusBarLabel.setText( VSXViewManager.formatSimpleUserSettingsString() );
		}
	} 
	
	
	
	//****************************************************************************************************************
	// Methods (View Events)
	//****************************************************************************************************************	
	
	
	private void _attachEventHandler(View theViewOfThisFragment)
	{
		// Hydraulic-search:
		ImageButton hydraulicSearch = (ImageButton)theViewOfThisFragment.findViewById(R.id.btn_hydraulic_search);
		hydraulicSearch.setOnClickListener( new View.OnClickListener() {
            public void onClick(View v) {
                _openHydraulicSearch();
            }
        });
		
		
		// Product-selection:
		ImageButton productSearch = (ImageButton)theViewOfThisFragment.findViewById(R.id.btn_product_selection);
		productSearch.setOnClickListener( new View.OnClickListener() {
            public void onClick(View v) {
                _openProductSearch();
            }
        });

		// Pump-search:
		ImageButton pumpSearch = (ImageButton)theViewOfThisFragment.findViewById(R.id.btn_pump_search);
		pumpSearch.setOnClickListener( new View.OnClickListener() {
            public void onClick(View v) {
                _openPumpSearch();
            }
        });
		
	} // _attachEventHandler
	

	
	/** Receive notifications. */
	private BroadcastReceiver _dataManagerNotification_aoaReceived = new BroadcastReceiver() {
		// Handles every ranges broadcast, whichever request caused it. With no pending tile the
		// switch matches nothing and only the reset runs.
		@Override
		public void onReceive(Context context, Intent intent) {
			
			// Notification received: VSXDP_NOTIF_AOA_RANGES_Received
			// Show the corresponding view, depending on the last selected command.
			switch( _selectedTileIdentifier ) {
			case HOME_SCREEN_TILE_HYDRAULIC_SELECTION_ID:
				VSXViewManager.getInstance().showPumpSeriesSelectionView(PumpSearchIdentifier.HydraulicSelection);
						break;
			case HOME_SCREEN_TILE_PRODUCT_SELECTION_ID:
				VSXViewManager.getInstance().showPumpSeriesSelectionView(PumpSearchIdentifier.ProductBrowser);
				break;
			case HOME_SCREEN_TILE_PUMP_SEARCH_ID:
				VSXViewManager.getInstance().showPumpSearchView();
				break;
			} // switch
			
			// Reset status variable:
		
			_selectedTileIdentifier = HOME_SCREEN_TILE_UNSPECIFIED_ID;
		}
	}; 
	
	
	/**
	 * Refreshes only the status bar. The tile labels are left as they are.
	 */
	private BroadcastReceiver _dataManagerNotification_currentSettingsReceived = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Notification received: VSXDP_NOTIF_CURRENT_SETTINGS
			// We can reinitialize the status bar text here, because the user prefs has been changed.
			_initStatusBarText();
		}
	}; 
	
	
	private BroadcastReceiver _messageReceiverContinueAsRegisteredUser = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			
			// Notification received: VSXDP_NOTIF_USERLOGIN_SUCCESSFUL (continue as registered user)
			// We can reinitialize the status bar text here, because the user has successfully signed in.
			_initStatusBarText();
			
			// In case of a new session, the home-view is shown again.
			boolean isNewSession = intent.getExtras().getBoolean("VSXDP_NOTIF_PARAM_DATA_EXTRA");
			// A missing VSXDP_NOTIF_PARAM_DATA_EXTRA reads as false. A broadcast with no extras at
			// all throws at getExtras() above.
			if( isNewSession ) {
				VSXViewManager.getInstance().showHomeView(true);
			}
		}
	}; 
	
	
	/**
	 * Uses getActivity() as the context, so it must run while the fragment is attached. Each
	 * receiver registered here is removed again in onDestroy.
	 */
	private void _registerNotificationListener()
	{
		Context context = getActivity();
		LocalBroadcastManager.getInstance(context).registerReceiver(_dataManagerNotification_aoaReceived, 
				new IntentFilter("VSXDP_NOTIF_AOA_RANGES_Received"));
		LocalBroadcastManager.getInstance(context).registerReceiver(_dataManagerNotification_currentSettingsReceived, 
				new IntentFilter("VSXDP_NOTIF_CURRENT_SETTINGS"));
		LocalBroadcastManager.getInstance(context).registerReceiver(_messageReceiverContinueAsRegisteredUser, 
				new IntentFilter("VSXDP_NOTIF_USERLOGIN_SUCCESSFUL"));
	} // _registerNotificationListener
	

} // VSXHomeView
