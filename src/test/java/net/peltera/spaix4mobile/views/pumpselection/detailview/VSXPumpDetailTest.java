/*
 * Robolectric tests that drive the detail screen of pump LI-50-160 through the shared test host,
 * as a guest or as a logged-in user. Each test opens the screen, switches tabs with radio buttons,
 * waits on the host for asynchronous loads and downloads, and then checks views, loaded data and
 * the screens that open next. The helpers at the end treat the ViewAnimator content_placeholder as
 * the tab holder, with children 0 to 3 holding the duty chart, dimensions, product text and data
 * sheet. They also read the shadowed system DownloadManager, whose request count lets tests tell
 * when a data sheet download has been queued.
 */
package net.peltera.spaix4mobile.views.pumpselection.detailview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewAnimator;

import java.io.File;
import java.io.StringReader;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilderFactory;

import net.peltera.spaix4mobile.R;
import net.peltera.spaix4mobile.VSXAppTestCase;
import net.peltera.spaix4mobile.adapter.PumpDimensionsListAdapter;
import net.peltera.spaix4mobile.dataservices.VSXSoapHelper;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXOptionEntry;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXProductDataGroup;
import net.peltera.spaix4mobile.dataservices.soap_generated.TDiagramPage;
import net.peltera.spaix4mobile.dataservices.soap_generated.TDutyChartInfo;
import net.peltera.spaix4mobile.utils.gui.TouchImageViewActivity;
import net.peltera.spaix4mobile.views.projects.VSXWebBrowserView;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDownloadManager;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

//-----------------------------------------------------------------------------------------------
// File: VSXPumpDetailTest.java
//
// Desc: The pump's detail page from a tap in the pump list: name and duty chart, the pictures at
//       full screen, dimensions, product text, data sheet, and the pump's configuration
//-----------------------------------------------------------------------------------------------
public class VSXPumpDetailTest extends VSXAppTestCase
{
	@Test
	public void tappingAPumpShowsItsNameAndDutyChart()
	{
		continueAsGuest();
		VSXPumpDetailViewActivity detail = openPumpDetail("LI-50-160");

		assertEquals("Linea 50-160", text(R.id.label_pumpName));
		ImageView chart = (ImageView) _subView(detail, 0).findViewById(R.id.imageview_dutychart);
		View progress = _subView(detail, 0).findViewById(R.id.activityIndicator);
		_host.waitFor("the duty chart", () -> chart.getVisibility() == View.VISIBLE && chart.getDrawable() != null);
		assertEquals(View.GONE, progress.getVisibility());
		// The duty chart tab, child 0, stays displayed because no tab button has been tapped.
		assertEquals(0, _subViews(detail).getDisplayedChild());
	}

	@Test
	public void aDutyChartSentAsAReferenceKeepsItsSettings() throws Exception
	{
		// Namespace awareness is set before parsing so that the parsed elements carry namespace
		// information.
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		// The XML string has no whitespace between elements, so the body's first child is the
		// Diagramm element and not a text node.
		Element body = factory.newDocumentBuilder().parse(new InputSource(new StringReader("<Body><Diagramm href=\"#1\"/>"
				+ "<TDiagramPage id=\"1\"><DutyChart href=\"#2\"/></TDiagramPage>"
				+ "<TDutyChartInfo id=\"2\"><View>Product_DutyChart</View><Legend>Q-H</Legend><AvailableParts><item>Curves</item></AvailableParts></TDutyChartInfo></Body>"))).getDocumentElement();
		// The cache built from the body maps the id attributes to their elements. Diagramm
		// href="#1" then resolves to the TDiagramPage, and that page's DutyChart href="#2"
		// resolves to the TDutyChartInfo.
		TDutyChartInfo chart = TDiagramPage.loadFrom((Element) body.getFirstChild(), VSXSoapHelper.buildCacheForHrefElements(body)).getDutyChart();

		// The available parts are a list with the single item Curves, which prints as "[Curves]".
		assertEquals("Product_DutyChart Q-H [Curves]", chart.getView() + " " + chart.getLegend() + " " + chart.getAvailableParts());
	}

