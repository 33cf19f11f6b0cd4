package net.peltera.spaix4mobile.views.pumpselection;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import net.peltera.spaix4mobile.R;
import net.peltera.spaix4mobile.VSXTabGroupActivity;
import net.peltera.spaix4mobile.VSXViewIdentifier;
import net.peltera.spaix4mobile.VSXViewManager;

/**
 * Tab container for pump selection. It starts the home activity as its first child and registers
 * itself with the view manager under HomeTab.
 */
public class VSXPumpSelectionNavigationHostActivity extends VSXTabGroupActivity {
	
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vsxpumpselection_host_activity);
        
        // Add start-activity:
        startChildActivity("VSXPumpSelectionHomeActivity", new Intent(this, VSXPumpSelectionHomeActivity.class));
        
        // Register container instance:
        VSXViewManager.getInstance().registerTabContainerInstance(this, VSXViewIdentifier.HomeTab);
    }
	
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.vsxhome, menu);
        return true;
    }

    
    /**
     * Only delegates to the base implementation.
     */
    public void onBackPressed()
    {
        // Call base-class implementation first:
        super.onBackPressed();
    }	
}
