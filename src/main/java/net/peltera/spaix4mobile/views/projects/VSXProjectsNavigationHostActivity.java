/*
 * Hosts the projects tab. On creation it sets its layout and starts the project activity as the
 * tab's first child, under the tag "VSXProjectListActivity". It then registers itself with the
 * view manager as the container for the projects tab. It also inflates the projects overview
 * options menu.
 */
package net.peltera.spaix4mobile.views.projects;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import java.util.ArrayList;
import java.util.List;

import net.peltera.spaix4mobile.R;
import net.peltera.spaix4mobile.VSXTabGroupActivity;
import net.peltera.spaix4mobile.VSXViewIdentifier;
import net.peltera.spaix4mobile.VSXViewManager;
import net.peltera.spaix4mobile.dataservices.VSXDataProvider;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXProjectListFilter;

public class VSXProjectsNavigationHostActivity extends VSXTabGroupActivity {
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	
		setContentView(R.layout.vsxprojects_host_activity);
		
		Intent theRootView = new Intent(this, VSXProjectActivity.class);
		this.startChildActivity("VSXProjectListActivity", theRootView);
		VSXViewManager.getInstance().registerTabContainerInstance(this, VSXViewIdentifier.ProjectsTab);
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.vsxprojects_overview, menu);
        // Returning true tells Android to display the inflated menu.
        return true;
    }

    /**
     * Requests the project list from the data provider.
     * @return a fixed list of placeholder names
     */
    List<String> getProjectNames(){
    	VSXProjectListFilter filter = null;
    	VSXDataProvider.getInstance()
    		.requestProjectList(filter, "");
    	// The names do not come from the request above. They are added in this order with
    	// duplicates kept: eight entries, with "Pump" three times and "It" twice.
    	List<String> names = new ArrayList<String>();
    	names.add("Pump");
    	names.add("up");
    	names.add("The");
    	names.add("Jam");
    	names.add("Pump");
    	names.add("It");
    	names.add("Pump");
    	names.add("It");
    	return names;
    }
	
}
