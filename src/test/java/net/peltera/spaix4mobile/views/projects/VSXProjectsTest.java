/*
 * Drives the Projects tab and the pump detail's action button through the screens, as a guest or a
 * logged-in user. It checks the project list, line items, total price, PDF and mail. Tabs are
 * addressed by index, and the page each tab currently shows by page and waitForPage. The helpers
 * chain together. _addPumpToNewProject opens a pump detail, waits for its data sheet download,
 * taps the action button, names the new project and waits for one line item. _downloads carries
 * state across the downloads of one test, so each _completeDownload waits for its own request.
 */
package net.peltera.spaix4mobile.views.projects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.io.File;
import java.nio.file.Files;

import net.peltera.spaix4mobile.R;
import net.peltera.spaix4mobile.VSXAppTestCase;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXProjectInfo;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXProjectLineItem;
import net.peltera.spaix4mobile.views.VSXLoginActivity;
import net.peltera.spaix4mobile.views.pumpselection.detailview.VSXPumpDetailViewActivity;

import org.junit.Test;
import org.robolectric.Shadows;

//-----------------------------------------------------------------------------------------------
// File: VSXProjectsTest.java
//
// Desc: The Projects tab and the pump detail's "add to project", run by the project manager's
//       state machine against the SPAIX stand-in: advice for guests, add a pump, list, new,
//       open, line items, delete, PDF and mail, and the price permission
//-----------------------------------------------------------------------------------------------
public class VSXProjectsTest extends VSXAppTestCase
{
	/**
	 * Tab indexes passed to selectTab, page and waitForPage.
	 */
	private static final int HOME = 0;
	private static final int PROJECTS = 1;

	/**
	 * Download requests already waited for in this test. Each _completeDownload raises it by one
	 * and waits until the DownloadManager shadow holds at least that many requests.
	 */
	private int _downloads;

	@Test
	public void guestSeesTheLoginAdviceAndLoggingInFromThereShowsTheList() throws Exception
	{
		continueAsGuest();
		selectTab(PROJECTS);
		waitForPage(PROJECTS, VSXProjectActivity.class);
		_host.waitFor("the advice", () -> text(R.id.guest_advice_label).length() > 0);
		assertEquals("Please log in to manage projects.", text(R.id.guest_advice_label));
		assertEquals(View.VISIBLE, view(R.id.project_advice_not_logged_in_container).getVisibility());
		assertEquals(View.GONE, view(R.id.project_list_title).getVisibility());
		assertFalse(view(R.id.project_add_button).isEnabled());

		click(R.id.project_login_button);
		_host.waitForScreen(VSXLoginActivity.class);
		logIn("anna", "anna123");
		// a new session shows the Home tab again
		selectTab(PROJECTS);
		waitForPage(PROJECTS, VSXProjectActivity.class);
		_host.waitFor("the project list", () -> ((ListView) view(R.id.projects_list)).getAdapter() != null);
		assertEquals(View.GONE, view(R.id.project_advice_not_logged_in_container).getVisibility());
		assertEquals(View.VISIBLE, view(R.id.project_list_title).getVisibility());
		assertTrue(view(R.id.project_add_button).isEnabled());
	}

	@Test
	public void addingAPumpWithNoProjectOpenAsksForANameAndShowsThePumpInTheNewProject() throws Exception
	{
		logIn("anna", "anna123");
		_openPumpDetail("LI-50-160");
		click(R.id.btn_action);
		// With no project open, the action button leads to the new-project dialog, and naming it
		// creates a project holding this pump.
		_nameNewProject("Plant A");

		_waitForLineItems(1);
		assertEquals("Plant A", text(R.id.project_name));
		// The group is a header line item with the pump's name. Its single child is the pump line
		// item, whose text starts with that name followed by ", ".
		assertEquals("Linea 50-160", ((VSXProjectLineItem) _lineItems().getGroup(0)).getItemText());
		assertEquals(1, _lineItems().getChildrenCount(0));
		assertTrue(((VSXProjectLineItem) _lineItems().getChild(0, 0)).getItemText().startsWith("Linea 50-160, "));
		assertEquals(View.VISIBLE, view(R.id.project_total_price).getVisibility());
		// One Linea 50-160 totals 1680.00 EUR. The next test adds CI-25-60 and reaches 1970.00, so
		// that line adds 290.00.
		assertEquals("1680.00 EUR", text(R.id.project_total_price));
	}

