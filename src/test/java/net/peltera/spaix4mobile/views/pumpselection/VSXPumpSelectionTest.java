/*
 * Walks the Home tab's selection jobs through the screens. Each list is read back as one string,
 * such as "Linea inline pumps ON | Normo standard pumps OFF", so every assertion compares a whole
 * list at once. _shown looks up a view by id only among the visible views of tab 0's current page,
 * because several levels may hold a list with the same id. _rows, _items, _pumpList, _tapRow and
 * _choose all turn rows into text through VSXHost.describeView. The duty-point test chains
 * searches with Back between them, so each search starts again from the duty-point page.
 */
package net.peltera.spaix4mobile.views.pumpselection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import host.VSXHost;

import net.peltera.spaix4mobile.R;
import net.peltera.spaix4mobile.VSXAppTestCase;
import net.peltera.spaix4mobile.views.pumpselection.resultlist.VSXPumpListActivity;
import net.peltera.spaix4mobile.views.settings.VSXSettingsActivity;

import org.junit.Test;

//-----------------------------------------------------------------------------------------------
// File: VSXPumpSelectionTest.java
//
// Desc: The Home tab's jobs up to the pump list, on the screens against the SPAIX stand-in: hydraulic
//       selection, product browser, search by name, Back on each page; the duty point, circuit and
//       frequency sent, the recommended/other grouping, searches that find nothing
//-----------------------------------------------------------------------------------------------
public class VSXPumpSelectionTest extends VSXAppTestCase
{
	@Test
	public void hydraulicSelectionWalksTheTreeTicksSeriesAndListsTheRecommendedPumpFirst()
	{
		continueAsGuest();
		click(R.id.btn_hydraulic_search);
		waitForPage(0, VSXAreaOfApplicationActivity.class);
		// The tree's top level, before any area is tapped.
		assertEquals("Building services | Industry and waste water", _rows(R.id.listView_aoa_onelevel));
		_tapRow(R.id.listView_aoa_onelevel, "Building services");
		assertEquals("Heating and cooling | Water supply", _rows(R.id.listView_aoa_onelevel));
		// The parent button goes up one level, so the two top areas show again.
		_shown(R.id.btn_navigate_to_parent).performClick();
		_host.step();
		assertEquals("Building services | Industry and waste water", _rows(R.id.listView_aoa_onelevel));
		_tapRow(R.id.listView_aoa_onelevel, "Industry and waste water");
		_tapRow(R.id.listView_aoa_onelevel, "General industry");

		// a leaf turns the page to its series, none ticked: Continue asks for one
		_host.waitFor("the pump series", () -> _shown(R.id.listview_pumpseries) != null);
		// Each series row shows its tick state as ON or OFF in its text.
		assertEquals("Linea inline pumps OFF | Normo standard pumps OFF", _rows(R.id.listview_pumpseries));
		assertEquals("2 pump series", text(R.id.status_bar_label));
		click(R.id.btn_go_next);
		assertTrue(dialogText(), dialogText().contains("Please select at least one pump series."));
		clickDialogButton(DialogInterface.BUTTON_POSITIVE);
		// Back to the tree, which shows the level last left: General industry and its sibling
		// Drainage.
		click(R.id.btn_display_area_of_applications);
		_host.waitFor("the tree", () -> _shown(R.id.listView_aoa_onelevel) != null);
		assertEquals("General industry | Drainage", _rows(R.id.listView_aoa_onelevel));
		click(R.id.btn_display_series);
		_host.waitFor("the pump series", () -> _shown(R.id.listview_pumpseries) != null);
		_tapRow(R.id.listview_pumpseries, "Linea");
		_tapRow(R.id.listview_pumpseries, "Normo");
		assertEquals("Linea inline pumps ON | Normo standard pumps ON", _rows(R.id.listview_pumpseries));

		click(R.id.btn_go_next);
		waitForPage(0, VSXDutyPointActivity.class);
		assertEquals("m³/h", text(R.id.label_flow_rate_unit));
		assertEquals("m", text(R.id.label_pressure_head_unit));
		assertTrue(_host.describeScreen(), _host.describeScreen().contains("[Single operation | Parallel operation | Series operation]"));
		// Flow 10 m³/h and head 12 m in the circuit type first offered.
		assertEquals("Recommended pumps: Linea 50-160 | Further pumps: Normo 65-200, Normo 80-250", _searchDutyPoint("10", "12"));

		pressBack();
		waitForPage(0, VSXDutyPointActivity.class);
		// Back from the list keeps the flow that was entered.
		assertEquals("10", text(R.id.txt_flow_rate));
		pressBack();
		waitForPage(0, VSXAreaOfApplicationActivity.class);
		assertEquals("Linea inline pumps ON | Normo standard pumps ON", _rows(R.id.listview_pumpseries));
		pressBack();
		waitForPage(0, VSXPumpSelectionHomeActivity.class);
	}

