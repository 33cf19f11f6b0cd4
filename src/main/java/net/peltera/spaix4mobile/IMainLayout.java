/*
 * Interface for a main layout to switch tabs, expose its Activity and finish.
 */
package net.peltera.spaix4mobile;

import android.app.Activity;

public interface IMainLayout {
	
	void setVisibleTab(int tabIndex);
	Activity getContext();
	void performFinish();

}
