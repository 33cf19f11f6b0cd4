/*
 * Presents a pump's configuration groups as an expandable list, read straight from the
 * VSXPumpDetails passed in: each group is a header and each child is one configuration option.
 * Options with more than one choice get a selectable row whose spinner is backed by a
 * PumpDetailConfigurationOptionAdapter, and picking a different entry is reported to the
 * PumpConfigurationChangedListener. A group flagged as an error raises a message box the first
 * time one of its children is drawn. This is tracked per adapter instance so the message does not
 * repeat on every redraw.
 */
package net.peltera.spaix4mobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Vector;

import net.peltera.spaix4mobile.R;
import net.peltera.spaix4mobile.VSXViewManager;
import net.peltera.spaix4mobile.converter.TOptionsEntryValueIdConverter;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXConfigOption;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXConfigurationGroup;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXOptionEntry;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXPumpDetails;
import net.peltera.spaix4mobile.dataservices.translation.VSXTranslationManager;
import net.peltera.spaix4mobile.views.pumpselection.detailview.PumpConfigurationChangedListener;

public class PumpDetailConfigurationListAdapter extends BaseExpandableListAdapter{

	private Context _ctx;
	private VSXPumpDetails _dataSource;
	private PumpConfigurationChangedListener _configurationChangedListener;
	/**
	 * Holds the error groups already announced. Membership is checked with contains, so the same
	 * group triggers its message at most once for this adapter.
	 */
	private Vector<VSXConfigurationGroup> _errorGroupsShown = new Vector<VSXConfigurationGroup>();
	
	public PumpDetailConfigurationListAdapter(Context ctx, VSXPumpDetails dataSource, PumpConfigurationChangedListener configurationChangedListener)
	{
		this._ctx = ctx;
		this._dataSource = dataSource;
		_configurationChangedListener = configurationChangedListener;
	}
	
	@Override
	public int getGroupCount() {
		// A null data source yields an empty list; the other accessors below assume it is set.
		return _dataSource != null ? _dataSource.getConfigurationGroups().size() : 0;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return _dataSource != null ? _dataSource.getConfigurationGroups().elementAt(groupPosition).getConfigOptions().size() : 0;	
	}

	@Override
	public Object getGroup(int groupPosition) {
		return null;
	}

	@Override
	public Object getChild(int groupIndex, int childIndex) {
		return _dataSource.getConfigurationGroups().elementAt(groupIndex).getConfigOptions().elementAt(childIndex);
	}

	@Override
	public long getGroupId(int groupIndex) {
		// IDs come from hashCode, so they are not guaranteed unique or stable, which matches
		// hasStableIds returning false.
		return _dataSource.getConfigurationGroups().elementAt(groupIndex).hashCode();
	}