	@Test
	public void addingAPumpToTheOpenProjectAsksNoNameAndNestsEachPumpUnderItsOwnHeader() throws Exception
	{
		logIn("anna", "anna123");
		_addPumpToNewProject("LI-50-160", "Plant A");
		selectTab(HOME);
		_openPumpDetail("CI-25-60");
		click(R.id.btn_action);
		// Passes if no dialog is up or the top dialog lacks the name field, so only the
		// new-project dialog is ruled out.
		assertTrue(_host.topDialog() == null || _host.topDialog().findViewById(R.id.new_project_name) == null);

		_waitForLineItems(2);
		assertEquals("Plant A", text(R.id.project_name));
		for (int group = 0; group < 2; group++)
		{
			VSXProjectLineItem header = (VSXProjectLineItem) _lineItems().getGroup(group);
			VSXProjectLineItem pump = (VSXProjectLineItem) _lineItems().getChild(group, 0);
			assertEquals(1, _lineItems().getChildrenCount(group));
			// Each header has exactly one pump below it, and that pump points back at the header
			// by parent ID.
			assertEquals(header.getID(), pump.getParentID());
			assertTrue(pump.getItemText().startsWith(header.getItemText() + ", "));
		}
		assertEquals("1970.00 EUR", text(R.id.project_total_price));
	}

	@Test
	public void newProjectFromTheListIsEmptyAndTheListMarksItActive() throws Exception
	{
		logIn("anna", "anna123");
		selectTab(PROJECTS);
		waitForPage(PROJECTS, VSXProjectActivity.class);
		click(R.id.project_add_button);
		_nameNewProject("Plant B");

		_waitForLineItems(0);
		assertEquals("Plant B", text(R.id.project_name));
		pressBack();
		waitForPage(PROJECTS, VSXProjectActivity.class);
		click(R.id.project_refresh_button);
		// Refreshes, then waits for exactly one project, the one just created.
		_host.waitFor("the project in the list", () -> _projects() != null && _projects().getCount() == 1);
		assertEquals("Plant B", ((VSXProjectInfo) _projects().getItem(0)).getProjectDetails().getName());
		View row = _projects().getView(0, null, (ListView) view(R.id.projects_list));
		// Builds the first row through the adapter to read its active label.
		assertEquals(View.VISIBLE, row.findViewById(R.id.project_active_label).getVisibility());
	}

	@Test
	public void openingAProjectFromTheListShowsItsLineItemsAndTotal() throws Exception
	{
		logIn("anna", "anna123");
		_addPumpToNewProject("LI-50-160", "Plant A");
		pressBack();
		waitForPage(PROJECTS, VSXProjectActivity.class);
		click(R.id.project_add_button);
		_nameNewProject("Plant B");
		_waitForLineItems(0);
		pressBack();
		waitForPage(PROJECTS, VSXProjectActivity.class);
		click(R.id.project_refresh_button);
		_host.waitFor("both projects in the list", () -> _projects() != null && _projects().getCount() == 2);

		ListView list = (ListView) view(R.id.projects_list);
		// The test does not fix the order of the two projects, so Plant A's position is taken from
		// the name of the first item.
		int plantA = "Plant A".equals(((VSXProjectInfo) _projects().getItem(0)).getProjectDetails().getName()) ? 0 : 1;
		list.performItemClick(null, plantA, 0);
		_host.step();
		waitForPage(PROJECTS, VSXProjectDetail.class);
		_waitForLineItems(1);
		assertEquals("Plant A", text(R.id.project_name));
		assertEquals("1680.00 EUR", text(R.id.project_total_price));
	}

	@Test
	public void openingALineItemShowsThePumpDetailWithTheSaveCaption() throws Exception
	{
		logIn("anna", "anna123");
		_addPumpToNewProject("LI-50-160", "Plant A");
		// Flat position 1 is the row after the header at position 0.
		_lineItemList().performItemClick(null, 1, 0);
		_host.step();

		waitForPage(HOME, VSXPumpDetailViewActivity.class);
		_host.waitFor("the action button's caption", () -> text(R.id.btn_action).length() > 0);
		assertEquals("Save", text(R.id.btn_action));
		assertTrue(_host.describeScreen().contains("Linea 50-160\n"));
	}

	@Test
	public void deletingALineItemRemovesItAndTheTotalFollows() throws Exception
	{
		logIn("anna", "anna123");
		_addPumpToNewProject("LI-50-160", "Plant A");
		// The minus button comes first; the tap on the line item at position 1 then removes it,
		// which leaves no groups and a 0.00 EUR total.
		click(R.id.project_detail_minus);
		_lineItemList().performItemClick(null, 1, 0);
		_host.step();

		_waitForLineItems(0);
		assertEquals("0.00 EUR", text(R.id.project_total_price));
		// the project is saved after the deletion; its progress shows until the stand-in has answered
		_host.waitFor("the project saved", () -> _host.topDialog() == null);
	}

