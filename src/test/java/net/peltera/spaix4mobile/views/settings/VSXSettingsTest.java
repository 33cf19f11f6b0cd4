/*
 * Exercises the Settings tab, at page index 2, against the server the host starts. Each change
 * goes through Apply, which stores some values in the VSXPreferences shared preferences and then
 * reloads the session's settings. That reload is announced by a local broadcast that _apply waits
 * for. Checks then read the stored preferences, the reloaded spinners and later pages of the
 * selection tab at index 0. Unit rows are found by their label text, and _shownList searches the
 * visible view tree for the first list with rows. One test restarts the process through the host
 * to check the remember-me setting.
 */
package net.peltera.spaix4mobile.views.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import net.peltera.spaix4mobile.R;
import net.peltera.spaix4mobile.VSXAppTestCase;
import net.peltera.spaix4mobile.dataservices.VSXDataProvider;
import net.peltera.spaix4mobile.dataservices.soap_generated.TOptionEntry;
import net.peltera.spaix4mobile.views.VSXLoginActivity;
import net.peltera.spaix4mobile.views.pumpselection.VSXAreaOfApplicationActivity;
import net.peltera.spaix4mobile.views.pumpselection.VSXDutyPointActivity;
import net.peltera.spaix4mobile.views.pumpselection.VSXPumpSearchActivity;
import net.peltera.spaix4mobile.views.pumpselection.VSXPumpSelectionHomeActivity;

import org.junit.Test;
import org.robolectric.Shadows;

//-----------------------------------------------------------------------------------------------
// File: VSXSettingsTest.java
//
// Desc: The Settings tab against the SPAIX stand-in: language, unit system, units, frequency,
//       remember me, version and user, impressum
//-----------------------------------------------------------------------------------------------
public class VSXSettingsTest extends VSXAppTestCase
{
	@Test
	public void appliedLanguageIsStoredSentAndTranslatesTabsAndPages()
	{
		_openSettings("anna", "anna123");
		Spinner languages = (Spinner) view(R.id.settings_language_spinner);
		// Two languages are offered, with ENGLISH selected at first for this user.
		assertEquals(2, languages.getCount());
		assertEquals("ENGLISH", ((TOptionEntry) languages.getSelectedItem()).getValueID());
		chooseOption(languages, "GERMAN");
		_apply();

		// The applied language is stored under the loggedinuserlanguage key.
		assertEquals("GERMAN", _preferences().getString("loggedinuserlanguage", null));
		// the page reloads the session's settings from the stand-in: it keeps the sent language
		assertEquals("GERMAN", ((TOptionEntry) ((Spinner) view(R.id.settings_language_spinner)).getSelectedItem()).getValueID());
		// describeScreen lists visible texts one per line, so the German tab labels must appear in
		// this order, each followed by a newline.
		_host.waitFor("the German page and tabs", () -> text(R.id.settings_apply_button).equals("Übernehmen")
			&& _host.describeScreen().contains("Auswahl\nProjekte\nEinstellungen\n"));
		selectTab(0);
		// The Home page's status bar shows that the translation reached other pages too.
		_host.waitFor("the German Home page", () -> text(R.id.status_bar_label).startsWith("Frequenz: 50 Hz"));
	}

	@Test
	public void unitSystemSwitchSelectsEachUnitOfTheSystem()
	{
		_openSettings("anna", "anna123");
		click(R.id.setUnitSystemUs);
		// Only the first unit is waited for; once it has switched, the others are checked
		// directly.
		_host.waitFor("the US units", () -> "ft".equals(_unit("Head")));
		assertEquals("US.gpm", _unit("Flow"));
		assertEquals("psi", _unit("Pressure"));

		click(R.id.setUnitSystemSI);
		_host.waitFor("the SI units", () -> "m".equals(_unit("Head")));
		assertEquals("m³/h", _unit("Flow"));
		assertEquals("bar", _unit("Pressure"));
	}

