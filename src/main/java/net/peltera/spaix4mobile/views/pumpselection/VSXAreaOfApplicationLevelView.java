/*
 * Shows one level of the area-of-application hierarchy as a list of the child entries of a given
 * ID. Taps on an entry and on the parent button are reported to the delegate, the latter with the
 * stored parent entry. Only the delegate constructor inflates the layout and wires up the list,
 * adapter and button.
 */
package net.peltera.spaix4mobile.views.pumpselection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.util.Vector;

import net.peltera.spaix4mobile.R;
import net.peltera.spaix4mobile.adapter.AreaOfApplicationsListAdapter;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXPumpApplicationRangeEntry;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXPumpApplicationRanges;

public class VSXAreaOfApplicationLevelView extends RelativeLayout implements AdapterView.OnItemClickListener {
    private LayoutInflater _inflater = null;
    private View _levelContentView = null;
    private ListView _areaOfApplicationsListView = null;
    private AreaOfApplicationsListAdapter _areaOfApplicationsListAdapter = null;
    private Button _goToParentButton = null;
    /**
     * Holds the entries of the current level; onItemClick indexes into it by list position.
     */
    private Vector<VSXPumpApplicationRangeEntry> _entriesToDisplay = new Vector<VSXPumpApplicationRangeEntry>();
    private VSXPumpApplicationRangeEntry _parentEntry;
    private VSXAreaOfApplicationLevelViewDelegate _parentDelegate = null;

    // Plain constructor; does not set up the view content.
    public VSXAreaOfApplicationLevelView(Context context) {
        super(context);
    }

    /**
     * The delegate must be stored before _initView, which reads the adapter's context from it.
     */
    public VSXAreaOfApplicationLevelView(VSXAreaOfApplicationLevelViewDelegate parentDelegate) {
        super(parentDelegate.getContext());

        _parentDelegate = parentDelegate;
        _initView(parentDelegate.getContext());
    }

    public void applyApplicationRanges(VSXPumpApplicationRanges ranges, String nilOrAoAID,
                                          VSXPumpApplicationRangeEntry parentEntry) {
        // The old vector is emptied and dropped before the new level's entries replace it.
        if (_entriesToDisplay != null) {
            _entriesToDisplay.clear();
            _entriesToDisplay = null;
        }

        // Create the list of entries for this level
        if (ranges != null)
            _entriesToDisplay = ranges.createChildrenArrayForID(nilOrAoAID);
        else
            _entriesToDisplay = new Vector<VSXPumpApplicationRangeEntry>();
        // The previous parent is always cleared. A null parentEntry leaves the parent button's
        // visibility and text as they were.
        if (_parentEntry != null)
        {
            _parentEntry = null;
        }
        if (parentEntry != null) {
            _parentEntry = parentEntry;

            if (_goToParentButton != null) {
                _goToParentButton.setVisibility(VISIBLE);
                _goToParentButton.setText(parentEntry.getName());
            }
        }
        // Copies the new entries into the adapter so the list shows this level.
        _updateAoAListContent();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Layout is redone only when the size or position changed. Each child that is not GONE
        // fills the whole view; for example, l=0, r=720, t=0, b=1200 gives each child 720 by 1200
        // at the origin.
        if (changed) {
            final int count = getChildCount();
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() != GONE)
                    child.layout(0, 0, r - l, b - t);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position matches _entriesToDisplay because _updateAoAListContent fills the adapter
        // from it in the same order.
        if (_parentDelegate != null && _entriesToDisplay != null)
        {
            VSXPumpApplicationRangeEntry theEntry = _entriesToDisplay.get(position);
            _parentDelegate.didSelectAreaOfApplication(this, theEntry);
        }
    }

    private void _initView(Context context) {
        _inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a root, then added as this layout's only child at the end of _initView.
        _levelContentView = _inflater.inflate(R.layout.vsxpumpselection_aoa_levelview, null);

        _areaOfApplicationsListView = (ListView) _levelContentView.findViewById(R.id.listView_aoa_onelevel);
        _goToParentButton =  (Button) _levelContentView.findViewById(R.id.btn_navigate_to_parent);
        if (_goToParentButton != null) {
           _goToParentButton.setOnClickListener(new OnClickListener() {
               @Override
               public void onClick(View v) {
                   _onNavigateBackToParent();
               }
           });
        }
        _areaOfApplicationsListView.setOnItemClickListener(this);
        // Create our own adapter for the VSXPumpApplicationRangeEntries
        _areaOfApplicationsListAdapter = new AreaOfApplicationsListAdapter(_parentDelegate.getContext(),
                R.layout.vsxpumpselection_aoa_listitem, _entriesToDisplay);
        _areaOfApplicationsListView.setAdapter(_areaOfApplicationsListAdapter);

        addView(_levelContentView);
    }

    private void _updateAoAListContent() {
        // Clears and refills the adapter, then notifies it so the list redraws.
        _areaOfApplicationsListAdapter.clear();
        for (VSXPumpApplicationRangeEntry entry: _entriesToDisplay) {
            _areaOfApplicationsListAdapter.add(entry);
        }
        _areaOfApplicationsListAdapter.notifyDataSetChanged();
    }

    private void _onNavigateBackToParent() {
        // Passes the stored parent entry, which is null when the last apply call gave none.
        if (_parentDelegate != null)
            _parentDelegate.didSelectNavigateToParent(this, _parentEntry);
    }
}
