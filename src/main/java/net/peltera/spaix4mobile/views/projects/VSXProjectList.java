/*
 * Shows the current user's projects and lets them open, create or refresh projects, or log in.
 * onCreateView inflates the layout, wires the clicks and registers this fragment with the projects
 * manager and three local broadcasts. onDestroy unregisters all of them. _updateUI runs on start
 * and after the login and close-session broadcasts. It sets each control from the user's
 * canManageProjects permission and, when that is allowed, asks the data provider for the list. The
 * list comes back through a broadcast, which builds a fresh adapter; the translation hooks supply
 * the string IDs and apply the translated texts.
 */
package net.peltera.spaix4mobile.views.projects;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Vector;

import net.peltera.spaix4mobile.R;
import net.peltera.spaix4mobile.VSXAppDelegate;
import net.peltera.spaix4mobile.VSXFragment;
import net.peltera.spaix4mobile.VSXViewManager;
import net.peltera.spaix4mobile.adapter.VSXProjectInfoListAdapter;
import net.peltera.spaix4mobile.dataservices.VSXDataProvider;
import net.peltera.spaix4mobile.dataservices.datamodel.LogonMode;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXAppSetup;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXProjectInfo;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXProjectListFilter;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXUserAccountSettings;
import net.peltera.spaix4mobile.dataservices.translation.VSXTranslationManager;

public class VSXProjectList extends VSXFragment implements VSXProjectManagerListener {
	private TextView _titleView = null;
	private TextView _ListHeadingView = null;
	private ImageButton _refreshButton = null;
	private ImageButton _addButton = null;

	private VSXProjectInfoListAdapter _adapter;
	private ListView _projectListView;
	private Button _loginButton;
	private TextView _guestAdviceText;
	private ViewGroup _adviceContainer;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	    View theViewToReturn;