	@Test
	public void productBrowserListsThePumpsOfTheTappedSeries()
	{
		continueAsGuest();
		click(R.id.btn_product_selection);
		waitForPage(0, VSXAreaOfApplicationActivity.class);
		// The product browser has no Continue button; tapping a series lists its pumps directly.
		assertEquals(View.GONE, view(R.id.btn_go_next).getVisibility());
		_tapRow(R.id.listView_aoa_onelevel, "Industry and waste water");
		_tapRow(R.id.listView_aoa_onelevel, "General industry");
		_host.waitFor("the pump series", () -> _shown(R.id.listview_pumpseries) != null);
		// No ON/OFF in these rows, as series are not ticked here.
		assertEquals("Linea inline pumps | Normo standard pumps", _rows(R.id.listview_pumpseries));

		_tapRow(R.id.listview_pumpseries, "Normo");
		waitForPage(0, VSXPumpListActivity.class);
		assertEquals("Search results: Normo 65-200, Normo 80-250", _pumpList());

		pressBack();
		waitForPage(0, VSXAreaOfApplicationActivity.class);
		pressBack();
		waitForPage(0, VSXPumpSelectionHomeActivity.class);
	}

	@Test
	public void searchByNameListsTheMatchingPumps()
	{
		continueAsGuest();
		click(R.id.btn_pump_search);
		waitForPage(0, VSXPumpSearchActivity.class);
		type(R.id.txt_searchstring, "multa");
		click(R.id.btn_search);
		waitForPage(0, VSXPumpListActivity.class);
		assertEquals("Search results: Multa 5-8, Multa 10-6", _pumpList());

		pressBack();
		waitForPage(0, VSXPumpSearchActivity.class);
		pressBack();
		waitForPage(0, VSXPumpSelectionHomeActivity.class);
	}

	@Test
	public void aNameSearchThatFindsNothingShowsTheServersMessageAndNoList()
	{
		continueAsGuest();
		click(R.id.btn_pump_search);
		waitForPage(0, VSXPumpSearchActivity.class);
		type(R.id.txt_searchstring, "no such pump");
		click(R.id.btn_search);
		_host.waitFor("the message", () -> dialogText() != null && dialogText().contains("No pump found for the search text."));
		clickDialogButton(DialogInterface.BUTTON_POSITIVE);
		// The search page stays, and after OK no dialog remains.
		assertTrue(page(0) instanceof VSXPumpSearchActivity);
		assertNull(_host.topDialog());
	}

