/*
 * Singleton that turns navigation requests into screens and dialogs. Tab container activities
 * register under their tab identifier, and the main layout is handed in through
 * setMainLayoutInstance; the navigation methods then look up the home, settings or projects
 * container and push child activities onto it with intent extras. Login and pump configuration are
 * started for a result from the main layout's activity instead. It also owns at most one progress
 * dialog at a time and builds alert and confirmation dialogs from translated strings. Two static
 * helpers build a settings summary line and map an integer to a pump search identifier.
 */
package net.peltera.spaix4mobile;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Map;

import net.peltera.spaix4mobile.dataservices.VSXDataProvider;
import net.peltera.spaix4mobile.dataservices.datamodel.LogonMode;
import net.peltera.spaix4mobile.dataservices.datamodel.PowerSupply;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXPumpDetails;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXPumpSearchResult;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXPumpSeries;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXUserAccountSettings;
import net.peltera.spaix4mobile.dataservices.translation.VSXTranslationManager;
import net.peltera.spaix4mobile.views.IOkClickedHandler;
import net.peltera.spaix4mobile.views.VSXLoginActivity;
import net.peltera.spaix4mobile.views.projects.VSXProjectDetail;
import net.peltera.spaix4mobile.views.projects.VSXWebBrowserView;
import net.peltera.spaix4mobile.views.pumpselection.PumpListPresentationMode;
import net.peltera.spaix4mobile.views.pumpselection.PumpSearchIdentifier;
import net.peltera.spaix4mobile.views.pumpselection.VSXAreaOfApplicationActivity;
import net.peltera.spaix4mobile.views.pumpselection.VSXDutyPointActivity;
import net.peltera.spaix4mobile.views.pumpselection.VSXPumpSearchActivity;
import net.peltera.spaix4mobile.views.pumpselection.detailview.UserDisplayMode;
import net.peltera.spaix4mobile.views.pumpselection.detailview.VSXPumpDetailConfigurationActivity;
import net.peltera.spaix4mobile.views.pumpselection.detailview.VSXPumpDetailViewActivity;
import net.peltera.spaix4mobile.views.pumpselection.resultlist.VSXPumpListActivity;
import net.peltera.spaix4mobile.views.settings.VSXImpressumWebActivity;

/**
 * Coordinates the on screen representation of the app's data. Provides loose coupling from the objects that
 * instantiate desired views to the views themselves.
 */
public class VSXViewManager 
{
	
	////////////////////////////////////////////////////////////////////////////////////////////////
	// Fields
	////////////////////////////////////////////////////////////////////////////////////////////////	
	
	private static final int LOGIN_SCREEN_RESULT = 666;
	
	/**
	 * Request code for the pump configuration screen. It differs from LOGIN_SCREEN_RESULT so that
	 * each screen started for a result from the main activity can be told apart.
	 */
	private static final int CONFIGURE_PUMP_RESULT = 667;
	
	/**
	 * Supplies the activity used as the default context and switches the visible tab. It stays
	 * null until setMainLayoutInstance is called.
	 */
	private IMainLayout _mainLayout;
	
	/**
	 * Tab containers keyed by the hashCode of their VSXViewIdentifier, so lookups must use the
	 * same identifier that was used to register.
	 */
	private SparseArray<VSXTabGroupActivity> _viewRegister;	
	
	/**
	 * Created lazily on the first getInstance call and shared by every caller afterwards.
	 */
	private static VSXViewManager _instance = null;
	
	/**
	 * The progress dialog currently shown, or null when none is visible.
	 */
	private ProgressDialog _progressDialog;
	
	////////////////////////////////////////////////////////////////////////////////////////////////
	// Constructors
	////////////////////////////////////////////////////////////////////////////////////////////////		
	
	/**
	 * Creates a new view manager instance. Use {@link VSXViewManager#getInstance() getInstance()} method to 
	 * get the singleton instance.
	 */
	private VSXViewManager() {
		// Navigation that needs the main layout cannot proceed until a layout is set.
		_mainLayout = null;	
		_viewRegister = new SparseArray<VSXTabGroupActivity>();
	}
	
	////////////////////////////////////////////////////////////////////////////////////////////////
	// Methods
	////////////////////////////////////////////////////////////////////////////////////////////////		

