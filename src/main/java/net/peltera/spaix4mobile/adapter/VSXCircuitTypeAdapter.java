/*
 * Spinner adapter that shows the DisplayName of each circuit type view model. The closed spinner
 * uses the platform simple_spinner_item layout at text size 14, and the drop-down list uses the
 * app's simple_text_row layout. Both kinds of view are recycled and rebound by position.
 */
package net.peltera.spaix4mobile.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import java.util.Vector;

import net.peltera.spaix4mobile.R;

public class VSXCircuitTypeAdapter extends BaseAdapter implements SpinnerAdapter
{

    /**
     * Must be an Activity, because both view methods cast it to get the inflater.
     */
    private Context _context;
    private Vector<VSXCircuitTypeViewModel> _dataSource;

    public VSXCircuitTypeAdapter(Context context, Vector<VSXCircuitTypeViewModel> dataSource)
    {

        this._context = context;
        this._dataSource = dataSource;
    }

    @Override
    public int getCount()
    {
        return _dataSource.size();
    }

    @Override
    public Object getItem(int position)
    {
        // Returns the display string rather than the view model, so getItem callers receive a
        // String.
        return this._dataSource.get(position).DisplayName;
    }

    @Override
    public long getItemId(int position)
    {
        // Every item reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {

        View cellView = convertView;

        if (cellView == null)
        {

            // The root of simple_spinner_item is a TextView, which makes the casts below valid;
            // setTextSize takes the value 14 in scaled pixels.
            cellView = ((Activity) _context).getLayoutInflater().inflate(android.R.layout.simple_spinner_item, parent, false);

            ((TextView) cellView).setTextSize(14);
        }

        VSXCircuitTypeViewModel currentEntry = this._dataSource.get(position);

        ((TextView) cellView).setText(currentEntry.DisplayName);

        return cellView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent)
    {
        View cellView = convertView;

        if (cellView == null)
        {

            // This layout's root must also be a TextView, because the recycled or new view is cast
            // to one.
            cellView = ((Activity) _context).getLayoutInflater().inflate(R.layout.simple_text_row, parent, false);
        }

        VSXCircuitTypeViewModel currentEntry = this._dataSource.get(position);

        ((TextView) cellView).setText(currentEntry.DisplayName);

        return cellView;
    }
}
