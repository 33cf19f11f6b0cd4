package net.peltera.spaix4mobile.dataservices;

import static org.junit.Assert.assertTrue;

import net.peltera.spaix4mobile.R;
import net.peltera.spaix4mobile.VSXAppTestCase;
import net.peltera.spaix4mobile.views.VSXLoginActivity;

import org.junit.Test;

//-----------------------------------------------------------------------------------------------
// File: VSXServiceErrorTest.java
//
// Desc: A reply that is no SOAP answer but an HTML error page reaches the user as a timeout
//-----------------------------------------------------------------------------------------------
public class VSXServiceErrorTest extends VSXAppTestCase
{
	@Test
	public void anHtmlErrorPageInsteadOfTheServiceShowsServerConnectionTimeout()
	{
		// The server answers this base address with an HTML page, not SOAP.
		VSXDataProvider.getInstance().setWebserviceBaseUrl(_host.getServer().getBaseUrl() + "/gone");
		type(R.id.txt_user_name, "anna");
		type(R.id.txt_user_password, "anna123");
		click(R.id.btn_continue_with_login);

		_host.waitFor("the error message", () -> dialogText() != null && dialogText().contains("Server connection timeout"));
		// The error keeps the login screen on top.
		assertTrue(_host.top() instanceof VSXLoginActivity);
	}
}
