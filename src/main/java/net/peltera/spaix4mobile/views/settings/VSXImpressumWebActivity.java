package net.peltera.spaix4mobile.views.settings;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URI;

import net.peltera.spaix4mobile.VSXAppDelegate;
import net.peltera.spaix4mobile.VSXApplication;
import net.peltera.spaix4mobile.VSXFragmentActivity;

/**
 * Shows the impressum web page, whose address is the property ImpressumUrl of assets/app.properties;
 * an address without a server is a page of the SPAIX server that the serviceUrl setting names.
 */
public class VSXImpressumWebActivity extends VSXFragmentActivity
{
	private static final String IMPRESSUM_URL_PROPERTY = "ImpressumUrl";

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		WebView webview = new WebView(this);
		// links and redirects stay in this view instead of opening a browser
		webview.setWebViewClient(new WebViewClient());
		setContentView(webview);

		String urlToLoad = VSXApplication.getAppProperty(IMPRESSUM_URL_PROPERTY);
		if (urlToLoad != null)
		{
			webview.loadUrl(URI.create(VSXAppDelegate.getInstance().getAppSettings().getWebServiceUrl()).resolve(urlToLoad).toString());
		}
	}
}
