package net.peltera.spaix4mobile.views.pumpselection;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ViewAnimator;

import java.util.Vector;

import net.peltera.spaix4mobile.R;
import net.peltera.spaix4mobile.VSXFragment;
import net.peltera.spaix4mobile.VSXFragmentInteractionListener;
import net.peltera.spaix4mobile.dataservices.VSXDataProvider;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXPumpApplicationRangeEntry;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXPumpApplicationRanges;

/**
 * Shows the area-of-application tree one level at a time in a ViewAnimator. Each tapped entry with
 * children appends a level view, and going to the parent removes the top one, so the animator's
 * children form a stack from root to current level.
 */
public class VSXAreaOfApplicationNavigationView extends VSXFragment
                                                implements VSXAreaOfApplicationLevelViewDelegate
{
    // MARK: Internal data =====================================================
    private ViewAnimator _levelviewHost = null;

    private VSXAreaOfApplicationNavigationViewDelegate _delegate = null;


    // MARK: Implementation ====================================================

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Stays null, leaving the fragment without a view, when there is no container.
        View theView = null;

        if (container != null)
        {
            // Notify the hosting activity about the fragment creation:
            VSXFragmentInteractionListener theListener = getFragmentActivity();
            if (theListener != null)
            {
                theListener.onFragmentCreated(this);
            }

            // Hook up:
            if (theListener instanceof VSXAreaOfApplicationNavigationViewDelegate)
            {
                _delegate = (VSXAreaOfApplicationNavigationViewDelegate) theListener;
            }

            // Construct internal view hierarchy:
            if (_delegate != null)
            {
                // The host is only built when the hosting activity implements the navigation
                // delegate. Without one, reinitialize does nothing.
                _levelviewHost = new ViewAnimator(getActivity());
            }

            theView = _levelviewHost;
        }

        return theView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Get instance of vsx activity and invoke the view creation method on it.
        // This is different to onCreateView() since the createView() method may also be
        // invoked at the time when the sidebar layoutwrapper view is created - but we do only
        // want to register "new?" stuff when a view was really added to the UI hierarchy.
        VSXFragmentInteractionListener theListener = getFragmentActivity();
        if (theListener != null)
        {
            theListener.onFragmentViewCreated(this);
        }
    }

    /** reinitialize:
     *  (Re)initializes the component based on current content and application state.
     */
    public void reinitialize()
    {
        // Discards every level, so only the new root level remains on the stack.
        if (_levelviewHost != null)
        {
            // Remove current level:
            _levelviewHost.removeAllViews();

            // Construct and set new root level:
            VSXAreaOfApplicationLevelView aoaRootLevelView = _createVSXAreaOfApplicationLevelView(null);
            // Null when no application ranges are loaded, in which case the host stays empty.
            if (aoaRootLevelView != null)
            {
                _levelviewHost.addView(aoaRootLevelView);
            }
        }
    }

    @Override
    public void collectTranslationStringIDs(Vector<String> stringIDsAddHere)
    {
        super.collectTranslationStringIDs(stringIDsAddHere);
    }

    @Override
    public void applyTranslationStrings()
    {
        super.applyTranslationStrings();
    }



    // MARK: Protocol <VSXAreaOfApplicationLevelViewDelegate> ==================

    @Override
    public Context getContext()
    {
        // Level views take their context from here. It is null while the fragment is not attached
        // to an activity.
        return getActivity();
    }

    /** didSelectAreaOfApplication:
     *  Tap on area of application entry.
     *
     * @param theCallingView
     * @param entry
     */
    @Override
    public void didSelectAreaOfApplication(VSXAreaOfApplicationLevelView theCallingView, VSXPumpApplicationRangeEntry entry)
    {
        if (entry != null)
        {
            // Analyze if we must descend into a sublevel or if this was the leaf level:
            boolean hasChildren = false;
            // Children are checked against the ranges current at tap time. If no ranges are
            // loaded, every entry counts as a leaf.
            VSXPumpApplicationRanges theVSXPumpApplicationRanges = VSXDataProvider.getInstance().getCurrentLocalPumpApplicationRanges();
            if (theVSXPumpApplicationRanges != null)
            {
                hasChildren = theVSXPumpApplicationRanges.hasChildren(entry.getID());
            }

            // If this was the leaf level, no sublevel must be added:
            if (hasChildren)
            {
                VSXAreaOfApplicationLevelView aoaLevelView = _createVSXAreaOfApplicationLevelView(entry.getID());
                // These animations slide the new level in from the right. showNext then displays
                // it because it was appended right after the current top level.
                _levelviewHost.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.simpletranslation_right_in));
                _levelviewHost.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.simpletranslation_left_out));
                _levelviewHost.addView(aoaLevelView);
                _levelviewHost.showNext();
            }

            // Notify delegate if there is one:
            if (_delegate != null)
            {
                // Sent for leaf and branch entries alike. The ranges passed on may be null.
                _delegate.notifyDidSelectAreaOfApplication(theVSXPumpApplicationRanges, entry != null ? entry.getID() : null);
            }
        }
    }

    @Override
    public void didSelectNavigateToParent(VSXAreaOfApplicationLevelView theCallingView, VSXPumpApplicationRangeEntry entry)
    {
        VSXPumpApplicationRanges theVSXPumpApplicationRanges = VSXDataProvider.getInstance().getCurrentLocalPumpApplicationRanges();

        if (_levelviewHost != null)
        {
            _levelviewHost.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.simpletranslation_left_in));
            _levelviewHost.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.simpletranslation_right_out));
            // The previous level is shown before the calling level is removed, so the removed view
            // is no longer the displayed child. This relies on the calling view being the top of
            // the stack.
            _levelviewHost.showPrevious();
            _levelviewHost.removeView(theCallingView);
        }

        if (_delegate != null)
        {
            // parentID is null when no entry was given.
            _delegate.notifyDidSelectNavigateToParentAreaOfApplication(theVSXPumpApplicationRanges, entry != null ? entry.getParentID() : null);
        }
    }


    // MARK: Internal ==========================================================

    /** _createVSXAreaOfApplicationLevelView:
     *  Returns an initialized levelview instance for the specified area of application id,
     *  or null if no application ranges are available.
     *
     * @param nilOrAoAID    If nil, the root level is constructed. Otherwise, the level below the
     *                      specified entry is initialized.
     * @return
     */
    private VSXAreaOfApplicationLevelView _createVSXAreaOfApplicationLevelView(String nilOrAoAID)
    {
        VSXAreaOfApplicationLevelView theVSXAreaOfApplicationLevelView = null;
        VSXPumpApplicationRanges theVSXPumpApplicationRanges = VSXDataProvider.getInstance().getCurrentLocalPumpApplicationRanges();

        if (theVSXPumpApplicationRanges != null)
        {
            VSXPumpApplicationRangeEntry parentEntry = theVSXPumpApplicationRanges.getEntryByID(nilOrAoAID);

            // Construct levelview and apply content from application ranges to it:
            theVSXAreaOfApplicationLevelView = new VSXAreaOfApplicationLevelView(this);
            // A null ID builds the root level. Otherwise the children of that entry are listed.
            theVSXAreaOfApplicationLevelView.applyApplicationRanges(theVSXPumpApplicationRanges, nilOrAoAID, parentEntry);
        }

        return theVSXAreaOfApplicationLevelView;
    }
}
