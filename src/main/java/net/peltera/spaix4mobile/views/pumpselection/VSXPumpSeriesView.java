/*
 * Shows the pump series of one area of application as a list and keeps track of which ones the
 * user has picked. applyApplicationRanges looks up the entry for the given ID and maps each of its
 * series IDs to a VSXPumpSeries. It wraps each series in a view model that holds the selection
 * flag and fills the adapter with them. A click either toggles that flag or, in single-selection
 * mode, clears all others first, and then reports the clicked series to the delegate. The adapter
 * exists only after onCreateView has built the GUI, so the fill, read and click paths all depend
 * on that having happened.
 */
package net.peltera.spaix4mobile.views.pumpselection;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Vector;

import net.peltera.spaix4mobile.R;
import net.peltera.spaix4mobile.VSXFragment;
import net.peltera.spaix4mobile.VSXFragmentInteractionListener;
import net.peltera.spaix4mobile.adapter.PumpSeriesListAdapter;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXPumpApplicationRangeEntry;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXPumpApplicationRanges;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXPumpSeries;
import net.peltera.spaix4mobile.dataservices.translation.VSXTranslationManager;

public class VSXPumpSeriesView
    extends VSXFragment
    implements AdapterView.OnItemClickListener
{
    /**
     * Keeps the last non-null ranges given to applyApplicationRanges, which is where series IDs
     * are resolved to series objects.
     */
    private VSXPumpApplicationRanges _rangeData;

	//=============== GUI-Elements ===============
	private ListView _pumpSeriesListView = null;
	private TextView _userHintLabel = null;
	private PumpSeriesListAdapter _pumpSeriesListAdapter = null;
	//=============== End GUI-Elements ===============

	private PumpSearchIdentifier _vsxPumpSeriesSelectionMode = PumpSearchIdentifier.HydraulicSelection;
	/**
	 * Set only when the hosting listener also implements VSXPumpSeriesViewDelegate; while null,
	 * clicks in ProductBrowser mode toggle like multi-selection.
	 */
	private VSXPumpSeriesViewDelegate _delegate = null;
	
	public VSXPumpSeriesView()
	{
		super();
	}
	
	/*==================== LIFECYCLE-METHODS OF OUR FRAGMENT ====================*/
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View theViewToReturn = null;
		
		// Without a parent container nothing is inflated, so the adapter and list stay null and
		// the public methods find no adapter.
		if(container == null) return null;

		// attachToRoot is false because the fragment machinery adds the returned view to the
		// container itself.
		theViewToReturn = inflater.inflate(R.layout.vsxpumpselection_pump_series_view_fragment, container, false);
		
		_buildGUI(theViewToReturn);

		/*======== START - INVOKE DELEGATE ========*/
		VSXFragmentInteractionListener theListener = this.getFragmentActivity();
		if(theListener != null)
		{
			theListener.onFragmentCreated(this);
		}

		if(theListener instanceof VSXPumpSeriesViewDelegate)
		{
			this._delegate = (VSXPumpSeriesViewDelegate)theListener;
		}
		/*======== END - INVOKE DELEGATE ========*/
		
		return theViewToReturn;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		
		VSXFragmentInteractionListener theListener = this.getFragmentActivity();
		if(theListener != null)
		{
			theListener.onFragmentViewCreated(this);
		}
	}
	
	/**
	 * Applies the application ranges to the pump series list
	 * 
	 * @param pumpApplicationRanges
	 * @param nilOrAreaOfAppID
	 * @return the number of pump series in the list
	 */
	public int applyApplicationRanges(VSXPumpApplicationRanges pumpApplicationRanges, String nilOrAreaOfAppID)
	{
		// Stays 0 when there is no adapter, the ranges are null, or the entry has no series IDs.
		int numberOfItems = 0;
		
		if(this._pumpSeriesListAdapter != null)
		{
			// Cleared first, so passing null ranges leaves an empty list with the hint label
			// visible.
			this._pumpSeriesListAdapter.clear();

			if(pumpApplicationRanges != null)
			{
				this._rangeData = pumpApplicationRanges;
              VSXPumpApplicationRangeEntry entry = this._rangeData.getEntryByID(nilOrAreaOfAppID);
				if(entry != null && entry.getSeriesIDs() != null)
				{
					for(int seriesID_number : entry.getSeriesIDs())
					{
	                  // IDs that yield no series are skipped, so the count can be lower than the
	                  // number of IDs.
	                  VSXPumpSeries pumpSeries = this._rangeData.getPumpSeries().get(seriesID_number);
	                  if(pumpSeries != null)
					  {
	                     VSXPumpSeriesViewModel vModel = new VSXPumpSeriesViewModel(pumpSeries);
	                     // Every series of the entry starts in the same state, taken from the
	                     // entry's select-all flag.
	                     vModel.setIsSelectedByUser( entry.getSelectAllSeries() );
	                     this._pumpSeriesListAdapter.add(vModel);
					  }
					}
					// Example: IDs 3, 5 and 8 where 5 has no series give a result of 2.
					numberOfItems = this._pumpSeriesListAdapter.getCount();
				}
			}

			/*======== START - UPDATE GUI ========*/
			this._updateGUI();
			/*======== END - UPDATE GUI ========*/
		}
		
		return numberOfItems;
	}
	
	/**
	 * Defines whether we are in single selection mode or multi-selection-mode
	 * 
	 * @param mode
	 */
	public void setSelectionMode(PumpSearchIdentifier mode)
	{
		this._vsxPumpSeriesSelectionMode = mode;

		if(this._pumpSeriesListView != null && this._pumpSeriesListAdapter != null)
		{
			// HydraulicSelection gives multiple choice, and any other mode gives single choice.
			int choiceMode = mode == PumpSearchIdentifier.HydraulicSelection ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_SINGLE;
			this._pumpSeriesListView.setChoiceMode(choiceMode);
			
			this._pumpSeriesListAdapter.setSelectionMode(mode);
		}
	}
	
	/**
	 * returns the list of VSXPumpSeries that have been selected by the user
	 */
	public ArrayList<VSXPumpSeries> getCurrentlySelectedPumpSeries()
	{
		ArrayList<VSXPumpSeries> selectedSeries = new ArrayList<VSXPumpSeries>();
		
		// Precondition: onCreateView must have created the adapter; the loop reads each model's
		// own flag, not the ListView's checked state.
		for(int i=0; i < this._pumpSeriesListAdapter.getCount(); i++)
		{
			VSXPumpSeriesViewModel theVSXPumpSeriesViewModel = this._pumpSeriesListAdapter.getItem(i);
			if(theVSXPumpSeriesViewModel.isSelectedByUser())
			{
				selectedSeries.add(theVSXPumpSeriesViewModel.getPumpSeries());
			}
		}
		
		return selectedSeries;
	}

    /*====================================== METHODS FOR HANDLING TRANSLATION ======================================*/

	@Override
	public void collectTranslationStringIDs(Vector<String> stringIDsAddHere)
	{
		super.collectTranslationStringIDs(stringIDsAddHere);
		// Registered here so that applyTranslationStrings can fetch its text.
		stringIDsAddHere.add("InfoAppl_1");
	}
	
	@Override
	public void applyTranslationStrings()
	{
		super.applyTranslationStrings();
		
		if(this._userHintLabel != null)
		{
			this._userHintLabel.setText(VSXTranslationManager.getInstance().getStringForStringID("InfoAppl_1"));
		}
	}
	
    /*====================================== EVENT-HANDLERS ======================================*/
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		if(this._pumpSeriesListAdapter != null)
		{
			VSXPumpSeriesViewModel theEntry = this._pumpSeriesListAdapter.getItem(position);
			// Single selection applies only in ProductBrowser mode with a delegate; every other
			// case toggles.
			if(this._vsxPumpSeriesSelectionMode == PumpSearchIdentifier.ProductBrowser && this._delegate != null)	//in this mode we only can select one pump series
			{
				// All flags are cleared before the clicked one is set, so at most one series stays
				// selected.
				this._resetSelections();
				theEntry.setIsSelectedByUser(true);
			}
			else
			{
				// Example: a selected series becomes unselected and the adapter redraws it.
				theEntry.setIsSelectedByUser(!theEntry.isSelectedByUser());	//negate the selection by the user
				
				this._updatePumpSeriesListContent();
			}
			
			if(this._delegate != null)
			{
				// The delegate is told about the clicked series even when this click has just
				// deselected it.
				this._delegate.didSelectPumpSeries(this, theEntry.getPumpSeries());
			}
		}
	}
	
    /*====================================== PRIVATE INTERCEPTIONS AND GUI-BUILDING METHODS ======================================*/
	
	private void _buildGUI(View theView)
	{
		Activity context = this.getActivity();
		// Starts with an empty vector; applyApplicationRanges fills it later.
		this._pumpSeriesListAdapter = new PumpSeriesListAdapter(context, R.layout.vsxpumpselection_pump_series_listitem, new Vector<VSXPumpSeriesViewModel>(), this._vsxPumpSeriesSelectionMode);
		
		this._pumpSeriesListView = (ListView)theView.findViewById(R.id.listview_pumpseries);
		this._pumpSeriesListView.setOnItemClickListener(this);
		this._pumpSeriesListView.setAdapter(this._pumpSeriesListAdapter);
		
		// Re-applies the stored mode now that the list and adapter exist.
		this.setSelectionMode(this._vsxPumpSeriesSelectionMode);
		
		this._userHintLabel = (TextView)theView.findViewById(R.id.txt_userHintLabel);
	}
	
	private void _updateGUI()
	{
		if(this._userHintLabel != null)
		{
			// The hint is shown only for an empty list: 0 items makes it visible, and 1 or more
			// hides it.
			this._userHintLabel.setVisibility(this._pumpSeriesListAdapter.getCount() > 0 ? View.GONE : View.VISIBLE);
		}
		
		this._updatePumpSeriesListContent();
	}
	
	private void _updatePumpSeriesListContent()
	{
		this._pumpSeriesListAdapter.notifyDataSetChanged();
	}
	
	private void _resetSelections()
	{
		// Used only for single selection before the clicked entry is set.
		for(int i=0; i < this._pumpSeriesListAdapter.getCount(); i++)
		{
			this._pumpSeriesListAdapter.getItem(i).setIsSelectedByUser(false);
		}
	}
}
