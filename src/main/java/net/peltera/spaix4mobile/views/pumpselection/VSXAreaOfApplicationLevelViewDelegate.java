package net.peltera.spaix4mobile.views.pumpselection;

import android.content.Context;

import net.peltera.spaix4mobile.dataservices.datamodel.VSXPumpApplicationRangeEntry;

/** VSXAreaOfApplicationLevelViewDelegate:
 *  Interface to be implemented by objects that want to use VSXAreaOfApplicationLevelView
 *  instances inside their view hierarchy.
 *
 */

public interface VSXAreaOfApplicationLevelViewDelegate
{
    // MARK: Events ============================================================

    public void didSelectAreaOfApplication(VSXAreaOfApplicationLevelView theCallingView, VSXPumpApplicationRangeEntry entry);
    /**
     * Called when a level asks to go back up. entry may be null, and the calling view is the level
     * that gets removed afterwards.
     */
    public void didSelectNavigateToParent(VSXAreaOfApplicationLevelView theCallingView, VSXPumpApplicationRangeEntry entry);



    // MARK: Implementation ====================================================

    public Context getContext();
}
