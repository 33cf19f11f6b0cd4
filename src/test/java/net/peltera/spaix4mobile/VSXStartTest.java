/*
 * Checks the app's start-up path under Robolectric. Each test starts a VSXHost and reads back the
 * screens it records in start order. The host is stopped in a finally block, so a failed assertion
 * still shuts it down.
 */
package net.peltera.spaix4mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;
import android.view.View;
import android.widget.Spinner;
import android.widget.TabHost;

import host.VSXHost;

import net.peltera.spaix4mobile.views.VSXLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInstrumentation;

//-----------------------------------------------------------------------------------------------
// File: VSXStartTest.java
//
// Desc: The start as the phone does it: splash screen, tab layout, login screen
//-----------------------------------------------------------------------------------------------
@RunWith(RobolectricTestRunner.class)
public class VSXStartTest
{
	@Test
	public void startReachesTheLoginScreenThroughSplashAndTabLayout() throws Exception
	{
		VSXHost host = VSXHost.start(null);
		try
		{
			VSXLoginActivity login = host.waitForScreen(VSXLoginActivity.class);
			// Indexes 0 and 1 are the first two started screens, so this asserts the order splash
			// then tab layout, not only that both appeared.
			assertTrue(host.getStartedScreens().get(0) instanceof VSXSplashScreen);
			VSXTabLayoutActivity tabLayout = (VSXTabLayoutActivity) host.getStartedScreens().get(1);
			assertEquals(3, ((TabHost) tabLayout.findViewById(android.R.id.tabhost)).getTabWidget().getTabCount());

			Spinner languages = (Spinner) login.findViewById(R.id.cbb_available_languages);
			// The language spinner is filled after the login screen appears, so a count of two is
			// waited for rather than read at once.
			host.waitFor("the languages", () -> languages.getCount() == 2);
			assertEquals(View.VISIBLE, login.findViewById(R.id.guest_user_group_box).getVisibility());
			assertEquals(View.VISIBLE, login.findViewById(R.id.btn_register_new_user).getVisibility());
		}
		finally
		{
			host.stop();
		}
	}

	@Test
	public void splashScreenLeftAndShownAgainWithinItsDelayStartsTheTabLayoutOnce() throws Exception
	{
		VSXHost host = VSXHost.start(null);
		try
		{
			Instrumentation phone = ShadowInstrumentation.getInstrumentation();
			Activity splash = host.top();
			// Pause, stop, restart, start and resume in this order mimic leaving the splash screen
			// and coming back before its delay ends.
			phone.callActivityOnPause(splash);
			phone.callActivityOnStop(splash);
			phone.callActivityOnRestart(splash);
			phone.callActivityOnStart(splash);
			phone.callActivityOnResume(splash);

			host.waitForScreen(VSXLoginActivity.class);
			int tabLayouts = 0;
			for (Activity screen : host.getStartedScreens())
			{
				// A second started tab layout would make the count 2 and fail the check below.
				tabLayouts += (screen instanceof VSXTabLayoutActivity) ? 1 : 0;
			}
			assertEquals(1, tabLayouts);
		}
		finally
		{
			host.stop();
		}
	}
}
