/*
 * Shows two fragments in one container, an area-of-application navigation view and a pump series
 * view, and switches between them with a 3D rotation in two halves. Radio buttons choose which
 * fragment is visible. Picking an area in the navigation fragment passes the ranges to the series
 * view, updates the status bar count, and flips to the series view when the chosen area has no
 * children. The search mode comes from the "PumpSearchIdentifier" int extra of the starting
 * intent. In product browser mode the Continue button is hidden, and choosing a series starts a
 * pump search by series whose result comes back as a local broadcast. In the other modes Continue
 * opens the duty point view with the selected series.
 */
package net.peltera.spaix4mobile.views.pumpselection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Vector;

import net.peltera.spaix4mobile.R;
import net.peltera.spaix4mobile.VSXAppDelegate;
import net.peltera.spaix4mobile.VSXFragment;
import net.peltera.spaix4mobile.VSXFragmentActivity;
import net.peltera.spaix4mobile.VSXViewManager;
import net.peltera.spaix4mobile.dataservices.VSXDataProvider;
import net.peltera.spaix4mobile.dataservices.datamodel.PowerSupply;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXErrorDescription;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXErrorLevel;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXPumpApplicationRanges;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXPumpSearchResult;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXPumpSeries;
import net.peltera.spaix4mobile.dataservices.translation.VSXTranslationManager;
import net.peltera.spaix4mobile.utils.gui.Rotate3dAnimation;

