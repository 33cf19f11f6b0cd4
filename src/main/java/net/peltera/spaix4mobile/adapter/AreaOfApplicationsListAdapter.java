/*
 * Binds a list of application-range entries to list rows, each showing the entry name and a
 * disclosure icon. Row views are recycled through a holder stored in the view tag. Each row's icon
 * visibility comes from asking the data provider's current application ranges whether that entry
 * has children.
 */
package net.peltera.spaix4mobile.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.peltera.spaix4mobile.R;
import net.peltera.spaix4mobile.dataservices.VSXDataProvider;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXPumpApplicationRangeEntry;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXPumpApplicationRanges;

public class AreaOfApplicationsListAdapter extends ArrayAdapter<VSXPumpApplicationRangeEntry>{

	private Context _context;
	private int _listViewItemResourceId = 0;
	private List<VSXPumpApplicationRangeEntry> _data = null;
	
	
	/**
	 * The context must be an Activity, because getView casts it to get the layout inflater. The
	 * same list is kept in _data and read by position.
	 */
	public AreaOfApplicationsListAdapter(Context context, 
										 int listViewItemResourceId, 
										 List<VSXPumpApplicationRangeEntry> objects) {
		super(context, listViewItemResourceId, objects);

		_listViewItemResourceId = listViewItemResourceId;
		_context = context;
		_data = objects;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View listEntryView = convertView;
		VSXPumpApplicationRangeEntryHolder holder = null;
		
		
		// A new row is inflated only when no recycled view is given. Its child views are looked up
		// once and cached in the tag, so a reused row skips findViewById.
		if (listEntryView == null)
		{
			LayoutInflater theLayoutInflater = ((Activity)_context).getLayoutInflater();
			listEntryView = theLayoutInflater.inflate(_listViewItemResourceId, parent, false);
			
			holder = new VSXPumpApplicationRangeEntryHolder();
			holder.txtTitle = (TextView)listEntryView.findViewById(R.id.txt_title);
			holder.disclosureIcon = (ImageView)listEntryView.findViewById(R.id.icon_disclosure);
			
			listEntryView.setTag(holder);
		}
		else
		{
			holder = (VSXPumpApplicationRangeEntryHolder)listEntryView.getTag();
		}

		
		VSXPumpApplicationRangeEntry currentEntry = _data.get(position);
		
		if (currentEntry != null)
		{
			TextView textView = holder.txtTitle;
			textView.setText(currentEntry.getName());
			
			
			ImageView disclosureIcon = holder.disclosureIcon;
            // The icon defaults to visible, so it stays shown when no ranges are loaded. It is
            // hidden only when the ranges report no children for this entry's ID.
            int visibility = View.VISIBLE;

			VSXPumpApplicationRanges theVSXPumpApplicationRanges = VSXDataProvider.getInstance().getCurrentLocalPumpApplicationRanges();
			if(theVSXPumpApplicationRanges != null)
			if (theVSXPumpApplicationRanges.hasChildren(currentEntry.getID()) == false)
                visibility = View.GONE;

            disclosureIcon.setVisibility(visibility);
		}
		
		return listEntryView;
	}

	
	static class VSXPumpApplicationRangeEntryHolder
	{
		TextView txtTitle;
		ImageView disclosureIcon;
	}
}
