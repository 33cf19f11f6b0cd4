/*
 * Lets the user type a pump name or ID number and sends it to the data provider as a search tagged
 * with REQUEST_ID. The answer comes back as a local broadcast. The handler either shows the first
 * error or warning in a message box or opens the pump list view with the result. The broadcast
 * receiver is registered in onCreate and removed in onDestroy, so results are handled only while
 * the activity exists. The title, description and button texts come from the translation IDs it
 * registers.
 */
package net.peltera.spaix4mobile.views.pumpselection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Vector;

import net.peltera.spaix4mobile.R;
import net.peltera.spaix4mobile.VSXAppDelegate;
import net.peltera.spaix4mobile.VSXFragmentActivity;
import net.peltera.spaix4mobile.VSXViewManager;
import net.peltera.spaix4mobile.dataservices.VSXDataProvider;
import net.peltera.spaix4mobile.dataservices.datamodel.PowerSupply;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXErrorDescription;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXPumpSearchResult;
import net.peltera.spaix4mobile.dataservices.translation.VSXTranslationManager;

public class VSXPumpSearchActivity extends VSXFragmentActivity
{
	/**
	 * The tag is sent with each search request and compared, ignoring case, with the request ID
	 * carried back by the result broadcast, so search results meant for other requesters are
	 * ignored.
	 */
	private static final String REQUEST_ID = "SearchForPumpsByNameOrIDNumber";
	
    // Variables:
    private TextView _descriptionLabel = null;
    private TextView _dialogTitle = null;
    private Button _searchButton = null;
    	
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or those calls find nothing
        // and the fields stay null.
        setContentView(R.layout.vsxpumpselection_pumpsearch_activity);
        
        // Retrieve instances:
        _descriptionLabel = (TextView)findViewById(R.id.label_description);
        _dialogTitle = (TextView)findViewById(R.id.dialog_title);
        _searchButton = (Button)findViewById(R.id.btn_search);
        
        // Listeners:
    	LocalBroadcastManager.getInstance(this).registerReceiver(_dataManagerNotification_pumpSearchResultReceived, 
    			new IntentFilter("VSXDP_NOTIF_PUMP_SEARCH_DATA_Received"));
    }
    
    
    @Override
    protected void onDestroy() {
    	// This removes the receiver registered in onCreate. The LocalBroadcastManager singleton
    	// outlives the activity and would otherwise keep delivering results to it.
    	LocalBroadcastManager.getInstance(this).unregisterReceiver(_dataManagerNotification_pumpSearchResultReceived);
    	super.onDestroy();
    }
    

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.vsxpump_search, menu);
        return true;
    }
    
    
    // ---------------------------------------------------------------------------------------------------------------
    // Methods (VSXFragmentActivity implementation)
    // ---------------------------------------------------------------------------------------------------------------    
    
    @Override
    protected void registerTranslationIDs( Vector<String> idContainer )
    {
    	// With a null container, nothing is registered and the labels keep their layout texts.
    	if( idContainer != null ) {
			idContainer.add("PumpS");			// std
			idContainer.add("InfoPumpS_1");		// std
			idContainer.add("Search");			// std
    	}
    }


	@Override
	protected void translationStringsReceived() {
		
		// Get a reference to the translation-manager:
		VSXTranslationManager theVSXTranslationManager = VSXTranslationManager.getInstance();

		// Each label is set only if its view was found, so a layout without one of these IDs still
		// gets the other texts.
		if( _dialogTitle != null )
	        _dialogTitle.setText(theVSXTranslationManager.getStringForStringID("PumpS"));
		if( _descriptionLabel != null )
	        _descriptionLabel.setText(theVSXTranslationManager.getStringForStringID("InfoPumpS_1"));
		if( _searchButton != null )
	        _searchButton.setText(theVSXTranslationManager.getStringForStringID("Search"));
	}
    
    
    // ---------------------------------------------------------------------------------------------------------------
    // Methods (Peculiar methods)
    // ---------------------------------------------------------------------------------------------------------------    
    
    public void onSearchClicked(View view)
    {
		// Input				
		EditText searchStringHolderView = (EditText)findViewById(R.id.txt_searchstring);
		// Without the input field, the click does nothing and no request is sent.
		if( searchStringHolderView != null ) {
			// The text is passed on exactly as typed; an empty string is not caught here and goes
			// to the data provider unchanged.
			String nameOrID = searchStringHolderView.getText().toString();

			// Load power-supply
			PowerSupply supply = VSXAppDelegate.getInstance().getAppSettings().getPowerSupply();
			
			// Execute command:
			VSXDataProvider.getInstance().requestSearchForPumpsByPumpNumberOrName(nameOrID, supply, REQUEST_ID); // --> VSXDP_NOTIF_PUMP_SEARCH_DATA_Received
		}
    } // onSearchClicked
    
    
    /**
     * The result is dropped when it is null or when its request ID differs from REQUEST_ID.
     */
    private void _handlePumpSearchResultReceived(VSXPumpSearchResult result, String requestId)
    {
		// Check, if the result is relevant:
		if( (result != null) && (requestId.equalsIgnoreCase(REQUEST_ID)) ) {
			// Get the view manager:
			VSXViewManager theVSXViewManager = VSXViewManager.getInstance();
			// A non-empty error and warning list takes precedence over the pumps found: with two
			// warnings, only the first one's message is shown, and the list view is not opened.
			if( (result.getErrorsAndWarnings() != null) && (result.getErrorsAndWarnings().size() > 0) ) {
				// Error or warning received:
				Vector<VSXErrorDescription> theWarningsAndError = result.getErrorsAndWarnings();
				String headline = VSXTranslationManager.getInstance().getStringForStringID("HINWEIS");
				theVSXViewManager.showMessageBoxWithCaption(headline, theWarningsAndError.get(0).getMessage(), null);
			}
			else {
				// Switch to the pump-list view.
				theVSXViewManager.showPumpListView(PumpListPresentationMode.PumpListOnly, result);
			}
		}
    } // _handlePumpSearchResultReceived

    
    
    // ---------------------------------------------------------------------------------------------------------------
    // Out-Commands / Web-Service dispatcher
    // ---------------------------------------------------------------------------------------------------------------      
    
	/** Receive notifications. */
    private BroadcastReceiver _dataManagerNotification_pumpSearchResultReceived = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both extras are read as Serializable; the casts assume the sender stored a
            // VSXPumpSearchResult and a String under these keys.
            VSXPumpSearchResult result = (VSXPumpSearchResult)intent.getSerializableExtra("VSXDP_NOTIF_PARAM_DATA");
            String requestId = (String)intent.getSerializableExtra("VSXDP_NOTIF_PARAM_REQUESTID");
            _handlePumpSearchResultReceived(result, requestId);
        }
    };    
    
    
}
