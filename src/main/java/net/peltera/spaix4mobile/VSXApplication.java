/*
 * Loads app.properties from the assets once in onCreate and keeps it, with the application
 * context, in static fields that other classes read through getContext and getAppProperty.
 */
package net.peltera.spaix4mobile;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class VSXApplication extends Application {

    private static Context _context;
    private static Properties _theProperties; 
    
    @Override
    public void onCreate() {
        super.onCreate();
        _context = getApplicationContext();
        
        AssetManager am = this.getResources().getAssets();
        InputStream inputStream;
		try {
			inputStream = am.open("app.properties");
	        // init the properties with the input stream
	        _theProperties = new Properties();
	        _theProperties.load(inputStream);   
		} catch (IOException e) {
			e.printStackTrace();
		}
    }
    
    public static Context getContext() {
        return _context;
    }

    /**
     * Returns an empty string if the properties were never loaded, and null for a key not present
     * in the file.
     */
    public static String getAppProperty(String key) {
    	String strReturnedProperty = "";
    	
    	// retrieve the requested property
    	if (_theProperties != null) {
    		strReturnedProperty = _theProperties.getProperty(key);
    	}
    	
        return strReturnedProperty;
    }
}
