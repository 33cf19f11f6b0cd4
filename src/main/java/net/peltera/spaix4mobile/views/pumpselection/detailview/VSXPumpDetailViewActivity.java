package net.peltera.spaix4mobile.views.pumpselection.detailview;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Display;
import android.view.Menu;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ViewAnimator;

import java.util.Vector;

import net.peltera.spaix4mobile.R;
import net.peltera.spaix4mobile.VSXAppDelegate;
import net.peltera.spaix4mobile.VSXFragmentActivity;
import net.peltera.spaix4mobile.VSXViewManager;
import net.peltera.spaix4mobile.dataservices.VSXDataProvider;
import net.peltera.spaix4mobile.dataservices.datamodel.BEPStyle;
import net.peltera.spaix4mobile.dataservices.datamodel.DetailsOfInterestSpecifier;
import net.peltera.spaix4mobile.dataservices.datamodel.DiagramViewSettingIdentifier;
import net.peltera.spaix4mobile.dataservices.datamodel.DutyPointStyle;
import net.peltera.spaix4mobile.dataservices.datamodel.ProductDataGroupIdentifier;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXDiagramSettings;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXDimensionsSettings;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXProductDataGroup;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXPumpDetails;
import net.peltera.spaix4mobile.dataservices.soap_generated.TPictureSize;
import net.peltera.spaix4mobile.dataservices.translation.VSXTranslationManager;
import net.peltera.spaix4mobile.utils.gui.TouchImageViewActivity;

public class VSXPumpDetailViewActivity extends VSXFragmentActivity implements VSXPumpDetailSubViewDelegate {

	// GUI references ----------------------------------------------------------
	private UserDisplayMode _userDisplayMode = UserDisplayMode.NoProjectManagementPermission;

	private TextView _pumpNameLabel = null;
	private ViewAnimator _subViewPlaceholder = null;
	private VSXPumpDutyChartView _pumpDutyChartView = null;
	private VSXPumpDimensionsView _pumpDimensionsView = null;
	private VSXProductDataView _productDataView = null;
	private VSXProductDataView _specificationView = null;
	private boolean _initialRequestTabDataDone = false;

	// Request IDs for data-service interaction
	private final String PDVC_REQUEST_ID_LOAD_PUMP_DETAILS = "PDVCREQUESTIDLOADPUMPDETAILS";
	
	private final String PDVC_REQUEST_ID_LOAD_PUMP_TAB_DATA_DC = "PDVCREQUESTIDLOADPUMPTABDATADC";
	private final String PDVC_REQUEST_ID_LOAD_PUMP_TAB_DATA_DC_FULL_SCREEN = "PDVCREQUESTIDLOADPUMPTABDATADCFULLSCREEN";
	private final String PDVC_REQUEST_ID_LOAD_PUMP_TAB_DATA_DS = "PDVCREQUESTIDLOADPUMPTABDATADS";
	private final String PDVC_REQUEST_ID_LOAD_PUMP_TAB_DATA_DS_FULL_SCREEN = "PDVCREQUESTIDLOADPUMPTABDATADSFULLSCREEN";
	private final String PDVC_REQUEST_ID_LOAD_PUMP_TAB_DATA_PD = "PDVCREQUESTIDLOADPUMPTABDATAPD";
	
	private final float BITMAP_DOWNLOAD_SCALE = 1.0f;
	private final float BITMAP_FULL_SCREEN_DOWNLOAD_SCALE= 1.0f;
	