	@Test
	public void tappingTheDutyChartOrTheDrawingShowsItAtScreenSize()
	{
		continueAsGuest();
		VSXPumpDetailViewActivity detail = openPumpDetail("LI-50-160");
		// Built as width "x" height, for example 480 and 800 give "480x800". The expected server
		// image names end with this size.
		String screenSize = detail.getWindowManager().getDefaultDisplay().getWidth() + "x" + detail.getWindowManager().getDefaultDisplay().getHeight();
		ImageView chart = (ImageView) _subView(detail, 0).findViewById(R.id.imageview_dutychart);
		_host.waitFor("the duty chart", () -> chart.getDrawable() != null);

		chart.performClick();
		_assertFullScreenImage("chart-LI-50-160-" + screenSize + ".png");

		click(R.id.btn_display_dimensions);
		ListView dimensions = (ListView) _subView(detail, 1).findViewById(R.id.listView_dimensions);
		_host.waitFor("the dimension drawing", () -> dimensions.getAdapter() != null);
		// Position 0 is the drawing row, so tapping it should open the dimension drawing at full
		// screen.
		dimensions.performItemClick(null, 0, 0);
		_assertFullScreenImage("dim-LI-50-160-" + screenSize + ".png");
	}

	@Test
	public void dimensionsShowTheDrawingAndTheNamesAndValues()
	{
		ListView dimensions = (ListView) _showTab(R.id.btn_display_dimensions, 1).findViewById(R.id.listView_dimensions);
		_host.waitFor("the dimensions", () -> dimensions.getAdapter() != null);
		// Four rows: row 0 holds the drawing and rows 1 to 3 hold one name and value each, which
		// is why the loop starts at 1.
		assertEquals(4, dimensions.getAdapter().getCount());
		ImageView drawing = (ImageView) dimensions.getAdapter().getView(0, null, dimensions).findViewById(R.id.image_pumpdimensions);
		_host.waitFor("the drawing", () -> drawing.getDrawable() instanceof BitmapDrawable);
		// The TreeMap sorts by name, so the expected string does not depend on the order of the
		// rows.
		Map<String, String> values = new TreeMap<String, String>();
		for (int row = 1; row < 4; row++)
		{
			View entry = dimensions.getAdapter().getView(row, null, dimensions);
			values.put(((TextView) entry.findViewById(R.id.txt_dimensionname)).getText().toString(), ((TextView) entry.findViewById(R.id.txt_dimensionvalue)).getText().toString());
		}
		assertEquals("{B=240.0 mm, H=560.0 mm, L=360.0 mm}", values.toString());
	}

	@Test
	public void dimensionsThatComeWithoutADrawingShowEveryNameAndValue()
	{
		ListView dimensions = (ListView) _showTab(R.id.btn_display_dimensions, 1).findViewById(R.id.listView_dimensions);
		_host.waitFor("the dimensions", () -> dimensions.getAdapter() != null);
		PumpDimensionsListAdapter adapter = (PumpDimensionsListAdapter) dimensions.getAdapter();
		VSXProductDataGroup withoutDrawing = new VSXProductDataGroup();
		// Map.of gives no fixed iteration order, so the rows are again compared through a sorted
		// map.
		withoutDrawing.setContentTable(new HashMap<String, String>(Map.of("B", "240.0 mm", "H", "560.0 mm", "L", "360.0 mm")));
		adapter.updateDataBase(withoutDrawing);

		// With no drawing in the group, the count equals the three table entries and has no extra
		// drawing row.
		assertEquals(3, adapter.getCount());
		Map<String, String> values = new TreeMap<String, String>();
		for (int row = 0; row < 3; row++)
		{
			View entry = adapter.getView(row, null, dimensions);
			values.put(((TextView) entry.findViewById(R.id.txt_dimensionname)).getText().toString(), ((TextView) entry.findViewById(R.id.txt_dimensionvalue)).getText().toString());
		}
		assertEquals("{B=240.0 mm, H=560.0 mm, L=360.0 mm}", values.toString());
	}

