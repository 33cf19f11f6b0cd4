/*
 * Shows the current project's line items in an expandable list, together with the title, an
 * optional total price, a delete mode, an add button and PDF view and mail actions. onResume
 * registers the local broadcast receivers and requests the project items, and each request carries
 * a request ID. The matching receiver rebuilds the adapter from the data provider's current
 * project. A child click starts a two-step chain: an edit-selected-product request, then a
 * pump-details request, which ends in the pump detail view or a message box. The PDF buttons set
 * _sendAsMail and request the project as a file. DownloadManager then fetches that file, and its
 * completion either opens a mail chooser or shows the file. Every receiver and the project manager
 * listener live only between onResume and onPause.
 */
package net.peltera.spaix4mobile.views.projects;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Debug;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Collections;
import java.util.List;
import java.util.Vector;

import net.peltera.spaix4mobile.R;
import net.peltera.spaix4mobile.VSXAppDelegate;
import net.peltera.spaix4mobile.VSXAppSettings;
import net.peltera.spaix4mobile.VSXFragmentActivity;
import net.peltera.spaix4mobile.VSXViewIdentifier;
import net.peltera.spaix4mobile.VSXViewManager;
import net.peltera.spaix4mobile.adapter.VSXProjectDetailListAdapter;
import net.peltera.spaix4mobile.dataservices.VSXDataProvider;
import net.peltera.spaix4mobile.dataservices.datamodel.DetailsOfInterestSpecifier;
import net.peltera.spaix4mobile.dataservices.datamodel.ProjectDataFileFormat;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXEditSelectedProductResult;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXErrorDescription;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXProject;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXProjectDataAsFile;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXProjectInfo;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXProjectLineItem;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXPumpDetails;
import net.peltera.spaix4mobile.dataservices.soap_generated.TPictureSize;
import net.peltera.spaix4mobile.dataservices.translation.VSXTranslationManager;
import net.peltera.spaix4mobile.utils.media.Utils;

/**
 * Also a project manager listener, so that item additions and deletions rebuild the list.
 */
public class VSXProjectDetail extends VSXFragmentActivity implements VSXProjectManagerListener {

    // ======================================================
    // Constants
    // ======================================================
    public static final String PROJECT_ID_NAME = "project_id_name";
    /**
     * These request IDs tag each data provider request. Receivers check them with
     * VSXProjectManager.isRequestID to ignore broadcasts that answer other screens' requests.
     */
    public static final String REQUEST_ID_PROJECTDETAILS_LOAD_PUMP_DETAILS = "REQUESTIDPROJECTDETAILSLOADPUMPDETAILS";
    public static final String REQUEST_ID_PROJECTDETAILS_PREPARE_PUMP_DETAILS = "REQUESTIDPROJECTDETAILSPREPAREPUMPDETAILS";
    public static final String REQUEST_ID_PROJECTDETAILS_RELOADPROJECTCONTENT = "REQUESTIDPROJECTDETAILSRELOADPROJECTTONTENT";


    // ======================================================
    // Instance Fields
    // ======================================================
    private TextView _totalPriceTextView;
    private ExpandableListView.OnGroupClickListener _onGroupClickListener = new ExpandableListView.OnGroupClickListener() {
        @Override
        public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {


            // Returning true consumes group clicks, so the list's default collapse does not run.
            // The groups stay expanded as _updateGuiContent left them.
            return true;
        }
    };

    private ExpandableListView.OnChildClickListener _onChildClickListener = new ExpandableListView.OnChildClickListener() {
        @Override
        public boolean onChildClick(ExpandableListView expandableListView, View view, int groupIndex, int childIndex, long l) {

            // something has been clicked on
            VSXProjectLineItem lineItemToShowDetails = null;
            // The group object is the line item itself. In delete mode the whole group's item is
            // removed, whichever child was tapped.
            VSXProjectLineItem selectedItem = (VSXProjectLineItem) _projectDetailsListAdapter.getGroup(groupIndex);
            VSXProjectManager pm = VSXAppDelegate.getInstance().getProjectsManager();
            if (_projectDetailsListAdapter.isToDelete()) {

                // Click Action = Delete
                Vector<VSXProjectLineItem> toBeRemoved = new Vector<VSXProjectLineItem>(Collections.singletonList(selectedItem));
                // The list is not changed here. It is rebuilt only when the project manager calls
                // didDeleteProjectItems.
                pm.removePumpsFromProject(toBeRemoved);
            } else {

                // Click Action = Show Detail
                lineItemToShowDetails = (VSXProjectLineItem) _projectDetailsListAdapter.getChild(groupIndex, childIndex);

                // A square size is built by using the same setting for width and height.
                TPictureSize pictureSize = new TPictureSize();
                pictureSize.setWidth(VSXAppSettings.DefaultProjectListIconWith);
                pictureSize.setHeight(VSXAppSettings.DefaultProjectListIconWith);

                // This is step one of the detail chain. The answer arrives in
                // _dataManagerNotification_editSelectedProductReceived under the PREPARE request
                // ID.
                VSXDataProvider.getInstance().requestEditSelectedProduct(
                        lineItemToShowDetails.getID(),
                        pictureSize,
                        REQUEST_ID_PROJECTDETAILS_PREPARE_PUMP_DETAILS);
            }
            return true;
        }
    };