	@Test
	public void theDutyPointCircuitAndFrequencyAsEnteredChooseThePumpsAndTheirGroups()
	{
		continueAsGuest();
		_openDutyPointForGeneralIndustry();
		assertEquals("Recommended pumps: Normo 65-200 | Further pumps: Normo 80-250", _searchDutyPoint("40", "15"));
		pressBack();
		assertEquals("Recommended pumps: Normo 80-250", _searchDutyPoint("80", "40"));
		pressBack();
		// Parallel operation offers 1 to 3 pumps. The same 40 m³/h at 15 m recommends Linea 50-160
		// with 2 pumps and Normo 65-200 again with 3.
		_choose(R.id.content_placeholder_circuit_type, "Parallel operation");
		assertEquals("[1 | 2 | 3]", _items(R.id.content_placeholder_circuit_count));
		_choose(R.id.content_placeholder_circuit_count, "2");
		assertEquals("Recommended pumps: Linea 50-160 | Further pumps: Normo 65-200, Normo 80-250", _searchDutyPoint("40", "15"));
		pressBack();
		_choose(R.id.content_placeholder_circuit_count, "3");
		assertEquals("Recommended pumps: Normo 65-200 | Further pumps: Normo 80-250", _searchDutyPoint("40", "15"));
		pressBack();

		// no pump reaches it: the stand-in's message, no list
		waitForPage(0, VSXDutyPointActivity.class);
		type(R.id.txt_flow_rate, "1000");
		type(R.id.txt_pressure_head, "10");
		click(R.id.btn_perform_aoa_search);
		_host.waitFor("the message", () -> dialogText() != null && dialogText().contains("No pump of the chosen series reaches this duty point."));
		clickDialogButton(DialogInterface.BUTTON_POSITIVE);
		assertTrue(page(0) instanceof VSXDutyPointActivity);

		// 60 Hz in the settings: the same duty point finds a smaller pump
		pressBack();
		// The second Back leaves the series page for the Home page.
		pressBack();
		waitForPage(0, VSXPumpSelectionHomeActivity.class);
		selectTab(2);
		waitForPage(2, VSXSettingsActivity.class);
		click(R.id.settings_frequency_60);
		click(R.id.settings_apply_button);
		selectTab(0);
		_host.waitFor("60 Hz on the Home page", () -> text(R.id.status_bar_label).contains("60 Hz"));
		_openDutyPointForGeneralIndustry();
		// At 60 Hz, Linea 40-125 is now recommended for 10 m³/h at 12 m, where 50 Hz recommended
		// Linea 50-160.
		assertEquals("Recommended pumps: Linea 40-125 | Further pumps: Linea 50-160, Normo 65-200, Normo 80-250", _searchDutyPoint("10", "12"));
	}

	private void _openDutyPointForGeneralIndustry()
	{
		click(R.id.btn_hydraulic_search);
		waitForPage(0, VSXAreaOfApplicationActivity.class);
		_tapRow(R.id.listView_aoa_onelevel, "Industry and waste water");
		_tapRow(R.id.listView_aoa_onelevel, "General industry");
		_host.waitFor("the pump series", () -> _shown(R.id.listview_pumpseries) != null);
		_tapRow(R.id.listview_pumpseries, "Linea");
		_tapRow(R.id.listview_pumpseries, "Normo");
		click(R.id.btn_go_next);
		waitForPage(0, VSXDutyPointActivity.class);
	}

	/**
	 * Enters flow and head on the duty-point page, searches, and returns the pump list it opens
	 */
	private String _searchDutyPoint(String flow, String head)
	{
		waitForPage(0, VSXDutyPointActivity.class);
		type(R.id.txt_flow_rate, flow);
		type(R.id.txt_pressure_head, head);
		click(R.id.btn_perform_aoa_search);
		waitForPage(0, VSXPumpListActivity.class);
		return _pumpList();
	}

	/**
	 * The pump list page as "group header: pump, pump | group header: ..."
	 */
	private String _pumpList()
	{
		ExpandableListView list = (ExpandableListView) view(R.id.pump_search_result_list);
		ExpandableListAdapter adapter = list.getExpandableListAdapter();
		StringBuilder text = new StringBuilder();
		for (int group = 0; group < adapter.getGroupCount(); group++)
		{
			// Each group's header text is followed by ':', then its children's names, the first
			// after a space and the rest after ", ". Groups are joined by " | ", e.g. "Recommended
			// pumps: Linea 50-160 | Further pumps: Normo 65-200, Normo 80-250".
			text.append(group == 0 ? "" : " | ").append(_texts(adapter.getGroupView(group, true, null, list))).append(":");
			for (int child = 0; child < adapter.getChildrenCount(group); child++)
			{
				View row = adapter.getChildView(group, child, false, null, list);
				text.append(child == 0 ? " " : ", ").append(((TextView) row.findViewById(R.id.pump_search_result_list_item_name)).getText());
			}
		}
		return text.toString();
	}