	@Test
	public void productDataShowsTheProductTextAndTheDataSheetOnlyItsButton()
	{
		ViewGroup description = _showTab(R.id.btn_display_productdata, 2);
		// Tab 3 is taken from the same ViewAnimator while tab 2 is displayed, to check that both
		// tabs were filled.
		ViewGroup dataSheet = _subView((Activity) description.getContext(), 3);
		WebView text = (WebView) description.findViewById(R.id.webView);
		// The WebView shadow records the last loadData call. A non-null value means the product
		// text has been handed to the view.
		_host.waitFor("the product text", () -> Shadows.shadowOf(text).getLastLoadData() != null);
		assertTrue(Shadows.shadowOf(text).getLastLoadData().data.startsWith("<h3>Linea 50-160</h3>"));
		assertEquals("text/html", Shadows.shadowOf(text).getLastLoadData().mimeType);
		assertEquals(View.VISIBLE, text.getVisibility());
		assertEquals(View.GONE, description.findViewById(R.id.btn_download_file).getVisibility());
		// The data sheet download is queued without tab 3 being shown, so this waits for exactly
		// one request.
		_host.waitFor("the data sheet", () -> _downloadCount() == 1);
		assertEquals(View.GONE, dataSheet.findViewById(R.id.webView).getVisibility());
		assertEquals(View.VISIBLE, dataSheet.findViewById(R.id.btn_download_file).getVisibility());
	}

	@Test
	public void theDownloadedDataSheetOpensInTheWebViewWithoutAPdfViewer() throws Exception
	{
		View open = _showTab(R.id.btn_display_productdata_pdf, 3).findViewById(R.id.btn_download_file);
		_host.waitFor("the download", () -> _downloadCount() == 1);
		// The open button stays disabled until the host completes the queued download.
		assertFalse(open.isEnabled());

		_host.completeDownloads();
		assertTrue(open.isEnabled());
		// The first request's destination is the downloaded file, and reading its bytes as
		// ISO-8859-1 keeps the header bytes one to one as characters.
		File file = new File(Shadows.shadowOf(_downloadManager().getRequest(0)).getDestination().getPath());
		assertTrue(new String(Files.readAllBytes(file.toPath()), "ISO-8859-1").startsWith("%PDF"));

		open.performClick();
		VSXWebBrowserView browser = waitForPage(0, VSXWebBrowserView.class);
		WebView web = (WebView) ((ViewGroup) browser.findViewById(android.R.id.content)).getChildAt(0);
		String dataSheet = _host.getServer().getBaseUrl() + "/Service/files/datasheet-LI-50-160.pdf";
		// The expected address wraps the URL-encoded data sheet URL in a document viewer address
		// loaded inside the app's WebView.
		assertEquals("https://docs.google.com/gview?embedded=true&url=" + URLEncoder.encode(dataSheet, "UTF-8"), Shadows.shadowOf(web).getLastLoadedUrl());
		// An empty list of system intents shows that no outside PDF viewer was asked to open the
		// file.
		assertTrue(_host.getSystemIntents().isEmpty());
	}

	@Test
	public void aConfigurationChangeReachesTheServerAndChangesOptionsAndPrice() throws Exception
	{
		logIn("anna", "anna123");
		openPumpDetail("LI-50-160");
		// Completing the first download here means the later count of 2 can only come from the
		// reload after the configuration change.
		_host.waitFor("the data sheet download", () -> _downloadCount() == 1);
		_host.completeDownloads();
		click(R.id.btn_openconfiguration);
		VSXPumpDetailConfigurationActivity configuration = _host.waitForScreen(VSXPumpDetailConfigurationActivity.class);
		// Waits until no dialog is on top and a spinner exists, so the options have loaded.
		_host.waitFor("the options", () -> _host.topDialog() == null && _spinner(configuration) != null);
		assertEquals(View.VISIBLE, view(R.id.configuration_textview_price).getVisibility());
		assertEquals("1680 EUR", text(R.id.configuration_textview_price));
		assertEquals("IE2", _selected(_spinner(configuration)));

		Spinner motor = _spinner(configuration);
		// Choosing position 2 should make the server return a price of 1940 EUR instead of 1680
		// EUR.
		motor.setSelection(2);
		_host.waitFor("the new price", () -> text(R.id.configuration_textview_price).equals("1940 EUR"));
		// The options list is rebuilt, so the check waits for a Spinner object other than the old
		// one before reading the new selection.
		_host.waitFor("the new options", () -> _spinner(configuration) != motor && _spinner(configuration) != null);
		assertEquals("IE4", _selected(_spinner(configuration)));
		// the detail page reloads its tabs, the data sheet among them
		_host.waitFor("the data sheet again", () -> _downloadCount() == 2);
		_host.completeDownloads();

		click(R.id.btn_close_pumpconfiguration_view);
		// Closing the configuration should return to the detail screen.
		waitForPage(0, VSXPumpDetailViewActivity.class);
	}