	@Test
	public void appliedUnitsAreStoredSentAndShownOnTheDutyPointPageAndStatusBar()
	{
		_openSettings("anna", "anna123");
		// a row for each of the stand-in's 11 units below the 4 fixed rows
		assertEquals(4 + 11, ((TableLayout) view(R.id.settings_unit_table)).getChildCount());
		chooseOption(_unitSpinner("Head"), "ft");
		chooseOption(_unitSpinner("Flow"), "l/s");
		_apply();

		// The flow unit is stored under FoerdS and the head unit under FoerdH.
		assertEquals("l/s", _preferences().getString("FoerdS", null));
		assertEquals("ft", _preferences().getString("FoerdH", null));
		// reloaded from the stand-in, which keeps the sent units for the session
		assertEquals("l/s", _unit("Flow"));
		assertEquals("ft", _unit("Head"));

		selectTab(0);
		// The status bar text is the failure message, so a failing check shows what was there.
		assertTrue(text(R.id.status_bar_label), text(R.id.status_bar_label).contains("Units: l/s"));
		click(R.id.btn_hydraulic_search);
		waitForPage(0, VSXAreaOfApplicationActivity.class);
		// The two taps on the first shown row pass two levels of application ranges before the
		// pump series list appears.
		_clickFirstShownRow();
		_clickFirstShownRow();
		((ListView) view(R.id.listview_pumpseries)).performItemClick(null, 0, 0);
		// Going on from the chosen series reaches the duty point page, whose unit labels must use
		// the applied units.
		click(R.id.btn_go_next);
		waitForPage(0, VSXDutyPointActivity.class);
		assertEquals("l/s", text(R.id.label_flow_rate_unit));
		assertEquals("ft", text(R.id.label_pressure_head_unit));
	}

	@Test
	public void frequencyChangeAsksToStartTheOpenSelectionAgainAndLaterSearchesAskFor60Hz()
	{
		continueAsGuest();
		click(R.id.btn_pump_search);
		waitForPage(0, VSXPumpSearchActivity.class);
		selectTab(2);
		waitForPage(2, VSXSettingsActivity.class);
		// The language spinner is enabled once the settings have loaded.
		_host.waitFor("the settings", () -> view(R.id.settings_language_spinner).isEnabled());

		// the frequency stays: no question
		_apply();
		// The dialog text is the failure message, showing any unexpected question.
		assertNull(dialogText(), _host.topDialog());

		click(R.id.settings_frequency_60);
		_apply();
		// Choosing 60 Hz stores 1 under powersupply; the default 0 is what a missing key returns.
		assertEquals(1, _preferences().getInt("powersupply", 0));
		assertTrue(dialogText(), dialogText().contains("The frequency has changed"));
		// Confirming starts the open selection again, so page 0 is back at the selection home
		// page.
		clickDialogButton(DialogInterface.BUTTON_POSITIVE);
		assertTrue(page(0) instanceof VSXPumpSelectionHomeActivity);

		// Subma pumps are offered at 50 Hz only
		selectTab(0);
		click(R.id.btn_pump_search);
		waitForPage(0, VSXPumpSearchActivity.class);
		type(R.id.txt_searchstring, "SU-50");
		click(R.id.btn_search);
		// The search runs after the switch to 60 Hz, so the expected empty result shows that the
		// frequency reached the server.
		_host.waitFor("the stand-in's answer: no pump", () -> dialogText() != null && dialogText().contains("No pump"));
	}

	@Test
	public void rememberMeOffKeepsTheLoginScreenAtTheNextStart()
	{
		_openSettings("anna", "anna123");
		assertTrue(((ToggleButton) view(R.id.settings_remember_me)).isChecked());
		click(R.id.settings_remember_me);
		_apply();
		// The default of true makes the check fail if the key was never written.
		assertEquals(false, _preferences().getBoolean("doautologin", true));

		// Killing the process clears the app's singletons but keeps its preferences, as a real
		// restart would.
		_host.killProcess();
		_host.launch();
		VSXLoginActivity login = _host.waitForScreen(VSXLoginActivity.class);
		_host.waitFor("the login screen's languages", () -> ((Spinner) login.findViewById(R.id.cbb_available_languages)).getCount() > 0);
		// Steps the looper for one real second, giving any automatic login time to replace the
		// login screen before the check.
		long end = System.currentTimeMillis() + 1000;
		_host.waitFor("a second", () -> System.currentTimeMillis() > end);
		assertEquals(login, _host.top());
		// No user is logged in within the new process.
		assertNull(VSXDataProvider.getInstance().getCurrentUser());
	}

