/*
 * Builds section header views for project lists from the vsxprojects_line_item_header layout,
 * using the inflater of the Activity held as context.
 */
package net.peltera.spaix4mobile.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.peltera.spaix4mobile.R;

public class VSXProjectSectionAdapter
{

    private Context _context;

    public VSXProjectSectionAdapter(Context context)
    {
        this._context = context;

    }


    /**
     * Inflates a new header on every call and sets its caption; the layout's root must be a
     * TextView for the cast.
     */
    protected View getHeaderView(String caption, int index, View convertView, ViewGroup parent)
    {
        TextView result = (TextView) getLayoutInflater().inflate(R.layout.vsxprojects_line_item_header, null);

        result.setText(caption);

        return (result);
    }

    /**
     * Returns null without a context; otherwise the context must be an Activity.
     */
    private LayoutInflater getLayoutInflater()
    {
        LayoutInflater result = null;
        if (_context != null)
        {
            result = ((Activity) _context).getLayoutInflater();
        }

        return result;
    }
}