	/**
	 * The rows of the shown list with the given id, each as its texts
	 */
	private String _rows(int listId)
	{
		AdapterView<?> list = (AdapterView<?>) _shown(listId);
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < list.getCount(); i++)
		{
			// Rows are built through the adapter with no view to reuse, so rows not laid out on
			// screen count too.
			text.append(i == 0 ? "" : " | ").append(_texts(list.getAdapter().getView(i, null, list)));
		}
		return text.toString();
	}

	/**
	 * Taps the row of the shown list with the given id whose texts contain the given text
	 */
	private void _tapRow(int listId, String rowText)
	{
		AdapterView<?> list = (AdapterView<?>) _shown(listId);
		for (int i = 0; i < list.getCount(); i++)
		{
			View row = list.getAdapter().getView(i, null, list);
			// Uses contains rather than equals, so "Linea" matches "Linea inline pumps OFF"; the
			// first matching row wins.
			if (_texts(row).contains(rowText))
			{
				// Passes the row, its position and its adapter id, as a real tap would.
				list.performItemClick(row, i, list.getAdapter().getItemId(i));
				_host.step();
				return;
			}
		}
		// The message lists every row, to show what was there instead.
		throw new AssertionError("no row " + rowText + " in " + _rows(listId));
	}

	/**
	 * Chooses the entry with the given text in the spinner placed in the given view
	 */
	private void _choose(int placeholderId, String entry)
	{
		Spinner spinner = (Spinner) ((ViewGroup) view(placeholderId)).getChildAt(0);
		for (int i = 0; i < spinner.getCount(); i++)
		{
			// Spinner entries must match exactly, unlike rows in _tapRow.
			if (_texts(spinner.getAdapter().getView(i, null, spinner)).equals(entry))
			{
				spinner.setSelection(i);
				// Waits until the spinner has no layout pending after the selection change.
				_host.waitFor("the choice of " + entry, () -> !spinner.isLayoutRequested());
				return;
			}
		}
		throw new AssertionError("no " + entry + " in " + _items(placeholderId));
	}

	private String _items(int placeholderId)
	{
		Spinner spinner = (Spinner) ((ViewGroup) view(placeholderId)).getChildAt(0);
		StringBuilder text = new StringBuilder("[");
		for (int i = 0; i < spinner.getCount(); i++)
		{
			text.append(i == 0 ? "" : " | ").append(_texts(spinner.getAdapter().getView(i, null, spinner)));
		}
		return text.append("]").toString();
	}

	/**
	 * The shown view with the given id in the current page; lists of other levels or pages may hold the same id
	 */
	private View _shown(int id)
	{
		// Searches the whole window of tab 0's current page, from its decor view down.
		return _find(page(0).getWindow().getDecorView(), id);
	}

	private View _find(View view, int id)
	{
		// A view that is not visible prunes its whole subtree, so lists on hidden levels with the
		// same id are skipped. The search is depth-first and returns the first visible match.
		if (view.getVisibility() != View.VISIBLE)
		{
			return null;
		}
		if (view.getId() == id)
		{
			return view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
		{
			View found = _find(((ViewGroup) view).getChildAt(i), id);
			if (found != null)
			{
				return found;
			}
		}
		return null;
	}

	private String _texts(View view)
	{
		// Trims the described text and turns newlines into spaces, so rows of several lines fit
		// into the joined strings.
		return VSXHost.describeView(view).trim().replace('\n', ' ');
	}
}
