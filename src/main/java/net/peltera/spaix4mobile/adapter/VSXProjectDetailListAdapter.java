/*
 * Expandable list adapter in which each group is a project line item and its children are that
 * item's own line items. Sections are stored in a map keyed by the index passed to addSection, and
 * every group lookup fetches by groupPosition, so indices need to run from 0 to count minus 1
 * without gaps. Group headers show the item text. Child rows show the text together with a loaded
 * image, or a delete icon in place of the image while delete mode is on. toggleDelete flips that
 * mode, and rows change the next time they are bound.
 */
package net.peltera.spaix4mobile.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;

import net.peltera.spaix4mobile.R;
import net.peltera.spaix4mobile.VSXAppDelegate;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXProjectLineItem;

public class VSXProjectDetailListAdapter extends BaseExpandableListAdapter implements DeletableAdapter
{

    /**
     * Child rows need it to be an Activity; group headers only call getSystemService on it.
     */
    private Context _context;
    /**
     * When true, child rows show the delete icon instead of the image.
     */
    private boolean _delete;
    /**
     * Keyed by section index; the map's size is the group count.
     */
    private HashMap<Integer, VSXProjectLineItem> _dataSource;

    public VSXProjectDetailListAdapter(Context context)
    {
        this._context = context;
        this._dataSource = new HashMap<Integer, VSXProjectLineItem>();
    }
    public void addSection(VSXProjectLineItem lineItem, int sectionIndex)
    {
        // Adding at an index already in use replaces that section, so the group count does not
        // grow.
        this._dataSource.put(sectionIndex, lineItem);

    }
    public void clear()
    {
        // Removes every section; getGroupCount then returns 0.
        this._dataSource.clear();

    }

    @Override
    public Object getChild(int groupPosition, int childPosition)
    {
        return this._dataSource.get(groupPosition).getLineItems().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition)
    {
        return this._dataSource.get(groupPosition).getLineItems().get(childPosition).hashCode();
    }

    @Override
    public int getChildrenCount(int groupPosition)
    {
        return this._dataSource.get(groupPosition).getLineItems().size();
    }

    @Override
    public Object getGroup(int groupPosition)
    {
        return this._dataSource.get(groupPosition);
    }

    @Override
    public int getGroupCount()
    {
        // For example, sections added at 0, 1 and 2 give a count of 3, and positions 0 to 2 each
        // find their key.
        return this._dataSource.keySet().size();
    }

    @Override
    public long getGroupId(int groupPosition)
    {
        // Every group has id 0, which matches hasStableIds returning false.
        return 0;
    }

    @Override
    public boolean hasStableIds()
    {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
    {
        View result = convertView;

        if (result == null)
        {
            LayoutInflater inflater = (LayoutInflater) _context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent; headers keep no holder, so the label is looked up on each
            // call.
            result = inflater.inflate(R.layout.search_result_list_group_header, null);
        }


        TextView groupLabel = (TextView) result.findViewById(R.id.tvGroupName);

        VSXProjectLineItem item = (VSXProjectLineItem) getGroup(groupPosition);
        groupLabel.setText(item.getItemText());

        return result;

    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
    {
        InfoHolder infoHolder = null;

        VSXProjectLineItem projectLineItem = _dataSource.get(groupPosition).getLineItems().get(childPosition);

        // Only new rows are inflated and given a holder; recycled rows reuse the one in their tag.
        if (convertView == null)
        {
            LayoutInflater layoutInflater = getLayoutInflater();

            convertView = layoutInflater.inflate(R.layout.vsxprojects_line_item_child, null);
            TextView titleView = (TextView) convertView.findViewById(R.id.project_list_item_child_text);
            ImageView image = (ImageView) convertView.findViewById(R.id.project_list_item_child_image);
            ImageView deleteIcon = (ImageView) convertView.findViewById(R.id.project_line_item_delete);

            infoHolder = new InfoHolder();
            infoHolder.title = titleView;
            infoHolder.image = image;
            infoHolder.deleteIcon = deleteIcon;

            convertView.setTag(infoHolder);
        }

        // Fresh and recycled rows both read the holder back from the tag.
        infoHolder = (InfoHolder) convertView.getTag();

        String text = projectLineItem.getItemText();

        infoHolder.title.setText(text);

        Uri imageUri = projectLineItem.getImageURL();

        // Clears the old picture first so a recycled row shows nothing while loading, and nothing
        // when the item has no image URL.
        infoHolder.image.setImageDrawable(null);
        if(imageUri != null) {

            VSXAppDelegate.getInstance().getImageLoader().displayImage(imageUri.toString(), infoHolder.image);
        }

        // With delete mode on, the delete icon is VISIBLE and the image GONE; with it off, the
        // reverse.
        int visibilityDeleteIcon = _delete ? View.VISIBLE : View.GONE;
        int imageVisibility = _delete ? View.GONE : View.VISIBLE;

        infoHolder.deleteIcon.setVisibility(visibilityDeleteIcon);
        infoHolder.image.setVisibility(imageVisibility);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition)
    {
        return true;
    }

    /**
     * Returns null without a context; otherwise the context must be an Activity for the cast.
     */
    private LayoutInflater getLayoutInflater() {

        LayoutInflater result = null;

        if (_context != null)
        {
            result = ((Activity)_context).getLayoutInflater();
        }

        return result;

    }

    static class InfoHolder
    {
        TextView title;
        ImageView image;
        ImageView deleteIcon;
    }

    /**
     * Only flips the flag; rows already on screen keep their icons until they are redrawn.
     */
    @Override
    public void toggleDelete() {
        this._delete = !_delete;
    }

    @Override
    public boolean isToDelete() {
        return _delete;
    }
}
