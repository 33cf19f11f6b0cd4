/*
 * Shows a splash layout and, if the device can reach the internet on start, finishes itself after
 * a delay and opens VSXTabLayoutActivity unless back was pressed first. While it lives, it listens
 * for API error broadcasts and shows their text in a message box. That box's OK button, handled
 * here, schedules the same delayed launch.
 */
package net.peltera.spaix4mobile;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.Window;

import net.peltera.spaix4mobile.dataservices.VSXDataProvider;
import net.peltera.spaix4mobile.views.IOkClickedHandler;

public class VSXSplashScreen extends Activity implements IOkClickedHandler 
{
  /**
   * Delay in milliseconds between scheduling and launching the main tab view.
   */
  private static final int SPLASH_DURATION = 2000; 
  
  Handler handler = new Handler();
  
  /**
   * Set by onBackPressed and read when the delayed task runs, so leaving early suppresses the
   * launch.
   */
  private boolean mIsBackButtonPressed; 
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);  
    setContentView(R.layout.vsx_splash_screen); 
   
    // register receiver
    _apiErrorReceivedHandler = new ApiErrorReceiver(this);
    LocalBroadcastManager.getInstance(this).registerReceiver(_apiErrorReceivedHandler,
      new IntentFilter("VSXDP_NOTIF_API_ERROR"));
  }

  @Override
  protected void onStart() 
  {
      super.onStart();

      boolean canAccessInternet = VSXDataProvider.canAccessInternet();
      // When offline, no launch is scheduled here; onStart runs again each time the activity
      // returns to the foreground.
      if(canAccessInternet == true) {
          _startMainApp();         
      }      
  }
  
  private void _startMainApp() {
      // Dropping pending tasks first means repeated calls, such as a new onStart plus an OK click,
      // leave a single launch pending and restart its two-second wait.
      handler.removeCallbacksAndMessages(null);
      handler.postDelayed(new Runnable() 
      {
          @Override
          public void run() 
          {
              // The splash is finished in every case, before the main view is started.
              finish();            
              // start main tab view if back button not pressed
              if (!mIsBackButtonPressed) {  
                  Intent intent = new Intent(VSXSplashScreen.this, VSXTabLayoutActivity.class);
                  VSXSplashScreen.this.startActivity(intent);              
              }
          }  
      }, SPLASH_DURATION);
  }
  //=========================================================================================
  // unregister receiver
  @Override
  protected void onDestroy() {    
      LocalBroadcastManager.getInstance(this).unregisterReceiver(_apiErrorReceivedHandler);
      // Removing the pending task keeps a launch from firing after the activity is destroyed.
      handler.removeCallbacksAndMessages(null);
      super.onDestroy();      
  }

  //=========================================================================
  // Remember the back press so the main app is not started
  @Override
  public void onBackPressed() {    
    mIsBackButtonPressed = true;
    super.onBackPressed();  
  }   
  
  //==================================
  // Handler for ok clicked                
  @Override
  public void handleOkClicked()
  {  
    _startMainApp();
  }
  
  //===========================
  // Simple broadcast receiver
  private class ApiErrorReceiver extends BroadcastReceiver 
  {
      VSXSplashScreen _ctx;
      public ApiErrorReceiver(VSXSplashScreen ctx) { super(); _ctx = ctx; }
    
      @Override
      public void onReceive(Context context, Intent intent) {
        
        Log.d("Spaix4Mobile", "VSXSplashScreen::ApiErrorReceiver");       
          
        // get error
        Bundle b = intent.getExtras();
        String errorText = b.getString("VSXDP_NOTIF_PARAM_DATA");
        // Only broadcasts carrying an error text show a box; this activity is both the box's
        // context and its OK handler.
        if(errorText != null) {
            // Call the view manager         
            VSXViewManager.getInstance().showMessageBoxWithCaption("Error", errorText, _ctx, _ctx);
        }
      }      
  };  
  /**
   * Assigned in onCreate before registration; onDestroy unregisters the same instance.
   */
  private ApiErrorReceiver _apiErrorReceivedHandler; 
}