    private ExpandableListView _theProjectListItemList;
    private VSXProjectDetailListAdapter _projectDetailsListAdapter;
    private TextView _titleView;


    /******************************************************************
     * Swipe Detection
     ******************************************************************/
    private GestureDetector _gestureDetector;
    /**
     * A rightward swipe acts like the Back button.
     */
    private final SwipeDetector _swipeDetector = new SwipeDetector() {
        @Override
        public void onSwipeRight() {
            VSXProjectDetail.this.onBackPressed();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The one detector is fed from both the root view and the list, because the list receives
        // touches over its own area.
        _gestureDetector = new GestureDetector(_swipeDetector);

        LayoutInflater inflater = getLayoutInflater();
        View theView = inflater.inflate(R.layout.vsxprojects_detail_view, null, false);

        _theProjectListItemList = (ExpandableListView) theView.findViewById(R.id.projects_line_item_list);
        theView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return _gestureDetector.onTouchEvent(event);
            }
        });
        // The detector's return value decides whether this touch counts as consumed by the
        // listener.
        _theProjectListItemList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return _gestureDetector.onTouchEvent(event);
            }
        });
        _theProjectListItemList.setOnChildClickListener(_onChildClickListener);

        _theProjectListItemList.setOnGroupClickListener(_onGroupClickListener);


        _totalPriceTextView = (TextView) theView.findViewById(R.id.project_total_price);
        _titleView = (TextView) theView.findViewById(R.id.project_name);


        ImageView minusButton = (ImageView) theView.findViewById(R.id.project_detail_minus);
        minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter is only created in _updateGuiContent once items have arrived, so a
                // tap before that does nothing.
                if (_projectDetailsListAdapter == null) {
                    return;
                }
                _projectDetailsListAdapter.toggleDelete();
                // notifyDataSetChanged makes the rows redraw for the toggled delete state.
                _projectDetailsListAdapter.notifyDataSetChanged();
            }
        });

        ImageView plusButton = (ImageView) theView.findViewById(R.id.project_add_button);
        plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pumps are added from the home view. onResume reloads the items when the user
                // comes back.
                VSXViewManager.getInstance().showHomeView(false);
            }
        });


        Button buttonShowPdf = (Button) theView.findViewById(R.id.project_button_show_pdf);
        // The PDF and mail buttons may be missing from the layout, so each is wired only when
        // found.
        if (buttonShowPdf != null) {
            buttonShowPdf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    _showProjectAsPdf();
                }
            });
        }


        Button buttonsendMail = (Button) theView.findViewById(R.id.project_button_send_mail);
        if (buttonsendMail != null) {
            buttonsendMail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    _sendProjectDataAsMail();
                }
            });
        }


        setContentView(theView);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This registration is paired with removeListener in onPause, so callbacks reach only a
        // visible activity.
        VSXAppDelegate.getInstance().getProjectsManager().addListener(this);

        // register on data manager notifications
        LocalBroadcastManager.getInstance(this).registerReceiver(
                _dataManagerNotification_projectItemsReceived,
                new IntentFilter("VSXDP_NOTIF_Project_ProjectITEMS_Received"));

        LocalBroadcastManager.getInstance(this).registerReceiver(
                _dataManagerNotification_pumpDetailResultReceived,
                new IntentFilter("VSXDP_NOTIF_PUMP_DETAIL_DATA_Received"));

        LocalBroadcastManager.getInstance(this).registerReceiver(
                _dataManagerNotification_editSelectedProductReceived,
                new IntentFilter("VSXDP_NOTIF_Project_EDITSELECTEDPRODUCT_Received"));

        LocalBroadcastManager.getInstance(this).registerReceiver(
                _dataManagerNotification_projectAsFileReceived,
                new IntentFilter("VSXDP_NOTIF_Project_Get_Project_As_File_Received"));

        // DownloadManager sends its completion as a system broadcast, so this receiver uses the
        // context's registerReceiver rather than LocalBroadcastManager.
        registerReceiver(_onDownloadManagerDownloadCompeted, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));


        // The items are reloaded on every resume, including the return from adding pumps, so the
        // list reflects the current project.
        this.reloadProjectLineItems();
    }

    @Override
    protected void onPause() {
        // This mirrors onResume. A broadcast sent while the activity is paused, including a
        // finished download, is not handled by this screen.
        VSXAppDelegate.getInstance().getProjectsManager().removeListener(this);

        LocalBroadcastManager.getInstance(this).unregisterReceiver(_dataManagerNotification_projectItemsReceived);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(_dataManagerNotification_pumpDetailResultReceived);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(_dataManagerNotification_editSelectedProductReceived);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(_dataManagerNotification_projectAsFileReceived);


        unregisterReceiver(_onDownloadManagerDownloadCompeted);

        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    /**
     * Requests the current project's items. The result is handled by
     * _dataManagerNotification_projectItemsReceived under the RELOAD request ID.
     */
    public void reloadProjectLineItems() {

        TPictureSize pictureSize = new TPictureSize();
        pictureSize.setHeight(VSXAppSettings.DefaultProjectListIconWith);
        pictureSize.setWidth(VSXAppSettings.DefaultProjectListIconWith);

        VSXDataProvider.getInstance().requestGetProjectItems(
                pictureSize,
                REQUEST_ID_PROJECTDETAILS_RELOADPROJECTCONTENT);
    }


    private BroadcastReceiver _dataManagerNotification_projectItemsReceived = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // check if this is a broadcast for us or for somebody else
            if (VSXProjectManager.isRequestID(REQUEST_ID_PROJECTDETAILS_RELOADPROJECTCONTENT, intent)) {
                // The GUI is rebuilt only when the data provider holds a current project.
                VSXProjectInfo projectInfo = VSXDataProvider.getInstance().getCurrentProject();
                if (projectInfo != null) {
                    _updateGuiContent();
                }
            }
        }
    };

    private BroadcastReceiver _dataManagerNotification_pumpDetailResultReceived = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // check if this is a broadcast for us or for somebody else
            if (VSXProjectManager.isRequestID(REQUEST_ID_PROJECTDETAILS_LOAD_PUMP_DETAILS, intent)) {

                VSXViewManager theVSXViewManager = VSXViewManager.getInstance();
                VSXPumpDetails theVSXPumpDetails = (VSXPumpDetails) intent.getSerializableExtra("VSXDP_NOTIF_PARAM_DATA");

                // If the payload carries any errors or warnings, only the first one is shown,
                // under the translated caption. Otherwise the pump detail view opens.
                if (theVSXPumpDetails != null && theVSXPumpDetails.getErrorsAndWarnings() != null && theVSXPumpDetails.getErrorsAndWarnings().size() > 0) {
                    VSXErrorDescription theWarningsAndError = theVSXPumpDetails.getErrorsAndWarnings().get(0);

                    VSXTranslationManager tm = VSXTranslationManager.getInstance();
                    String caption = tm.getStringForStringID("HINWEIS");

                    theVSXViewManager.showMessageBoxWithCaption(caption, theWarningsAndError.getMessage(), null);
                }
                else {
                    theVSXViewManager.showPumpDetailView(theVSXPumpDetails, true);
                }
            }
        }
    };

    /**
     * This is step two of the detail chain. Once the edit-selected-product result for the PREPARE
     * ID arrives, pump details are requested by its ID with every detail included, tagged with
     * LOAD_PUMP_DETAILS.
     */
    private BroadcastReceiver _dataManagerNotification_editSelectedProductReceived = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            /******************************************************
             * Get our payload data for further processing
             ******************************************************/
            VSXEditSelectedProductResult theVSXEditSelectedProductResult = (VSXEditSelectedProductResult)intent.getSerializableExtra("VSXDP_NOTIF_PARAM_DATA");

            /******************************************************
             * Did the received notification contain the data we
             * wanted? => then process it
             ******************************************************/
            if ( VSXProjectManager.isRequestID(REQUEST_ID_PROJECTDETAILS_PREPARE_PUMP_DETAILS, intent) && theVSXEditSelectedProductResult != null )
            {
                // Request pump details afterwards
                VSXDataProvider.getInstance().requestGetPumpsDetailsByPumpID(theVSXEditSelectedProductResult.getID(), DetailsOfInterestSpecifier.Everything, REQUEST_ID_PROJECTDETAILS_LOAD_PUMP_DETAILS);
            }
        }
    };

    /**
     * Holds the last file payload so that _performPdfAction can pass its remote URL on in the
     * view-PDF branch.
     */
    private VSXProjectDataAsFile _cachedFileData;
    private BroadcastReceiver _dataManagerNotification_projectAsFileReceived = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // This receiver has no request ID check. Any project-as-file broadcast with a payload
            // starts a download.
            VSXProjectDataAsFile theVSXProjectDataAsFile = (VSXProjectDataAsFile)intent.getSerializableExtra("VSXDP_NOTIF_PARAM_DATA");
            if ( theVSXProjectDataAsFile != null )
            {
                _downloadFile(theVSXProjectDataAsFile);
            }
        }
    };

    //region DownloadManager
    private boolean _sendAsMail;

    private void _showProjectAsPdf() {
        // The flag is read only after the download completes, so the most recently pressed button
        // decides the action.
        _sendAsMail = false;
        this._requestProjectAsPdf();
    }

    private void _sendProjectDataAsMail() {
        _sendAsMail = true;
        this._requestProjectAsPdf();
    }

    private void _requestProjectAsPdf() {
        String requestParameter = null;
        VSXProjectInfo project = VSXDataProvider.getInstance().getCurrentProject();
        // If there is no current project or no project details, the request is sent with a null
        // parameter.
        if (project != null && project.getProjectDetails() != null) {
            requestParameter = project.getProjectDetails().getId();
        }
        VSXDataProvider.getInstance().requestProjectDataAsFile(ProjectDataFileFormat.PDF, requestParameter);
    }

    private DownloadManager _downloadManager;
    long _downloadId;
    String _currentDownloadFileName;

    private void _downloadFile(VSXProjectDataAsFile fileData) {

        this._cachedFileData = fileData;
        this._downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        this._downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        // The download source is the URL that the file payload carries.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(fileData.getProjectDataAsFileUrl()));

        VSXTranslationManager tm = VSXTranslationManager.getInstance();
        String body = tm.getStringForStringID("DwnldFile");
        // The file name is built from the displayed project title and the payload. The same name
        // serves as the download's title and as its local file.
        this._currentDownloadFileName = Utils.GetDownloadFilename(this._titleView.getText().toString(), fileData);
        request.setTitle(this._currentDownloadFileName);
        request.setDescription(getResources().getString(R.string.app_name) + " " + body);

        // The download may use Wi-Fi or mobile data.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);

        // A null type places the file at the root of this app's external files directory.
        request.setDestinationInExternalFilesDir(this, null, this._currentDownloadFileName);

        // Only this latest ID is kept. The completion receiver queries by it, so starting a second
        // download stops the first from being tracked.
        _downloadId = _downloadManager.enqueue(request);
        Log.d(VSXProjectDetail.class.getSimpleName(), "Downloading File with download-ID => " + this._downloadId);

        VSXViewManager theViewManager = VSXViewManager.getInstance();
        // Shows the busy feedback view with the translated download text. The completion receiver
        // hides it on success or failure.
        theViewManager.showUserFeedbackView(true, null, body);
    }

    private BroadcastReceiver _onDownloadManagerDownloadCompeted = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(VSXProjectDetail.class.getSimpleName(), "DownloadManager => " + intent.toString());
            String action = intent.getAction();
            // Nothing has been enqueued yet, so there is no download to inspect.
            if (_downloadManager == null) {
                return;
            }

            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                DownloadManager.Query query = new DownloadManager.Query();
                // The query uses the stored _downloadId, not the ID in the broadcast. So any
                // completion broadcast leads to a check of this screen's latest download.
                query.setFilterById(_downloadId);
                Cursor c = _downloadManager.query(query);
                // An empty cursor, for example when the download no longer exists, leaves the
                // feedback view as it is.
                if (c.moveToFirst()) {
                    int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
                    int downloadStatus = c.getInt(columnIndex);
                    // On success the feedback view is hidden and the file is mailed or shown,
                    // depending on _sendAsMail.
                    if (DownloadManager.STATUS_SUCCESSFUL == downloadStatus) {
                        String localUri = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                        if (Debug.isDebuggerConnected()) {
                            Toast t = Toast.makeText(VSXProjectDetail.this, "PDF finished download=> " + localUri, 3000);
                            t.show();
                        }
                        VSXViewManager.getInstance().showUserFeedbackView(false, null);
                        Log.d(VSXProjectDetail.class.getSimpleName(), localUri);
                        _performPdfAction(localUri);
                    }
                    // On failure only the feedback view is hidden. Any other status leaves it
                    // showing.
                    if (DownloadManager.STATUS_FAILED == downloadStatus) {
                        VSXViewManager.getInstance().showUserFeedbackView(false, null);
                    }
                }
            } else {
                intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(_downloadId);
                Cursor c = _downloadManager.query(query);
                if (c.moveToFirst()) {
                    int bytes = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    Log.d(VSXProjectDetail.class.getSimpleName(), "downloaded => " + bytes + " bytes");
                }
            }

        }
    };

    private void _performPdfAction(String localUri) {
        if (_sendAsMail) {
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("plain/text");
            // The downloaded file's local URI is attached as the mail stream.
            emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(localUri));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Project data");
            emailIntent.putExtra(Intent.EXTRA_TEXT, "Please find attached the project data.");
            try {
                // A failure to start the chooser is only logged.
                startActivity(Intent.createChooser(emailIntent, ""));
            } catch (Exception ex) {
                Log.e(VSXProjectDetail.class.getSimpleName(), ex.getMessage());
            }
        } else {
            // The view receives both the local file and the remote URL taken from the cached
            // payload.
            String projectDataAsFileUrl = _cachedFileData.getProjectDataAsFileUrl();
            VSXViewManager.getInstance().showProjectAsFileView(localUri, projectDataAsFileUrl, VSXViewIdentifier.ProjectsTab);
        }
    }

    //endregion

    private void _updateGuiContent() {

        // Price visibility is recomputed on each rebuild, from the current user's permissions.
        _setupPriceVisibility();

        VSXProjectInfo projectInfo = VSXDataProvider.getInstance().getCurrentProject();

        // A fresh adapter is built on each rebuild, so a delete mode toggled on the old adapter is
        // not carried over.
        _projectDetailsListAdapter = new VSXProjectDetailListAdapter(this);

        if (projectInfo != null) {

            VSXProject projectDetails = projectInfo.getProjectDetails();

            if (projectDetails != null) {
                _titleView.setText(projectDetails.getName());

                // Line items, title and price are filled in only when project details exist.
                // Otherwise an empty adapter is set.
                setUpTheList(projectInfo.getProjectLineItems());


                this._totalPriceTextView.setText(projectInfo.getTotalPriceDisplayString());
            }
        }

        // then set the adapter
        _theProjectListItemList.setAdapter(_projectDetailsListAdapter);

        // now expand all groups
        int count = _projectDetailsListAdapter.getGroupCount();
        // Every group is expanded. Together with the consuming group click handler, this keeps all
        // children visible.
        for (int position = 0; position < count; position++) {
            _theProjectListItemList.expandGroup(position);
        }
    }

    private void setUpTheList(List<VSXProjectLineItem> lineItems) {
        // A null list leaves the new adapter empty.
        if (lineItems != null) {
            _projectDetailsListAdapter.clear();
            for (int index = 0; index < lineItems.size(); index++) {
                // Each line item becomes one section, keyed by its position in the list. For
                // example, three items give sections 0, 1 and 2.
                _projectDetailsListAdapter.addSection(lineItems.get(index), index);
            }
        }
    }

    // ===========================================================
    // Methods VSXProjectManagerListner
    // ===========================================================
    @Override
    public void stateChanged(VSXProjectManager theCallingManager, VSXProjectManagerState newState) {

    }

    @Override
    public void didCreateNewProject(VSXProjectManager theCallingManager, String projectID) {

    }

    @Override
    public void didOpenProject(VSXProjectManager theCallingManager, String projectID) {

    }

    /**
     * An addition reported by the project manager rebuilds the whole list from the data provider's
     * current project.
     */
    @Override
    public void didAddProjectItems(VSXProjectManager theCallingManager, String projectID) {
        _updateGuiContent();
    }

    /**
     * This is the path by which a delete from the child click handler reaches the screen.
     */
    @Override
    public void didDeleteProjectItems(VSXProjectManager theCallingManager, String projectID) {
        _updateGuiContent();
    }

    private void _setupPriceVisibility() {
        // The price is hidden first and shown only when a current user exists, has permissions and
        // may view prices.
        this._totalPriceTextView.setVisibility(View.GONE);
        if (VSXDataProvider.getInstance().getCurrentUser() != null && VSXDataProvider.getInstance().getCurrentUser().getPermissions() != null && VSXDataProvider.getInstance().getCurrentUser().getPermissions().getViewPrices()) {
            _totalPriceTextView.setVisibility(View.VISIBLE);
        }
    }
}
