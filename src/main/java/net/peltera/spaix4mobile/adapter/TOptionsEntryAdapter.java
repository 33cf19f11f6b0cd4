/*
 * Feeds a list of TOptionEntry items to a spinner, showing each one as the text produced by the
 * supplied TOptionEntryConvertable. Rows come from a fixed layout and reuse a holder kept in their
 * tag when recycled. setSelectedPosition maps a value ID back to a list position and selects that
 * position on the given spinner.
 */
package net.peltera.spaix4mobile.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import java.util.List;

import net.peltera.spaix4mobile.R;
import net.peltera.spaix4mobile.converter.TOptionEntryConvertable;
import net.peltera.spaix4mobile.dataservices.soap_generated.TOptionEntry;

public class TOptionsEntryAdapter extends BaseAdapter implements SpinnerAdapter
{
    /**
     * Turns each entry into the string shown in its row.
     */
    private final TOptionEntryConvertable _tOptionEntryConvertable;
    private List<TOptionEntry> _dataList;
    private LayoutInflater _inflater;

    public TOptionsEntryAdapter(LayoutInflater inflater, List<TOptionEntry> source, TOptionEntryConvertable tOptionEntryConvertable)
    {
        this._dataList = source;
        _inflater = inflater;
        _tOptionEntryConvertable = tOptionEntryConvertable;
    }

    @Override
    public int getCount()
    {
        return _dataList.size();
    }

    @Override
    public Object getItem(int position)
    {
        return _dataList.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The id is the entry's hashCode; BaseAdapter reports hasStableIds as false, so these ids
        // do not identify rows across data changes.
        return _dataList.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View listEntryView;

        ViewHolder viewHolder;

        if (convertView == null)
        {
            // Inflated with no parent, so layout params on the XML root are not applied.
            listEntryView = _inflater.inflate(R.layout.option_entry_list_item_layout, null, false);

            viewHolder = new ViewHolder();

            viewHolder.listEntry = (TextView) listEntryView.findViewById(R.id.option_entry_list_item_text_view);

            listEntryView.setTag(viewHolder);
        }
        else
        {
            listEntryView = convertView;
        }

        // Fresh and recycled rows both read the holder back from the tag; fresh rows had it
        // attached just above.
        viewHolder = (ViewHolder) listEntryView.getTag();
        TextView textView = viewHolder.listEntry;
        textView.setText(_tOptionEntryConvertable.convert(_dataList.get(position)));

        return listEntryView;
    }


    /**
     * Does nothing when valueID is null, when the list is null or empty, or when no entry matches;
     * otherwise it selects the first match.
     */
    public void setSelectedPosition(String valueID, Spinner spinner)
    {
        if (valueID != null)
        {
            int position = -1;

            if (_dataList != null && !_dataList.isEmpty())
            {
                // indexOf calls the probe's equals on each element, so a match depends on how
                // TOptionEntry.equals compares entries built from an ID; the result is -1 when
                // nothing matches.
                position = _dataList.indexOf(new TOptionEntry(valueID));
            }

            if (position > -1)
            {
                spinner.setSelection(position);
            }
        }
    }

    static class ViewHolder
    {
        TextView listEntry;
    }
}
