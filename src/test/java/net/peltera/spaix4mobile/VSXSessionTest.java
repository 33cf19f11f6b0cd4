/*
 * Drives the started app through its host as a user would, using the helpers of VSXAppTestCase.
 * Each test begins on the login screen that startApp waits for and acts through taps, typed text,
 * the Back key and dialog buttons. It then checks screen texts, the intents the host recorded and
 * the server's session state. Results that appear only after a server call are awaited with
 * _host.waitFor instead of being asserted at once.
 */
package net.peltera.spaix4mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import net.peltera.spaix4mobile.dataservices.VSXDataProvider;
import net.peltera.spaix4mobile.views.VSXLoginActivity;
import net.peltera.spaix4mobile.views.pumpselection.VSXPumpSearchActivity;
import net.peltera.spaix4mobile.views.pumpselection.VSXPumpSelectionHomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.ReflectionHelpers;

//-----------------------------------------------------------------------------------------------
// File: VSXSessionTest.java
//
// Desc: The session jobs from the app's start: log in, continue as guest, the language of the
//       texts, log in again by itself, register, leave the app, back to the start of the pump
//       selection
//-----------------------------------------------------------------------------------------------
public class VSXSessionTest extends VSXAppTestCase
{
	@Test
	public void logInClosesTheLoginScreenAndOpensTheUsersSession()
	{
		logIn("anna", "anna123");

		assertTrue(text(R.id.status_bar_label).endsWith("Name: anna"));
		selectTab(1);
		// The list's adapter can be set later than the tab switch, so this waits for it before
		// checking that the advice for users who are not logged in is GONE.
		_host.waitFor("anna's projects", () -> ((ListView) view(R.id.projects_list)).getAdapter() != null);
		assertEquals(View.GONE, view(R.id.project_advice_not_logged_in_container).getVisibility());
	}

	@Test
	public void logInIgnoresAnEmptyPasswordAndShowsTheServersErrorForAWrongOne()
	{
		type(R.id.txt_user_name, "anna");
		click(R.id.btn_continue_with_login);
		// With a name and an empty password, the click opens no dialog.
		assertNull(_host.topDialog());

		type(R.id.txt_user_password, "wrong");
		click(R.id.btn_continue_with_login);
		// The wrong password brings the server's error text in a dialog while the login screen
		// stays on top; after it is confirmed, a correct login still succeeds.
		_host.waitFor("the error", () -> dialogText() != null && dialogText().contains("Logon failed: unknown user name or wrong password."));
		assertTrue(_host.top() instanceof VSXLoginActivity);
		clickDialogButton(DialogInterface.BUTTON_POSITIVE);

		logIn("anna", "anna123");
		assertTrue(text(R.id.status_bar_label).endsWith("Name: anna"));
	}

	@Test
	public void aLoginScreenCoveredForAWhileStillShowsTheServersError()
	{
		// a dialog over the login screen pauses it without stopping it
		ShadowInstrumentation.getInstrumentation().callActivityOnPause(_host.top());
		ShadowInstrumentation.getInstrumentation().callActivityOnResume(_host.top());

		// After the pause and resume, a failed login must still bring its error dialog.
		type(R.id.txt_user_name, "anna");
		type(R.id.txt_user_password, "wrong");
		click(R.id.btn_continue_with_login);
		_host.waitFor("the error", () -> dialogText() != null && dialogText().contains("Logon failed: unknown user name or wrong password."));
	}

	@Test
	public void continueAsGuestOpensAGuestSessionInTheChosenLanguage()
	{
		// Choosing GERMAN reloads the login screen's texts; the wait ends when the caption reads
		// "Anmelden".
		chooseOption((Spinner) view(R.id.cbb_available_languages), "GERMAN");
		_host.waitFor("the German login screen", () -> text(R.id.label_registered_user_caption).equals("Anmelden"));

		continueAsGuest();
		// The tab titles, the home page text and the guest label in the status bar all come in
		// German, and the Projects tab shows the advice and login button for guests.
		assertEquals("Auswahl Projekte Einstellungen", _tabTitles());
		assertEquals("Hydraulische Auswahl", text(R.id.txt_hydraulic_search));
		assertTrue(text(R.id.status_bar_label).endsWith("Gast"));
		selectTab(1);
		assertEquals(View.VISIBLE, view(R.id.project_advice_not_logged_in_container).getVisibility());
		assertEquals(View.VISIBLE, view(R.id.project_login_button).getVisibility());
	}