	public static VSXViewManager getInstance()
	{
		// Later calls return the same instance, so registered tabs and the progress dialog are
		// shared state.
		if (_instance == null) {
			_instance = new VSXViewManager();
		}
		
		return _instance;
	}
	
	
	////////////////////////////////////// Register Activities ////////////////////////////////////// 	
	
	public void registerTabContainerInstance(VSXTabGroupActivity theVSXTabGroupActivity, VSXViewIdentifier tabIdentifier) 
	{
		// SparseArray.put replaces any container already registered under the same key, so
		// registering a tab again keeps only the newest activity.
		_viewRegister.put(tabIdentifier.hashCode(), theVSXTabGroupActivity);
	}
	
	public void setMainLayoutInstance(IMainLayout theIMainLayout) {
		_mainLayout = theIMainLayout;
	}
	
	/////////////////////////////////////////// Login ///////////////////////////////////////////
	
	/**
	 * Shows the Login Screen, if requested
	 * @param show true to show the login screen, false to close it
	 */
	public void showLoginScreen(boolean show, LogonMode logonMode) {
		// The main layout's activity is the parent for both startActivityForResult and
		// finishActivity, so showing and closing must go through the same activity.
		Activity mainActivity = _mainLayout.getContext();
		if (mainActivity != null) {
			if (show) {
				Intent openLoginScreenIntent = new Intent(mainActivity.getApplicationContext(), VSXLoginActivity.class);
				// With CLEAR_TOP, if a login activity already exists in the task, the activities
				// above it are cleared instead of stacking a second login screen.
				openLoginScreenIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				openLoginScreenIntent.putExtra("Parameter_LogonMode", logonMode);
				mainActivity.startActivityForResult(openLoginScreenIntent, VSXViewManager.LOGIN_SCREEN_RESULT);
			} else {
				// finishActivity closes the activity that was started with this request code,
				// which is the login screen opened above.
				mainActivity.finishActivity(VSXViewManager.LOGIN_SCREEN_RESULT);
			}
		}
	}
	
	/////////////////////////////////////// User Feedback View ///////////////////////////////////////	
	
	public void showUserFeedbackView(boolean showView, Context alternativeContext) {
		String strPleaseWait = VSXTranslationManager.getInstance().getStringForStringID("SearchExec");
		// A missing translation or one shorter than two characters, for example null or a single
		// letter, falls back to the English text.
		if (strPleaseWait == null || strPleaseWait.length() < 2) {
			strPleaseWait = "Retrieving data ...";
		}
		showUserFeedbackView(showView, alternativeContext, strPleaseWait);
	}
	
	public void showUserFeedbackView(boolean showView, Context alternativeContext, String message) {		
		// An explicit context wins; with null, the main layout's activity is used, and with
		// neither nothing is shown.
		Context theContextToShowIn = getMainAppContext(alternativeContext);
		if (theContextToShowIn != null) {
			// A dialog owned by a different context is dismissed when showing again, so the new
			// one appears in the requested context.
			if (_progressDialog != null && _progressDialog.getContext() != theContextToShowIn && showView == true) { //another context applies
				_progressDialog.dismiss();
				_progressDialog = null;
			}
			// When a dialog is already up in the same context it is left as is, so a second show
			// call with a different message does not change the text.
			if (showView == true && _progressDialog == null) { //on show		
				_progressDialog = ProgressDialog.show(theContextToShowIn, theContextToShowIn.getString(R.string.app_name), 
						message);
			} else if (showView == false && _progressDialog != null) { //on hide
				_progressDialog.dismiss();
				_progressDialog = null;
			}
		}
	}
	
	/**
	 * Returns alternativeContext when it is non-null, otherwise the main layout's context, or null
	 * when neither is available.
	 */
	public Context getMainAppContext(Context alternativeContext) {
		Context theContextToShowIn = alternativeContext; 
		if (theContextToShowIn == null && _mainLayout != null) {
			theContextToShowIn = _mainLayout.getContext();
		}
		return theContextToShowIn;
	}
	
	/////////////////////////////////////// Alert Dialog View ///////////////////////////////////////
	
	public void showMessageBoxWithCaption(String caption, String messageText, Context alternativeContext) {
		showMessageBoxWithCaption(caption, messageText, alternativeContext, null);
	}
	
