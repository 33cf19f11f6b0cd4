package net.peltera.spaix4mobile.views.pumpselection.detailview;

/**
 * Represents the identifiers of the multiple user-display modes
 * within the VSXPumpSelectionView detail view
 * 
 *
 */
public enum UserDisplayMode
{
	/**
	 * The two UserLoginAccount modes separate pump selection from project content within the same
	 * detail view.
	 */
	NoProjectManagementPermission,
	UserLoginAccountPumpSelection,
	UserLoginAccountProjectContent
}
