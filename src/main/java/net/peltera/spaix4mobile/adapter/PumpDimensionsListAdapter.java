/*
 * Lists a product data group's dimensions: an optional first row showing the large image, then one
 * name/value row per entry of the group's content table. Data is copied out of the group on
 * construction and in updateDataBase. getCount, getItem and getView all work out each row's kind
 * from whether an image URL is present. Each row is wrapped in a small data model tagged with a
 * CellIdentifier, which tells the cell initializer which views to fill.
 */
package net.peltera.spaix4mobile.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Set;

import net.peltera.spaix4mobile.R;
import net.peltera.spaix4mobile.VSXAppDelegate;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXProductDataGroup;

public class PumpDimensionsListAdapter extends BaseAdapter
{

	private HashMap<String, String> _dimensionValues = null;
	private String _imageFileName = null;
	
	private Context _context = null;	
	
	
	public PumpDimensionsListAdapter(Context context, VSXProductDataGroup dataBase)
	{	
		_context = context;
		
		_extractDataToDisplay(dataBase);
	}
	

	/**
	 * A null group leaves the previous values in place, since _extractDataToDisplay ignores it.
	 */
	public void updateDataBase(VSXProductDataGroup dataBase)
	{
		_extractDataToDisplay(dataBase);
	}
	
	
	@Override
	public int getCount()
	{
		// Example: with an image and three dimensions the count is 4; without an image it is 3.
		int count = 0;
		
		if (_imageFileName != null)
			count ++;
		
		if (_dimensionValues != null)
			count += _dimensionValues.size();
		
		return count;
	}

	
	@Override
	public Object getItem(int position)
	{
		PumpDimensionsListAdapterDataModel returnValue = null;
		
		if (position == 0 && _imageFileName != null)
			returnValue = new PumpDimensionsListAdapterDataModel(_imageFileName);	
		else if (_dimensionValues != null)
		{
			// Shifts past the image row when there is one. Row order follows the HashMap's key
			// iteration order and stays fixed only while the map is unchanged. With an image,
			// position 2 yields the second key iterated.
			int indexWithHashMap = (_imageFileName != null) ? position - 1 : position;
			
			if (indexWithHashMap < _dimensionValues.size())
			{
				int runningIndex = 0;
				
				Set<String> keySet = _dimensionValues.keySet();
				
				for (String key : keySet)
				{
					if (runningIndex == indexWithHashMap)
					{
						returnValue = new PumpDimensionsListAdapterDataModel(key,_dimensionValues.get(key));
						break;
					}
					runningIndex ++;
				}
			}
		}
		return returnValue;
	}

	
	@Override
	public long getItemId(int position)
	{
		return 0;
	}

	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		// A new row is inflated on every call and convertView is not used. The holder is rebuilt
		// each time, and a position can switch freely between the image layout and the name/value
		// layout.
		View listEntryView = null;
		PumpDimensionsListEntryViewHolder holder = new PumpDimensionsListEntryViewHolder();
		LayoutInflater theLayoutInflater = ((Activity)_context).getLayoutInflater();
		
		if (position == 0 && _imageFileName != null)
		{
			listEntryView = theLayoutInflater.inflate(R.layout.vsxpumpdetails_pump_dimensions_listitem_image, parent, false);	
			holder.dimensionsImage = (ImageView)listEntryView.findViewById(R.id.image_pumpdimensions);			
		}
		else
		{
			listEntryView = theLayoutInflater.inflate(R.layout.vsxpumpdetails_pump_dimensions_listitem, parent, false);	
			
			holder.txtDimensionName = (TextView)listEntryView.findViewById(R.id.txt_dimensionname);
			holder.txtDimensionValue = (TextView)listEntryView.findViewById(R.id.txt_dimensionvalue);
		}


		listEntryView.setTag(holder);
		
		PumpDimensionsListAdapterDataModel currentEntry = (PumpDimensionsListAdapterDataModel)getItem(position);
		
		
		_initializeViewCell(position, currentEntry, holder);
		
		return listEntryView;
	}

	
	private void _initializeViewCell(int position, PumpDimensionsListAdapterDataModel currentEntry, PumpDimensionsListEntryViewHolder holder)
	{
		if (currentEntry != null)
		{
			if (currentEntry.cellIdentifier == CellIdentifier.DimensionsImage && holder.dimensionsImage != null)
			{
				// The placeholder is set first and remains when there is no URL. Otherwise the
				// app's image loader is asked to display the URL into the same view.
				holder.dimensionsImage.setImageResource(R.drawable.placeholder_pumpseries_image);
				
				if (currentEntry.dimensionsVisualization != null)
					VSXAppDelegate.getInstance().getImageLoader().displayImage(currentEntry.dimensionsVisualization, holder.dimensionsImage);
			}
			else
			{
				if (holder.txtDimensionName != null && currentEntry.dimensionsName != null)
					holder.txtDimensionName.setText(currentEntry.dimensionsName);
				
				if (holder.txtDimensionValue != null && currentEntry.dimensionsValue != null)
					holder.txtDimensionValue.setText(currentEntry.dimensionsValue);
			}
		}
	}
	
	
	private void _extractDataToDisplay(VSXProductDataGroup dataBase)
	{
		// A null group is ignored and earlier data stays in place. Otherwise the content table is
		// kept as given, and the image URL is stored as a string or cleared.
		if (dataBase != null)
		{
			_dimensionValues = dataBase.getContentTable();
			
			if (dataBase.getLargeImageURL() != null)
				_imageFileName = dataBase.getLargeImageURL().toString();
			else
				_imageFileName = null;
		}
	}
	
	   
    static class PumpDimensionsListEntryViewHolder
    {
        TextView txtDimensionName;
        TextView txtDimensionValue;
        ImageView dimensionsImage;
    }
    
    
    public enum CellIdentifier
    {
    	DimensionsImage,
    	KeyValuePair;
    }
    
    
    public class PumpDimensionsListAdapterDataModel
    {
		public String dimensionsVisualization;
		public String dimensionsName;
		public String dimensionsValue;
		public CellIdentifier cellIdentifier;

		
		public PumpDimensionsListAdapterDataModel(String theDimensionsVisualization)
		{
			dimensionsVisualization = theDimensionsVisualization;
			cellIdentifier = CellIdentifier.DimensionsImage;
		}
		
		
		public PumpDimensionsListAdapterDataModel(String theDimensionsName, String theDimensionsValue)
		{
			dimensionsName = theDimensionsName;
			dimensionsValue = theDimensionsValue;
			cellIdentifier = CellIdentifier.KeyValuePair;
		}
	}
}