	public void showMessageBoxWithCaption(String caption, String messageText, Context alternativeContext, IOkClickedHandler handler) {
		Context context = getMainAppContext(alternativeContext);
		// If the caption, the text or any usable context is missing, no dialog is shown and the
		// handler is never called.
		if (caption != null && messageText != null && context != null) {
			
			// The handler is copied into a final local so the anonymous click listener can capture
			// it.
			final IOkClickedHandler theHandler = handler;
			
			VSXTranslationManager translationManager = VSXTranslationManager.getInstance();			
			String strOK = translationManager.getStringForStringID("CcOk");
			
			AlertDialog alertDialog;
			alertDialog = new AlertDialog.Builder(context).create();
			alertDialog.setTitle(caption);
			alertDialog.setMessage(messageText);
			// The single button carries the translated OK label; the optional handler runs before
			// the dialog is dismissed.
			alertDialog.setButton(strOK, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialogInterface, int which) {
					if (theHandler != null) {
						theHandler.handleOkClicked();
					}
					dialogInterface.dismiss();
				}
			});
			alertDialog.show();
		}
	}
	
	
	////////////////////////////////////////// Home View ////////////////////////////////////////////
	
	public void showHomeView(boolean inRootViewState) {		
		if (_mainLayout != null) {
			// Index 0 is used as the home tab here.
			_mainLayout.setVisibleTab(0);
		}
		if (inRootViewState == true) {
			// The home container's stack is popped to its root only when the caller asks for the
			// root state.
			popHomeViewToRootView();
		}
	}
	
	public void popHomeViewToRootView() {
		VSXViewIdentifier tabIdentifier = VSXViewIdentifier.HomeTab;
		// If the home tab container was never registered, the call does nothing.
		VSXTabGroupActivity theVSXTabGroupActivity = _viewRegister.get(tabIdentifier.hashCode());
		if (theVSXTabGroupActivity != null) {
			theVSXTabGroupActivity.popToRootView();
		}
	}
	
	public void handleCloseCurrentPumpSelection(String userText, boolean changeTabToPumpSelection) {
		VSXViewIdentifier tabIdentifier = VSXViewIdentifier.HomeTab;
		VSXTabGroupActivity theVSXTabGroupActivity = _viewRegister.get(tabIdentifier.hashCode());
		// A child count of 1 means only the root screen is on the home stack, so there is no pump
		// selection to close and no dialog appears.
		if (theVSXTabGroupActivity != null && theVSXTabGroupActivity.getChildActivityCount() > 1) {
			// Copied into a final local so the yes-button listener can read it.
			final boolean shouldChangeTabToPumpSelection = changeTabToPumpSelection;
			Context context = getMainAppContext(null);
			VSXTranslationManager translationManager = VSXTranslationManager.getInstance();
			String title = translationManager.getStringForStringID("PpSel");
			String yes = translationManager.getStringForStringID("true");
			String no = translationManager.getStringForStringID("false");

			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle(title)
				.setPositiveButton(yes, new DialogInterface.OnClickListener() {			
					public void onClick(DialogInterface dialog, int which) {
						// Yes with a tab change switches to the home tab and pops to root;
						// otherwise the home stack is popped while the visible tab stays put.
						if (shouldChangeTabToPumpSelection == true) {
							showHomeView(true);
						} else {
							popHomeViewToRootView();
						}
					}
				})
				.setNegativeButton(no , new DialogInterface.OnClickListener() {
					  // No leaves the home stack untouched; the dialog just closes.
					  public void onClick(DialogInterface dialog, int id) {
					  }
				});
			AlertDialog alertDialog = builder.create();
			alertDialog.setMessage(userText);
			alertDialog.show();
		}
	}	
	
	
	
	public void showPumpSeriesSelectionView(PumpSearchIdentifier selectionMode) 
	{
		VSXViewIdentifier tabIdentifier = VSXViewIdentifier.HomeTab;
		VSXTabGroupActivity theVSXTabGroupActivity = _viewRegister.get(tabIdentifier.hashCode());
		if (theVSXTabGroupActivity != null) {	
			Intent page = new Intent(theVSXTabGroupActivity, VSXAreaOfApplicationActivity.class);
			// The selection mode is passed as its int ordinal, not as the enum.
			page.putExtra("PumpSearchIdentifier", selectionMode.ordinal());
			// The string is the tag under which the tab container records this child activity.
			theVSXTabGroupActivity.startChildActivity("VSXAreaOfApplicationActivity", page);
		}
	}
	
	public void showPumpSearchView() 
	{
		VSXViewIdentifier tabIdentifier = VSXViewIdentifier.HomeTab;
		VSXTabGroupActivity theVSXTabGroupActivity = _viewRegister.get(tabIdentifier.hashCode());
		if (theVSXTabGroupActivity != null) {	
			Intent page = new Intent(theVSXTabGroupActivity, VSXPumpSearchActivity.class);
			theVSXTabGroupActivity.startChildActivity("VSXPumpSearchActivity", page);
		}
	}
	
	public void showDutyPointViewWithApplicationRange(String appRangeID, ArrayList<VSXPumpSeries> selectedPumpSeries, PumpSearchIdentifier selectionMode) 
	{
		VSXViewIdentifier tabIdentifier = VSXViewIdentifier.HomeTab;
		VSXTabGroupActivity theVSXTabGroupActivity = _viewRegister.get(tabIdentifier.hashCode());
		if (theVSXTabGroupActivity != null) {	
			// Application range, chosen series and search mode all go to the duty point screen as
			// extras.
			Intent page = new Intent(theVSXTabGroupActivity, VSXDutyPointActivity.class);
			page.putExtra("AppRangeID", appRangeID);
			page.putExtra("SelectedPumpSeries", selectedPumpSeries);
			page.putExtra("PumpSearchIdentifier", selectionMode.ordinal());
			theVSXTabGroupActivity.startChildActivity("VSXDutyPointActivity", page);			
		}
	}
	
	public void showPumpListView(PumpListPresentationMode mode, VSXPumpSearchResult result) 
	{
		VSXViewIdentifier tabIdentifier = VSXViewIdentifier.HomeTab;
		VSXTabGroupActivity theVSXTabGroupActivity = _viewRegister.get(tabIdentifier.hashCode());		
		if (theVSXTabGroupActivity != null) {	
			// Presentation mode and search result travel to the list screen as intent extras.
			Intent page = new Intent(theVSXTabGroupActivity, VSXPumpListActivity.class);
			page.putExtra("PumpListPresentationMode", mode);
			page.putExtra("PumpSearchResult", result);
			theVSXTabGroupActivity.startChildActivity("VSXPumpListActivity", page);			
		}
	}
	
	public void showPumpDetailView(VSXPumpDetails theVSXPumpDetails, boolean calledFromProjectView)
	{
		// With no user, no permissions or no project management right, the detail view opens in
		// NoProjectManagementPermission mode.
		boolean showRootActivityInHomeTab = false;
		UserDisplayMode displayMode = UserDisplayMode.NoProjectManagementPermission;
		VSXUserAccountSettings user = VSXDataProvider.getInstance().getCurrentUser();
		if (user != null && user.getPermissions() != null && user.getPermissions().canManageProjects()) {
			// Users allowed to manage projects get the project content mode when coming from a
			// project, otherwise the pump selection mode.
			if (calledFromProjectView) {
				displayMode = UserDisplayMode.UserLoginAccountProjectContent;
			} else {
				displayMode = UserDisplayMode.UserLoginAccountPumpSelection;
			}
		}
		VSXViewIdentifier tabIdentifier = VSXViewIdentifier.HomeTab;
		VSXTabGroupActivity theVSXTabGroupActivity = _viewRegister.get(tabIdentifier.hashCode());
		//if already showing a detail view on top of the stack -> revert stack
		Activity currentActivityOnStack = theVSXTabGroupActivity != null ? theVSXTabGroupActivity.getCurrentActivity() : null;
		// If a detail view is already on top of the home stack, the stack is popped to root first,
		// so detail views do not pile up.
		if(currentActivityOnStack instanceof VSXPumpDetailViewActivity){
			showRootActivityInHomeTab = true;
		}
		// This always switches to the home tab, so a call from the projects tab ends up on the
		// home tab.
		showHomeView(showRootActivityInHomeTab);		
		if (theVSXTabGroupActivity!= null) {
			// Only the display mode is sent as an extra.
			Intent page = new Intent(theVSXTabGroupActivity, VSXPumpDetailViewActivity.class);
			page.putExtra("UserDisplayMode", displayMode);
			theVSXTabGroupActivity.startChildActivity("VSXPumpDetailViewActivity", page);					
		}
	}
	
	public void showPumpDetailConfiguration() 
	{
		// Started from the main activity instead of a tab container, using CONFIGURE_PUMP_RESULT
		// so the result can be matched to this request.
		Activity mainActivity = _mainLayout.getContext();
		if (mainActivity != null) {
			Intent configurePumpIntent = new Intent(mainActivity.getApplicationContext(), VSXPumpDetailConfigurationActivity.class);
			configurePumpIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			mainActivity.startActivityForResult(configurePumpIntent, VSXViewManager.CONFIGURE_PUMP_RESULT);
		}
	}
	
	
	//////////////////////////////////////////// Settings /////////////////////////////////////////// 
	
	public void showImpressumWebPage()
	{
		// The imprint page is pushed onto the settings tab's stack.
		VSXViewIdentifier tabIdentifier = VSXViewIdentifier.SettingsTab;
		VSXTabGroupActivity theVsxTabGroupActivity = _viewRegister.get(tabIdentifier.hashCode());
		if (theVsxTabGroupActivity != null) {
			Intent page = new Intent(theVsxTabGroupActivity, VSXImpressumWebActivity.class);
			theVsxTabGroupActivity.startChildActivity("VSXImpressumWebActivity", page);
		}
	}
		
	
	/////////////////////////////////////////// Projects ///////////////////////////////////////////
	
	public void showProjectView() {		
		if (_mainLayout != null) {
			// Index 1 is used as the projects tab here; the projects stack itself is not changed.
			_mainLayout.setVisibleTab(1);
		}
	}
	
	public void popProjectViewToRootView() {
		VSXViewIdentifier tabIdentifier = VSXViewIdentifier.ProjectsTab;
		VSXTabGroupActivity theVSXTabGroupActivity = _viewRegister.get(tabIdentifier.hashCode());
		if (theVSXTabGroupActivity != null) {
			theVSXTabGroupActivity.popToRootView();
		}
	}	
	
	public void showNewProjectsDialog() 
	{
		// Passing null makes the dialog use the main layout's activity.
		Context context = getMainAppContext(null);
		VSXTranslationManager translationManager = VSXTranslationManager.getInstance();
		String title = translationManager.getStringForStringID("NeuPrj");
		String ok = translationManager.getStringForStringID("CcOk");
		String cancel = translationManager.getStringForStringID("CcCancel");
		String currentProject = translationManager.getStringForStringID("AktPrj");
		// This value only serves as the hint in the name field.
		final String projectName = translationManager.getStringForStringID("mpsPrName");

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title)
			.setPositiveButton(ok, new DialogInterface.OnClickListener() {			
				public void onClick(DialogInterface dialog, int which) {
					// The dialog is cast to Dialog to look up the name field inside the view set
					// on it further down.
					EditText projectNameTextField = (EditText)Dialog.class.cast(dialog).findViewById(R.id.new_project_name);
					Editable projectNameEditable = projectNameTextField.getText();
					// The typed text is read, not the hint, so an untouched field gives an empty
					// string.
					String projectName = projectNameEditable.toString();
					VSXAppDelegate.getInstance().getProjectsManager().createNewProject(projectName, true);
				}
			})
			.setNegativeButton(cancel , new DialogInterface.OnClickListener() {
				  public void onClick(DialogInterface dialog, int id) {
					  // Cancel tells the projects manager so it can drop a pending project
					  // creation.
					  VSXAppDelegate.getInstance().getProjectsManager().cancelCreateNewProject();					  
				  }
			});
		
		AlertDialog alertDialog = builder.create();
		// Returning true consumes every key event, so the dialog's default back handling is
		// skipped and back goes through the cancel path.
		alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
		    @Override
		    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
		                VSXAppDelegate.getInstance().getProjectsManager().cancelCreateNewProject();
		                dialog.dismiss();
		            }
		        return true; //consume the event
		    }
		});
		
		
		
		// The entry view is inflated without a parent and attached with setView before show, so
		// the fields exist when the OK handler looks them up.
		View projectNameEntryView = alertDialog.getLayoutInflater().inflate(R.layout.vsxprojects_new_project_dialog, null);
		EditText projectNameTextField = (EditText)projectNameEntryView.findViewById(R.id.new_project_name);
		projectNameTextField.setHint(projectName);
		TextView label = (TextView)projectNameEntryView.findViewById(R.id.new_project_dialog_label_text);
		label.setText(currentProject);
		alertDialog.setView(projectNameEntryView);
		alertDialog.show();
	}	
	
	public void showProjectDetailView() 
	{
		VSXViewIdentifier tabIdentifier = VSXViewIdentifier.ProjectsTab;
		VSXTabGroupActivity theVsxTabGroupActivity = _viewRegister.get(tabIdentifier.hashCode());
		if (theVsxTabGroupActivity != null) {
			Intent page = new Intent(theVsxTabGroupActivity, VSXProjectDetail.class);
			// The project detail page is pushed onto the projects tab under the tag
			// VSXProjectDetailPage.
			theVsxTabGroupActivity.startChildActivity("VSXProjectDetailPage", page);
		}
	}	
	
	/**
	 * The caller picks the tab to use, and nothing happens if that tab has no registered
	 * container.
	 */
	public void showProjectAsFileView(String localFilePath, String alternativeUrl, VSXViewIdentifier tabIdentifier) {		
		VSXTabGroupActivity theVsxTabGroupActivity = _viewRegister.get(tabIdentifier.hashCode());
		if (theVsxTabGroupActivity != null) {			
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				// The local path is parsed as a URI and typed as PDF, so an installed PDF viewer
				// can open it.
				intent.setDataAndType(Uri.parse(localFilePath), "application/pdf");
				// startActivity throws ActivityNotFoundException when no app handles the intent,
				// and the catch below handles that.
				theVsxTabGroupActivity.startActivity(intent);
			}
			catch (Exception e) { //local file could not be shown, fall back to the web view
				// The fallback opens alternativeUrl in the in-app browser inside the same tab.
				Intent page = new Intent(theVsxTabGroupActivity, VSXWebBrowserView.class);
				page.putExtra("Url_Data_Identifier", alternativeUrl);
				theVsxTabGroupActivity.startChildActivity("VSXWebBrowserView", page);
			}
		}
	}
	
	/**
	 * Builds a summary line such as "Label: V | UnitsLabel: m | Visitor": the frequency part needs
	 * both strings non-null, and the units part needs both strings longer than one character, with
	 * a separator only when text is already present.
	 */
	public static String formatSimpleUserSettingsString() {
		StringBuilder returnValue = new StringBuilder();
		
		String strFrequency = VSXTranslationManager.getInstance().getStringForStringID("FREQ");
		PowerSupply currentPowerSupply = VSXAppDelegate.getInstance().getAppSettings().getPowerSupply();
		String strValue = VSXAppSettings.displayStringFromPowerSupplyValue(currentPowerSupply);		
		if (strFrequency != null && strValue != null) {
			returnValue.append(String.format("%s: %s", strFrequency, strValue));
		}
		
		String strUnits = VSXTranslationManager.getInstance().getStringForStringID("Einh");
		Map<String, String> units = VSXAppDelegate.getInstance().getAppSettings().getUnits();
		if (units != null) {
			strValue = units.get("FoerdS");
		}
		if (strUnits != null && strUnits.length() > 1 && strValue != null && strValue.length() > 1) {
			if (returnValue.length() > 1) {
				returnValue.append(" | ");
			}
			returnValue.append(String.format("%s: %s", strUnits, strValue));
		}
		
		// The separator depends only on the guest translation being longer than one character, and
		// this holds in both branches below.
		String strUserName = VSXTranslationManager.getInstance().getStringForStringID("Gast");
		if (strUserName.length() > 1) {
			returnValue.append(" | ");
		}
		// A logged-in session adds "NAME label: user name", while a guest session adds just the
		// guest text.
		if (VSXAppDelegate.getInstance().getAppSettings().isGuestSession() == false) {
			strUserName = VSXTranslationManager.getInstance().getStringForStringID("NAME");
			strValue = VSXAppDelegate.getInstance().getAppSettings().getUserName();
			returnValue.append(String.format("%s: %s", strUserName, strValue));
		} else {
			returnValue.append(strUserName);
		}

		
		return returnValue.toString();
	}
	
	public static PumpSearchIdentifier pumpSearchIdentifierFromInteger(int identifierValue)
	{
		PumpSearchIdentifier returnValue = PumpSearchIdentifier.HydraulicSelection;
		// 1 maps to ProductBrowser and 2 to Plain; any other value, including 0 and negatives,
		// keeps HydraulicSelection.
		switch (identifierValue) {
		case 1:
			returnValue = PumpSearchIdentifier.ProductBrowser;
			break;
		case 2:
			returnValue = PumpSearchIdentifier.Plain;
			break;
		}
		
		return returnValue;
	}
	
}
