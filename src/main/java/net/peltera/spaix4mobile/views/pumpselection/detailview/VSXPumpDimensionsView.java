/*
 * Shows a pump's dimensions data group in one of two modes. When the group's content type is
 * PDFOnly and it has a content file URL, a WebView loads that document and the list is hidden.
 * Otherwise a ListView with a lazily created adapter shows the group's entries. Each update()
 * re-reads the group and picks the mode again. Tapping the first list row passes that entry's
 * visualization URL to the delegate. Both views come from the layout inflated in initializeView
 * and are looked up by id on each load.
 */
package net.peltera.spaix4mobile.views.pumpselection.detailview;

import android.content.Context;
import android.net.http.SslError;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ListView;

import java.net.URLEncoder;

import net.peltera.spaix4mobile.R;
import net.peltera.spaix4mobile.adapter.PumpDimensionsListAdapter;
import net.peltera.spaix4mobile.dataservices.datamodel.ProductDataGroupIdentifier;
import net.peltera.spaix4mobile.dataservices.datamodel.PumpTabContentType;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXProductDataGroup;


public class VSXPumpDimensionsView extends VSXPumpDetailSubView implements AdapterView.OnItemClickListener {
	/**
	 * Reset to Unspecified at the start of every load and then taken from the group; it alone
	 * decides between the PDF and list modes.
	 */
	private PumpTabContentType			_currentPumpTabContentType			= PumpTabContentType.Unspecified;
	/**
	 * Created on the first list-mode load and kept afterwards, so later loads only swap its data.
	 */
	private PumpDimensionsListAdapter	_pumpDimensionsListAdapter			= null;

	public VSXPumpDimensionsView(VSXPumpDetailSubViewDelegate theVSXPumpDetailSubViewDelegate) {
		super(theVSXPumpDetailSubViewDelegate);
	}

	@Override
	public void update() {
		super.update();
		// Runs after the base update so the mode and contents follow the current data group.
		_tryToLoadDimensionsData();
	}

	@Override
	protected void initializeView(Context theContext) {
		super.initializeView(theContext);

		LayoutInflater theLayoutInflater = getLayoutInflater();
		if (theLayoutInflater != null) {
			// Passing this as root attaches the layout to this view, and inflate then returns this
			// view, so the WebView lookup searches the whole subview.
			View theContainerView = theLayoutInflater.inflate(R.layout.vsxpumpdetailview_dimensions_subview, this);
			WebView theWebView = (WebView) theContainerView.findViewById(R.id.webView);
			if (theWebView != null) {
				theWebView.setWebViewClient(new WebViewClient() {
					@Override
					public void onReceivedSslError(WebView theWebView, SslErrorHandler theSslErrorHandler, SslError theSslError) {
						// Cancelling stops the page load when the certificate check fails, instead
						// of continuing on that connection.
						theSslErrorHandler.cancel();
					}

					@Override
					public void onReceivedError(WebView theWebView, int errorCode, String description, String failingUrl) {
						super.onReceivedError(theWebView, errorCode, description, failingUrl);
					}
				});

			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> theAdapterView, View theView, int position, long id) {
		// Only the first row reacts; taps on any other row do nothing.
		if (position == 0) {
			PumpDimensionsListAdapter.PumpDimensionsListAdapterDataModel theDataEntry = null;
			if (_pumpDimensionsListAdapter != null) {
				theDataEntry = (PumpDimensionsListAdapter.PumpDimensionsListAdapterDataModel) _pumpDimensionsListAdapter.getItem(position);
			}

			VSXPumpDetailSubViewDelegate theVSXPumpDetailSubViewDelegate = getPumpDetailSubViewDelegate();
			if (theVSXPumpDetailSubViewDelegate != null) {
				if (theDataEntry != null) {
					String urlOfImageFile = theDataEntry.dimensionsVisualization;
					// No ImageView is passed here; the delegate gets only the image URL and this
					// view as the source.
					theVSXPumpDetailSubViewDelegate.didTapImageView(null, urlOfImageFile, this);
				}
			}
		}
	}

	private void _updateDimensionsTable(VSXProductDataGroup theVSXProductDataGroup) {
		if (theVSXProductDataGroup != null) {
			// The first call creates the adapter and wires the list once (adapter, single choice,
			// click listener); later calls only replace the data and notify the list.
			if (_pumpDimensionsListAdapter == null) {
				Context theContext = getPumpDetailSubViewDelegate().getContext();
				_pumpDimensionsListAdapter = new PumpDimensionsListAdapter(theContext, theVSXProductDataGroup);
				ListView _dimensionsListView = (ListView) findViewById(R.id.listView_dimensions);
				if (_dimensionsListView != null) {
					_dimensionsListView.setAdapter(_pumpDimensionsListAdapter);
					_dimensionsListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
					_dimensionsListView.setOnItemClickListener(this);
				}
			} else {
				_pumpDimensionsListAdapter.updateDataBase(theVSXProductDataGroup);
				_pumpDimensionsListAdapter.notifyDataSetChanged();
			}
		}
	}

	private void _tryToLoadDimensionsData() {
		// Resetting first means a missing group leaves the type Unspecified and both views
		// unchanged.
		_currentPumpTabContentType = PumpTabContentType.Unspecified;
		VSXProductDataGroup theVSXProductDataGroup = getProductDataGroup(ProductDataGroupIdentifier.Dimensions);
		if (theVSXProductDataGroup != null) {
			_currentPumpTabContentType = theVSXProductDataGroup.getContentType();
			ListView dimensionsListView = (ListView) findViewById(R.id.listView_dimensions);
			WebView dimensionsWebView = (WebView) findViewById(R.id.webView);
			// Both views must exist; if either lookup fails, nothing is shown or loaded.
			if (dimensionsWebView != null && dimensionsListView != null) {
				// PDF mode needs both the PDFOnly type and a non-null URL; a PDFOnly group without
				// a URL falls through to the list.
				if (_currentPumpTabContentType == PumpTabContentType.PDFOnly && theVSXProductDataGroup.getContentFileURL() != null) {
					dimensionsListView.setVisibility(View.GONE);
					dimensionsWebView.setVisibility(View.VISIBLE);
					dimensionsWebView.getSettings().setJavaScriptEnabled(true);
					// The PDF is shown through Google's embedded document viewer
					String pdfURL = URLEncoder.encode(theVSXProductDataGroup.getContentFileURL().toString());
					String url = "https://docs.google.com/gview?embedded=true&url=" + pdfURL;
					dimensionsWebView.loadUrl(url);
				} else {
					dimensionsListView.setVisibility(View.VISIBLE);
					dimensionsWebView.setVisibility(View.GONE);
					_updateDimensionsTable(theVSXProductDataGroup);
				}
			}
		}
	}
}