public class VSXAreaOfApplicationActivity extends VSXFragmentActivity
        implements VSXAreaOfApplicationNavigationViewDelegate, VSXPumpSeriesViewDelegate {
    /**
     * Which of the two fragments is shown, or is the target of the running rotation.
     */
    enum VisualizationIdentifier {
        VisualizationIdentifier_AreaOfApplications,
        VisualizationIdentifier_PumpSeries
    }

    /**
     * Both fragment instances are created with the activity, and onCreate swaps them for the
     * fragment manager's restored instances when both tags are found.
     */
    private VSXAreaOfApplicationNavigationView _theVSXAreaOfApplicationNavigationView = new
            VSXAreaOfApplicationNavigationView();
    private VSXPumpSeriesView _theVSXPumpSeriesView = new VSXPumpSeriesView();

    private TextView _statusBarLabel = null;
    private ViewGroup _viewContainer;
    /**
     * Overwritten in onCreate from the starting intent's int extra; it decides the Continue
     * button, the series view's selection mode and whether picking a series starts a search.
     */
    private PumpSearchIdentifier _pumpSearchIdentifier = PumpSearchIdentifier
            .HydraulicSelection;

    /**
     * Starts at the area view, which matches the series view being hidden in
     * onFragmentViewCreated; _toggleVisualization sets it when a rotation starts, not when it
     * ends.
     */
    private VisualizationIdentifier _theCurrentlyVisibleView = VisualizationIdentifier
            .VisualizationIdentifier_AreaOfApplications;

    /**
     * Count returned by the series view for the last applied ranges; it is reused to rebuild the
     * status bar text when translations arrive.
     */
    private int _countOfPumpSeriesFound = 0;
    /**
     * ID of the last selected area, passed to the duty point view; it stays null until the
     * navigation view reports a selection.
     */
    private String _currentlySelectedApplicationRangeID = null;

    // Duration and depth of the 3D rotation used when switching between the two views
    private long ROTATION_TIME_MILLIS = 250;
    private float DISTANCE_FROM_THE_VIEWER = 600;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vsxpumpselection_aoa_activity);
        // This container holds both fragments and is also the view that gets rotated.
        _viewContainer = (ViewGroup) findViewById(R.id.content_placeholder);

        _statusBarLabel = (TextView) findViewById(R.id.status_bar_label);

        // Activate cache for views
        _viewContainer.setPersistentDrawingCache(ViewGroup.PERSISTENT_ANIMATION_CACHE);
        // Reset so the status bar stays empty until an area has been applied.
        _countOfPumpSeriesFound = 0;

        Intent theIntentWhichStartedMe = getIntent();
        if (theIntentWhichStartedMe != null) {
            // A missing extra gives 0, which VSXViewManager maps to an identifier.
            int pumpSearchIdentifierIntValue = theIntentWhichStartedMe.getIntExtra("PumpSearchIdentifier", 0);
            _pumpSearchIdentifier = VSXViewManager.pumpSearchIdentifierFromInteger(pumpSearchIdentifierIntValue);
        }

        // Fragments kept by the fragment manager across recreation are looked up by the tags used
        // when adding them below.
        VSXAreaOfApplicationNavigationView restoredAoAView = (VSXAreaOfApplicationNavigationView)
                getSupportFragmentManager().findFragmentByTag("AoANavigationView");
        VSXPumpSeriesView restoredPumpSeriesView = (VSXPumpSeriesView)
                getSupportFragmentManager().findFragmentByTag("PumpSeriesView");
        // Reuse needs both tags to be found; otherwise fresh instances of both fragments are
        // added.
        if (restoredAoAView == null || restoredPumpSeriesView == null) {
            _theVSXAreaOfApplicationNavigationView.setArguments(getIntent().getExtras());
            // Both fragments are added to the same container and are stacked there; visibility
            // decides which one is seen. commitAllowingStateLoss commits even after state has been
            // saved.
            getSupportFragmentManager().beginTransaction().add(R.id.content_placeholder,
                    _theVSXAreaOfApplicationNavigationView, "AoANavigationView").commitAllowingStateLoss();

            _theVSXPumpSeriesView.setArguments(getIntent().getExtras());
            // The selection mode is set in both branches, so a restored series view also gets the
            // mode read from this intent.
            _theVSXPumpSeriesView.setSelectionMode(_pumpSearchIdentifier);
            getSupportFragmentManager().beginTransaction().add(R.id.content_placeholder,
                    _theVSXPumpSeriesView, "PumpSeriesView").commitAllowingStateLoss();
        }
        else {
            // Use the fragment instances restored by the fragment manager
            _theVSXAreaOfApplicationNavigationView = restoredAoAView;
            _theVSXPumpSeriesView = restoredPumpSeriesView;
            _theVSXPumpSeriesView.setSelectionMode(_pumpSearchIdentifier);
        }

        // Register the event handler for the normal UI elements
        _registerEventHandler();

        // This view registers explicitly for the pump search notifications sent by the data provider
        _registerNotificationHandler();
    }

    @Override
    protected void onDestroy() {
        // Removes the receiver registered in onCreate so it is not kept after the activity is
        // gone.
        _unregisterNotificationHandler();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.vsxarea_of_application, menu);
        return true;
    }

    /**
     * Acts only when the clicked button has become checked.
     */
    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        switch(view.getId()) {
            // The area case has no break when unchecked, so control falls into the series case,
            // whose own checked test is false as well, so nothing changes.
            case R.id.btn_display_area_of_applications:
                if (checked) {
                    _toggleVisualization(VisualizationIdentifier.VisualizationIdentifier_AreaOfApplications);
                    break;
                }
            case R.id.btn_display_series:
                if (checked) _toggleVisualization(VisualizationIdentifier.VisualizationIdentifier_PumpSeries);
                break;
        }
    }

    /**
     * Same effect as choosing the series radio button: the view flips and the button is checked.
     */
    public void onTextViewPumpSeriesClicked(View view) {
        _manuallyChangeToPumpSeriesView();
    }

    // This view wants to register the translation strings for itself and its 2 fragments
    @Override
    protected void registerTranslationIDs(Vector<String> idContainer) {
        super.translationStringsReceived();

        // "Baur" is the label for a count of one in the status bar and "PUMPSERIES" for other
        // counts; "APPRANGE", "PUMPSERIES" and "Continue" label the buttons.
        idContainer.add("APPRANGE");
        idContainer.add("Baur");
        idContainer.add("PUMPSERIES");
        idContainer.add("Continue");

        // Request additionally the string IDs for the 2 fragments
        if (_theVSXAreaOfApplicationNavigationView != null)
            _theVSXAreaOfApplicationNavigationView.collectTranslationStringIDs(idContainer);
        // Each fragment adds its own IDs to the same container, so one request covers the activity
        // and both fragments.
        if (_theVSXPumpSeriesView != null)
            _theVSXPumpSeriesView.collectTranslationStringIDs(idContainer);

    }

    @Override
    protected void translationStringsReceived() {
        super.translationStringsReceived();

        // WE update all strings in all GUI elements
        RadioButton theRadioButton =  (RadioButton)findViewById(R.id.btn_display_area_of_applications);
        // Each view is null-checked, so a layout without that button is skipped.
        if (theRadioButton != null)
            theRadioButton.setText(VSXTranslationManager.getInstance().getStringForStringID("APPRANGE"));
        theRadioButton =  (RadioButton)findViewById(R.id.btn_display_series);
        if (theRadioButton != null)
            theRadioButton.setText(VSXTranslationManager.getInstance().getStringForStringID("PUMPSERIES"));

        Button theButton = (Button)findViewById(R.id.btn_go_next);
        if (theButton != null)
            theButton.setText(VSXTranslationManager.getInstance().getStringForStringID("Continue"));

        // Activate strings in the fragments
        if (_theVSXAreaOfApplicationNavigationView != null) _theVSXAreaOfApplicationNavigationView.applyTranslationStrings();
        // Each fragment is asked to apply the newly received strings to its own views.
        if (_theVSXPumpSeriesView != null) _theVSXPumpSeriesView.applyTranslationStrings();

        // Rebuilds the count label so that it uses the newly arrived strings.
        _updateStatusBarLabel(_countOfPumpSeriesFound);
    }

    /*
        ------------------------------------------------------------------------------------------------------------
        Implementation of the delegate methods of the 2 fragments
        ------------------------------------------------------------------------------------------------------------
     */

    @Override
    public void onFragmentCreated(VSXFragment fragment) {
        // Creation of the series fragment resets both fragments: the navigation view is
        // reinitialized and the series view is cleared with null ranges.
        if (fragment != null) {
            if (fragment instanceof VSXPumpSeriesView) {
                _reinitializeViewContent();
            }
        }
    }

    // The pump series view starts hidden; the area of application view is shown first.
    @Override
    public void onFragmentViewCreated(VSXFragment fragment) {
        // Hides the series view as soon as it exists, so the navigation view is the one shown at
        // start.
        if (fragment != null && fragment instanceof VSXPumpSeriesView) {
            View fragmentView = fragment.getView();
            fragmentView.setVisibility(View.GONE);
        }
    }

    // Handles this notification from the navigation view. The task is simply to
    // update the view of the 2nd fragment.
    @Override
    public void notifyDidSelectAreaOfApplication(VSXPumpApplicationRanges theVSXPumpApplicationRanges, String aoaID) {
        // A selection and a move to the parent level are handled the same way.
        _updatePumpSeriesGUI(theVSXPumpApplicationRanges, aoaID);
    }

    // Handles this notification from the navigation view. The task is simply to
    // update the view of the 2nd fragment.
    @Override
    public void notifyDidSelectNavigateToParentAreaOfApplication(VSXPumpApplicationRanges theVSXPumpApplicationRanges, String aoaID) {
        _updatePumpSeriesGUI(theVSXPumpApplicationRanges, aoaID);
    }

    // Handle the pump series selection done in the pump series view. Only the product browser
    // reacts to it by starting a pump search for the selected series
    @Override
    public void didSelectPumpSeries(VSXPumpSeriesView callingView, net.peltera.spaix4mobile.dataservices.datamodel.VSXPumpSeries selectedSeries) {
        // Other modes ignore this event and read the selected series only when Continue is
        // pressed.
        if (_pumpSearchIdentifier == PumpSearchIdentifier.ProductBrowser) {
            // In Product browser mode we immediately launch a pump search request starting by the
            // currently selected pump series. The configured power supply is part of the filter.
            PowerSupply ps = VSXAppDelegate.getInstance().getAppSettings().getPowerSupply();
            // The request ID "PumpSearchProductBrowser" is the tag the broadcast receiver matches,
            // ignoring case, to pick up this search's result.
            VSXDataProvider.getInstance().requestSearchForPumpsByPumpSeries(selectedSeries, ps,
                    "PumpSearchProductBrowser");
        }
    }

    /*
        ------------------------------------------------------------------------------------------------------------
        PRIVATE hlper methods
        ------------------------------------------------------------------------------------------------------------
     */
    private void _showErrorsAndWarnings(VSXViewManager theVSXViewManager, VSXErrorDescription error) {
        // Uses the "HINWEIS" caption and shows only the message of the single error passed in.
        String messageHeadline = VSXTranslationManager.getInstance().getStringForStringID("HINWEIS");
        theVSXViewManager.showMessageBoxWithCaption(messageHeadline, error.getMessage(), null);
    }

    /**
     * Nothing happens if the series radio button is missing; otherwise the view flips and the
     * button is checked to match.
     */
    private void _manuallyChangeToPumpSeriesView() {
        RadioButton pumpSeriesButton = (RadioButton) findViewById(R.id.btn_display_series);
        if (pumpSeriesButton != null) {
            _toggleVisualization(VisualizationIdentifier.VisualizationIdentifier_PumpSeries);
            pumpSeriesButton.setChecked(true);
        }
    }

    /**
     * If the series view is null, the previous count is kept and shown again.
     */
    private void _updatePumpSeriesGUI(VSXPumpApplicationRanges theVSXPumpApplicationRanges, String aoaID) {
        _currentlySelectedApplicationRangeID = aoaID;
        if (_theVSXPumpSeriesView != null)
            _countOfPumpSeriesFound = _theVSXPumpSeriesView.applyApplicationRanges(theVSXPumpApplicationRanges, aoaID);

        _updateStatusBarLabel(_countOfPumpSeriesFound);

        // IF we have selected an AoA-Level without sub levels, we switch directly to the PumpSeriesView
        if (aoaID != null) {
            if (theVSXPumpApplicationRanges != null) {
                if (theVSXPumpApplicationRanges.hasChildren(aoaID) == false) {
                    _manuallyChangeToPumpSeriesView();
                }
            }
        }
    }

    /**
     * Example: a count of 3 with a "PUMPSERIES" text of "Series" gives "3 Series". A count of 0
     * clears the label. A positive count whose text is null or one character long, or a negative
     * count, leaves the label unchanged.
     */
    private void _updateStatusBarLabel(int countOfPumpSeriesFound) {
        String strSeries = VSXTranslationManager.getInstance().getStringForStringID(countOfPumpSeriesFound == 1
                ? "Baur" : "PUMPSERIES");
        if (strSeries != null && strSeries.length() > 1 && countOfPumpSeriesFound > 0) {
            _statusBarLabel.setText(String.format("%d %s", countOfPumpSeriesFound, strSeries));
        }
        else if (countOfPumpSeriesFound == 0){
            _statusBarLabel.setText("");
        }
    }

    /**
     * In product browser mode the Continue button is hidden because picking a series already
     * starts the search; in every other mode it opens the duty point view.
     */
    private void _registerEventHandler() {
        Button goNextButton = (Button)findViewById(R.id.btn_go_next);
        if (goNextButton != null) {
            if (_pumpSearchIdentifier == PumpSearchIdentifier.ProductBrowser) {
                goNextButton.setVisibility(View.GONE);
            }
            else {
                goNextButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        _showDutyPointViewWithSelectedPumpSeries();
                    }
                });
            }
        }
    }

    // This method registers an event handler for the DataChange Notification
    // signal VSX-DataProvider-Notification_PumpSearch-DataReceived
    // Remark: Generalize the method name
    private void _registerNotificationHandler() {
        // Local broadcasts stay inside the app process; the action string must equal the one the
        // data provider sends.
        LocalBroadcastManager.getInstance(this).registerReceiver(
                _dataManagerNotification_pumpSearchResultReceived,
                new IntentFilter("VSXDP_NOTIF_PUMP_SEARCH_DATA_Received"));
    }

    private void _unregisterNotificationHandler() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(
                _dataManagerNotification_pumpSearchResultReceived);
    }

    // The event handler for these notifications
    // Remark: Generalize the method name
    private BroadcastReceiver _dataManagerNotification_pumpSearchResultReceived = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Results whose request ID is null or different are ignored, so searches started
            // elsewhere do not reach this view.
            String requestID = intent.getStringExtra("VSXDP_NOTIF_PARAM_REQUESTID");
            if (requestID != null && requestID.equalsIgnoreCase("PumpSearchProductBrowser")) {
                // The result is read as a serializable extra and used without a null check.
                VSXPumpSearchResult vsxResult = (VSXPumpSearchResult) intent.getSerializableExtra("VSXDP_NOTIF_PARAM_DATA");
                VSXViewManager theVSXViewManager = VSXViewManager.getInstance();

                VSXErrorDescription error = null;
                // Only the first entry of the errors-and-warnings list is looked at.
                if (vsxResult.getErrorsAndWarnings() != null && vsxResult.getErrorsAndWarnings().size() > 0)
                    error = vsxResult.getErrorsAndWarnings().get(0);

                // An Error-level first entry stops here, showing its message and no list; a
                // lower-level entry is shown and processing goes on.
                if (error != null && error.getLevel() == VSXErrorLevel.Error) {
                    VSXAreaOfApplicationActivity.this._showErrorsAndWarnings(theVSXViewManager, error);
                }
                else {
                    if (error != null) _showErrorsAndWarnings(theVSXViewManager, error);

                    PumpListPresentationMode pumpListPresentationMode = PumpListPresentationMode
                            .RecommendationsAndPumpList;
                    if (_pumpSearchIdentifier == PumpSearchIdentifier.ProductBrowser)
                    {
                        pumpListPresentationMode = PumpListPresentationMode.PumpListOnly;
                    }

                    // IF the result is not empty THEN we switch to the pump list view
                    if (vsxResult.getPumps() != null &&
                            vsxResult.getPumps().size() > 0)
                        VSXViewManager.getInstance().showPumpListView(PumpListPresentationMode.PumpListOnly, vsxResult);
                }
            }
        }
    };

    /**
     * At least one selected series is needed. A null or empty selection shows the "InfoAppl_1"
     * hint under the "HINWEIS" caption instead. The area ID passed on may still be null.
     */
    private void _showDutyPointViewWithSelectedPumpSeries() {
        VSXViewManager theVSXViewManager = VSXViewManager.getInstance();
        ArrayList<VSXPumpSeries> vsxPumpSeriesObjectsArray = _theVSXPumpSeriesView.getCurrentlySelectedPumpSeries();
        if (vsxPumpSeriesObjectsArray != null && vsxPumpSeriesObjectsArray.size() != 0) {
            theVSXViewManager.showDutyPointViewWithApplicationRange(_currentlySelectedApplicationRangeID,
                    vsxPumpSeriesObjectsArray, _pumpSearchIdentifier);
        }
        else {
            VSXTranslationManager theTM = VSXTranslationManager.getInstance();
            String strCaption = theTM.getStringForStringID("HINWEIS");
            String strMsg = theTM.getStringForStringID("InfoAppl_1");

            VSXViewManager.getInstance().showMessageBoxWithCaption(strCaption, strMsg, null);
        }
    }

    /*
     ------------------------------------------------------------------------------------------------------------
     Visuallization methods for transition VSXAreaOfApplicationNavigationGUI-VSXPumpSeries-GUI
     ------------------------------------------------------------------------------------------------------------
    */
    private void _toggleVisualization(VisualizationIdentifier theVisualizationIdentifier) {
        // Asking for the view that is already current does nothing. Both targets start the same 0
        // to 90 degree first half, and SwapViews then chooses which fragment appears.
        if (_theCurrentlyVisibleView != theVisualizationIdentifier)
        {
            switch (theVisualizationIdentifier)
            {
                case VisualizationIdentifier_AreaOfApplications:
                    _applyViewChangeVisualization(theVisualizationIdentifier, 0.0f, 90.0f);
                    break;
                case VisualizationIdentifier_PumpSeries:
                    _applyViewChangeVisualization(theVisualizationIdentifier, 0.0f, 90.0f);
                    break;
            }

            // Set before the animation ends, so a quick second toggle to the same target is
            // ignored even mid-rotation.
            _theCurrentlyVisibleView = theVisualizationIdentifier;
        }
    }

    private void _reinitializeAoANavigationView() {
        // Null guard before reinitializing the navigation fragment.
        if (_theVSXAreaOfApplicationNavigationView != null)
        {
            _theVSXAreaOfApplicationNavigationView.reinitialize();
        }
    }

    /**
     * Applying null ranges empties the series view; its returned count is not stored, so
     * _countOfPumpSeriesFound keeps its old value.
     */
    private void _reinitializeViewContent() {
        _reinitializeAoANavigationView();
        _theVSXPumpSeriesView.applyApplicationRanges(null, null);
    }

    /**
     * First half of the flip. The container turns from start to end degrees about its centre, and
     * fillAfter keeps it edge-on at 90 degrees until SwapViews begins the second half.
     */
    private void _applyViewChangeVisualization(VisualizationIdentifier theVisualizationIdentifier, float start, float end) {
        // Find the center of image
        final float centerX = _viewContainer.getWidth() / 2.0f;
        // Example: a 1080 by 1920 container rotates about (540, 960). The size is read when the
        // flip starts, so it must already be laid out.
        final float centerY = _viewContainer.getHeight() / 2.0f;

        // Create a new 3D rotation to our view
        Rotate3dAnimation rotation = new Rotate3dAnimation(start, end, centerX, centerY, DISTANCE_FROM_THE_VIEWER, true);
        rotation.setDuration(ROTATION_TIME_MILLIS);
        rotation.setFillAfter(true);
        // Accelerates into the edge-on position; the second half decelerates out of it.
        rotation.setInterpolator(new AccelerateInterpolator());
        rotation.setAnimationListener(new DisplayNextView(theVisualizationIdentifier));

        // Apply the transformation to view
        _viewContainer.startAnimation(rotation);
    }

    /**
     * Runs a zero-duration 0 to 360 degree rotation on the series view's own view; fillAfter keeps
     * the end state.
     */
    private void _unmirrorTheBackside() {
        Rotate3dAnimation rotation = new Rotate3dAnimation(0, 360, _viewContainer.getWidth() / 2.0f,
                _viewContainer.getHeight() / 2.0f, DISTANCE_FROM_THE_VIEWER, false);
        rotation.setDuration(0);
        rotation.setFillAfter(true);
        // Apply the transformation instantly
        _theVSXPumpSeriesView.getView().startAnimation(rotation);
    }

    // Handles the rotation plus visibility activation when the initial rotation is done regarding the target
    // view
    private final class SwapViews implements Runnable {
        /**
         * The view to reveal once the container is edge-on.
         */
        private final VisualizationIdentifier _visualizationIdentifier;

        public SwapViews(VisualizationIdentifier theVisualizationIdentifier) {
            _visualizationIdentifier = theVisualizationIdentifier;
        }

        /**
         * Swaps visibility while the container is edge-on and cannot be seen. The newly shown
         * fragment gets focus, then the container turns from -90 back to 0 degrees.
         */
        public void run() {
            final float centerX = _viewContainer.getWidth() / 2.0f;
            final float centerY = _viewContainer.getHeight() / 2.0f;
            Rotate3dAnimation rotation = null;

            // Only the visibility and focus steps differ between the branches; both build the same
            // -90 to 0 rotation.
            if (_visualizationIdentifier == VisualizationIdentifier.VisualizationIdentifier_PumpSeries) {
                _theVSXAreaOfApplicationNavigationView.getView().setVisibility(View.GONE);
                _theVSXPumpSeriesView.getView().setVisibility(View.VISIBLE);
                _theVSXPumpSeriesView.getView().requestFocus();

                rotation = new Rotate3dAnimation(-90, 0, centerX, centerY, DISTANCE_FROM_THE_VIEWER, false);
            } else {
                _theVSXPumpSeriesView.getView().setVisibility(View.GONE);
                _theVSXAreaOfApplicationNavigationView.getView().setVisibility(View.VISIBLE);
                _theVSXAreaOfApplicationNavigationView.getView().requestFocus();

                rotation = new Rotate3dAnimation(-90, 0, centerX, centerY, DISTANCE_FROM_THE_VIEWER, false);
            }

            // Same duration as the first half, so the whole flip takes twice ROTATION_TIME_MILLIS.
            rotation.setDuration(ROTATION_TIME_MILLIS);
            rotation.setFillAfter(true);
            rotation.setInterpolator(new DecelerateInterpolator());
            _viewContainer.startAnimation(rotation);
        }
    }

    // Starts the second half of the rotation once the first half has finished
    private final class DisplayNextView implements Animation.AnimationListener {
        private final VisualizationIdentifier _visualizationIdentifier;

        private DisplayNextView(VisualizationIdentifier theVisualizationIdentifier) {
            _visualizationIdentifier = theVisualizationIdentifier;
        }

        public void onAnimationStart(Animation animation) {
        }

        /**
         * The swap is posted to the container's queue rather than run here, so it runs after this
         * animation callback has returned.
         */
        public void onAnimationEnd(Animation animation) {
            _viewContainer.post(new SwapViews(_visualizationIdentifier));
        }

        public void onAnimationRepeat(Animation animation) {
        }
    }

}
