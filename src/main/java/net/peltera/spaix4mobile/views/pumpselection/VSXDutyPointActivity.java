/*
 * Collects a pump duty point (flow, head and optional static head) and a circuit arrangement for
 * the pump series handed over in the starting intent, then sends a pump search and reacts to its
 * result. onCreate reads the intent extras, registers two local broadcast receivers and builds the
 * inputs, restoring the last-used values from the app settings. It then gathers the circuit types
 * and pump-count range from all selected series. Those values fill two spinners, or the circuit
 * section is hidden. onSearchClicked stores the inputs back into the settings and starts the
 * request. The answer comes back through the pump-search broadcast, which opens the pump list or
 * shows a message.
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
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;
import java.util.Map;
import java.util.Vector;

import net.peltera.spaix4mobile.R;
import net.peltera.spaix4mobile.VSXAppDelegate;
import net.peltera.spaix4mobile.VSXAppSettings;
import net.peltera.spaix4mobile.VSXFragmentActivity;
import net.peltera.spaix4mobile.VSXViewManager;
import net.peltera.spaix4mobile.adapter.VSXCircuitTypeAdapter;
import net.peltera.spaix4mobile.adapter.VSXCircuitTypeViewModel;
import net.peltera.spaix4mobile.dataservices.VSXDataMapper;
import net.peltera.spaix4mobile.dataservices.VSXDataProvider;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXCircuit;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXCircuitType;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXDutypoint;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXErrorDescription;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXErrorLevel;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXPumpSearchResult;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXPumpSeries;
import net.peltera.spaix4mobile.dataservices.soap_generated.TPictureSize;
import net.peltera.spaix4mobile.dataservices.translation.VSXTranslationManager;

/**
 * The search result never returns from a call: it arrives later as a local broadcast, so the
 * screen keeps the intent data and the circuit choices in fields between the request and the
 * answer.
 */
public class VSXDutyPointActivity extends VSXFragmentActivity {
	private VSXAppSettings _appSettings;
	
	/**
	 * Sent with the search request and compared, ignoring case, with the request ID carried by
	 * every result broadcast, so results for requests made elsewhere are dropped.
	 */
	private static final String REQUEST_ID_DUTYPOINT_SEARCH = "DutyPointSeriesSearch";
    
	/**
	 * Decides both whether pressing search sends a request at all and which presentation mode the
	 * pump list gets.
	 */
	private PumpSearchIdentifier _pumpSearchIdentifier;
	
	// callback members
    private BroadcastReceiver _onPumpSearchResultReceived;
    /**
     * Both receivers are registered in onCreate and unregistered in onDestroy on the same
     * LocalBroadcastManager.
     */
    private BroadcastReceiver _onCurrentSettingsReceived;

    private TextView _groupHeader = null;
    private TextView _label_flow = null;
    private TextView _label_head = null;
    private TextView _label_static_head = null;
    
    private TextView _label_circuitType = null;
    private TextView _label_circuitCount = null;
    
    private TextView _label_flow_unit = null;
    private TextView _label_head_unit = null;
    private TextView _label_static_head_unit = null;
    
    private EditText _input_flow = null;
    private EditText _input_head = null;
    private EditText _input_static_head = null;

    private CheckedTextView _checkbox_wantsStandBy;
    
    private Button _btn_search = null;

    private ViewGroup _contentView_CircuitType;
    private Spinner _spinner_CircuitTypes;
    private Spinner _spinner_CircuitTypeCount;
    private ViewGroup _placeholder_CircuitTypes;
    private ViewGroup _placeholder_CircuitCount;
    
    private TextView _label_circuitType_headline;
    

