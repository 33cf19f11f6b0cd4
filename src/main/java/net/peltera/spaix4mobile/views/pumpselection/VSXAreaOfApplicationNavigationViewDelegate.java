/*
 * Callbacks the area-of-application navigation fragment sends to its hosting activity, when that
 * activity implements this interface.
 */
package net.peltera.spaix4mobile.views.pumpselection;

import net.peltera.spaix4mobile.dataservices.datamodel.VSXPumpApplicationRanges;

public interface VSXAreaOfApplicationNavigationViewDelegate
{
    // MARK: Events ============================================================

    void notifyDidSelectAreaOfApplication(VSXPumpApplicationRanges applicationRanges, String entryID);

    /**
     * Either argument may be null: the ranges when none are loaded, the parent ID when no entry
     * was passed.
     */
    void notifyDidSelectNavigateToParentAreaOfApplication(VSXPumpApplicationRanges applicationRanges, String parentID);
}