	@Test
	public void projectAsPdfIsDownloadedAndShown() throws Exception
	{
		logIn("anna", "anna123");
		_addPumpToNewProject("LI-50-160", "Plant A");
		click(R.id.project_button_show_pdf);
		_completeDownload();

		// Either outcome ends the wait: a system intent to a viewer, or the tab switching to the
		// web view. The branch below checks whichever happened.
		_host.waitFor("the PDF shown", () -> !_host.getSystemIntents().isEmpty() || page(PROJECTS) instanceof VSXWebBrowserView);
		if (page(PROJECTS) instanceof VSXWebBrowserView)
		{
			// a phone without a PDF viewer shows the file's address in the web view
			assertTrue(page(PROJECTS).getIntent().getExtras().get(VSXWebBrowserView.Url_Datapackage_Identifier).toString().contains("/Service/files/project-"));
			return;
		}
		Intent view = _host.getSystemIntents().get(0);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("application/pdf", view.getType());
		// The intent's data URI path must name a readable file whose content starts with %PDF.
		_assertIsPdf(view.getData());
	}

	@Test
	public void projectSentByMailHandsTheFileToAMailApp() throws Exception
	{
		logIn("anna", "anna123");
		_addPumpToNewProject("LI-50-160", "Plant A");
		click(R.id.project_button_send_mail);
		_completeDownload();

		_host.waitFor("the mail app's chooser", () -> !_host.getSystemIntents().isEmpty());
		Intent chooser = _host.getSystemIntents().get(0);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the actual send intent in EXTRA_INTENT.
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("Project data", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		_assertIsPdf((Uri) mail.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void userWhoMayNotSeePricesSeesNoTotal() throws Exception
	{
		logIn("ben", "ben123");
		_addPumpToNewProject("LI-50-160", "Anlage A");
		// ben adds the same pump as anna, but the total stays hidden.
		assertEquals(View.GONE, view(R.id.project_total_price).getVisibility());
	}

	private void _openPumpDetail(String searchText) throws Exception
	{
		openPumpDetail(searchText);
		// the page loads its data sheet at once
		_completeDownload();
		// No dialog left on top is taken as the sign that the data sheet has loaded.
		_host.waitFor("the data sheet", () -> _host.topDialog() == null);
	}

	private void _addPumpToNewProject(String searchText, String projectName) throws Exception
	{
		_openPumpDetail(searchText);
		click(R.id.btn_action);
		_nameNewProject(projectName);
		_waitForLineItems(1);
	}

	/**
	 * Types the name into the new-project dialog and taps OK
	 */
	private void _nameNewProject(String projectName)
	{
		// Waits for a dialog that has the name field, rather than any dialog, before typing.
		_host.waitFor("the new-project dialog", () -> _host.topDialog() != null && _host.topDialog().findViewById(R.id.new_project_name) != null);
		((EditText) _host.topDialog().findViewById(R.id.new_project_name)).setText(projectName);
		clickDialogButton(DialogInterface.BUTTON_POSITIVE);
	}

	private void _waitForLineItems(int count)
	{
		waitForPage(PROJECTS, VSXProjectDetail.class);
		// The group count is the number of top-level line items (headers), not of pumps.
		_host.waitFor(count + " line items", () -> _lineItems() != null && _lineItems().getGroupCount() == count);
	}

	private ExpandableListView _lineItemList()
	{
		return (ExpandableListView) page(PROJECTS).findViewById(R.id.projects_line_item_list);
	}

	private ExpandableListAdapter _lineItems()
	{
		return _lineItemList().getExpandableListAdapter();
	}

	private ListAdapter _projects()
	{
		return ((ListView) view(R.id.projects_list)).getAdapter();
	}

	/**
	 * Waits until the app has enqueued its download, then lets the phone's download service complete it
	 */
	private void _completeDownload() throws Exception
	{
		DownloadManager downloads = (DownloadManager) _host.getContext().getSystemService(Context.DOWNLOAD_SERVICE);
		int number = ++_downloads;
		// Waiting on this test's running number, not on any request, keeps a request seen earlier
		// from satisfying a later call.
		_host.waitFor("download " + number, () -> Shadows.shadowOf(downloads).getRequestCount() >= number);
		_host.completeDownloads();
	}

	private void _assertIsPdf(Uri file) throws Exception
	{
		// ISO-8859-1 maps each byte to one char, so the first four bytes compare exactly with
		// "%PDF".
		assertTrue(new String(Files.readAllBytes(new File(file.getPath()).toPath()), "ISO-8859-1").startsWith("%PDF"));
	}
}
