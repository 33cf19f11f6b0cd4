/*
 * States a projects manager can pass through while asking for project names and while creating,
 * opening, saving, modifying or loading projects.
 */
package net.peltera.spaix4mobile.views.projects;

public enum VSXProjectManagerState {
    Initial,
    RequestingNewProjectName,
    SelectPumpRequestingNewProjectName,
    RequestingNewProjectNameFromLoadedProject,
    SelectPumpCreatingNewProject,
    SelectPumpNewProjectCreated,
    CreatingNewProject,
    NewProjectCreated,
    OpeningProject,
    SavingProject,
    ModifiedProject,
    LoadedProject
}
