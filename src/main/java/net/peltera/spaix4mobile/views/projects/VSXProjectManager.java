/*
 * Runs the project workflow as a table-driven state machine. Public calls and data-provider
 * broadcasts both become events, and _handleEvent looks up the action and next state for the
 * current state and event, runs the action, then announces the new state to listeners. Most
 * actions start asynchronous VSXDataProvider requests tagged with a request ID. When the provider
 * answers through LocalBroadcastManager, the matching receiver checks the tag and feeds a
 * completion event back in, so one user action unfolds as a chain of requests and events. Any
 * state and event pair not filled in by _initStateTable is ignored, with no state change.
 */
package net.peltera.spaix4mobile.views.projects;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.Vector;

import net.peltera.spaix4mobile.VSXViewManager;
import net.peltera.spaix4mobile.dataservices.VSXDataProvider;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXErrorDescription;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXLineItemsResult;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXProjectInfo;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXProjectLineItem;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXPumpDetails;
import net.peltera.spaix4mobile.dataservices.translation.VSXTranslationManager;

public class VSXProjectManager {
	/**
	 * Inputs to the state machine. Cancel, CreateNewProject, OpenExistingProject,
	 * SelectPumpIntoActiveProject, DeletePumpsFromActiveProject and SaveProject are raised by the
	 * public methods; the ...Successfully values are raised by the broadcast receivers. The
	 * ordinal is the column index in the table.
	 */
	private enum VSXProjectManagerEvent{
		Cancel,
		CreateNewProject,
		OpenExistingProject,
		ExistingProjectOpenedSuccessfully,
		SelectPumpIntoActiveProject,
		PumpSelectedSuccessfully,
		DeletePumpsFromActiveProject,
		PumpsDeletedSuccessfully,
		NewProjectCreatedSuccessfully,
		SaveProject,
		ProjectSavedSuccessfully;
	}



/**
 * Work that _handleEvent performs for a table cell. DoNothing is the default of every cell and
 * makes _handleEvent return without touching the state.
 */
private enum VSXProjectManagerAction{
	DoNothing,
	ChangeState,
	RequestNewProjectName,
	CancelRequestNewProjectName,
	CreateNewProject,
	HandleCreateNewProjectWithName,
	OpenExistingProject,
	HandleExistingProjectOpened,
	SelectPumpIntoActiveProject,
	HandlePumpSelectionDone,
	HandleProjectSaved,
	DeletePumpsFromActiveProject,
	HandlePumpsDeletionDone;

}

/**
 * Table dimensions. Each VSXProjectManagerState ordinal must stay below MAX_STATES and each event
 * ordinal below MAX_EVENTS, or the table accesses throw ArrayIndexOutOfBoundsException, so adding
 * an enum value can require raising the matching constant.
 */
private final int	MAX_STATES = 12;
private final int	MAX_EVENTS = 11;

/**
 * Tags sent with each data-provider request and compared by isRequestID, so a receiver reacts only
 * to answers to requests of that kind started here.
 */
private final String PM_REQUEST_ID_CREATEPROJECT = "PMREQUESTIDCREATEPROJECT";
private final String PM_REQUEST_ID_OPENPROJECT = "PMREQUESTIDOPENPROJECT";
private final String PM_REQUEST_ID_SAVEPROJECT = "PMREQUESTIDSAVEPROJECT";
private final String PM_REQUEST_ID_SELECTPUMP = "PMREQUESTIDSELECTPUMP";
private final String PM_REQUEST_ID_DELETE_PRODUCTS = "PMREQUESTIDDELETEPRODUCTS";

/**
 * One cell of the state table. nextState stays null unless set, which does no harm because a
 * DoNothing cell returns before the state is changed.
 */
private class VSXProjectManagerStateTableEntry{
	public VSXProjectManagerState nextState;
	public VSXProjectManagerAction actionTodo;
	public VSXProjectManagerStateTableEntry(){
		actionTodo=VSXProjectManagerAction.DoNothing;
	}
}

/**
 * Null until _initStateTable runs and non-null afterwards, since every nextState applied comes
 * from a filled-in cell; it is changed only through _setState.
 */
private VSXProjectManagerState _currentState;
/**
 * Indexed as [state ordinal][event ordinal]; every cell is created in _initStateTable, so lookups
 * never return null.
 */
private VSXProjectManagerStateTableEntry[][] _projectManagerStateTable = new VSXProjectManagerStateTableEntry[MAX_STATES][MAX_EVENTS];
/**
 * Notified in insertion order; adding the same listener twice makes it receive each callback
 * twice, and remove drops only one occurrence.
 */
private ArrayList<VSXProjectManagerListener> _projectManagerListener = new ArrayList<VSXProjectManagerListener>();
private Context _globalContext;
/**
 * Pump remembered by selectPumpIntoProject. When no project exists yet, it is read back after the
 * new project has been created and saved, because the event that finally adds it carries no
 * parameter.
 */
private VSXPumpDetails _pumpDetails;
/**
 * Name from the latest createNewProject call. It is read only when the data provider reports the
 * new project, so the name given in the dialog's call is the one saved.
 */
private String _tempProjectNameDesiredByUser="";

/**
 * After construction the manager is in Initial and listens for data-provider broadcasts through
 * the given context. _handleEvent depends on _currentState, which _initStateTable sets.
 */
public VSXProjectManager(Context globalContext){
	_globalContext=globalContext;
	_registerDataObservers();
	_initStateTable();
}

public VSXProjectManagerState getCurrentState(){
	return _currentState;
}

public void addListener(VSXProjectManagerListener listener){
	_projectManagerListener.add(listener);
}

public void removeListener(VSXProjectManagerListener listener){
	_projectManagerListener.remove(listener);
}

/**
 * Normally called twice: from Initial, ModifiedProject or LoadedProject it only opens the
 * new-project dialog, and a second call while a name is being requested sends the create request.
 * The name is stored before dispatch because it is needed only when creation is reported.
 */
public void createNewProject(String projectName,boolean ignoringUnsavedChanges){
	_tempProjectNameDesiredByUser=projectName;
	_handleEvent(VSXProjectManagerEvent.CreateNewProject, projectName);
}

/**
 * Only the three name-requesting states react. RequestingNewProjectNameFromLoadedProject returns
 * to LoadedProject; the other two return to Initial.
 */
public void cancelCreateNewProject(){
	_handleEvent(VSXProjectManagerEvent.Cancel, null);
}

/**
 * Accepted in Initial, LoadedProject, ModifiedProject and OpeningProject. A null projectID sends
 * no request, but the state still moves to OpeningProject.
 */
public void openProject(String projectID){
	_handleEvent(VSXProjectManagerEvent.OpenExistingProject,projectID);
}

/**
 * A null pump never reaches the state machine. In Initial the pump is held while a project is
 * created first; in LoadedProject or ModifiedProject it is requested at once.
 */
public void selectPumpIntoProject(VSXPumpDetails pumpDetails){
	if(pumpDetails!=null){
		_pumpDetails=pumpDetails;
		_handleEvent(VSXProjectManagerEvent.SelectPumpIntoActiveProject, pumpDetails);
	}
}

/**
 * Acts only in LoadedProject. An argument that is not a Vector, including null, sends no request,
 * but the state still moves to ModifiedProject.
 */
public void removePumpsFromProject(Vector<VSXProjectLineItem> projectItemsToRemove){
	_handleEvent(VSXProjectManagerEvent.DeletePumpsFromActiveProject, projectItemsToRemove);
}

/**
 * In LoadedProject or ModifiedProject this runs the HandlePumpSelectionDone action. That action
 * saves whichever project VSXDataProvider holds as current, notifies didAddProjectItems and ends
 * in LoadedProject.
 */
public void saveProject(String projectID){
	_handleEvent(VSXProjectManagerEvent.SaveProject, projectID);
}

/**
 * Example: requestID "PMREQUESTIDSAVEPROJECT" matches an extra "pmrequestidsaveproject" because
 * the comparison ignores case. A null intent, a null requestID or a missing extra gives false.
 */
public static boolean isRequestID(String requestID,Intent notificationData){
	boolean result=false;
	if(notificationData!=null && requestID!=null){
		String incommingRequestId=(String)notificationData.getSerializableExtra("VSXDP_NOTIF_PARAM_REQUESTID");
		if (incommingRequestId!=null){
			result=requestID.equalsIgnoreCase(incommingRequestId);
		}
	}
	return result;
}

/**
 * Only the pairs set here do anything. Each pair writes the action and the next state into the
 * same cell.
 */
private void _initStateTable(){
	//initialize and fill the state table
		for (int i=0;i<MAX_STATES;i++){
			// Every cell gets its own entry before any pair is set, so unlisted pairs keep
			// DoNothing.
			for (int j=0;j<MAX_EVENTS;j++){
				_projectManagerStateTable[i][j]=new VSXProjectManagerStateTableEntry();
			}
		}
		_currentState=VSXProjectManagerState.Initial;
		_projectManagerStateTable[VSXProjectManagerState.Initial.ordinal()][VSXProjectManagerEvent.CreateNewProject.ordinal()].actionTodo=VSXProjectManagerAction.RequestNewProjectName;
		_projectManagerStateTable[VSXProjectManagerState.Initial.ordinal()][VSXProjectManagerEvent.CreateNewProject.ordinal()].nextState=VSXProjectManagerState.RequestingNewProjectName;
		
		_projectManagerStateTable[VSXProjectManagerState.Initial.ordinal()][VSXProjectManagerEvent.OpenExistingProject.ordinal()].actionTodo=VSXProjectManagerAction.OpenExistingProject;
		_projectManagerStateTable[VSXProjectManagerState.Initial.ordinal()][VSXProjectManagerEvent.OpenExistingProject.ordinal()].nextState=VSXProjectManagerState.OpeningProject;
		
		// Selecting a pump with no project open first asks for a project name. It uses a separate
		// chain of states so the pump is added once the new project exists and has been saved.
		_projectManagerStateTable[VSXProjectManagerState.Initial.ordinal()][VSXProjectManagerEvent.SelectPumpIntoActiveProject.ordinal()].actionTodo=VSXProjectManagerAction.RequestNewProjectName;
		_projectManagerStateTable[VSXProjectManagerState.Initial.ordinal()][VSXProjectManagerEvent.SelectPumpIntoActiveProject.ordinal()].nextState=VSXProjectManagerState.SelectPumpRequestingNewProjectName;
		
		_projectManagerStateTable[VSXProjectManagerState.RequestingNewProjectName.ordinal()][VSXProjectManagerEvent.CreateNewProject.ordinal()].actionTodo=VSXProjectManagerAction.CreateNewProject;
		_projectManagerStateTable[VSXProjectManagerState.RequestingNewProjectName.ordinal()][VSXProjectManagerEvent.CreateNewProject.ordinal()].nextState=VSXProjectManagerState.CreatingNewProject;
		
		_projectManagerStateTable[VSXProjectManagerState.RequestingNewProjectName.ordinal()][VSXProjectManagerEvent.Cancel.ordinal()].actionTodo=VSXProjectManagerAction.CancelRequestNewProjectName;
		_projectManagerStateTable[VSXProjectManagerState.RequestingNewProjectName.ordinal()][VSXProjectManagerEvent.Cancel.ordinal()].nextState=VSXProjectManagerState.Initial;
		

		// Same as RequestingNewProjectName, except that cancelling returns to the project that was
		// loaded.
		_projectManagerStateTable[VSXProjectManagerState.RequestingNewProjectNameFromLoadedProject.ordinal()][VSXProjectManagerEvent.CreateNewProject.ordinal()].actionTodo=VSXProjectManagerAction.CreateNewProject;
		_projectManagerStateTable[VSXProjectManagerState.RequestingNewProjectNameFromLoadedProject.ordinal()][VSXProjectManagerEvent.CreateNewProject.ordinal()].nextState=VSXProjectManagerState.CreatingNewProject;
		
		_projectManagerStateTable[VSXProjectManagerState.RequestingNewProjectNameFromLoadedProject.ordinal()][VSXProjectManagerEvent.Cancel.ordinal()].actionTodo=VSXProjectManagerAction.CancelRequestNewProjectName;
		_projectManagerStateTable[VSXProjectManagerState.RequestingNewProjectNameFromLoadedProject.ordinal()][VSXProjectManagerEvent.Cancel.ordinal()].nextState=VSXProjectManagerState.LoadedProject;

		// The create answer saves the project under the chosen name. The answer to that save then
		// moves NewProjectCreated to LoadedProject and shows the project views.
		_projectManagerStateTable[VSXProjectManagerState.CreatingNewProject.ordinal()][VSXProjectManagerEvent.NewProjectCreatedSuccessfully.ordinal()].actionTodo=VSXProjectManagerAction.HandleCreateNewProjectWithName;
		_projectManagerStateTable[VSXProjectManagerState.CreatingNewProject.ordinal()][VSXProjectManagerEvent.NewProjectCreatedSuccessfully.ordinal()].nextState=VSXProjectManagerState.NewProjectCreated;
		
		_projectManagerStateTable[VSXProjectManagerState.NewProjectCreated.ordinal()][VSXProjectManagerEvent.ProjectSavedSuccessfully.ordinal()].actionTodo=VSXProjectManagerAction.HandleProjectSaved;
		_projectManagerStateTable[VSXProjectManagerState.NewProjectCreated.ordinal()][VSXProjectManagerEvent.ProjectSavedSuccessfully.ordinal()].nextState=VSXProjectManagerState.LoadedProject;

	//select pump into active project	
		
		_projectManagerStateTable[VSXProjectManagerState.SelectPumpRequestingNewProjectName.ordinal()][VSXProjectManagerEvent.CreateNewProject.ordinal()].actionTodo=VSXProjectManagerAction.CreateNewProject;
		_projectManagerStateTable[VSXProjectManagerState.SelectPumpRequestingNewProjectName.ordinal()][VSXProjectManagerEvent.CreateNewProject.ordinal()].nextState=VSXProjectManagerState.SelectPumpCreatingNewProject;
		
		_projectManagerStateTable[VSXProjectManagerState.SelectPumpRequestingNewProjectName.ordinal()][VSXProjectManagerEvent.Cancel.ordinal()].actionTodo=VSXProjectManagerAction.CancelRequestNewProjectName;
		_projectManagerStateTable[VSXProjectManagerState.SelectPumpRequestingNewProjectName.ordinal()][VSXProjectManagerEvent.Cancel.ordinal()].nextState=VSXProjectManagerState.Initial;

		_projectManagerStateTable[VSXProjectManagerState.SelectPumpCreatingNewProject.ordinal()][VSXProjectManagerEvent.NewProjectCreatedSuccessfully.ordinal()].actionTodo=VSXProjectManagerAction.HandleCreateNewProjectWithName;
		_projectManagerStateTable[VSXProjectManagerState.SelectPumpCreatingNewProject.ordinal()][VSXProjectManagerEvent.NewProjectCreatedSuccessfully.ordinal()].nextState=VSXProjectManagerState.SelectPumpNewProjectCreated;
	
		// The save answer carries no parameter, so this action falls back to the pump kept in
		// _pumpDetails.
		_projectManagerStateTable[VSXProjectManagerState.SelectPumpNewProjectCreated.ordinal()][VSXProjectManagerEvent.ProjectSavedSuccessfully.ordinal()].actionTodo=VSXProjectManagerAction.SelectPumpIntoActiveProject;
		_projectManagerStateTable[VSXProjectManagerState.SelectPumpNewProjectCreated.ordinal()][VSXProjectManagerEvent.ProjectSavedSuccessfully.ordinal()].nextState=VSXProjectManagerState.ModifiedProject;
	//open project	
		_projectManagerStateTable[VSXProjectManagerState.OpeningProject.ordinal()][VSXProjectManagerEvent.ExistingProjectOpenedSuccessfully.ordinal()].actionTodo=VSXProjectManagerAction.HandleExistingProjectOpened;
		_projectManagerStateTable[VSXProjectManagerState.OpeningProject.ordinal()][VSXProjectManagerEvent.ExistingProjectOpenedSuccessfully.ordinal()].nextState=VSXProjectManagerState.LoadedProject;
	
		//opening another project while one is being opened
		_projectManagerStateTable[VSXProjectManagerState.OpeningProject.ordinal()][VSXProjectManagerEvent.OpenExistingProject.ordinal()].actionTodo=VSXProjectManagerAction.OpenExistingProject;
		// Both open answers carry the same tag, so each raises ExistingProjectOpenedSuccessfully.
		// The first moves the state to LoadedProject, where a later one has no entry and is
		// ignored.
		_projectManagerStateTable[VSXProjectManagerState.OpeningProject.ordinal()][VSXProjectManagerEvent.OpenExistingProject.ordinal()].nextState=VSXProjectManagerState.OpeningProject;
		
	//modified project
		_projectManagerStateTable[VSXProjectManagerState.ModifiedProject.ordinal()][VSXProjectManagerEvent.CreateNewProject.ordinal()].actionTodo=VSXProjectManagerAction.RequestNewProjectName;
		_projectManagerStateTable[VSXProjectManagerState.ModifiedProject.ordinal()][VSXProjectManagerEvent.CreateNewProject.ordinal()].nextState=VSXProjectManagerState.RequestingNewProjectName;
		
		_projectManagerStateTable[VSXProjectManagerState.ModifiedProject.ordinal()][VSXProjectManagerEvent.OpenExistingProject.ordinal()].actionTodo=VSXProjectManagerAction.OpenExistingProject;
		_projectManagerStateTable[VSXProjectManagerState.ModifiedProject.ordinal()][VSXProjectManagerEvent.OpenExistingProject.ordinal()].nextState=VSXProjectManagerState.OpeningProject;
		
		_projectManagerStateTable[VSXProjectManagerState.ModifiedProject.ordinal()][VSXProjectManagerEvent.SelectPumpIntoActiveProject.ordinal()].actionTodo=VSXProjectManagerAction.SelectPumpIntoActiveProject;
		_projectManagerStateTable[VSXProjectManagerState.ModifiedProject.ordinal()][VSXProjectManagerEvent.SelectPumpIntoActiveProject.ordinal()].nextState=VSXProjectManagerState.ModifiedProject;
		
		// A reported pump selection saves the project and stays in ModifiedProject. The answer to
		// that save moves the state to LoadedProject.
		_projectManagerStateTable[VSXProjectManagerState.ModifiedProject.ordinal()][VSXProjectManagerEvent.PumpSelectedSuccessfully.ordinal()].actionTodo=VSXProjectManagerAction.HandlePumpSelectionDone;
		_projectManagerStateTable[VSXProjectManagerState.ModifiedProject.ordinal()][VSXProjectManagerEvent.PumpSelectedSuccessfully.ordinal()].nextState=VSXProjectManagerState.ModifiedProject;

		_projectManagerStateTable[VSXProjectManagerState.ModifiedProject.ordinal()][VSXProjectManagerEvent.ProjectSavedSuccessfully.ordinal()].actionTodo=VSXProjectManagerAction.HandleProjectSaved;
		_projectManagerStateTable[VSXProjectManagerState.ModifiedProject.ordinal()][VSXProjectManagerEvent.ProjectSavedSuccessfully.ordinal()].nextState=VSXProjectManagerState.LoadedProject;

		// SaveProject shares HandlePumpSelectionDone, so a save also notifies didAddProjectItems.
		_projectManagerStateTable[VSXProjectManagerState.ModifiedProject.ordinal()][VSXProjectManagerEvent.SaveProject.ordinal()].actionTodo=VSXProjectManagerAction.HandlePumpSelectionDone;
		_projectManagerStateTable[VSXProjectManagerState.ModifiedProject.ordinal()][VSXProjectManagerEvent.SaveProject.ordinal()].nextState=VSXProjectManagerState.LoadedProject;

		// Deletion answers arrive in this state because DeletePumpsFromActiveProject in
		// LoadedProject moves to ModifiedProject.
		_projectManagerStateTable[VSXProjectManagerState.ModifiedProject.ordinal()][VSXProjectManagerEvent.PumpsDeletedSuccessfully.ordinal()].actionTodo=VSXProjectManagerAction.HandlePumpsDeletionDone;
		_projectManagerStateTable[VSXProjectManagerState.ModifiedProject.ordinal()][VSXProjectManagerEvent.PumpsDeletedSuccessfully.ordinal()].nextState=VSXProjectManagerState.LoadedProject;

	
	//loaded project
		_projectManagerStateTable[VSXProjectManagerState.LoadedProject.ordinal()][VSXProjectManagerEvent.OpenExistingProject.ordinal()].actionTodo=VSXProjectManagerAction.OpenExistingProject;
		_projectManagerStateTable[VSXProjectManagerState.LoadedProject.ordinal()][VSXProjectManagerEvent.OpenExistingProject.ordinal()].nextState=VSXProjectManagerState.OpeningProject;
		
		_projectManagerStateTable[VSXProjectManagerState.LoadedProject.ordinal()][VSXProjectManagerEvent.SelectPumpIntoActiveProject.ordinal()].actionTodo=VSXProjectManagerAction.SelectPumpIntoActiveProject;
		_projectManagerStateTable[VSXProjectManagerState.LoadedProject.ordinal()][VSXProjectManagerEvent.SelectPumpIntoActiveProject.ordinal()].nextState=VSXProjectManagerState.ModifiedProject;
		
		_projectManagerStateTable[VSXProjectManagerState.LoadedProject.ordinal()][VSXProjectManagerEvent.PumpSelectedSuccessfully.ordinal()].actionTodo=VSXProjectManagerAction.HandlePumpSelectionDone;
		_projectManagerStateTable[VSXProjectManagerState.LoadedProject.ordinal()][VSXProjectManagerEvent.PumpSelectedSuccessfully.ordinal()].nextState=VSXProjectManagerState.ModifiedProject;
		
		_projectManagerStateTable[VSXProjectManagerState.LoadedProject.ordinal()][VSXProjectManagerEvent.CreateNewProject.ordinal()].actionTodo=VSXProjectManagerAction.RequestNewProjectName;
		// From a loaded project the name request uses its own state, so Cancel can return to
		// LoadedProject.
		_projectManagerStateTable[VSXProjectManagerState.LoadedProject.ordinal()][VSXProjectManagerEvent.CreateNewProject.ordinal()].nextState=VSXProjectManagerState.RequestingNewProjectNameFromLoadedProject;
		
		//handled like in modified project
		_projectManagerStateTable[VSXProjectManagerState.LoadedProject.ordinal()][VSXProjectManagerEvent.ProjectSavedSuccessfully.ordinal()].actionTodo=VSXProjectManagerAction.HandleProjectSaved;
		_projectManagerStateTable[VSXProjectManagerState.LoadedProject.ordinal()][VSXProjectManagerEvent.ProjectSavedSuccessfully.ordinal()].nextState=VSXProjectManagerState.LoadedProject;
		
		_projectManagerStateTable[VSXProjectManagerState.LoadedProject.ordinal()][VSXProjectManagerEvent.SaveProject.ordinal()].actionTodo=VSXProjectManagerAction.HandlePumpSelectionDone;
		_projectManagerStateTable[VSXProjectManagerState.LoadedProject.ordinal()][VSXProjectManagerEvent.SaveProject.ordinal()].nextState=VSXProjectManagerState.LoadedProject;

		// Deletion is accepted only from LoadedProject; in ModifiedProject the event has no entry
		// and is ignored.
		_projectManagerStateTable[VSXProjectManagerState.LoadedProject.ordinal()][VSXProjectManagerEvent.DeletePumpsFromActiveProject.ordinal()].actionTodo=VSXProjectManagerAction.DeletePumpsFromActiveProject;
		_projectManagerStateTable[VSXProjectManagerState.LoadedProject.ordinal()][VSXProjectManagerEvent.DeletePumpsFromActiveProject.ordinal()].nextState=VSXProjectManagerState.ModifiedProject;
		
		
		
}

/**
 * Each receiver maps one data-provider action to an event. All six go through the
 * LocalBroadcastManager instance for the given context.
 */
private void _registerDataObservers(){
	LocalBroadcastManager.getInstance(_globalContext).registerReceiver(
			_dataManagerNotification_createNewProjectReceived,
			new IntentFilter(
					"VSXDP_NOTIF_Project_NEWProject_Received"));

	LocalBroadcastManager.getInstance(_globalContext).registerReceiver(
			_dataManagerNotification_openProjectReceived,
			new IntentFilter(
					"VSXDP_NOTIF_Project_OPENProject_Received"));
	LocalBroadcastManager.getInstance(_globalContext).registerReceiver(
			_dataManagerNotification_saveProjectReceived,
			new IntentFilter(
					"VSXDP_NOTIF_Project_SAVEProject_Received"));
	
	LocalBroadcastManager.getInstance(_globalContext).registerReceiver(
			_dataManagerNotification_selectPumpReceived,
			new IntentFilter(
					"VSXDP_NOTIF_Project_SELECT_PUMP_Received"));
	
	LocalBroadcastManager.getInstance(_globalContext).registerReceiver(
			_dataManagerNotification_editProjectItemsReceived,
			new IntentFilter(
					"VSXDP_NOTIF_Project_EDITProjectITEMS_Received"));
	
	LocalBroadcastManager.getInstance(_globalContext).registerReceiver(
			_dataManagerNotification_userLoginSuccessful,
			new IntentFilter(
					"VSXDP_NOTIF_USERLOGIN_SUCCESSFUL"));

}

/**
 * Undoes every registration made in _registerDataObservers. Afterwards completion events no longer
 * reach the state machine, so pending chains stop where they are.
 */
private void _removeDataObservers(){
	LocalBroadcastManager.getInstance(_globalContext).unregisterReceiver(_dataManagerNotification_createNewProjectReceived);
	LocalBroadcastManager.getInstance(_globalContext).unregisterReceiver(_dataManagerNotification_openProjectReceived);
	LocalBroadcastManager.getInstance(_globalContext).unregisterReceiver(_dataManagerNotification_saveProjectReceived); 
	LocalBroadcastManager.getInstance(_globalContext).unregisterReceiver(_dataManagerNotification_selectPumpReceived);	
	LocalBroadcastManager.getInstance(_globalContext).unregisterReceiver(_dataManagerNotification_editProjectItemsReceived );
	LocalBroadcastManager.getInstance(_globalContext).unregisterReceiver(_dataManagerNotification_userLoginSuccessful);

}
/**
 * Listeners are called synchronously, even when newState equals the old state. A listener must not
 * add or remove listeners here, or the ArrayList iterator throws ConcurrentModificationException.
 */
private void _setState(VSXProjectManagerState newState){
	_currentState=newState;
	for (VSXProjectManagerListener listener:_projectManagerListener){
		listener.stateChanged(this, newState);
	}
}

/**
 * Returns an empty string rather than null when the provider has no current project or the project
 * has no details.
 */
private String _getActiveProjectID(){
	String projectID="";
	VSXProjectInfo theVSXProjectInfo=VSXDataProvider.getInstance().getCurrentProject();
	if(theVSXProjectInfo!=null && theVSXProjectInfo.getProjectDetails()!=null){
		projectID= theVSXProjectInfo.getProjectDetails().getId();
	}
	return projectID;
}

/**
 * A null name falls back to the current project's name and stays null if there is none. The fixed
 * save tag routes the answer to the save receiver, which raises ProjectSavedSuccessfully, so every
 * call schedules a further event.
 */
private void _saveActiveProjectOnServer(String projectName){
	String activeProjectName=projectName;
	if(activeProjectName==null){
		VSXProjectInfo theVSXProjectInfo=VSXDataProvider.getInstance().getCurrentProject();
		if(theVSXProjectInfo!=null && theVSXProjectInfo.getProjectDetails()!=null){
			activeProjectName= theVSXProjectInfo.getProjectDetails().getName();
		}
	}
	VSXDataProvider.getInstance().requestSaveCurrentProject(activeProjectName, true, PM_REQUEST_ID_SAVEPROJECT);
}


/**
 * Returns the state after handling. Example: in LoadedProject, DeletePumpsFromActiveProject finds
 * that action with next state ModifiedProject, sends the removal request, sets ModifiedProject and
 * notifies listeners.
 */
private VSXProjectManagerState _handleEvent(VSXProjectManagerEvent eventID, Object parameterForActionCall){
	// _currentState must already be set by _initStateTable; a null state throws here.
	VSXProjectManagerState nextState=_projectManagerStateTable[_currentState.ordinal()][eventID.ordinal()].nextState;
	VSXProjectManagerAction actionTodo=_projectManagerStateTable[_currentState.ordinal()][eventID.ordinal()].actionTodo;
	
	//execute action (controlling state if nessary)
	switch (actionTodo){
		case RequestNewProjectName:
			VSXViewManager.getInstance().showNewProjectsDialog();
			break;
		case CreateNewProject:
			VSXDataProvider.getInstance().requestCreateNewProject(true,PM_REQUEST_ID_CREATEPROJECT);
			break;
		case HandleCreateNewProjectWithName:
			// Saves under the name from the latest createNewProject call. Listeners receive a null
			// project ID.
			_saveActiveProjectOnServer(_tempProjectNameDesiredByUser);
			for (VSXProjectManagerListener listener:_projectManagerListener){
				listener.didCreateNewProject(this, null);
			}
			break;
		case OpenExistingProject:
			if(parameterForActionCall!=null){
				String projectID=(String)parameterForActionCall;
				VSXDataProvider.getInstance().requestOpenProject(projectID, PM_REQUEST_ID_OPENPROJECT);
			}
			break;
		case HandleExistingProjectOpened:
			String projectID=_getActiveProjectID();
			// Iterates over a copy, so listeners may add or remove listeners inside
			// didOpenProject.
			for (VSXProjectManagerListener listener:new ArrayList<VSXProjectManagerListener>(_projectManagerListener)){
				listener.didOpenProject(this, projectID);
			} 
			break;
			
		case HandleProjectSaved:
			VSXViewManager.getInstance().showHomeView(true);
			VSXViewManager.getInstance().showProjectView();
			VSXViewManager.getInstance().showProjectDetailView();
			break;
			
		case SelectPumpIntoActiveProject:
			// The parameter must be a VSXPumpDetails or null, or the cast throws. It is null when
			// this action follows the save answer, and the pump kept by selectPumpIntoProject is
			// used instead.
			VSXPumpDetails pumpDetails=(VSXPumpDetails)parameterForActionCall;
			if(pumpDetails==null)
				pumpDetails=_pumpDetails;
			if(pumpDetails!=null){
				VSXDataProvider.getInstance().requestSelectPumpWithPumpId(pumpDetails.getID(), PM_REQUEST_ID_SELECTPUMP);	
			}
			break;
			
			
		case HandlePumpSelectionDone:
			// The kept pump is forgotten once its selection has been reported.
			_pumpDetails=null;
			// A null name keeps the project's current name. The save answer then leads to
			// HandleProjectSaved, which shows the project views.
			_saveActiveProjectOnServer(null);
			projectID=_getActiveProjectID();
			for (VSXProjectManagerListener listener:_projectManagerListener){
				listener.didAddProjectItems(this, projectID);
			} 
			break;

		case DeletePumpsFromActiveProject:
			// Only the Vector type is checked; the element type cannot be verified at runtime.
			if (parameterForActionCall!=null && parameterForActionCall instanceof Vector<?>){
				Vector<VSXProjectLineItem> projectItemsToRemove= (Vector<VSXProjectLineItem>)parameterForActionCall;
				VSXDataProvider.getInstance().requestRemoveProjectItems(projectItemsToRemove, PM_REQUEST_ID_DELETE_PRODUCTS);	
			}
			break;
		case HandlePumpsDeletionDone:
			// Saves the project after the removal, and the save answer later shows the project
			// views from LoadedProject.
			_saveActiveProjectOnServer(null);
			projectID=_getActiveProjectID();
			for (VSXProjectManagerListener listener:_projectManagerListener){
				listener.didDeleteProjectItems(this, projectID);
			} 
			break;

		// Unlisted pairs end here, with no state change and no listener call.
		case DoNothing:
			//do nothing
			return _currentState;

	}
	//setting new state
	_setState(nextState);


	return _currentState;
}

private BroadcastReceiver _dataManagerNotification_createNewProjectReceived = new BroadcastReceiver() {
	@Override
	public void onReceive(Context context, Intent intent) {
		 // No request ID is checked, so any new-project broadcast raises the event. It has an
		 // effect only in CreatingNewProject and SelectPumpCreatingNewProject.
		 _handleEvent(VSXProjectManagerEvent.NewProjectCreatedSuccessfully, null);
	}
};

private BroadcastReceiver _dataManagerNotification_openProjectReceived = new BroadcastReceiver() {
	@Override
	public void onReceive(Context context, Intent intent) {
		// The event is raised only for answers to requests tagged by openProject.
		if (isRequestID(PM_REQUEST_ID_OPENPROJECT, intent)){
		 _handleEvent(VSXProjectManagerEvent.ExistingProjectOpenedSuccessfully, null);
		}
	}
};

private BroadcastReceiver _dataManagerNotification_saveProjectReceived = new BroadcastReceiver() {
	@Override
	public void onReceive(Context context, Intent intent) {
		// Save answers complete the create, pump and delete chains, each of which saves under this
		// tag.
		if (isRequestID(PM_REQUEST_ID_SAVEPROJECT, intent)){
			 _handleEvent(VSXProjectManagerEvent.ProjectSavedSuccessfully, null);
		}
	}
};

private BroadcastReceiver _dataManagerNotification_selectPumpReceived = new BroadcastReceiver() {
	@Override
	public void onReceive(Context context, Intent intent) {
		// The event is raised only for answers to pump requests sent by the
		// SelectPumpIntoActiveProject action.
		if (isRequestID(PM_REQUEST_ID_SELECTPUMP, intent)){
		 _handleEvent(VSXProjectManagerEvent.PumpSelectedSuccessfully, null);
		}
	}
};

private BroadcastReceiver _dataManagerNotification_editProjectItemsReceived = new BroadcastReceiver() {
	@Override
	public void onReceive(Context context, Intent intent) {
		if (isRequestID(PM_REQUEST_ID_DELETE_PRODUCTS, intent)){
			//check if result contains error. if so, show it!
			VSXLineItemsResult theVSXLineItemsResult=(VSXLineItemsResult)intent.getSerializableExtra("VSXDP_NOTIF_PARAM_DATA");
			// Only the first entry of the error list is looked at, and a message is shown only
			// when its error code is positive.
			if(theVSXLineItemsResult!=null && theVSXLineItemsResult.getErrorsAndWarnings()!=null && theVSXLineItemsResult.getErrorsAndWarnings().size()>0){
				VSXErrorDescription theWarningsAndError=theVSXLineItemsResult.getErrorsAndWarnings().get(0);
				if (theWarningsAndError!=null && theWarningsAndError.getErrorCode()>0){
					String strCpt=VSXTranslationManager.getInstance().getStringForStringID("Error");
					VSXViewManager.getInstance().showMessageBoxWithCaption(strCpt, theWarningsAndError.getMessage(), null);
				}
			}
			 // Raised even after an error has been shown, so the deletion chain still saves the
			 // project and notifies listeners.
			 _handleEvent(VSXProjectManagerEvent.PumpsDeletedSuccessfully, null);
		}
	}
};

private BroadcastReceiver _dataManagerNotification_userLoginSuccessful = new BroadcastReceiver() {
	@Override
	public void onReceive(Context context, Intent intent) {
		//a new session resets the project manager to its initial state
		boolean isNewSession=intent.getExtras().getBoolean("VSXDP_NOTIF_PARAM_DATA_EXTRA");
		// getBoolean gives false for a missing extra, so only an explicit true resets. The reset
		// goes straight through _setState, bypassing the table. _pumpDetails and the stored
		// project name keep their values.
		if(isNewSession){
			_setState(VSXProjectManagerState.Initial);
		}
	}
};


}
