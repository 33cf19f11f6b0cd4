/*
 * Callbacks a projects manager sends to its registered listeners about a state change, or about a
 * project being created, opened, or having items added or deleted.
 */
package net.peltera.spaix4mobile.views.projects;

public interface VSXProjectManagerListener {
	
	public void stateChanged(VSXProjectManager theCallingManager, VSXProjectManagerState newState);

	public void didCreateNewProject(VSXProjectManager theCallingManager, String projectID);

	public void didOpenProject(VSXProjectManager theCallingManager, String projectID);

	public void didAddProjectItems(VSXProjectManager theCallingManager, String projectID);

	public void didDeleteProjectItems(VSXProjectManager theCallingManager, String projectID);
}
