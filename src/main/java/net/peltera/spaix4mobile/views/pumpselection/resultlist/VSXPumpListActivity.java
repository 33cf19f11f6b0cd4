/*
 * Lists the pump search results passed in the starting Intent and loads full details for a tapped
 * pump. onCreate reads the search result and presentation mode, sorts the pumps into one or two
 * groups keyed 0 and 1, builds the expandable list adapter and expands every group. A child click
 * asks the data provider singleton for that pump's details, tagged with a fixed request ID. The
 * answer arrives as a local broadcast: the receiver either shows the first error or warning in a
 * message box or opens the pump detail view. A second receiver refreshes the list when a settings
 * broadcast reports a language change.
 */
package net.peltera.spaix4mobile.views.pumpselection.resultlist;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Menu;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Vector;

import net.peltera.spaix4mobile.R;
import net.peltera.spaix4mobile.VSXFragmentActivity;
import net.peltera.spaix4mobile.VSXViewManager;
import net.peltera.spaix4mobile.adapter.PumpSearchResultListAdapter;
import net.peltera.spaix4mobile.dataservices.VSXDataProvider;
import net.peltera.spaix4mobile.dataservices.datamodel.DetailsOfInterestSpecifier;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXErrorDescription;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXPumpDetails;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXPumpSearchResult;
import net.peltera.spaix4mobile.dataservices.translation.VSXTranslationManager;
import net.peltera.spaix4mobile.views.pumpselection.PumpListPresentationMode;

public class VSXPumpListActivity extends VSXFragmentActivity {
	private ExpandableListView _resultListView;

	/**
	 * Filled only in RecommendationsAndPumpList mode; otherwise stays empty and is not put into
	 * the group map.
	 */
	private Vector<VSXPumpDetails> _recommendedPumps;
	private Vector<VSXPumpDetails> _alternativePumps;
	/**
	 * Never null after filling; a missing caption becomes "".
	 */
	private String _sortColumnCaption;

	private PumpListPresentationMode _presentationMode;

	private PumpSearchResultListAdapter _resultListAdapter;

	/**
	 * Tags this activity's detail requests, so the receiver ignores detail broadcasts for other
	 * request IDs; the match ignores case.
	 */
	private final String PLVC_REQUEST_ID_LOAD_PUMP_DETAILS = "PlvcRequestIdLoadPumpDetails";

