// Completion of the host (Robolectric, which plays the phone): Robolectric's own TabHost shadow only
// records the tab specs, adds no indicator and never starts a tab's intent. These empty shadows take
// its place, so the platform's own TabHost and TabSpec code runs as on a phone.
package host;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

@Implements(TabHost.class)
public class VSXShadowTabHost extends ShadowViewGroup
{
	@Implements(TabHost.TabSpec.class)
	public static class VSXShadowTabSpec
	{
	}
}
