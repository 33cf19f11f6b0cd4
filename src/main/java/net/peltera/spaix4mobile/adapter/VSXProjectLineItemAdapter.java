/*
 * Shows project line items in a flat list, each row holding the item's text and an image loaded
 * from its URL, or a delete icon in place of the image while delete mode is on. Every getView call
 * inflates a new row from the resource passed in and finds the title through the text view id
 * given to the constructor. toggleDelete flips the mode, and rows reflect it the next time they
 * are drawn.
 */
package net.peltera.spaix4mobile.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.peltera.spaix4mobile.R;
import net.peltera.spaix4mobile.VSXAppDelegate;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXProjectLineItem;

public class VSXProjectLineItemAdapter extends ArrayAdapter<VSXProjectLineItem> implements DeletableAdapter
{

    /**
     * Must be an Activity, because getView casts it to get the inflater.
     */
    private Context _context;
    private List<VSXProjectLineItem> _vsxProjectLineItems = null;
    /**
     * Row layout; besides the title view it must contain project_list_item_child_image and
     * project_line_item_delete.
     */
    private int _resource;
    private int _textViewResourceId;
    /**
     * Starts false, so rows first show their images.
     */
    private boolean _delete = false;

    public VSXProjectLineItemAdapter(Context context, int resource, int textViewResourceId, List<VSXProjectLineItem> vsxProjectLineItems)
    {
        super(context, resource, textViewResourceId, vsxProjectLineItems);
        this._vsxProjectLineItems = vsxProjectLineItems;
        this._context = context;
        this._resource = resource;
        this._textViewResourceId = textViewResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        InfoHolder infoHolder = null;

        VSXProjectLineItem projectLineItem = _vsxProjectLineItems.get(position);

        LayoutInflater layoutInflater = ((Activity) _context).getLayoutInflater();

        // A fresh row is inflated on every call, and its holder is built anew below.
        View view = layoutInflater.inflate(this._resource, parent, false);
        TextView titleView = (TextView) view.findViewById(this._textViewResourceId);
        ImageView image = (ImageView) view.findViewById(R.id.project_list_item_child_image);
        ImageView deleteIcon = (ImageView) view.findViewById(R.id.project_line_item_delete);

        infoHolder = new InfoHolder();
        infoHolder.title = titleView;
        infoHolder.image = image;
        infoHolder.deleteIcon = deleteIcon;

        view.setTag(infoHolder);

        infoHolder = (InfoHolder) view.getTag();

        String text = projectLineItem.getItemText();

        infoHolder.title.setText(text);

        Uri imageUri = projectLineItem.getImageURL();

        VSXAppDelegate.getInstance().getImageLoader().displayImage(imageUri.toString(), infoHolder.image);

        // With delete mode on, the delete icon is VISIBLE and the image GONE; with it off, the
        // reverse.
        int visibilityDeleteIcon = _delete ? View.VISIBLE : View.GONE;
        int imageVisibility = _delete ? View.GONE : View.VISIBLE;

        infoHolder.deleteIcon.setVisibility(visibilityDeleteIcon);
        infoHolder.image.setVisibility(imageVisibility);

        return view;
    }

    @Override
    public void toggleDelete() {
        this._delete = !_delete;
    }

    @Override
    public boolean isToDelete() {
        return _delete;
    }

    static class InfoHolder
    {
        TextView title;
        ImageView image;
        ImageView deleteIcon;
    }

}