	@Test
	public void changingTheLanguageBringsTheTextsOfTheNewLanguage()
	{
		chooseOption((Spinner) view(R.id.cbb_available_languages), "GERMAN");
		_host.waitFor("the German login screen", () -> text(R.id.label_registered_user_caption).equals("Anmelden"));
		// Switching back to ENGLISH must replace the German texts again.
		chooseOption((Spinner) view(R.id.cbb_available_languages), "ENGLISH");
		_host.waitFor("the English login screen", () -> text(R.id.label_registered_user_caption).equals("Log in"));

		// Back on the login screen continues as guest
		pressBack();
		_host.waitForScreen(VSXTabLayoutActivity.class);
		_host.waitFor("the guest session", () -> _host.topDialog() == null && text(R.id.status_bar_label).endsWith("Guest"));
		assertEquals("Selection Projects Settings", _tabTitles());
		assertEquals("Hydraulic selection", text(R.id.txt_hydraulic_search));
	}

	@Test
	public void theNextStartLogsInByItselfWithTheSavedNameAndPassword()
	{
		logIn("anna", "anna123");

		// Killing the process and launching again is a fresh start, with the name and password
		// saved by the first login.
		_host.killProcess();
		_host.launch();
		// The last started screen being the login screen shows that the second start went through
		// it before the tab layout came up, with no typing.
		_host.waitFor("the login screen of the second start", () -> _host.getStartedScreens().get(_host.getStartedScreens().size() - 1) instanceof VSXLoginActivity);
		_host.waitForScreen(VSXTabLayoutActivity.class);
		_host.waitFor("the login", () -> _host.topDialog() == null && text(R.id.status_bar_label).endsWith("Name: anna"));
	}

	@Test
	public void registerAsksTheSystemToViewTheRegistrationAddress()
	{
		click(R.id.btn_register_new_user);

		// The first intent handed to the system must view the server's base URL plus
		// "/register.html".
		Intent intent = _host.getSystemIntents().get(0);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(_host.getServer().getBaseUrl() + "/register.html", intent.getData().toString());
	}

	@Test
	public void backOnATabsRootPageAsksWhetherToLeaveAndYesClosesTheSession()
	{
		logIn("anna", "anna123");
		// The session ID is read from the data provider's private field so that the server can be
		// asked about this session after the app has closed.
		String session = ReflectionHelpers.getField(VSXDataProvider.getInstance(), "_sessionId");
		selectTab(2);

		pressBack();
		// Back on the Settings tab's root page asks whether to exit; No keeps the tab layout and
		// the session open.
		assertTrue(dialogText().contains("Exit\nDo you want to exit the application?\nYes\nNo"));
		clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(_host.top() instanceof VSXTabLayoutActivity);

		assertTrue(_host.getServer().isSessionOpen(session));
		pressBack();
		// Yes finishes the app, so no screen stays on top, and the server sees the session closed
		// a little later.
		clickDialogButton(DialogInterface.BUTTON_POSITIVE);
		assertNull(_host.top());
		_host.waitFor("the closed session", () -> !_host.getServer().isSessionOpen(session));
	}

	@Test
	public void tappingTheHomeTabDuringASelectionReturnsToTheHomePage()
	{
		continueAsGuest();
		click(R.id.btn_pump_search);
		waitForPage(0, VSXPumpSearchActivity.class);

		// Selecting the Home tab while the pump search page is shown asks whether to close the
		// selection; confirming brings tab 0 back to its home page.
		selectTab(0);
		assertTrue(dialogText().contains("Pump selection\nClose the current pump selection and return to the start page?"));
		clickDialogButton(DialogInterface.BUTTON_POSITIVE);
		waitForPage(0, VSXPumpSelectionHomeActivity.class);
	}

	/**
	 * Joins the titles of all tab indicators with single spaces, e.g. "Selection Projects
	 * Settings", so that one assertion can compare them.
	 */
	private String _tabTitles()
	{
		TabHost tabHost = (TabHost) _host.top().findViewById(android.R.id.tabhost);
		StringBuilder titles = new StringBuilder();
		for (int i = 0; i < tabHost.getTabWidget().getTabCount(); i++)
		{
			// No space goes before the first title, one before each further title.
			titles.append(i == 0 ? "" : " ").append(((TextView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title)).getText());
		}
		return titles.toString();
	}
}
