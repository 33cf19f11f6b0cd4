/*
 * Shows pump search results as an expandable list built from a map keyed by group index. In the
 * recommendations mode, group 0 holds recommended pumps drawn with an image layout and group 1
 * holds the remaining results. In other modes every group uses the default layout and the search
 * heading. Subtitles are prefixed with the sort criterion name, and all headings come from the
 * translation manager.
 */
package net.peltera.spaix4mobile.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Vector;

import net.peltera.spaix4mobile.R;
import net.peltera.spaix4mobile.VSXAppDelegate;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXPumpDetails;
import net.peltera.spaix4mobile.dataservices.translation.VSXTranslationManager;
import net.peltera.spaix4mobile.views.pumpselection.PumpListPresentationMode;

public class PumpSearchResultListAdapter extends BaseExpandableListAdapter {

	private PumpListPresentationMode _mode;
	private Context _context;
	/**
	 * Keys are group positions as Integer: key 0 for the first group and key 1 for the second.
	 * getChildrenCount and getChild look groups up by these keys.
	 */
	private HashMap<Integer, Vector<VSXPumpDetails>> _dataSource;
	private String _sortCriterionName;
	
	
	public PumpSearchResultListAdapter(HashMap<Integer, Vector<VSXPumpDetails>> dataSource, PumpListPresentationMode mode, Context context, String sortCriterionName) 
	{
		this._mode = mode;
		this._context = context;
		this._dataSource = dataSource;
		this._sortCriterionName = sortCriterionName;
	}


	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return _dataSource.get(groupPosition).elementAt(childPosition);
	}


	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return _dataSource.get(groupPosition).elementAt(childPosition).hashCode();
	}



	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		
		
		TextView tvProductSeries = null;
		TextView tvProductSubtitle = null;

		VSXPumpDetails pumpDetails = _dataSource.get(groupPosition).elementAt(childPosition);

		/* the first group holds the recommendations (if available) and
		   uses the recommendation layout */
		if(groupPosition == 0 && _mode == PumpListPresentationMode.RecommendationsAndPumpList)
		{
			LayoutInflater inf = (LayoutInflater)_context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			convertView = inf.inflate(R.layout.search_result_list_group_item_recommended, null);

			ImageView ivProductImage = (ImageView)convertView.findViewById(R.id.search_result_list_pump_image);

			tvProductSeries = (TextView)convertView.findViewById(R.id.pump_search_result_list_item_name);

			tvProductSubtitle = (TextView)convertView.findViewById(R.id.pump_search_result_list_item_subtitle);


			Uri imageUrl = pumpDetails.getMainImageURL();

			if(imageUrl != null)
				VSXAppDelegate.getInstance().getImageLoader().displayImage(imageUrl.toString(), ivProductImage);

		}


		// For groups 0 and 1, only one of this block and the one above runs. Both layouts expose
		// the name and subtitle views under the same IDs.
		if(groupPosition == 1 || _mode != PumpListPresentationMode.RecommendationsAndPumpList)
		{
			LayoutInflater inf = (LayoutInflater)_context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			convertView = inf.inflate(R.layout.search_result_list_group_item_default, null);

			tvProductSeries = (TextView)convertView.findViewById(R.id.pump_search_result_list_item_name);
			tvProductSubtitle = (TextView)convertView.findViewById(R.id.pump_search_result_list_item_subtitle);
		}
		
		

		if (tvProductSeries != null)
			tvProductSeries.setText(pumpDetails.getProductName());

		if(tvProductSubtitle != null)
		{
			// Concatenation turns a null part into the word null, so the text is never null. The
			// comparisons keep the subtitle as inflated when the whole text equals one of the two
			// listed strings, ignoring case.
			String text = this._sortCriterionName + " " + pumpDetails.getProductSubtitle();

			if(text != null)
				if(text.equalsIgnoreCase(" null") == false && text.equalsIgnoreCase("null") == false)
					tvProductSubtitle.setText(text);
		}

		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return _dataSource.get(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return null;
	}

	@Override
	public int getGroupCount() {
		
		// There is one group unless the map has exactly two keys and the second group is
		// non-empty. For example, keys 0 and 1 with an empty key-1 group still give 1.
		int count = 1;
		
		if(_dataSource.keySet().size() == 2 && _dataSource.get(1).size() > 0)
				count = 2;
		
		return count;
		
	}

	@Override
	public long getGroupId(int groupPosition) {
		return 0;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,	View convertView, ViewGroup parent) {
		if(convertView == null) 
		{
			LayoutInflater inf = (LayoutInflater)_context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		    convertView = inf.inflate(R.layout.search_result_list_group_header, null);
	    }
		
		TextView tvGroup = (TextView)convertView.findViewById(R.id.tvGroupName);
		
		String header = _getGroupHeaderText(groupPosition);
			
		tvGroup.setText(header);
		
				
		return convertView;

	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}


	/**
	 * Defaults to the search heading. In the recommendations mode, positions 0 and 1 get their own
	 * headings, and any other position keeps the default.
	 */
	private String _getGroupHeaderText(int groupPosition)
	{
		String header = VSXTranslationManager.getInstance().getStringForStringID("SuchE");


		if(_mode == PumpListPresentationMode.RecommendationsAndPumpList)
		{
			if(groupPosition == 0)
			{
				header = VSXTranslationManager.getInstance().getStringForStringID("PumpEmpf");
			}
			if(groupPosition == 1)
			{
				header = VSXTranslationManager.getInstance().getStringForStringID("moreRes");
			}
		}

		return header;
	}
}