	@Test
	public void thePriceIsShownOnlyToAUserWhoMaySeePrices()
	{
		continueAsGuest();
		openPumpDetail("LI-50-160");
		click(R.id.btn_openconfiguration);
		VSXPumpDetailConfigurationActivity configuration = _host.waitForScreen(VSXPumpDetailConfigurationActivity.class);
		_host.waitFor("the options", () -> _spinner(configuration) != null);
		// A guest sees neither the price nor its label.
		assertEquals(View.GONE, view(R.id.configuration_textview_price).getVisibility());
		assertEquals(View.GONE, view(R.id.configuration_textview_price_label).getVisibility());
	}

	/**
	 * As guest, opens the detail page of LI-50-160 and taps the radio button of a tab; returns the tab's view
	 */
	private ViewGroup _showTab(int radioButton, int tab)
	{
		continueAsGuest();
		VSXPumpDetailViewActivity detail = openPumpDetail("LI-50-160");
		click(radioButton);
		// Confirms that the radio button switched the ViewAnimator to the expected tab index
		// before that tab is returned.
		assertEquals(tab, _subViews(detail).getDisplayedChild());
		return _subView(detail, tab);
	}

	/**
	 * Expects the full-screen viewer to receive the server image URL base URL + "/Service/images/"
	 * + imageName, waits for its image, then presses back to return to the detail screen.
	 */
	private void _assertFullScreenImage(String imageName)
	{
		TouchImageViewActivity fullScreen = _host.waitForScreen(TouchImageViewActivity.class);
		assertEquals(_host.getServer().getBaseUrl() + "/Service/images/" + imageName, fullScreen.getIntent().getStringExtra("ImageURL"));
		ImageView image = (ImageView) fullScreen.findViewById(R.id.imageview_fullscreen);
		_host.waitFor("the full-screen image", () -> image.getDrawable() != null);
		fullScreen.onBackPressed();
		waitForPage(0, VSXPumpDetailViewActivity.class);
	}

	/**
	 * The first option's spinner in the configuration list
	 */
	private Spinner _spinner(Activity configuration)
	{
		// Searches only the child views the list has laid out and returns the first option spinner
		// found, or null if there is none. Callers treat null as options not yet shown.
		ExpandableListView list = (ExpandableListView) configuration.findViewById(R.id.pump_details_configuration_listview);
		for (int i = 0; i < list.getChildCount(); i++)
		{
			View spinner = list.getChildAt(i).findViewById(R.id.pump_config_list_item_spinner);
			if (spinner != null)
			{
				return (Spinner) spinner;
			}
		}
		return null;
	}

	private String _selected(Spinner spinner)
	{
		// The spinner's items are VSXOptionEntry objects, and the display text is what the tests
		// compare, such as "IE2".
		return ((VSXOptionEntry) spinner.getSelectedItem()).getDisplayText();
	}

	private ShadowDownloadManager _downloadManager()
	{
		// Wraps the context's download service in its Robolectric shadow, which records every
		// enqueued request.
		return Shadows.shadowOf((DownloadManager) _host.getContext().getSystemService(Context.DOWNLOAD_SERVICE));
	}

	private int _downloadCount()
	{
		// The number of requests the shadow has recorded. Tests wait for it to reach 1 or 2 to
		// detect each new data sheet download.
		return _downloadManager().getRequestCount();
	}

	private ViewAnimator _subViews(Activity detail)
	{
		return (ViewAnimator) detail.findViewById(R.id.content_placeholder);
	}

	/**
	 * Index follows the tab order 0 to 3 of the ViewAnimator children.
	 */
	private ViewGroup _subView(Activity detail, int index)
	{
		return (ViewGroup) _subViews(detail).getChildAt(index);
	}
}