    	if (container == null) {
    		// Currently in a layout without a container, so no reason to create our view.
    		theViewToReturn = null;
    	} else {
        	
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            theViewToReturn = getActivity().getLayoutInflater().inflate(
                    R.layout.vsxprojects_fragment, container, false);

        	_titleView = (TextView)theViewToReturn.findViewById(R.id.projects_title); 
        	_ListHeadingView = (TextView)theViewToReturn.findViewById(R.id.project_list_title);
        	_guestAdviceText = (TextView)theViewToReturn.findViewById(R.id.guest_advice_label);
	        _projectListView = (ListView) theViewToReturn.findViewById(R.id.projects_list);
			_adviceContainer = (ViewGroup) theViewToReturn.findViewById(R.id.project_advice_not_logged_in_container); 
			_loginButton = (Button) theViewToReturn.findViewById(R.id.project_login_button);
			_loginButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					_performLogin();
				}
			});

			// _adapter stays null until the first project-list broadcast arrives, so taps before
			// then do nothing. The manager answers openProject through didOpenProject below, which
			// switches to the detail view.
			_projectListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapterView, View projectListItem, int position, long id) {
					if (_adapter != null) {
					    VSXProjectInfo info = (VSXProjectInfo) _adapter.getItem(position);
                        VSXAppDelegate.getInstance().getProjectsManager().openProject(info.getProjectDetails().getId());
					}
				}
			});
			
			_refreshButton = (ImageButton) theViewToReturn.findViewById(R.id.project_refresh_button);
			_refreshButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					_requestProjectList();
				}
			});
			
			_addButton = (ImageButton) theViewToReturn.findViewById(R.id.project_add_button);
			_addButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Once the manager reports a new project through didCreateNewProject, the list
					// is requested again.
					VSXAppDelegate.getInstance().getProjectsManager().createNewProject(null, false);
				}
			});
			_initializeDataProviderListeners();
			_projectListView.setVisibility(View.VISIBLE);
		}
    	
    	return theViewToReturn;
	}
	
	@Override
	public void onStart() {
		_updateUI();
		super.onStart();
	}
	
	/**
	 * Returns without touching any control when there is no current user or the user has no
	 * permissions. Example: a guest in GuestAndLogon mode who cannot manage projects sees the
	 * login button and the advice, gets disabled refresh and add buttons, and has the list heading
	 * hidden. A user who can manage projects gets the reverse, and a list request.
	 */
	private void _updateUI() {
		VSXUserAccountSettings user = VSXDataProvider.getInstance().getCurrentUser();
		VSXAppSetup setup = VSXDataProvider.getInstance().getAppSetup();
		if (user != null && user.getPermissions() != null)
		{
			if ((setup.getLogonMode() == LogonMode.GuestAndLogon) && !user.getPermissions().canManageProjects()) {
				_loginButton.setVisibility(View.VISIBLE);
			}
			else {
				_loginButton.setVisibility(View.GONE);
			}

			int adviceVisible = user.getPermissions().canManageProjects() ? View.GONE : View.VISIBLE;
			_adviceContainer.setVisibility(adviceVisible);
			_refreshButton.setEnabled(user.getPermissions().canManageProjects());
			_addButton.setEnabled(user.getPermissions().canManageProjects());
			int headingVisibility = user.getPermissions().canManageProjects() ? View.VISIBLE : View.GONE;
			_ListHeadingView.setVisibility(headingVisibility);
			
			// Empties the shown list first, so entries from a previous session are not left on
			// screen. A user who may manage projects gets a new list from the broadcast; anyone
			// else keeps an empty list.
			if ( _adapter != null) {
				_adapter.clear();
			}
			if (user.getPermissions().canManageProjects()) {
				_requestProjectList();
			}
		}
	}

	@Override
	public void onDestroy() {
		_uninitializeDataProviderListeners();
		super.onDestroy();
	}

	/**
	 * The result is not returned here. This fragment only picks it up through the project-list
	 * broadcast receiver below.
	 */
	private void _requestProjectList() {
	    VSXProjectListFilter filter = null; // no filter
		VSXDataProvider.getInstance().requestProjectList(filter, "");
    }
	
	private void _performLogin(){
		VSXAppDelegate.getInstance().performLogin();
	}
	
    
    // ########## DataProviderListeners Receivers ###########
	private BroadcastReceiver _dataManagerNotification_projectListReceived = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {

			// The extra is cast without a check, so the broadcast must carry a Vector of
			// VSXProjectInfo under this key. Each broadcast builds a new adapter and drops the
			// previous one, along with any items it held.
			Vector<VSXProjectInfo> projects = (Vector<VSXProjectInfo>) intent.getSerializableExtra("VSXDP_NOTIF_PARAM_DATA");
			
			_adapter = new VSXProjectInfoListAdapter(getActivity(), 
					R.layout.vsxprojects_project_list_item,
					R.id.project_title, 
					projects);
			
			_projectListView.setAdapter(_adapter);
			
		}
	}; 
	
	private BroadcastReceiver _dataManagerNotification_userLoginSuccessfulReceived = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			
			// A missing key yields false from Bundle.getBoolean. For a new session the project
			// view stack is popped back to its root before the controls are refreshed.
			boolean isNewSession = intent.getExtras().getBoolean("VSXDP_NOTIF_PARAM_DATA_EXTRA");
			if (isNewSession) {
			    VSXViewManager.getInstance().popProjectViewToRootView();
			}
			_updateUI();
		}
	}; 

	private BroadcastReceiver _dataManagerNotification_closeSessionReceived = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// If the provider reports no current user at this point, _updateUI leaves the controls
			// as they were.
			_updateUI();
		}
	};
	
	/**
	 * Must be paired with _uninitializeDataProviderListeners. The receivers are keyed by these
	 * action strings, and the fragment itself listens to the projects manager for create and open
	 * callbacks.
	 */
	private void _initializeDataProviderListeners() {
		VSXAppDelegate theVSXAppDelegate = VSXAppDelegate.getInstance();
		theVSXAppDelegate.getProjectsManager().addListener(this);
	
		LocalBroadcastManager.getInstance(this.getActivity()).registerReceiver(
				_dataManagerNotification_projectListReceived,
				new IntentFilter("VSXDP_NOTIF_Project_ProjectLIST_Received"));
		
		LocalBroadcastManager.getInstance(this.getActivity()).registerReceiver(
				_dataManagerNotification_userLoginSuccessfulReceived,
				new IntentFilter("VSXDP_NOTIF_USERLOGIN_SUCCESSFUL"));
		
		LocalBroadcastManager.getInstance(this.getActivity()).registerReceiver(
				_dataManagerNotification_closeSessionReceived,
				new IntentFilter("VSXDP_NOTIF_CLOSE_SESSION"));

	}

	/**
	 * Called from onDestroy. It removes exactly the four registrations made in
	 * _initializeDataProviderListeners.
	 */
	private void _uninitializeDataProviderListeners() {
		VSXAppDelegate.getInstance().getProjectsManager().removeListener(this);
		
		LocalBroadcastManager.getInstance(this.getActivity()).unregisterReceiver(
				_dataManagerNotification_projectListReceived);
			
		LocalBroadcastManager.getInstance(this.getActivity()).unregisterReceiver(
				_dataManagerNotification_userLoginSuccessfulReceived);
		
		LocalBroadcastManager.getInstance(this.getActivity()).unregisterReceiver(
				_dataManagerNotification_closeSessionReceived);
	}

	@Override
	public void stateChanged(VSXProjectManager theCallingManager, VSXProjectManagerState newState) {
		
	}

	@Override
	public void didCreateNewProject(VSXProjectManager theCallingManager, String projectID) {
		// The new list arrives later by broadcast and replaces the adapter. Until then
		// notifyDataSetChanged only redraws the current rows.
		_requestProjectList();
        if (_adapter != null) {
            _adapter.notifyDataSetChanged();
        }
	}

	@Override
	public void didOpenProject(VSXProjectManager theCallingManager, String projectID) {
		// The detail view is shown first; the current list rows are then redrawn.
		VSXViewManager.getInstance().showProjectDetailView();
		if (_adapter != null) {
            _adapter.notifyDataSetChanged();
        }
	}
	
	@Override
	public void didAddProjectItems(VSXProjectManager theCallingManager, String projectID) {
		// do nothing
	}

	@Override
	public void didDeleteProjectItems(VSXProjectManager theCallingManager, String projectID) {
		// do nothing
	}

	@Override
	public void collectTranslationStringIDs(Vector<String> stringIDsAddHere) {
		// The superclass IDs are collected first. A null collector is skipped, so nothing is
		// added.
		super.collectTranslationStringIDs(stringIDsAddHere);

        if (stringIDsAddHere != null ) {
			stringIDsAddHere.add("PrjVorhand");
			stringIDsAddHere.add("PrjLetzte");
			stringIDsAddHere.add("NeuPrj");
			stringIDsAddHere.add("CcCancel");
			stringIDsAddHere.add("CcOk");
			stringIDsAddHere.add("AktPrj");
			stringIDsAddHere.add("mpsPrName");
			stringIDsAddHere.add("Anmeld");	    // Login
			stringIDsAddHere.add("Active");		// Projectstate
        }

	}

	@Override
	public void applyTranslationStrings() {
		super.applyTranslationStrings();

		VSXTranslationManager translationManager = VSXTranslationManager.getInstance();
		
		// Redraws existing rows so they are rendered again after the strings change.
		if (_adapter!=null ) _adapter.notifyDataSetChanged();

		// These views are null until onCreateView inflates the layout, so the checks make this
		// safe to call earlier. The heading is set under the title's check because onCreateView
		// assigns both together.
		if(_titleView != null){
			_titleView.setText(translationManager.getStringForStringID("PrjVorhand"));
			_ListHeadingView.setText(translationManager.getStringForStringID("PrjLetzte"));
		}
		
		if (_guestAdviceText != null) {
			String message = VSXTranslationManager.getInstance().getStringForStringID("LoginRequired");
			_guestAdviceText.setText(message);

		}
		
		if (_loginButton != null) {
			_loginButton.setText(VSXTranslationManager.getInstance().getStringForStringID("Anmeld"));
		}
	}
	
}