	@Override
	public long getChildId(int groupIndex, int childIndex) {
		return _dataSource.getConfigurationGroups().elementAt(groupIndex).getConfigOptions().elementAt(childIndex).hashCode();
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		if(convertView == null) 
		{
			LayoutInflater inf = (LayoutInflater)_ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		    convertView = inf.inflate(R.layout.search_result_list_group_header, null);
	    }
		
		TextView tvGroup = (TextView)convertView.findViewById(R.id.tvGroupName);
		
		String header = _dataSource.getConfigurationGroups().elementAt(groupPosition).getHeaderText();
		
		tvGroup.setText(header);
		
				
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		
		VSXConfigurationGroup configGroup = _dataSource.getConfigurationGroups().elementAt(groupPosition);
		
		/* check if the loaded configuration group holds an error */
		if(configGroup.getIsError() && !_errorGroupsShown.contains(configGroup))
		{
			_errorGroupsShown.add(configGroup);
			String header = VSXTranslationManager.getInstance().getStringForStringID("Error");
			
			VSXViewManager.getInstance().showMessageBoxWithCaption(header, configGroup.getHeaderText(), _ctx);
		}
		
		VSXConfigOption configOption = configGroup.getConfigOptions().elementAt(childPosition);

		VSXOptionEntry unitOptionEntry = configOption.entryForID(configOption.getSelectedID());
		
		
		// The template depends on the option, so the row is inflated anew whenever a template ID
		// is returned. The helper below always returns one, so convertView is replaced on every
		// call.
		int cellToLoad = _getCellResourceTemplateIdentifier(configOption);
        
        LayoutInflater inf = (LayoutInflater)_ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
        if (cellToLoad != 0)
            convertView = inf.inflate(cellToLoad, null);
        						
		TextView entryNameLabel = (TextView)convertView.findViewById(R.id.pump_config_list_item_name);
										  
		entryNameLabel.setText(configOption.getDisplayText());
				
		TextView detailTextLabel = (TextView)convertView.findViewById(R.id.pump_config_list_item_detail_text);
		
		// The detail label shows the display text of the currently selected entry. It is left
		// untouched when the layout has no such label or no entry matches the selected ID.
		if(detailTextLabel != null && unitOptionEntry != null)
		{//Has its own entry field
			detailTextLabel.setText(unitOptionEntry.getDisplayText());
		}
		
		/* initialize the spinner - if any - attached to the template */		
		_initializeSpinner(convertView, configOption, inf);
		
		return convertView;
	}
	
	
	/**
	 * Does nothing when the row layout has no spinner view. Otherwise it attaches a new option
	 * adapter that wraps this option, selects the entry whose ID matches the option's selected ID,
	 * and installs a listener that reports only real changes.
	 */
	private void _initializeSpinner(View convertView, final VSXConfigOption configOption, LayoutInflater inflater)
	{
		Spinner spinner = (Spinner)convertView.findViewById(R.id.pump_config_list_item_spinner);
		
		if (spinner != null)
        {
            // Set/initialize list view adapter
			PumpDetailConfigurationOptionAdapter optionsEntryAdapter = new PumpDetailConfigurationOptionAdapter
					(inflater,configOption.getOptions(), configOption, new TOptionsEntryValueIdConverter());
            
            spinner.setAdapter(optionsEntryAdapter);
            
            // update spinner`s display text
            optionsEntryAdapter.setSelectedPosition(configOption.getSelectedID(), spinner);

            
            // The lookup ignores case: for entries A, B and C with selected ID "b" the index is 1,
            // and it is -1 when nothing matches.
            int indexToSelect = _getIndexOfSelectedEntry(configOption);
            
            spinner.setSelection(indexToSelect);
            
            
            /* set listener */
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            	@Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    PumpDetailConfigurationOptionAdapter adapter = (PumpDetailConfigurationOptionAdapter) adapterView.getAdapter();
                    
                    VSXOptionEntry selectedOptionEntry = (VSXOptionEntry) adapter.getItem(position);
                    
                    VSXConfigOption option = adapter.getParentOption();
                    
                    // A change is reported only when the option has a selected ID and the picked
                    // entry's ID differs from it, ignoring case. Re-selecting the current entry,
                    // as happens when the spinner first applies the preset selection, is therefore
                    // not reported.
                    if(_configurationChangedListener != null && option.getSelectedID() != null)
                    	if(option.getSelectedID().equalsIgnoreCase(selectedOptionEntry.getID()) == false)
                    		_configurationChangedListener.PumpConfigurationChanged(option, selectedOptionEntry);
                    
                   
                }

				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
            });
        }
	}
	
	
	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}
	
	
	/**
	 * Walks the entries in order and returns the first one whose non-null ID equals the selected
	 * ID, ignoring case. Returns -1 when the option, its entry list or a match is missing.
	 */
	private int _getIndexOfSelectedEntry(VSXConfigOption configOption)
	{
		int indexToReturn = -1;
		
		if(configOption != null)
		{
			Vector<VSXOptionEntry> options = configOption.getOptions();
			
			if(options != null)
			{
				for(int i=0;i<options.size();i++)
				{
					if(options.elementAt(i).getID() != null && options.elementAt(i).getID().equalsIgnoreCase(configOption.getSelectedID()))
					{
						indexToReturn = i;
						break;
					}
				}
			}
		}
		return indexToReturn;
	}
	
	/**
	 * More than one choice selects the selectable template; a null list or a single choice gets
	 * the plain template.
	 */
	private int _getCellResourceTemplateIdentifier(VSXConfigOption configOption)
    {
        int cellToLoad;

        if ( (configOption.getOptions() != null) && (configOption.getOptions().size() > 1) )
            cellToLoad = R.layout.pump_configuration_list_item_selectable;
        else
            cellToLoad = R.layout.pump_configuration_list_item;
        
        return cellToLoad;
    }

	@Override
	public boolean isChildSelectable(int groupIndex, int childIndex) {
		// Only options with more than one choice are selectable, matching the template chosen for
		// them.
		return _dataSource.getConfigurationGroups().elementAt(groupIndex).getConfigOptions().elementAt(childIndex).getOptions().size() > 1;
	}

}