	private List<VSXPumpSeries> _selectedSeries;
	private String _appRangeID;
	/**
	 * Holds every integer from the smallest minimum to the largest maximum circuit count; the
	 * count spinner's positions index straight into it.
	 */
	private Vector<Integer> _pumpCountList;
	/**
	 * Written only by the count spinner's listener; onSearchClicked sends it as the circuit's
	 * minimum count unless the chosen type is Single.
	 */
	private int _selectedPumpCount;
    

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vsxpumpselection_dutypoint_activity);
	    
		Intent theIntentWhichStartedMe = getIntent();
		if(theIntentWhichStartedMe != null){
			_appRangeID = theIntentWhichStartedMe.getStringExtra("AppRangeID");
			// Unchecked cast: the extra must be a serialized list of VSXPumpSeries.
			_selectedSeries = (List<VSXPumpSeries>) theIntentWhichStartedMe.getSerializableExtra("SelectedPumpSeries");
			
			// A missing extra gives 0, which VSXViewManager maps to an identifier like any other
			// value.
			int pumpSearchIdentifierIntValue = theIntentWhichStartedMe.getIntExtra("PumpSearchIdentifier",0);
			_pumpSearchIdentifier = VSXViewManager.pumpSearchIdentifierFromInteger(pumpSearchIdentifierIntValue);
		}

        // Unpacks the result and its request ID from the broadcast extras; filtering by request ID
        // happens in _handlePumpSearchResultReceived.
        _onPumpSearchResultReceived = new BroadcastReceiver() {
        	  @Override
        	  public void onReceive(Context context, Intent intent) {
              VSXPumpSearchResult result = (VSXPumpSearchResult) intent.getSerializableExtra("VSXDP_NOTIF_PARAM_DATA");
              String requestId = (String) intent.getSerializableExtra("VSXDP_NOTIF_PARAM_REQUESTID");
              _handlePumpSearchResultReceived(result,requestId);
        	  }
        	};
        	
        LocalBroadcastManager.getInstance(this).registerReceiver(_onPumpSearchResultReceived,
		      new IntentFilter("VSXDP_NOTIF_PUMP_SEARCH_DATA_Received"));
		
        // A current-settings broadcast only refreshes the unit labels, so they follow settings
        // changes while the screen is open.
        _onCurrentSettingsReceived = new BroadcastReceiver() {
        	  @Override
        	  public void onReceive(Context context, Intent intent) {
        		  _handleCurrentSettingsReceived();
        	  }
        	};
		
        LocalBroadcastManager.getInstance(this).registerReceiver(_onCurrentSettingsReceived,
			      new IntentFilter("VSXDP_NOTIF_CURRENT_SETTINGS"));
		
		
		// Must run first: it loads _appSettings, which the next three calls read, and finds every
		// view they and the rest of onCreate use.
		_initializeControlMembers();
        _assignDefaultHintValuesToInputFields();
        _assignTemporaryValuesFromLastUsage();
        _initializeUnits();
        
        // The spinners must exist before _initializeSpinners attaches adapters to them, and they
        // need the placeholders found above.
        _createSpinners();
        
        // A CheckedTextView does not toggle on its own, so the click flips its state;
        // onSearchClicked reads it through isChecked.
        _checkbox_wantsStandBy.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
		    		CheckedTextView view = (CheckedTextView) v;
		    		view.setChecked(!view.isChecked());
		    }
		});
        
        
        
        // Collect min/max count as well as available circuit types
        _collectCircuitData();
        
        
        // Example: a single Single entry hides the section without showing the keyboard; Single
        // plus Parallel shows it and fills both spinners; no entries hide it and focus the flow
        // field.
        if(_contentView_CircuitType != null){
        	if(_availableCircuitTypes.size() > 0) {
        		if(_availableCircuitTypes.size() == 1 && _availableCircuitTypes.get(0).type == VSXCircuitType.Single) {
        			_contentView_CircuitType.setVisibility(View.GONE);
        		} else {
            		_contentView_CircuitType.setVisibility(View.VISIBLE);        	
                	_initializeSpinners();
        		}
        	} else {
	        	_contentView_CircuitType.setVisibility(View.GONE);
	        	_showKeyboardAtStart();
        	}
        } else {
        	_showKeyboardAtStart();
        }
        
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
    private void _createSpinners(){
    	// Inflated with the parent activity's inflater without attaching to the root, then added
    	// to its placeholder by hand.
    	_spinner_CircuitTypes = (Spinner)getParent().getLayoutInflater().inflate(R.layout.simple_spinner, _contentView_CircuitType, false);
    	_placeholder_CircuitTypes.addView(_spinner_CircuitTypes);

    	_spinner_CircuitTypeCount = (Spinner)getParent().getLayoutInflater().inflate(R.layout.simple_spinner, _contentView_CircuitType, false);
    	_placeholder_CircuitCount.addView(_spinner_CircuitTypeCount);
    }
    
    
    /**
     * Called before navigating to the pump list, so the soft keyboard does not stay over the next
     * view.
     */
    private void hideKeyboard()
    {
	  // Only hide the keyboard if a view has focus
	  View view = this.getCurrentFocus();
	  if (view != null) {
	      InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
	      inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	  }
	}
    
    

    private void _initializeControlMembers(){
		_appSettings = VSXAppDelegate.getInstance().getAppSettings();
		
	    // Initializing the controls
	    _groupHeader = (TextView) findViewById(R.id.label_duty_point_headline);
	    _label_flow  = (TextView) findViewById(R.id.label_flow_rate);
	    _label_flow_unit = (TextView) findViewById(R.id.label_flow_rate_unit);
	    _label_head  = (TextView) findViewById(R.id.label_pressure_head);
	    _label_head_unit = (TextView) findViewById(R.id.label_pressure_head_unit);
	    _label_static_head  = (TextView) findViewById(R.id.label_static_head);
	    _label_static_head_unit = (TextView) findViewById(R.id.label_static_head_unit);
	    _input_flow  	= (EditText) findViewById(R.id.txt_flow_rate);
	    _input_head  	= (EditText) findViewById(R.id.txt_pressure_head);
	    _input_static_head = (EditText) findViewById(R.id.txt_static_head);
	    _btn_search  	= (Button) findViewById(R.id.btn_perform_aoa_search);

	    // May be null; onCreate then skips the circuit section and only shows the keyboard.
	    _contentView_CircuitType = (ViewGroup) findViewById(R.id.content_placeholder_circuits);

	    _placeholder_CircuitTypes = (ViewGroup) findViewById(R.id.content_placeholder_circuit_type);
	    _placeholder_CircuitCount = (ViewGroup) findViewById(R.id.content_placeholder_circuit_count);
	    
	    _label_circuitType = (TextView) findViewById(R.id.label_duty_point_circuit_types);
	    _label_circuitCount = (TextView) findViewById(R.id.label_duty_point_circuit_count);
	    _checkbox_wantsStandBy = (CheckedTextView) findViewById(R.id.checkbox_duty_point_circuit_standby);
	    _label_circuitType_headline = (TextView) findViewById(R.id.label_duty_point_circuit_headline);
    }
    
    private void _assignDefaultHintValuesToInputFields(){
        // assigning focus change listeners for hint label display
        _input_flow.setOnFocusChangeListener(new HintDisplayFocusListener("0"));
        _input_head.setOnFocusChangeListener(new HintDisplayFocusListener("0"));
        _input_static_head.setOnFocusChangeListener(new HintDisplayFocusListener("optional"));
    }
    
    private void _assignTemporaryValuesFromLastUsage(){
    	// A stored null or 0.0 leaves the field empty, so a previous zero entry is not restored.
    	Double temporaryValue = _appSettings.getTemporaryDutyPointFlowValue();
    	if(temporaryValue != null && temporaryValue != 0.0)
    		_input_flow.setText(temporaryValue.toString());

    	temporaryValue = _appSettings.getTemporaryDutyPointHeadValue();
    	if(temporaryValue != null && temporaryValue != 0.0)
    		_input_head.setText(temporaryValue.toString());

    	temporaryValue = _appSettings.getTemporaryDutyPointStaticHeadValue();
    	if(temporaryValue != null && temporaryValue != 0.0)
    		_input_static_head.setText(temporaryValue.toString());
    }
    
    /**
     * One entry per distinct circuit type, in the order first met across the selected series; it
     * backs the type spinner.
     */
    private Vector<VSXCircuitTypeViewModel> _availableCircuitTypes = new Vector<VSXCircuitTypeViewModel>();
    /**
     * Stays Single unless the type spinner reports another selection, so a hidden circuit section
     * always searches with Single.
     */
    private VSXCircuitType _selectedCircuitType = VSXCircuitType.Single;
    /**
     * Starts high and low so the first circuits pull them toward real values: counts 2..4 give min
     * 2 and max 4.
     */
    private int _minCircuitPumpCount = 100;
    private int _maxCircuitPumpCount = 1;
    
    /**
     * Walks every circuit of every selected series, adding unseen types with translated names and
     * widening the pump-count range.
     */
    private void _collectCircuitData(){
        // evaluate the different circuit types of the selected pumps
        for(int i = 0 ; i < _selectedSeries.size() ; i++) {
	      	  VSXPumpSeries series = _selectedSeries.get(i);
	      	  Vector<VSXCircuit> circuits = series.getCircuits();

	      	  for(int j = 0 ; j < circuits.size() ; j++) {
	      		  
	      		VSXCircuit circuit = circuits.get(j);
	      		
	      		VSXCircuitTypeViewModel model = new VSXCircuitTypeViewModel();
	      		model.type = circuit.getCircuitType();
	      		
	      		// Deduplication depends on contains, so it uses VSXCircuitTypeViewModel's equals
	      		// on an entry carrying only the type.
	      		if(_availableCircuitTypes.contains(model) == false) {
		      		String displayString = _getStringForCircuitType(circuit.getCircuitType());
		      		VSXCircuitTypeViewModel type = new VSXCircuitTypeViewModel();
		      		type.type = circuit.getCircuitType();
		      		type.DisplayName = displayString;
		      		_availableCircuitTypes.add(type);
	      		}
	      		

	      		// Example: circuits 2..4 then 1..3 move min from 100 to 2 to 1 and max from 1 to 4
	      		// to 4, ending with the list 1, 2, 3, 4.
	      		if(_minCircuitPumpCount > circuit.getMinCount())
	      			_minCircuitPumpCount = circuit.getMinCount();
	      		
	      		if(_maxCircuitPumpCount < circuit.getMaxCount())
	      			_maxCircuitPumpCount = circuit.getMaxCount();
	      		
	        	// Rebuilt after each circuit, so the last rebuild reflects the range over all
	        	// circuits seen.
	        	_pumpCountList = new Vector<Integer>();
	      		
	      		for(int k = _minCircuitPumpCount ; k <= _maxCircuitPumpCount ; k++)
	      			_pumpCountList.add(k);
	      	  } 
        }
    }
    
    
    /**
     * Count label, count spinner and standby checkbox only matter for multi-pump circuits, so they
     * are hidden together when Single is chosen.
     */
    private void setCircuitControlVisibility(boolean visible) {
    	int newVisibility = visible == true ? View.VISIBLE : View.GONE;
    	_label_circuitCount.setVisibility(newVisibility);
    	_spinner_CircuitTypeCount.setVisibility(newVisibility);
    	_checkbox_wantsStandBy.setVisibility(newVisibility);
    }
    
    private void _initializeSpinners(){
    	if(_spinner_CircuitTypes != null){
    		// Adapter positions match _availableCircuitTypes, which lets the listener index that
    		// vector by position.
    		VSXCircuitTypeAdapter adapter = new VSXCircuitTypeAdapter(this,_availableCircuitTypes);
    		_spinner_CircuitTypes.setAdapter(adapter);

    		_spinner_CircuitTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
    		    @Override
    		    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    		    	_selectedCircuitType = _availableCircuitTypes.get(position).type;
    		    	// Every non-Single type shows the count controls; switching back to Single
    		    	// hides them again.
    		    	setCircuitControlVisibility((_selectedCircuitType != VSXCircuitType.Single));
    		    }
    		    @Override
    		    public void onNothingSelected(AdapterView<?> parent) {}
    		});
    	}
    	
    	
    	if(_spinner_CircuitTypeCount != null){
    		ArrayAdapter<Integer> pumpCountAdapter = new ArrayAdapter<Integer>(this,
    		        android.R.layout.simple_spinner_item, _pumpCountList);
    		pumpCountAdapter.setDropDownViewResource(R.layout.simple_text_row);
        
    		_spinner_CircuitTypeCount.setAdapter(pumpCountAdapter);
        
    		_spinner_CircuitTypeCount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
    		    @Override
    		    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    		    	_selectedPumpCount = _pumpCountList.get(position);
    		    }
    		    @Override
    		    public void onNothingSelected(AdapterView<?> parent) {}
    		});
    	}
    }
    
    
    /**
     * Makes the flow field focusable and focused, then forces the soft keyboard open so typing can
     * start at once.
     */
    private void _showKeyboardAtStart(){
        _input_flow.setCursorVisible(true);
        _input_flow.setFocusable(true);
        _input_flow.setFocusableInTouchMode(true);
        _input_flow.requestFocus();
        
        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Maps each known circuit type to its translation ID; any other type yields an empty display
     * name.
     */
    private String _getStringForCircuitType(VSXCircuitType circuitType) {
    	String returnValue = ""; 
    	switch(circuitType) {
    		case Single:
    			returnValue = VSXTranslationManager.getInstance().getStringForStringID("SINGLE"); 
    			break;
    		case Parallel:
    			returnValue = VSXTranslationManager.getInstance().getStringForStringID("PARALLEL"); 
    			break;
    		case Serial:
    			returnValue = VSXTranslationManager.getInstance().getStringForStringID("SERIES"); 
    			break;
    		case TwinStandby:
    			returnValue = VSXTranslationManager.getInstance().getStringForStringID("TWINPUMPRES"); 
    			break;
    		case TwinPeak:
    			returnValue = VSXTranslationManager.getInstance().getStringForStringID("TWINPUMPSUM"); 
    			break;
    		case Booster:
    			returnValue = VSXTranslationManager.getInstance().getStringForStringID("DrukEA"); 
    			break;
    		default: break;
    	}
    	return returnValue;
	}

	@Override
	protected void onDestroy() {
	    // Unregisters the same receiver instances registered in onCreate before the activity is
	    // torn down.
	    LocalBroadcastManager.getInstance(this).unregisterReceiver(_onPumpSearchResultReceived);
	    LocalBroadcastManager.getInstance(this).unregisterReceiver(_onCurrentSettingsReceived);
		super.onDestroy();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.vsxduty_point, menu);
		return true;
	}

	/**
	 * Reads all three inputs, saves them as last-used values, builds one duty point and one
	 * circuit, and requests the search; the answer arrives through the pump-search broadcast.
	 */
	public void onSearchClicked(View view){
		/**
		 * we have to acquire all input information
		 * and create the datastructure used
		 */
		VSXDutypoint theVSXDutypoint = new VSXDutypoint();
		
		Double value = null;
		
		// The parsed value goes into the settings and into the duty point together, so the next
		// visit shows what was searched.
		value = VSXDataMapper.tryGetDoubleValueString(_input_flow.getText().toString());
		_appSettings.setTemporaryDutyPointFlowValue(value);	
		theVSXDutypoint.setFlow(value);
		
		value = VSXDataMapper.tryGetDoubleValueString(_input_head.getText().toString());
		_appSettings.setTemporaryDutyPointHeadValue(value);	
		theVSXDutypoint.setHead(value);

		value = VSXDataMapper.tryGetDoubleValueString(_input_static_head.getText().toString());
		_appSettings.setTemporaryDutyPointStaticHeadValue(value);	
		theVSXDutypoint.setStaticHead(value);

		// The search always carries exactly one duty point, named "1".
		theVSXDutypoint.setName("1");

		Vector<VSXDutypoint> dutypoints = new Vector<VSXDutypoint>();
		dutypoints.add(theVSXDutypoint);
		
		VSXCircuit circuit = new VSXCircuit();
		circuit.setCircuitType(_selectedCircuitType);
		// Single sends a minimum count of 0; other types send the count picked in the spinner.
		circuit.setMinCount(_selectedCircuitType == VSXCircuitType.Single ? 0 : _selectedPumpCount);
		circuit.setAllowStandby(_checkbox_wantsStandBy.isChecked());

		circuit.setAllowAnyCount(false);
		
		
		// Only the HydraulicSelection identifier sends a request; for other identifiers the button
		// just stores the inputs.
		if(_pumpSearchIdentifier == PumpSearchIdentifier.HydraulicSelection) {
			TPictureSize pictureSize = new TPictureSize();
			// Picture width and height are passed with the request as fixed values of 130 and 140.
			pictureSize.setWidth(130);
			pictureSize.setHeight(140);
			 
			// Also passes the power supply from the settings and the request ID that the result
			// handler filters on.
			VSXDataProvider.getInstance().requestSearchForPumpsByApplicationRangeID(_appRangeID,_selectedSeries,dutypoints,circuit,pictureSize,_appSettings.getPowerSupply(),REQUEST_ID_DUTYPOINT_SEARCH);
		}
	}
	
	
	
	
	@Override
	protected void registerTranslationIDs(Vector<String> idContainer) {
		// IDs whose translations translationStringsReceived later applies to the labels; a null
		// container is ignored.
		if(idContainer != null){
			idContainer.add("BetrP");
			idContainer.add("DP_Q1");
			idContainer.add("DP_H1");
			idContainer.add("GEOH");
			idContainer.add("C_TYPE");
			idContainer.add("C_COUNT");
			idContainer.add("ResP");
			idContainer.add("CircKind");
		}
	}
	
	@Override
	protected void translationStringsReceived() {
		// Runs once the requested strings are available and sets each label's caption from the
		// translation manager.
		_groupHeader.setText(VSXTranslationManager.getInstance().getStringForStringID("BetrP"));
		_label_flow.setText(VSXTranslationManager.getInstance().getStringForStringID("DP_Q1"));
		_label_head.setText(VSXTranslationManager.getInstance().getStringForStringID("DP_H1") );
		_label_static_head.setText(VSXTranslationManager.getInstance().getStringForStringID("GEOH"));
		_btn_search.setText(VSXTranslationManager.getInstance().getStringForStringID("Search") );
		
		_label_circuitType.setText(VSXTranslationManager.getInstance().getStringForStringID("C_TYPE"));
		_label_circuitCount.setText(VSXTranslationManager.getInstance().getStringForStringID("C_COUNT"));
		_checkbox_wantsStandBy.setText(VSXTranslationManager.getInstance().getStringForStringID("ResP"));
		
		_label_circuitType_headline.setText(VSXTranslationManager.getInstance().getStringForStringID("CircKind"));
	}
	
	@Override
	protected void languageIsChanging(){
		super.languageIsChanging();
	}
	
	
	/**
	 * Uses a placeholder value as field text, swapping it in and out on focus changes.
	 */
	private class HintDisplayFocusListener implements View.OnFocusChangeListener{
		private String _hintValue;
		private HintDisplayFocusListener(String hintValue){
			_hintValue = hintValue;
		}
		@Override
		public void onFocusChange(View view, boolean hasFocus) {
			TextView txt = (TextView) view;
			// Focus lost on an empty field writes the placeholder; focus gained clears it only
			// when the text still equals the placeholder.
			if(!hasFocus) {
	            if(txt.getText().toString().equalsIgnoreCase(""))
	                txt.setText(_hintValue);
	        }
	        else
	        {
	            if(txt.getText().toString().equalsIgnoreCase(_hintValue))
	                txt.setText("");
	        }
		}
	}
	
	private void _initializeUnits(){
		// Unit strings come from the settings' unit map; a null map or a missing key leaves that
		// label as it was.
		Map<String, String> units = _appSettings.getUnits();
		
		if(units != null){
			String flowUnit = units.get("FoerdS");
			if(flowUnit != null)
				this._label_flow_unit.setText(flowUnit);
			
			String headUnit = units.get("FoerdH");
			if(headUnit != null)
				this._label_head_unit.setText(headUnit);
			
			// The static-head unit is read with the same key as the head unit.
			String staticHeadUnit = units.get("FoerdH");
			if(staticHeadUnit != null)
				this._label_static_head_unit.setText(staticHeadUnit);
		}
	}

    private void _handlePumpSearchResultReceived(VSXPumpSearchResult result,String requestId){
    	// Drops null results and those whose request ID differs from this screen's search ID.
    	if(result != null && requestId.equalsIgnoreCase(REQUEST_ID_DUTYPOINT_SEARCH)){
    		VSXViewManager theVSXViewManager = VSXViewManager.getInstance();
    		VSXErrorDescription error = null;
    		
			// Only the first entry of the error and warning list is looked at.
			if(result.getErrorsAndWarnings() != null && result.getErrorsAndWarnings().size() > 0)
				error = result.getErrorsAndWarnings().get(0);
			
			// An entry of level Error shows its message and stops there, so the pump list is not
			// opened.
			if((error != null) && (error.getLevel() == VSXErrorLevel.Error)){
				_showErrorsAndWarnings(theVSXViewManager,error);
			}
			else{
				// Warnings or no entry: hide the keyboard, show any warning, then continue to the
				// pump list.
				hideKeyboard();
				
				if(error != null)
					_showErrorsAndWarnings(theVSXViewManager,error);
				
				PumpListPresentationMode thePumpListPresentationMode = PumpListPresentationMode.RecommendationsAndPumpList;

				// ProductBrowser searches show the plain list; every other identifier shows
				// recommendations as well.
				if(_pumpSearchIdentifier == PumpSearchIdentifier.ProductBrowser)
					thePumpListPresentationMode = PumpListPresentationMode.PumpListOnly;

				// With no pumps in the result nothing is opened and the screen stays as it is.
				if((result.getPumps()!= null) && (result.getPumps().size() > 0))
					theVSXViewManager.showPumpListView(thePumpListPresentationMode,result);
			}
    	}
    }

	private void _showErrorsAndWarnings(VSXViewManager theVSXViewManager,
			VSXErrorDescription error) {
		// Shows the message under a translated headline.
		String headline = VSXTranslationManager.getInstance().getStringForStringID("HINWEIS");
		theVSXViewManager.showMessageBoxWithCaption(headline, error.getMessage(),null);
	}
	
	/**
	 * Recomputes only the unit labels; the other inputs are left untouched.
	 */
	private void _handleCurrentSettingsReceived(){
	    _initializeUnits();
	}
}
