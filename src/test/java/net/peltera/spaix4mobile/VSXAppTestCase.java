package net.peltera.spaix4mobile;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.LocalActivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.ExpandableListView;
import android.widget.TabHost;
import android.widget.TextView;

import host.VSXHost;

import net.peltera.spaix4mobile.dataservices.soap_generated.TOptionEntry;
import net.peltera.spaix4mobile.views.VSXLoginActivity;
import net.peltera.spaix4mobile.views.pumpselection.VSXPumpSearchActivity;
import net.peltera.spaix4mobile.views.pumpselection.detailview.VSXPumpDetailViewActivity;
import net.peltera.spaix4mobile.views.pumpselection.resultlist.VSXPumpListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

//-----------------------------------------------------------------------------------------------
// File: VSXAppTestCase.java
//
// Desc: Base of the job tests: the app started in its host against the SPAIX stand-in, and the
//       user's actions on its screens
//-----------------------------------------------------------------------------------------------
@RunWith(RobolectricTestRunner.class)
public abstract class VSXAppTestCase
{
	/**
	 * Tags in tab order, so TAB_TAGS[i] is the tab at index i; page() finds each tab's group
	 * activity by this tag.
	 */
	private static final String[] TAB_TAGS = { "Home", "Projects", "Settings" };

	protected VSXHost _host;

	@Before
	public void startApp() throws Exception
	{
		_host = VSXHost.start(null);
		_host.waitForScreen(VSXLoginActivity.class);
		// The languages spinner fills only after the server has answered, and tests that choose a
		// language need it filled.
		_host.waitFor("the login screen's languages", () -> ((android.widget.Spinner) _host.top().findViewById(R.id.cbb_available_languages)).getCount() > 0);
	}

	@After
	public void stopApp()
	{
		_host.stop();
	}

	/**
	 * Continues as guest on the login screen and waits until the tab layout is back on top
	 */
	protected void continueAsGuest()
	{
		click(R.id.btn_continue_as_guest_button);
		_host.waitForScreen(VSXTabLayoutActivity.class);
		// Waits until no dialog is left over the tab layout, so the next step does not land on a
		// progress or message box.
		_host.waitFor("the guest session", () -> _host.topDialog() == null);
	}

	/**
	 * Logs in with name and password on the login screen and waits until the tab layout is back on top
	 */
	protected void logIn(String name, String password)
	{
		type(R.id.txt_user_name, name);
		type(R.id.txt_user_password, password);
		click(R.id.btn_continue_with_login);
		_host.waitForScreen(VSXTabLayoutActivity.class);
		_host.waitFor("the login", () -> _host.topDialog() == null);
	}

	/**
	 * Selects the tab (0 Home, 1 Projects, 2 Settings), as a tap on its indicator does
	 */
	protected void selectTab(int tab)
	{
		// The indicator's child index is the tab index. step() lets the switch, and any dialog it
		// raises, run before the caller goes on.
		_tabHost().getTabWidget().getChildAt(tab).performClick();
		_host.step();
	}

	/**
	 * The page on top of the given tab
	 */
	protected Activity page(int tab)
	{
		// Valid only while the tab layout is on top; with any other screen on top the cast throws.
		LocalActivityManager tabs = ((VSXTabLayoutActivity) _host.top()).getLocalActivityManager();
		VSXTabGroupActivity group = (VSXTabGroupActivity) tabs.getActivity(TAB_TAGS[tab]);
		// Null while the tab has no group activity yet.
		return group == null ? null : group.getLocalActivityManager().getCurrentActivity();
	}

	/**
	 * Waits until the given tab shows a page of the given class, and returns it
	 */
	protected <T extends Activity> T waitForPage(int tab, Class<T> pageClass)
	{
		// Checks the top screen first, so page() and its cast never run while another screen, such
		// as the login, is on top.
		_host.waitFor(pageClass.getSimpleName() + " in tab " + tab, () -> _host.top() instanceof VSXTabLayoutActivity && pageClass.isInstance(page(tab)));
		return pageClass.cast(page(tab));
	}

	/**
	 * Searches the pump by name or number on the Home tab, taps its row in the pump list and waits for
	 * its detail page
	 */
	protected VSXPumpDetailViewActivity openPumpDetail(String searchText)
	{
		click(R.id.btn_pump_search);
		waitForPage(0, VSXPumpSearchActivity.class);
		type(R.id.txt_searchstring, searchText);
		click(R.id.btn_search);
		ExpandableListView list = (ExpandableListView) waitForPage(0, VSXPumpListActivity.class).findViewById(R.id.pump_search_result_list);
		// Taps the first pump of the first group. The flat position also counts the group header,
		// so it is not simply 0.
		list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0)), 0);
		return waitForPage(0, VSXPumpDetailViewActivity.class);
	}

	/**
	 * Taps the view with the given id in the top screen, or in the shown page of the current tab
	 */
	protected void click(int id)
	{
		View view = view(id);
		if (view == null)
		{
			throw new AssertionError("no view " + id + " on\n" + _host.describeScreen());
		}
		view.performClick();
		_host.step();
	}

	/**
	 * Presses the phone's Back key: down and up go to the top screen's window, which hands them on to the screen
	 * that has the focus there, as the phone does
	 */
	protected void pressBack()
	{
		View window = _host.top().getWindow().getDecorView();
		// Both down and up are sent, because the back handling may act on either of them.
		window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		_host.step();
	}

	/**
	 * Chooses the server's option entry with the given value ID in the spinner
	 */
	protected void chooseOption(Spinner spinner, String valueID)
	{
		for (int i = 0; i < spinner.getCount(); i++)
		{
			// Every item must be a TOptionEntry; the value IDs are the server's, not the names
			// shown.
			if (((TOptionEntry) spinner.getItemAtPosition(i)).getValueID().equals(valueID))
			{
				spinner.setSelection(i);
				_host.step();
				return;
			}
		}
		throw new AssertionError("no entry " + valueID);
	}

	/**
	 * Throws if the id is missing or is not an EditText. It does not step the host.
	 */
	protected void type(int id, String text)
	{
		((EditText) view(id)).setText(text);
	}

	protected String text(int id)
	{
		return ((TextView) view(id)).getText().toString();
	}

	/**
	 * The view with the given id in the top screen, looked up in the current tab's page first
	 */
	protected View view(int id)
	{
		View view = null;
		// A tab's page has its own window inside the tab layout, so its views are looked up there
		// first, then in the top screen.
		if (_host.top() instanceof VSXTabLayoutActivity)
		{
			Activity page = page(_tabHost().getCurrentTab());
			view = page == null ? null : page.getWindow().getDecorView().findViewById(id);
		}
		return view != null ? view : _host.top().findViewById(id);
	}

	/**
	 * Taps a button (DialogInterface.BUTTON_POSITIVE, ...) of the dialog shown on top
	 */
	protected void clickDialogButton(int which)
	{
		Dialog dialog = _host.topDialog();
		if (!(dialog instanceof AlertDialog))
		{
			throw new AssertionError("no message box on\n" + _host.describeScreen());
		}
		Button button = ((AlertDialog) dialog).getButton(which);
		// getButton gives null for a button the dialog does not have, and the tap then throws.
		button.performClick();
		_host.step();
	}

	protected String dialogText()
	{
		// The screen description from its dialog marker on; null when no dialog is on top.
		return _host.topDialog() == null ? null : _host.describeScreen().substring(_host.describeScreen().indexOf("-- dialog --"));
	}

	private TabHost _tabHost()
	{
		return (TabHost) _host.top().findViewById(android.R.id.tabhost);
	}
}
