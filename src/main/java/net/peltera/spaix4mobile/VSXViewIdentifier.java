package net.peltera.spaix4mobile;

/**
 * Defines all known view identifiers, which are used to identify a specific view.
 */
public enum VSXViewIdentifier
{
	/**
	 * Listed in the same order as the tabs are added in VSXTabLayoutActivity.
	 */
	HomeTab,
	ProjectsTab,
	SettingsTab,
}
