/*
 * Hosts the settings page fragment inside a child activity and passes the translation cycle on to
 * it. onCreate builds a page with the parent activity's inflater. It then either keeps the
 * fragment that the fragment manager restored into the placeholder, or adds the fresh page with
 * the intent extras as its arguments. Both translation overrides run the base behaviour first and
 * then let the page register its string IDs or apply the received strings.
 */
package net.peltera.spaix4mobile.views.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import java.util.Vector;

import net.peltera.spaix4mobile.R;
import net.peltera.spaix4mobile.VSXFragmentActivity;

public class VSXSettingsActivity extends VSXFragmentActivity {

	private VSXSettingsPageView	_vsxSettingsPageView	= null;

	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
    // The inflater comes from the parent activity. The page is built before super.onCreate runs,
    // so the field is already non-null by then.
    LayoutInflater layoutInflater = LayoutInflater.from(getParent());
    this._vsxSettingsPageView = new VSXSettingsPageView(layoutInflater);
    
		super.onCreate(savedInstanceState);
    View theViewToLoad=layoutInflater.inflate(R.layout.vsxsettings_activity, null);
    setContentView(theViewToLoad);
    Object restored = this.getSupportFragmentManager().findFragmentById(R.id.settings_content_placeholder);
    // After a recreation, the fragment manager has already put a page back into the placeholder.
    // The restored instance replaces the field and the freshly built one is dropped, so a second
    // page is never added.
    if (savedInstanceState != null && restored instanceof VSXSettingsPageView) {
      this._vsxSettingsPageView = (VSXSettingsPageView) restored;
    } else {
      this._vsxSettingsPageView.setArguments(this.getIntent().getExtras());
      this.getSupportFragmentManager().beginTransaction().add(R.id.settings_content_placeholder,this._vsxSettingsPageView).commit();        
    }
	}

	@Override
	protected void registerTranslationIDs(Vector<String> bufferForStringIDs) {
		super.registerTranslationIDs(bufferForStringIDs);
		
		// The page may be absent, so string IDs are collected only when it exists.
		if (this._vsxSettingsPageView!=null)
			this._vsxSettingsPageView.collectTranslationStringIDs(bufferForStringIDs);
	}

	@Override
	protected void translationStringsReceived() {
		super.translationStringsReceived();
		
		if (this._vsxSettingsPageView!=null)
			this._vsxSettingsPageView.applyTranslationStrings();
	}
	
}