	// Standard implementation ----------------------------------------------
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vsxpumpdetailview_activity);
	
		// References to GUI objects
		_pumpNameLabel = (TextView)findViewById(R.id.label_pumpName);
		_subViewPlaceholder = (ViewAnimator) findViewById(R.id.content_placeholder);
		
		// Retrieve user-data from launch-intent
		Intent theIntentWhichStartedMe = getIntent();
		if (theIntentWhichStartedMe != null) {
			// The mode read here decides, in _buildGUI and later, whether the action button is
			// shown and which caption it gets.
			_userDisplayMode = (UserDisplayMode)theIntentWhichStartedMe.getSerializableExtra("UserDisplayMode");
		}
		
		_registerObservers();
		_buildGUI(_userDisplayMode);
	}

	@Override
	protected void onStart() {
		super.onStart();
		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.vsxpump_detail_view, menu);
		return true;
	}
	
	@Override
	protected void onDestroy() {
		// This pairs with _registerObservers in onCreate. Receivers are removed before the sub
		// views are taken out of the placeholder.
		_removeObservers();
				
		// clean up possibly existing subviews
		if (_subViewPlaceholder != null) {
			_subViewPlaceholder.removeAllViews();
		}
		
		super.onDestroy();
	}

	@Override
	protected void registerTranslationIDs(Vector<String> idContainer) {
		if (idContainer != null) {
			
			// These IDs must match the ones _updateActionButtonCaption looks up.
			idContainer.add("Hinzu");
			idContainer.add("Sp");
		}		
	}
	
	@Override
	protected void translationStringsReceived() {
		// The caption is set again here because the translations may arrive after _buildGUI has
		// run.
		_updateActionButtonCaption(_userDisplayMode);
	}

	@Override
	protected void languageIsChanging() {
		super.languageIsChanging();
	}
	
	
	// Delegate implementation ----------------------------------------------
	@Override
	public void didTapImageView(ImageView view, String imageFileNameOrNull, VSXPumpDetailSubView callingView) {
		// The file name is only checked for null, never shown. A new image is requested at screen
		// size under a full-screen request ID, and the product-data-group observer opens it when
		// that response arrives.
		if ((callingView != null) && (imageFileNameOrNull != null)) {
			// pumpID stays empty when there are no current details. It is passed only to the
			// dimensions request; the duty-chart request reads the pump ID itself.
			String pumpID = "";
			// Retrieve the current(!) pumpid, which might have change in the mean time
			// because the user switched to configuration screen beforehand!
			VSXPumpDetails currentDetails = VSXDataProvider.getInstance().getCurrentLocalDataPumpDetails();
			if (currentDetails != null) {
				pumpID = currentDetails.getID();
			}
			
			Display display = getWindowManager().getDefaultDisplay();
			int width = display.getWidth();  // deprecated
			int height = display.getHeight();  // deprecated

			// generate target image size dependent on the display size
			TPictureSize desiredImageSize = _adaptSizeForEnhancedDisplayCharacteristics(new Point(width, height), BITMAP_FULL_SCREEN_DOWNLOAD_SCALE);
			
			if (callingView instanceof VSXPumpDutyChartView) {
				// Initiate an asynchronous download for the duty-chart image in fullscreen size
				_requestDutyChartTabData(desiredImageSize, PDVC_REQUEST_ID_LOAD_PUMP_TAB_DATA_DC_FULL_SCREEN);
			}
			else if(callingView instanceof VSXPumpDimensionsView){
				// Initiate an asynchronous download for the dimensions image in fullscreen size
				_requestDimensionsTabData(desiredImageSize, pumpID, PDVC_REQUEST_ID_LOAD_PUMP_TAB_DATA_DS_FULL_SCREEN);
			}
		}	
		
	}

	@Override
	public void didCalculateViewSize(VSXPumpDetailSubView callingSubView, int contentWidth, int contentHeight) {
		// The first tab-data request needs a non-zero view size, because the duty-chart image size
		// is taken from it. The flag makes this run once; later reloads come through the
		// pump-detail notification.
		if ((!_initialRequestTabDataDone) && ((contentWidth != 0) && (contentHeight != 0))) {
			// We are fully initialized now and can perform the first data-request
			_requestTabData();
			_initialRequestTabDataDone = true;
		}	
	}

	@Override
	public android.app.Activity getContext(){
		// Handed to the sub views through the delegate interface.
		return this;
	}

	// Callback implementation ----------------------------------------------
	public void onBtnOpenConfigurationClicked(View view) {
		VSXViewManager.getInstance().showPumpDetailConfiguration();	
	}
	
	public void onBtnSavePumpClicked(View view) {
		VSXPumpDetails currentPumpDetails = VSXDataProvider.getInstance().getCurrentLocalDataPumpDetails();
		VSXAppDelegate.getInstance().getProjectsManager().selectPumpIntoProject(currentPumpDetails);
	}
	
	// Called after by click on the view selection radio buttons
    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();
        
        // Check which radio button was clicked
        switch(view.getId()) {
            // Each case breaks only when its button is checked. An unchecked click falls through
            // the later cases, whose checks are also false, and reaches the final break, so it
            // changes nothing.
            case R.id.btn_display_dutychart:
                if (checked) { _showDetailView(PumpDetailViewIdentifier.DutyChart); break; }
            case R.id.btn_display_dimensions:
                if (checked) { _showDetailView(PumpDetailViewIdentifier.PumpDimensions); break; }
            case R.id.btn_display_productdata:
                if (checked) { _showDetailView(PumpDetailViewIdentifier.ProductData); break; }
            case R.id.btn_display_productdata_pdf:
                if (checked) { _showDetailView(PumpDetailViewIdentifier.SpecSheet); }
                break;
        }
    }



	
	// Private helpers ----------------------------------------------------------------
    /* Displays a fullscreen version of an image file.
     * 
     */
    private void _displayImageInFullScreenMode(String imageFileNameOrNull) {
        if (imageFileNameOrNull != null) {
        	Intent intent = new Intent(this, TouchImageViewActivity.class);
        	intent.putExtra("ImageURL", imageFileNameOrNull);
        	startActivity(intent);
        }	
    }
	
	/**
	 * The download-complete broadcast comes from the system DownloadManager, so it is registered
	 * on the context; LocalBroadcastManager delivers only in-process broadcasts. Every receiver
	 * added here must also be removed in _removeObservers.
	 */
	private void _registerObservers() {
		// register data manager, pump detail result received
		LocalBroadcastManager.getInstance(this).registerReceiver(_dataManagerNotification_pumpDetailResultReceived, new IntentFilter("VSXDP_NOTIF_PUMP_DETAIL_DATA_Received"));
		// register data manager, pump search result received
		LocalBroadcastManager.getInstance(this).registerReceiver(_dataManagerNotification_pumpSearchResultReceived, new IntentFilter("VSXDP_NOTIF_PUMP_SEARCH_DATA_Received"));
		// register data manager, product data group received
		LocalBroadcastManager.getInstance(this).registerReceiver(_dataManagerNotification_productDataGroupResultReceived, new IntentFilter("VSXDP_NOTIF_PUMP_PRODUCT_DATA_GROUP_Received"));
		// register data manager, configure settings received
		LocalBroadcastManager.getInstance(this).registerReceiver(_dataManagerNotification_configureSettingsReceived, new IntentFilter("VSXDP_NOTIF_CONFIGURE_SETTINGS_Received"));
		// register download manager, download completed
		registerReceiver(_onDownloadManagerDownloadCompeted, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
	}
	
	private void _removeObservers() {
		// remove data manager, pump detail result received
		LocalBroadcastManager.getInstance(this).unregisterReceiver(_dataManagerNotification_pumpDetailResultReceived);
		// remove data manager, pump search result received
		LocalBroadcastManager.getInstance(this).unregisterReceiver(_dataManagerNotification_pumpSearchResultReceived);
		// remove data manager, product data group received
		LocalBroadcastManager.getInstance(this).unregisterReceiver(_dataManagerNotification_productDataGroupResultReceived);
		// remove data manager, configure settings received
		LocalBroadcastManager.getInstance(this).unregisterReceiver(_dataManagerNotification_configureSettingsReceived);
		// remove download manager, download completed
		unregisterReceiver(_onDownloadManagerDownloadCompeted);
	}
	
	private void _updateActionButtonCaption(UserDisplayMode mode) {
		Button actionButton = (Button) findViewById(R.id.btn_action);
		if (actionButton != null ) {
			int visibility = View.GONE;
			String btnCaption = "";
			// Only the two login modes show the button. Every other mode hides it and sets an
			// empty caption.
			switch (mode) {
			case UserLoginAccountProjectContent:
				btnCaption = VSXTranslationManager.getInstance().getStringForStringID("Sp");
				visibility = View.VISIBLE;
				break;
			case UserLoginAccountPumpSelection:
				btnCaption = VSXTranslationManager.getInstance().getStringForStringID("Hinzu");
				visibility = View.VISIBLE;
				break;
			default:
				break;
			}
			actionButton.setText(btnCaption);
			actionButton.setVisibility(visibility);	
		}
	}
	
	private void _updatePumpNameLabel() {
		VSXPumpDetails currentDetails = VSXDataProvider.getInstance().getCurrentLocalDataPumpDetails();
		if ((currentDetails != null) && (_pumpNameLabel != null)) {
			_pumpNameLabel.setText(  currentDetails.getProductName() );
		}	
	}
	
	/**
	 * Adds the four tab views to the animator. Their position in the stack is the index that
	 * _showDetailView passes to setDisplayedChild.
	 */
	private void _initializeTabSubViews() {
		if (_subViewPlaceholder != null) {
			// configure animations
			_subViewPlaceholder.setInAnimation( AnimationUtils.loadAnimation(this, R.anim.simplealpha_blendin) );
			_subViewPlaceholder.setOutAnimation( AnimationUtils.loadAnimation(this, R.anim.simplealpha_blendout) );
			
			// initialize the duty chart view, add it to the view stack
			_pumpDutyChartView = new VSXPumpDutyChartView(this);
			_subViewPlaceholder.addView(_pumpDutyChartView);
			
			// initialize the dimensions view, add it to the view stack
			_pumpDimensionsView = new VSXPumpDimensionsView(this);
			_subViewPlaceholder.addView(_pumpDimensionsView);
			
			// initialize the product data view, add it to the view stack
			_productDataView = new VSXProductDataView(this);
			_productDataView.ProductDataIdentifier = ProductDataGroupIdentifier.ProductDescription;
			_subViewPlaceholder.addView(_productDataView);
			
			// initialize the specification view, add it to the view stack
			_specificationView = new VSXProductDataView(this);
			_specificationView.ProductDataIdentifier = ProductDataGroupIdentifier.DataSheetPreview;
			_subViewPlaceholder.addView(_specificationView);
		}
	}
	
	/**
	 * The indices must follow the order in which _initializeTabSubViews adds the children: 0 duty
	 * chart, 1 dimensions, 2 product data, 3 specification. Changing one list without the other
	 * shows the wrong tab.
	 */
	private void _showDetailView(PumpDetailViewIdentifier subViewToShow) {
		if (_subViewPlaceholder != null) {
			int viewToDisplay = 0;
			
			switch (subViewToShow) {
				case DutyChart:
					viewToDisplay = 0;
					break;
				case PumpDimensions:
					viewToDisplay = 1;
					break;
				case ProductData:
					viewToDisplay = 2;
					break;
				case SpecSheet:
					viewToDisplay = 3;
					break;
			}
			_subViewPlaceholder.setDisplayedChild(viewToDisplay);
		}
	}
	
	private void _buildGUI(UserDisplayMode mode) {		
		// generate the buttons dependent on the user-type
		_updateActionButtonCaption(mode);
		// retrieve data for the label to display
		_updatePumpNameLabel();
		
		// initialize the tab-sub views
		_initializeTabSubViews();
		
		// The DutyChart View-Size needs to be calculated in order to request the image-data.	
		// This request will be issued in the "didCalculateViewSize" delegate method... - 
		// - as soon as the subview has evaluated its size.
		
		// Display "Duty Chart" View by default
		_showDetailView(PumpDetailViewIdentifier.DutyChart);
	}


	
	/* Scales the given dimensions by the scaling factor
	 * to obtain the picture size to request.
	 */
	private TPictureSize _adaptSizeForEnhancedDisplayCharacteristics(Point dimens, float scalingFactor) {
		// Each side is multiplied and then truncated toward zero by the int cast. For example, 720
		// x 1280 at 1.0 stays 720 x 1280, while 333 at 1.5 gives 499.
		TPictureSize targetSize = new TPictureSize();

		targetSize.setWidth( (int)(dimens.x * scalingFactor) );
		targetSize.setHeight( (int) (dimens.y * scalingFactor) );

		return targetSize;
	}
	
	
	private void _requestDutyChartTabData(TPictureSize desiredChartImageSize, String requestID) {
		String pumpID = "";
		// Retrieve the current(!) pumpid,  which might have change in the mean time
		// because the user switched to configuration screen beforehand!
		VSXPumpDetails currentDetails = VSXDataProvider.getInstance().getCurrentLocalDataPumpDetails();
		if (currentDetails != null) {
			pumpID = currentDetails.getID();
		}
		
		// configure duty-chart parameters
		VSXDiagramSettings theVSXDutyChartSettings = new VSXDiagramSettings();
		theVSXDutyChartSettings.setImageDimensions(desiredChartImageSize);
		theVSXDutyChartSettings.setDiagramViewSetting(DiagramViewSettingIdentifier.ProductDutyChart);
		theVSXDutyChartSettings.setDpStyle(DutyPointStyle.Curve_TriangleDP);
		theVSXDutyChartSettings.setBepStyle( BEPStyle.Labelled );
		theVSXDutyChartSettings.setShowMotorPowerRatingLimit( true );
		theVSXDutyChartSettings.setLegend( "Vertical_Top_Right" );
		// initiate the data-request
		VSXDataProvider.getInstance().requestGetPumpTabData(ProductDataGroupIdentifier.PumpDutyChart, theVSXDutyChartSettings, pumpID, requestID);
	}
	
	private void _requestDimensionsTabData(TPictureSize desiredChartImageSize, String pumpID, String requestID){
		
		// configure dimensions parameters
		VSXDimensionsSettings theDimensions = new VSXDimensionsSettings();
		theDimensions.setPicWidth(desiredChartImageSize.getWidth());
		theDimensions.setPicHeight(desiredChartImageSize.getHeight());
		
		// Initiate the data-request
		VSXDataProvider.getInstance().requestGetPumpTabData(theDimensions, pumpID, requestID);
	}
	
	
	private void _requestTabData() {
		String pumpID = "";
		// Retrieve the current(!) pumpid,  which might have change in the mean time
		// because the user switched to configuration screen beforehand!
		VSXPumpDetails currentDetails = VSXDataProvider.getInstance().getCurrentLocalDataPumpDetails();
		if (currentDetails != null) {
			pumpID = currentDetails.getID();
		}
		// derive the image size from the duty chart view
		TPictureSize desiredImageSize = _adaptSizeForEnhancedDisplayCharacteristics( _pumpDutyChartView.getDimensionsForImageView(), BITMAP_DOWNLOAD_SCALE );
		_requestDutyChartTabData(desiredImageSize, PDVC_REQUEST_ID_LOAD_PUMP_TAB_DATA_DC );
		_requestDimensionsTabData(desiredImageSize, pumpID, PDVC_REQUEST_ID_LOAD_PUMP_TAB_DATA_DS );
		
		// initiate the data-request
		VSXDataProvider.getInstance().requestGetPumpTabData(ProductDataGroupIdentifier.ProductDescription, null, pumpID, PDVC_REQUEST_ID_LOAD_PUMP_TAB_DATA_PD);
		// Both product-data requests share one request ID. Their responses are told apart by the
		// group identifier in the product-data-group observer.
		VSXDataProvider.getInstance().requestGetPumpTabData(ProductDataGroupIdentifier.DataSheetPreview, null, pumpID, PDVC_REQUEST_ID_LOAD_PUMP_TAB_DATA_PD);
	}
	
	/**
	 * Returns true only when both values are present and the IDs match ignoring case. A
	 * notification without the request-ID extra never matches.
	 */
	private boolean _isRequestID(String requestID, Intent notificationData) {
		boolean result = false;

		if ((notificationData != null) && (requestID != null)) {
			// check the incomming notification for the requestid-parameter
			String incommingRequestId = (String) notificationData.getSerializableExtra("VSXDP_NOTIF_PARAM_REQUESTID");
			if (incommingRequestId != null) {
				result = requestID.equalsIgnoreCase(incommingRequestId);
			}	
		}	
		
		return result;
	}
	// Observers ---------------------------------------------------------------
	// Observer registered in '_registerObservers'. called, 
	// if new data was received from the VSXDataProvider for the current pump detail view.
	private BroadcastReceiver _dataManagerNotification_pumpDetailResultReceived = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			_updatePumpNameLabel();
			
			// The label is refreshed for every pump-detail notification. Tab data is reloaded only
			// for this screen's own detail request or for the configuration screen's request.
			if ( 
					///////////////////////////////
					// Case 1: Got data?
					_isRequestID(PDVC_REQUEST_ID_LOAD_PUMP_DETAILS, intent) ||
					
					///////////////////////////////
					// Case 2: Got configuration settings?
					_isRequestID("PumpConfiguration_Request_Id_Configure_Pump", intent) ) {

				_requestTabData();
			}
		}			
	};

	// Observer registered in '_registerObservers'. Called, 
	// if new data was received from the VSXDataProvider for the main pump list.
	private BroadcastReceiver _dataManagerNotification_pumpSearchResultReceived = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// update the duty chart with the now available pumps
			if (_pumpDutyChartView != null) {
				_pumpDutyChartView.update();
			}
		}			
	};
	
	// Observer registered in '_registerObservers'. Called, 
	// if new data was received from the VSXDataProvider for the  pump image detail view.
	private BroadcastReceiver _dataManagerNotification_productDataGroupResultReceived = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// The switch below runs only when a group arrived and its error-and-warning list is
			// null or empty. A response with any entry in that list updates no view.
			VSXProductDataGroup theVSXProductDataGroup = (VSXProductDataGroup)intent.getSerializableExtra( "VSXDP_NOTIF_PARAM_DATA" );

			// check for any errors during the response.
			if ((theVSXProductDataGroup == null) ||
					(theVSXProductDataGroup.getErrorsAndWarnings() == null) ||
					(theVSXProductDataGroup.getErrorsAndWarnings().size() <= 0)) {
				
				
				if (theVSXProductDataGroup != null) {
					ProductDataGroupIdentifier dataID = theVSXProductDataGroup.getProductDataGroupIdentifier();
					switch (dataID) {
					case PumpDutyChart:
						// Only a response to the full-screen request that has a large image URL
						// opens the viewer. Any other duty-chart response refreshes the tab,
						// including a full-screen response without a URL.
						if ( (_isRequestID(PDVC_REQUEST_ID_LOAD_PUMP_TAB_DATA_DC_FULL_SCREEN, intent)) && (theVSXProductDataGroup.getLargeImageURL() != null) ) {
							// Fullscreen image data received, dislay it now
							_displayImageInFullScreenMode(theVSXProductDataGroup.getLargeImageURL().toString());
						}
						else {
							// Update the duty chart tab view with now available data
							_pumpDutyChartView.update();
						}
						break;
						
					case ProductDescription:
						// Update the product data tab view with now available data
						_productDataView.update();
						break;
						
					case Dimensions:
						if ( (_isRequestID(PDVC_REQUEST_ID_LOAD_PUMP_TAB_DATA_DS_FULL_SCREEN, intent)) && (theVSXProductDataGroup.getLargeImageURL() != null) ) {
							// Fullscreen image data received, dislay it now
							_displayImageInFullScreenMode(theVSXProductDataGroup.getLargeImageURL().toString());
						}
						else {
							// Update the dimensions tab view with now available data
							_pumpDimensionsView.update();
						}
						break;
						
					case DataSheetPreview:
						// Update the specification tab view with now available data
						_specificationView.update();
						break;
					default:
						break;
						
					}
						
				}

			}
		}
	};

	// Observer registered in '_registerObservers'. Called, 
	// if new configuration settings were received; reloads the current pump details.
	private BroadcastReceiver _dataManagerNotification_configureSettingsReceived = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			VSXPumpDetails currentDetails = VSXDataProvider.getInstance().getCurrentLocalDataPumpDetails();
			
			if ( (currentDetails != null) ) {
				// The reply carries PDVC_REQUEST_ID_LOAD_PUMP_DETAILS. The pump-detail observer
				// answers it by requesting all tab data again.
				VSXDataProvider.getInstance().requestGetPumpsDetailsByPumpID(currentDetails.getID(), 
																			 DetailsOfInterestSpecifier.Everything, 
																			 PDVC_REQUEST_ID_LOAD_PUMP_DETAILS);
			}
		}			
	};
	
	// Observer registered in '_registerObservers'. Called, 
	// if the download manager completed downloading a file.
	private BroadcastReceiver _onDownloadManagerDownloadCompeted = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			_specificationView.handleFileDownload(context, intent);
		}
	};


}
