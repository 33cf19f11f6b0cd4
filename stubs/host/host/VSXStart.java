// The start: runs SPAIX 4 mobile in its host (Robolectric plays the phone) against the SPAIX stand-in,
// as a phone starts it, and prints each screen it reaches, up to the login screen.
// Run by the README's start command (mvn -B -q test -Dtest=VSXStart).
package host;

import android.widget.Spinner;

import net.peltera.spaix4mobile.R;
import net.peltera.spaix4mobile.views.VSXLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VSXStart
{
	@Test
	public void start() throws Exception
	{
		VSXHost host = VSXHost.start(System.out);
		host.waitFor("the login screen with the languages", () -> host.top() instanceof VSXLoginActivity
			&& ((Spinner) host.top().findViewById(R.id.cbb_available_languages)).getCount() > 0);
		host.stop();
	}
}
