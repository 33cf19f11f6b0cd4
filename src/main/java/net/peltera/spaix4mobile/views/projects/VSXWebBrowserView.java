/*
 * Shows a document full screen by passing the URL from the launching intent to the Google Docs
 * viewer inside a WebView. With no URL extra, the WebView stays blank.
 */
package net.peltera.spaix4mobile.views.projects;

import android.os.Bundle;
import android.webkit.WebView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import net.peltera.spaix4mobile.VSXFragmentActivity;

public class VSXWebBrowserView extends VSXFragmentActivity {

	/**
	 * Key under which the launching intent must put the document URL as a string extra.
	 */
	public static final String Url_Datapackage_Identifier = "Url_Data_Identifier";

	WebView _webview;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String urlToLoad = null;

		if (this.getIntent() != null) {
			urlToLoad = this.getIntent().getStringExtra(Url_Datapackage_Identifier);
		}

		_webview = new WebView(this);
		setContentView(_webview);
		if (urlToLoad != null) {
			_webview.getSettings().setJavaScriptEnabled(true);
			try {
				// The whole URL is percent-encoded so it becomes a single query parameter value;
				// for example ":" becomes "%3A" and "/" becomes "%2F". Every Java platform must
				// support UTF-8, so the catch is not expected to run.
				String pdfURL = URLEncoder.encode(urlToLoad, "UTF-8");
				_webview.loadUrl("https://docs.google.com/gview?embedded=true&url=" + pdfURL);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
	}
}
