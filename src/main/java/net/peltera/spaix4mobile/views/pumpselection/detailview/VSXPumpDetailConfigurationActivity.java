package net.peltera.spaix4mobile.views.pumpselection.detailview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Vector;

import net.peltera.spaix4mobile.R;
import net.peltera.spaix4mobile.VSXFragmentActivity;
import net.peltera.spaix4mobile.VSXViewManager;
import net.peltera.spaix4mobile.adapter.PumpDetailConfigurationListAdapter;
import net.peltera.spaix4mobile.dataservices.VSXDataProvider;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXConfigOption;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXOptionEntry;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXPumpDetailEntry;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXPumpDetails;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXPumpSearchResult;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXSearchResultColumn;
import net.peltera.spaix4mobile.dataservices.translation.VSXTranslationManager;

/**
 * This class is responsible for displaying the pump configuration screen.
 * 
 */
public class VSXPumpDetailConfigurationActivity extends VSXFragmentActivity implements PumpConfigurationChangedListener
{
	/**
	 * Request id passed with every configure request this screen sends to the data provider.
	 */
	final public static String PCVC_REQUEST_ID_CONFIGURE_PUMP = "PumpConfiguration_Request_Id_Configure_Pump";
	/////////////////////////////////////////////////////////////////////////// 
	// INSTANCE MEMBER
	/////////////////////////////////////////////////////////////////////////// 
	
