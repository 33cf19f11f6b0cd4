// Completion of the host (Robolectric, which plays the phone): an activity that closes the screen it
// started for a result (Activity.finishActivity) asks the system through ActivityClient, which
// Robolectric leaves without effect. This shadow hands the request to the host (VSXHost).
package host;

import android.os.IBinder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "android.app.ActivityClient", isInAndroidSdk = false)
public class VSXShadowActivityClient
{
	@Implementation
	protected void finishSubActivity(IBinder token, String resultWho, int requestCode)
	{
		VSXHost.finishSubActivity(requestCode);
	}
}