	private TextView _sortUnitText;
	private TextView _sortUnit;
	private TextView _sortCaption;
	private TextView _sortCaptionText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.vsxpumpselection_pumplist_activity);

		_initializeGuiMembers();

		// Stays empty when there is no Intent, so the adapter then starts with no groups.
		HashMap<Integer, Vector<VSXPumpDetails>> searchResult = new HashMap<Integer, Vector<VSXPumpDetails>>();

		// Registered here and removed in onDestroy; the two must stay paired so the receivers do
		// not outlive the activity.
		_registerOnBroadcastManager();

		Intent theIntentWhichStartedMe = getIntent();
		if (theIntentWhichStartedMe != null) {
			VSXPumpSearchResult result = (VSXPumpSearchResult) theIntentWhichStartedMe.getSerializableExtra("PumpSearchResult");

			// If this extra is missing the mode is null, and the fill step then treats it like
			// single-list mode.
			_presentationMode = (PumpListPresentationMode) theIntentWhichStartedMe.getSerializableExtra("PumpListPresentationMode");

			_fillInternalDataStructures(searchResult, result);
		}

		_resultListAdapter = new PumpSearchResultListAdapter(searchResult, _presentationMode, this, _sortColumnCaption);

		_resultListView.setAdapter(_resultListAdapter);

		// Expands groups 0 through count-1; for example, a count of 2 expands groups 0 and 1.
		int count = _resultListAdapter.getGroupCount();
		for (int position = 1; position <= count; position++)
			_resultListView.expandGroup(position - 1);

		_resultListView.setOnGroupClickListener(_onGroupClickListener);

		_resultListView.setOnChildClickListener(_onChildClickListener);
	}

	private void _initializeGuiMembers() {
		_resultListView = (ExpandableListView) findViewById(R.id.pump_search_result_list);
		_sortUnitText = (TextView) findViewById(R.id.pumpsearch_result_list_sort_unit_label);
		_sortUnit = (TextView) findViewById(R.id.pumpsearch_result_list_sort_unit);
	}

	private void _registerOnBroadcastManager() {
		LocalBroadcastManager.getInstance(this).registerReceiver(_onPumpDetailsReceived, new IntentFilter("VSXDP_NOTIF_PUMP_DETAIL_DATA_Received"));
		LocalBroadcastManager.getInstance(this).registerReceiver(_onConfigureSettingsReceived, new IntentFilter("VSXDP_NOTIF_CONFIGURE_SETTINGS_Received"));
	}

	private void _fillInternalDataStructures(HashMap<Integer, Vector<VSXPumpDetails>> searchResult, VSXPumpSearchResult result) {
		_recommendedPumps = new Vector<VSXPumpDetails>();
		_alternativePumps = new Vector<VSXPumpDetails>();

		// The Intent must carry a PumpSearchResult extra, because result is dereferenced here.
		for (VSXPumpDetails detail : result.getPumps()) {
			// In RecommendationsAndPumpList mode, recommended pumps go to group 0 and the rest to
			// group 1. For example, 5 pumps with 2 recommended give groups of 2 and 3. In any
			// other mode the flag is ignored and all 5 go to group 0.
			if (detail.getIsRecommended() && _presentationMode == PumpListPresentationMode.RecommendationsAndPumpList)
				_recommendedPumps.add(detail);
			else
				_alternativePumps.add(detail);
		}

		if (_presentationMode == PumpListPresentationMode.RecommendationsAndPumpList) {
			searchResult.put(0, _recommendedPumps);
			searchResult.put(1, _alternativePumps);
		} else {
			searchResult.put(0, _alternativePumps);
		}

		_sortColumnCaption = result.getSortColumnCaption();
		if (_sortColumnCaption == null)
			_sortColumnCaption = "";
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		LocalBroadcastManager.getInstance(this).unregisterReceiver(_onPumpDetailsReceived);
		LocalBroadcastManager.getInstance(this).unregisterReceiver(_onConfigureSettingsReceived);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.vsxpump_list, menu);
		return true;
	}

	// Consumes group clicks so the groups stay expanded
	private ExpandableListView.OnGroupClickListener _onGroupClickListener = new ExpandableListView.OnGroupClickListener() {

		@Override
		public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
			return true;
		}
	};

	private ExpandableListView.OnChildClickListener _onChildClickListener = new ExpandableListView.OnChildClickListener() {

		@Override
		public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
			// The adapter's child at the clicked group and child position is taken as the selected
			// pump.
			VSXPumpDetails selectedVSXPumpDetails = (VSXPumpDetails) _resultListAdapter.getChild(groupPosition, childPosition);

			// The request is asynchronous; its result comes back through _onPumpDetailsReceived.
			// Returning true marks the click as handled.
			VSXDataProvider.getInstance().requestGetPumpsDetailsByPumpID(selectedVSXPumpDetails.getID(), DetailsOfInterestSpecifier.Everything, PLVC_REQUEST_ID_LOAD_PUMP_DETAILS);
			return true;
		}
	};

	private BroadcastReceiver _onPumpDetailsReceived = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Every detail broadcast is expected to carry a request ID, since it is compared
			// without a null test.
			String theRequestID = intent.getStringExtra("VSXDP_NOTIF_PARAM_REQUESTID");

			if (theRequestID.equalsIgnoreCase(PLVC_REQUEST_ID_LOAD_PUMP_DETAILS)) {
				VSXViewManager theVSXViewManager = VSXViewManager.getInstance();

				VSXPumpDetails theVSXPumpDetails = (VSXPumpDetails) intent.getSerializableExtra("VSXDP_NOTIF_PARAM_DATA");
				// Any error or warning blocks the detail view. Only the first entry is shown,
				// captioned with the translated string for the HINWEIS ID.
				if (theVSXPumpDetails != null && theVSXPumpDetails.getErrorsAndWarnings() != null && theVSXPumpDetails.getErrorsAndWarnings().size() > 0) {
					VSXErrorDescription theWarningsAndError = theVSXPumpDetails.getErrorsAndWarnings().get(0);
					String caption = VSXTranslationManager.getInstance().getStringForStringID("HINWEIS");
					theVSXViewManager.showMessageBoxWithCaption(caption, theWarningsAndError.getMessage(), null);
				} else {
					theVSXViewManager.showPumpDetailView(theVSXPumpDetails, false);
				}
			}
		}
	};

	private BroadcastReceiver _onConfigureSettingsReceived = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Defaults to false when the extra is missing, so the list is refreshed only when a
			// language change is reported.
			Boolean languagehasChanged = intent.getBooleanExtra("VSXDP_NOTIF_PARAM_DATA_EXTRA", false);
			if (languagehasChanged)
				_resultListAdapter.notifyDataSetChanged();
		}
	};
}