	/**
	 * Receiver handles dataProvider messages of type 'pump detail result received'.
	 */
	private BroadcastReceiver _dataManagerNotification_pumpDetailResultReceived = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			// The broadcast carries no data. The details are read again from the data provider,
			// and the adapter is rebuilt, which expands all groups again.
			VSXPumpDetailConfigurationActivity.this._pumpDetails = VSXDataProvider.getInstance().getCurrentLocalDataPumpDetails();
			_updatePriceInformation();
			_initializeConfigurationListView();
		}
	};	
		
	/**
	 * list adapter holding the information to display
	 */
	private PumpDetailConfigurationListAdapter _listAdapter;
	
	/**
	 * The pump details associated to the clicked pump
	 */
	private VSXPumpDetails _pumpDetails;
	
	/**
	 * The price views are looked up even when the list is not set up, because
	 * _setupPriceVisibility and _updatePriceInformation write to them.
	 */
	private TextView _tvPrice;
	private TextView _tvPriceLabel;
	private View _headerContainer;
	
	/**
	 * The List View displaying the configuration groups
	 */
	private ExpandableListView _resultListView;

    /**
     * Receiver for DataProvider messages indicating an error in the data network service.     
     */
    private ApiErrorReceiver _dataManagerNotification_reportApiError;    

    /**
     * Receiver for DataProvider messages that indicate that the data network service started a new api request.     
     */
    private ApiRequestStartedReceiver _dataManagerNotification_apiRequestStarted;
    
    /**
     * Receiver class that handles DataProvider messages indicating that the data network service finished a new api request.
     */
    private ApiRequestFinishedReceiver _dataManagerNotification_apiRequestFinished;   
	
	/////////////////////////////////////////////////////////////////////////// 
	// LIFECYCLE
	/////////////////////////////////////////////////////////////////////////// 
	
    /** {@inheritDoc}<p>
	 *  
	 */     	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
        setContentView(R.layout.vsxpumpdetails_configuration_activity);
        
        _tvPriceLabel = (TextView)findViewById(R.id.configuration_textview_price_label);
		_tvPrice = (TextView)findViewById(R.id.configuration_textview_price);
		_headerContainer = findViewById(R.id.configuration_view_header);	
		// Must run after both price views are found. It hides the label and the price unless the
		// current user may view prices.
		_setupPriceVisibility();
        
        Intent theIntentWhichStartedMe = this.getIntent();
		
        // _resultListView is only assigned inside this block, and both
        // _initializeConfigurationListView and the pump detail receiver depend on it.
        if (theIntentWhichStartedMe != null)
        {
        	// retrieve the datapump details and display the result list
        	this._pumpDetails = VSXDataProvider.getInstance().getCurrentLocalDataPumpDetails();
        	_resultListView = (ExpandableListView)findViewById(R.id.pump_details_configuration_listview);
        	// Set before the groups are expanded, so no group can be collapsed.
        	_resultListView.setOnGroupClickListener(_onGroupClickListener);  
        	_initializeConfigurationListView();  
        	// Needs _pumpDetails to be non-null whenever the search result has a price column.
        	_updatePriceInformation();
        	
        }
        
        // receivers handling api notifications from dataProvider
        this._dataManagerNotification_reportApiError = new ApiErrorReceiver(this);
        // Each receiver keeps this activity as the context for its toast or feedback view.
        this._dataManagerNotification_apiRequestStarted = new ApiRequestStartedReceiver(this);
        this._dataManagerNotification_apiRequestFinished = new ApiRequestFinishedReceiver(this);
        
        // register for notifications from DataProvider
        LocalBroadcastManager.getInstance(this).registerReceiver(this._dataManagerNotification_pumpDetailResultReceived, new IntentFilter("VSXDP_NOTIF_PUMP_DETAIL_DATA_Received"));
        LocalBroadcastManager.getInstance(this).registerReceiver(this._dataManagerNotification_reportApiError, new IntentFilter("VSXDP_NOTIF_API_ERROR"));
        LocalBroadcastManager.getInstance(this).registerReceiver(this._dataManagerNotification_apiRequestStarted, new IntentFilter("VSXDP_NOTIF_API_REQUEST_STARTED"));
        LocalBroadcastManager.getInstance(this).registerReceiver(this._dataManagerNotification_apiRequestFinished, new IntentFilter("VSXDP_NOTIF_API_REQUEST_FINISHED"));
    }
	
	
	/**
	 * Called when this view is going to be destroyed
	 */
	@Override
	public void onDestroy()
	{
		// Receivers may already be gone after the back button or the close button.
		// LocalBroadcastManager ignores a receiver that is no longer registered.
		_unregisterNotifications();
	
		super.onDestroy();
	}
	
	/**
	 * This method is called by the android system when the back button is hit
	 */
	@Override
	public void onBackPressed ()
	{
		// Stops the receivers before the activity is finished, so no broadcast updates a closing
		// screen.
		_unregisterNotifications();
		
		super.onBackPressed();
	}
	
	/**
	 * Must list the same four receivers that onCreate registers.
	 */
	private void _unregisterNotifications()
	{
		 // unregister for notifications from DataProvider
        LocalBroadcastManager.getInstance(this).unregisterReceiver(_dataManagerNotification_pumpDetailResultReceived);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(_dataManagerNotification_reportApiError);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(_dataManagerNotification_apiRequestStarted);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(_dataManagerNotification_apiRequestFinished);		
	}
	
	@Override
	protected void registerTranslationIDs(Vector<String> idContainer)
	{
		
    	if (idContainer != null)
    	{    		
    		// PRICE labels the price field. MsgPnd is the price text shown when no price value is
    		// available.
    		idContainer.add("PRICE");
    		idContainer.add("MsgPnd");
    	}
	}

	@Override
	protected void translationStringsReceived()
	{
		_tvPriceLabel.setText(VSXTranslationManager.getInstance().getStringForStringID("PRICE"));
		// Recomputed because the MsgPnd fallback may have been set before the translations
		// arrived.
		_updatePriceInformation();
	}
	
    private class ApiErrorReceiver extends BroadcastReceiver 
    {
    	private Context _context;
    	
    	private ApiErrorReceiver (Context context)
    	{
    		_context = context;
    	}
    	
    	@Override
    	public void onReceive(Context context, Intent intent) {

    		// extract the data object from the dataProvider notification
    		Bundle infoBundle = intent.getExtras();
    		// The error is only shown when the broadcast carries a string under
    		// VSXDP_NOTIF_PARAM_DATA. The feedback view is hidden at the same time.
    		String errorMessage = infoBundle.getString("VSXDP_NOTIF_PARAM_DATA");
    		
    		if (errorMessage != null)
    		{
    			Toast toast = Toast.makeText(_context, errorMessage, Toast.LENGTH_LONG);
    			toast.show();
    			VSXViewManager.getInstance().showUserFeedbackView(false, null);
    		}
    	}
    }
    
    private class ApiRequestStartedReceiver extends BroadcastReceiver 
    {
    	private Context _context;
    	
    	private ApiRequestStartedReceiver (Context context)
    	{
    		_context = context;
    	}
    	@Override
    	public void onReceive(Context context, Intent intent) {

    		// Paired with ApiRequestFinishedReceiver: started shows the feedback view and finished
    		// hides it.
    		VSXViewManager.getInstance().showUserFeedbackView(true, _context); 
    	}
    }
    
    private class ApiRequestFinishedReceiver extends BroadcastReceiver 
    {
    	private Context _context;
    	
    	private ApiRequestFinishedReceiver (Context context)
    	{
    		_context = context;
    	}
    	@Override
    	public void onReceive(Context context, Intent intent) {

    		VSXViewManager.getInstance().showUserFeedbackView(false, _context); 
    	}
    }
    
    /**
     * Hides/shows the price information
     */
    private void _setupPriceVisibility()
    {
    	 // Hidden by default. Visible only when there is a user, the user has permissions, and
    	 // getViewPrices is true.
    	 int visibility = View.GONE;		

 		if (VSXDataProvider.getInstance().getCurrentUser() != null && 
 				VSXDataProvider.getInstance().getCurrentUser().getPermissions() != null && 
 				VSXDataProvider.getInstance().getCurrentUser().getPermissions().getViewPrices())
 		{
 			visibility = View.VISIBLE;
 		}
 		 			
 		_tvPriceLabel.setVisibility(visibility);		
 		_tvPrice.setVisibility(visibility);
    }
	/////////////////////////////////////////////////////////////////////////// 
	// PRIVATE METHODS
	///////////////////////////////////////////////////////////////////////////
    private void _initializeConfigurationListView()
    {
    	// A new adapter is built every time rather than updated. This activity is passed as the
    	// listener, so selections reach PumpConfigurationChanged.
    	_listAdapter = new PumpDetailConfigurationListAdapter(this, this._pumpDetails, this);
    	_resultListView.setAdapter(_listAdapter);
		_listAdapter.notifyDataSetChanged();
		
		// Together with _onGroupClickListener, all groups stay expanded.
		int groupCount = _listAdapter.getGroupCount();
    	
    	// expand all list entries per default    	
    	for(int groupPosition=0; groupPosition < groupCount; groupPosition++) 
    	{
    		_resultListView.expandGroup(groupPosition);
    	}    	
    }
    
    
    
	private void _updatePriceInformation()
	{
		VSXPumpSearchResult searchResult = VSXDataProvider.getInstance().getCurrentLocalDataPumpSearchResult();
		// Assumes a search result is present.
		VSXSearchResultColumn priceColum = searchResult.getColumnForPrice();

		// Shown when there is no price column, or when the details have no entry for its column
		// id.
		String priceInformation = VSXTranslationManager.getInstance().getStringForStringID("MsgPnd");

		if (priceColum != null)
		{
			// Details are keyed by the column id of the price column.
			VSXPumpDetailEntry entry = this._pumpDetails.getDetails().get(priceColum.getColumnID());
						
			if (entry != null)
			{
				// the unit is only appended when the value is a whole number
				try {
					// For example, value "1200" with unit "EUR" gives "1200 EUR", while "1200.50"
					// fails the parse and shows just "1200.50". Values beyond the int range, such
					// as "3000000000", also lose the unit.
					Integer.parseInt(entry.getValue());
					priceInformation = String.format("%s %s", entry.getValue(), priceColum.getUnit());
				} catch (Exception e) {
					priceInformation = String.format("%s", entry.getValue());
				}
			}
		}
		
		this._tvPrice.setText(priceInformation);
	}

    /**
     * Called when the close button of the pump detail view was hit.
     * @param v The View where the user clicked on
     */
    public void onCloseClicked(View v) 
    {
    	_unregisterNotifications();     	  
    
    	// close the detail view. The pump selection view will be displayed.
    	finish();
    }
    
    private ExpandableListView.OnGroupClickListener _onGroupClickListener = new ExpandableListView.OnGroupClickListener()
	{
		
		@Override
		public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) 
		{
			// Consuming the click stops the default toggle, so the expanded groups cannot be
			// collapsed.
			return true; //This way the expander cannot be collapsed
		}
		
	};

	@Override
	public void PumpConfigurationChanged(VSXConfigOption option, VSXOptionEntry selectedOptionEntry) 
	{
		// The local selection is updated at once. Only this option is sent, and the refreshed
		// details come back through the pump detail broadcast.
		option.setSelectedID(selectedOptionEntry.getID());
		
		HashMap<String, String> theConfigurationEntries = new HashMap<>();
		theConfigurationEntries.put(option.getID(), selectedOptionEntry.getID());
		
		VSXDataProvider.getInstance().requestConfigurePumpWithPumpId(_pumpDetails.getID(), theConfigurationEntries, PCVC_REQUEST_ID_CONFIGURE_PUMP);
	}
}
