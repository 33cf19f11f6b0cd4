/*
 * Tab container for the settings tab. It loads its host layout, starts the settings child activity
 * under the key "VSXSettingsActivity", and registers itself with the view manager as the settings
 * tab instance.
 */
package net.peltera.spaix4mobile.views.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import net.peltera.spaix4mobile.R;
import net.peltera.spaix4mobile.VSXTabGroupActivity;
import net.peltera.spaix4mobile.VSXViewIdentifier;
import net.peltera.spaix4mobile.VSXViewManager;

public class VSXSettingsNavigationHostActivity extends VSXTabGroupActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.vsxsettings_host_activity);
		this.startChildActivity("VSXSettingsActivity", new Intent(this, VSXSettingsActivity.class));
    VSXViewManager.getInstance().registerTabContainerInstance(this, VSXViewIdentifier.SettingsTab);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		this.getMenuInflater().inflate(R.menu.vsxsettings, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}
	
	/**
	 * The View parameter gives this method the signature of a layout onClick handler; the view
	 * itself is not used.
	 */
	public void showTheWebsite(View v) {
		VSXViewManager.getInstance().showImpressumWebPage();
	}

}
