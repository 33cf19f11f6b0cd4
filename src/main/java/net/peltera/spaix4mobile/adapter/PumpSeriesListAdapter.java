/*
 * Binds pump series view models to list rows, each showing a picture, a title and, depending on
 * the current search mode, either a disclosure arrow or a check toggle. getView inflates a row
 * only when no recycled view is given and caches the row's child views in a holder stored as the
 * view's tag. _initializeViewCell then fills that holder from the entry at the requested position.
 * The search mode lives in a field that setSelectionMode can replace at any time, and rows only
 * read it when they are bound, so visible rows keep their old accessory until the list redraws
 * them.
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
import android.widget.ToggleButton;

import java.util.List;

import net.peltera.spaix4mobile.R;
import net.peltera.spaix4mobile.VSXAppDelegate;
import net.peltera.spaix4mobile.views.pumpselection.PumpSearchIdentifier;
import net.peltera.spaix4mobile.views.pumpselection.VSXPumpSeriesViewModel;

public class PumpSeriesListAdapter extends ArrayAdapter<VSXPumpSeriesViewModel>
{

    /**
     * Layout inflated for each new row; the same id is handed to the ArrayAdapter base.
     */
    private int _listViewItemResourceId = 0;
    /**
     * getView reads entries from this list while the ArrayAdapter base counts the list it was
     * given, which is the same list passed to the constructor.
     */
    private List<VSXPumpSeriesViewModel> _data = null;
    /**
     * Must be an Activity, because getView casts it to reach the layout inflater.
     */
    private Context _context;
    /**
     * Chooses the row accessory; only HydraulicSelection switches rows to the check toggle.
     */
    private PumpSearchIdentifier _pumpSearchIdentifier;

    public PumpSeriesListAdapter(Context context, int textViewResourceId, List<VSXPumpSeriesViewModel> objects, PumpSearchIdentifier thePumpSearchIdentifier)
    {
        super(context, textViewResourceId, objects);
        this._listViewItemResourceId = textViewResourceId;

        this._context = context;
        this._data = objects;

        this._pumpSearchIdentifier = thePumpSearchIdentifier;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {

        View listEntryView = convertView;
        VSXPumpSeriesEntryHolder vsxPumpSeriesViewHolder;

        // Only a fresh row is inflated and searched with findViewById; a recycled row reuses the
        // holder kept in its tag.
        if (convertView == null)
        {
            LayoutInflater inflater = ((Activity) _context).getLayoutInflater();
            // attachToRoot is false: the parent supplies layout params, but the ListView adds the
            // row itself.
            listEntryView = inflater.inflate(_listViewItemResourceId, parent, false);
            vsxPumpSeriesViewHolder = new VSXPumpSeriesEntryHolder();
            vsxPumpSeriesViewHolder.pumpIcon = (ImageView) listEntryView.findViewById(R.id.icon_pump);
            vsxPumpSeriesViewHolder.txtTitle = (TextView) listEntryView.findViewById(R.id.txt_title);
            vsxPumpSeriesViewHolder.disclosureIcon = (ImageView) listEntryView.findViewById(R.id.icon_disclosure);
            vsxPumpSeriesViewHolder.checkMarkButton = (ToggleButton) listEntryView.findViewById(R.id.checkbox);
            listEntryView.setTag(vsxPumpSeriesViewHolder);

        }
        else
        {
            vsxPumpSeriesViewHolder = (VSXPumpSeriesEntryHolder) listEntryView.getTag();
        }

        // get the data to fill up the holder object...
        VSXPumpSeriesViewModel currentEntry = _data.get(position);

        // Rebinds the holder so a recycled row stops showing the entry it held before.
        _initializeViewCell(currentEntry, vsxPumpSeriesViewHolder);


        return listEntryView;
    }

    public void setSelectionMode(PumpSearchIdentifier newPumpSearchIdentifier)
    {
        _pumpSearchIdentifier = newPumpSearchIdentifier;
    }

    public PumpSearchIdentifier getSelectionMode()
    {
        return _pumpSearchIdentifier;
    }

    private void _initializeViewCell(VSXPumpSeriesViewModel currentEntry, VSXPumpSeriesEntryHolder vsxPumpSeriesViewHolder)
    {
        // Entries without a pump series leave the row untouched, so a recycled view keeps what it
        // showed last.
        if (currentEntry != null && currentEntry.getPumpSeries() != null)

        {

            // display the pump series picture
            ImageView pumpImage = vsxPumpSeriesViewHolder.pumpIcon;

            if (pumpImage != null)
            {

                // set the placeholder image
                pumpImage.setImageResource(R.drawable.placeholder_pumpseries_image);

                if (currentEntry.getPumpSeries().getPicture() != null)
                {

                    VSXAppDelegate.getInstance().getImageLoader().displayImage(currentEntry.getPumpSeries().getPicture().toString(), pumpImage);
                }
            }

            // set the pump name, the display name is preferred if present
            String title = currentEntry.getPumpSeries().getName();
            // For example, name "A" with display name "B" gives the title "B"; with a null display
            // name the title stays "A".
            if (currentEntry.getPumpSeries().getDisplayName() != null)
            {
                title = currentEntry.getPumpSeries().getDisplayName();
            }
            vsxPumpSeriesViewHolder.txtTitle.setText(title);


            // prepare accessory based on selection mode

            ImageView disclosureIcon = vsxPumpSeriesViewHolder.disclosureIcon;
            ToggleButton checkMarkButton = vsxPumpSeriesViewHolder.checkMarkButton;

            // Defaults for every mode except HydraulicSelection: arrow shown, toggle removed from
            // the layout.
            int disclosureViewVisibility = View.VISIBLE;
            int checkMarkButtonVisibility = View.GONE;

            if (_pumpSearchIdentifier == PumpSearchIdentifier.HydraulicSelection)
            {
                disclosureViewVisibility = View.GONE;
                checkMarkButtonVisibility = View.VISIBLE;

                // The toggle mirrors the view model's isSelectedByUser flag; it is only set here
                // because the toggle is hidden in the other modes.
                checkMarkButton.setChecked(currentEntry.isSelectedByUser());
            }

            disclosureIcon.setVisibility(disclosureViewVisibility);
            checkMarkButton.setVisibility(checkMarkButtonVisibility);

        }
    }

    /**
     * Caches one row's child views; attached to the row as its tag.
     */
    static class VSXPumpSeriesEntryHolder
    {
        ImageView pumpIcon;
        TextView txtTitle;
        ImageView disclosureIcon;
        ToggleButton checkMarkButton;
    }

}