	@Test
	public void versionAndLoggedInUserAreShown()
	{
		_openSettings("ben", "ben123");
		assertEquals("1.3.0.55", text(R.id.settings_product_version));
		assertEquals("ben", text(R.id.settings_username));
	}

	@Test
	public void impressumShowsTheStandInsPageInTheSettingsTabAndBackReturns()
	{
		_openSettings("anna", "anna123");
		click(R.id.settings_impressum_label);
		// The impressum opens inside the Settings tab, at page index 2.
		VSXImpressumWebActivity impressum = waitForPage(2, VSXImpressumWebActivity.class);
		WebView webView = (WebView) ((ViewGroup) impressum.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(_host.getServer().getBaseUrl() + "/impressum.html", Shadows.shadowOf(webView).getLastLoadedUrl());

		impressum.onBackPressed();
		waitForPage(2, VSXSettingsActivity.class);
	}

	private void _openSettings(String name, String password)
	{
		logIn(name, password);
		selectTab(2);
		waitForPage(2, VSXSettingsActivity.class);
		// More than the four fixed rows means the unit rows have arrived from the server.
		_host.waitFor("the unit rows", () -> ((TableLayout) view(R.id.settings_unit_table)).getChildCount() > 4);
	}

	// Taps Apply and waits until the page has reloaded the session's settings from the stand-in
	private void _apply()
	{
		// A one-element array lets the anonymous receiver count broadcasts, since it can only
		// capture effectively final locals.
		int[] reloads = { 0 };
		BroadcastReceiver reloadCounter = new BroadcastReceiver()
		{
			@Override
			public void onReceive(Context context, Intent intent)
			{
				reloads[0]++;
			}
		};
		// Registering before the click ensures that a reload broadcast sent during the click is
		// not missed.
		LocalBroadcastManager.getInstance(_host.getContext()).registerReceiver(reloadCounter, new IntentFilter("VSXDP_NOTIF_CURRENT_SETTINGS"));
		click(R.id.settings_apply_button);
		_host.waitFor("the reloaded settings", () -> reloads[0] > 0);
		// Unregistering stops the counter from counting reloads after this call.
		LocalBroadcastManager.getInstance(_host.getContext()).unregisterReceiver(reloadCounter);
	}

	private SharedPreferences _preferences()
	{
		// The host writes serviceUrl to this same preference file.
		return _host.getContext().getSharedPreferences("VSXPreferences", Context.MODE_PRIVATE);
	}

	private Spinner _unitSpinner(String label)
	{
		TableLayout table = (TableLayout) view(R.id.settings_unit_table);
		for (int i = 0; i < table.getChildCount(); i++)
		{
			View row = table.getChildAt(i);
			View spinner = row.findViewById(R.id.settings_unit_spinner);
			// Rows without a unit spinner are skipped, and the label must match exactly.
			if (spinner != null && ((TextView) row.findViewById(R.id.settings_unit_label)).getText().toString().equals(label))
			{
				return (Spinner) spinner;
			}
		}
		// The failure message includes the described screen, showing which rows were present.
		throw new AssertionError("no unit row " + label + " on\n" + _host.describeScreen());
	}

	private String _unit(String label)
	{
		// The selected entry's value ID is the unit name, such as ft or m.
		return ((TOptionEntry) _unitSpinner(label).getSelectedItem()).getValueID();
	}

	// Taps the first row of the shown list of application ranges
	private void _clickFirstShownRow()
	{
		ListView list = _shownList(page(0).getWindow().getDecorView());
		list.performItemClick(null, 0, 0);
		// One step lets the tap's follow-up messages run before the next search for a shown list.
		_host.step();
	}

	private ListView _shownList(View view)
	{
		// Hidden subtrees are skipped, so lists on hidden pages are never picked.
		if (view.getVisibility() != View.VISIBLE)
		{
			return null;
		}
		// An empty list is passed over, so the search goes on to a list that has rows.
		if (view instanceof ListView && ((ListView) view).getCount() > 0)
		{
			return (ListView) view;
		}
		// Searches depth first through the children in order; for a view that is not a ViewGroup,
		// the loop condition ends the loop at once.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
		{
			ListView list = _shownList(((ViewGroup) view).getChildAt(i));
			if (list != null)
			{
				return list;
			}
		}
		return null;
	}
}
