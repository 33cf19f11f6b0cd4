// The host's part of the phone, for the launcher and the tests (Robolectric plays the phone): starts
// the SPAIX stand-in, points the app at it through its serviceUrl setting, launches the manifest's
// launcher activity, starts each activity the app asks the system for (beside a browser and the
// system's chooser, but no PDF viewer), finishes what the app finishes, completes downloads as the
// phone's download service would, runs the main looper and prints the visible texts of a screen.
package host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import com.neurospeech.wsclient.ServiceRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import spaixserver.VSXSpaixServer;

public class VSXHost
{
	private static final long TIMEOUT_MS = 30000;

	private static VSXHost _current;

	private final VSXSpaixServer _server;
	private final List<Screen> _stack = new ArrayList<Screen>();
	private final List<Intent> _systemIntents = new ArrayList<Intent>();
	private final List<Integer> _finishRequests = new ArrayList<Integer>();
	private final List<Long> _completedDownloads = new ArrayList<Long>();
	private final List<Activity> _startedScreens = new ArrayList<Activity>();
	private java.io.PrintStream _echo;
	private String _shown = "";

	private static class Screen
	{
		ActivityController<? extends Activity> controller;
		int requestCode = -1;
		Activity caller;
	}

	private VSXHost(VSXSpaixServer server)
	{
		_server = server;
	}

	/**
	 * Starts the stand-in, points the app at it and launches the app; each new screen is printed to
	 * echo, if given
	 */
	public static VSXHost start(java.io.PrintStream echo) throws Exception
	{
		_current = new VSXHost(VSXSpaixServer.start(0));
		_current._echo = echo;
		// a phone starts in touch mode (config_defaultInTouchMode); Robolectric's window manager does not
		ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
		_current._installPhoneApps();
		_current.getContext().getSharedPreferences("VSXPreferences", Context.MODE_PRIVATE).edit()
			.putString("serviceUrl", _current._server.getBaseUrl()).commit();
		_current.launch();
		return _current;
	}

	/**
	 * Launches the manifest's launcher activity, as the phone does on a tap on the app's icon
	 */
	public void launch()
	{
		_resetProcessState();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
			.setPackage(getContext().getPackageName());
		ResolveInfo info = getContext().getPackageManager().queryIntentActivities(launcher, 0).get(0);
		_startScreen(launcher.setClassName(getContext(), info.activityInfo.name), -1);
	}

	/**
	 * Closes every screen and forgets the app's memory, as the phone does when the process ends;
	 * the app's settings stay
	 */
	public void killProcess()
	{
		for (int i = _stack.size() - 1; i >= 0; i--)
		{
			_destroy(_stack.get(i));
		}
		_stack.clear();
		// the requests under way die with the process: it runs none of its own messages left on the main looper
		_awaitServerCalls();
		List<Object[]> appMessages = new ArrayList<Object[]>();
		for (Message message = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages"); message != null;
			message = ReflectionHelpers.getField(message, "next"))
		{
			if (_isAppCode(message.getCallback()) || (message.getCallback() == null && _isAppCode(message.getTarget())))
			{
				appMessages.add(new Object[] { message.getTarget(), message.getCallback() });
			}
		}
		for (Object[] message : appMessages)
		{
			if (message[1] != null)
			{
				((Handler) message[0]).removeCallbacks((Runnable) message[1]);
			}
			else
			{
				((Handler) message[0]).removeCallbacksAndMessages(null);
			}
		}
	}

	private static boolean _isAppCode(Object code)
	{
		return code != null && (!code.getClass().getName().startsWith("android.") || code.getClass().getName().startsWith("android.support."));
	}

	public void stop()
	{
		killProcess();
		_server.stop();
		_current = null;
	}

	public Context getContext()
	{
		return RuntimeEnvironment.getApplication();
	}

	public VSXSpaixServer getServer()
	{
		return _server;
	}

	/**
	 * The top screen of the app, null when the app is closed
	 */
	public Activity top()
	{
		return _stack.isEmpty() ? null : _stack.get(_stack.size() - 1).controller.get();
	}

	/**
	 * Every screen the host started, in order
	 */
	public List<Activity> getStartedScreens()
	{
		return _startedScreens;
	}

	/**
	 * Intents the app handed to the system that name no activity of the app (browser, viewer, mail)
	 */
	public List<Intent> getSystemIntents()
	{
		return _systemIntents;
	}

	/**
	 * One turn of the phone: runs the messages that are due on the main looper, one by one, and carries
	 * out the app's requests after each, as the phone's system does before the next message comes
	 */
	public void step()
	{
		do
		{
			_carryOutRequests();
			if (_echo != null && !describeScreen().equals(_shown))
			{
				_shown = describeScreen();
				_echo.println(_shown);
			}
		}
		while (_runOneMessage());
	}

	/**
	 * Runs the phone until the condition holds; fails after the timeout
	 */
	public void waitFor(String what, BooleanSupplier condition)
	{
		long end = System.currentTimeMillis() + TIMEOUT_MS;
		while (true)
		{
			step();
			if (condition.getAsBoolean())
			{
				return;
			}
			if (System.currentTimeMillis() > end)
			{
				throw new AssertionError("timed out waiting for " + what + "; screen:\n" + describeScreen());
			}
			ShadowSystemClock.advanceBy(Duration.ofMillis(50));
			try
			{
				Thread.sleep(10);
			}
			catch (InterruptedException e)
			{
				Thread.currentThread().interrupt();
			}
		}
	}

	/**
	 * Waits until the top screen is of the given class, and returns it
	 */
	public <T extends Activity> T waitForScreen(Class<T> screenClass)
	{
		waitFor(screenClass.getSimpleName(), () -> screenClass.isInstance(top()));
		return screenClass.cast(top());
	}

	/**
	 * Completes the downloads the app enqueued: fetches each file to its destination and tells the
	 * app, as the phone's download service does
	 */
	public void completeDownloads() throws Exception
	{
		DownloadManager manager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
		ShadowDownloadManager shadow = Shadows.shadowOf(manager);
		for (long id = 0; id < shadow.getRequestCount(); id++)
		{
			DownloadManager.Request request = shadow.getRequest(id);
			if (request == null || _completedDownloads.contains(id))
			{
				continue;
			}
			Uri source = Shadows.shadowOf(request).getUri();
			Uri destination = Shadows.shadowOf(request).getDestination();
			File file = destination != null ? new File(destination.getPath()) : File.createTempFile("download", ".pdf");
			file.getParentFile().mkdirs();
			try (InputStream in = new URL(source.toString()).openStream(); FileOutputStream out = new FileOutputStream(file))
			{
				in.transferTo(out);
			}
			Shadows.shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
			_completedDownloads.add(id);
			getContext().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
		}
		step();
	}

	/**
	 * The visible texts of the top screen and of the dialogs shown over it
	 */
	public String describeScreen()
	{
		StringBuilder text = new StringBuilder();
		Activity top = top();
		text.append("== ").append(top == null ? "(app closed)" : top.getClass().getSimpleName()).append(" ==\n");
		if (top != null)
		{
			_describe(top.getWindow().getDecorView(), text);
		}
		for (Dialog dialog : ShadowDialog.getShownDialogs())
		{
			if (dialog.isShowing())
			{
				text.append("-- dialog --\n");
				_describe(dialog.getWindow().getDecorView(), text);
			}
		}
		return text.toString();
	}

	/**
	 * The visible texts of a view and its children, one a line
	 */
	public static String describeView(View view)
	{
		StringBuilder text = new StringBuilder();
		_describe(view, text);
		return text.toString();
	}

	/**
	 * The shown dialog on top, or null
	 */
	public Dialog topDialog()
	{
		Dialog found = null;
		for (Dialog dialog : ShadowDialog.getShownDialogs())
		{
			if (dialog.isShowing())
			{
				found = dialog;
			}
		}
		return found;
	}

	static void finishSubActivity(int requestCode)
	{
		if (_current != null)
		{
			synchronized (_current._finishRequests)
			{
				_current._finishRequests.add(requestCode);
			}
		}
	}

	private static void _describe(View view, StringBuilder text)
	{
		if (view.getVisibility() != View.VISIBLE)
		{
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
		{
			text.append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof AdapterView && !(view instanceof android.widget.AbsListView))
		{
			Adapter adapter = ((AdapterView<?>) view).getAdapter();
			StringBuilder items = new StringBuilder("[");
			for (int i = 0; adapter != null && i < adapter.getCount(); i++)
			{
				StringBuilder item = new StringBuilder();
				_describe(adapter.getView(i, null, (ViewGroup) view), item);
				items.append(i == 0 ? "" : " | ").append(item.toString().trim().replace('\n', ' '));
			}
			text.append(items).append("]\n");
			return;
		}
		if (view instanceof ViewGroup)
		{
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++)
			{
				_describe(group.getChildAt(i), text);
			}
		}
	}

	private boolean _runOneMessage()
	{
		ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
		if (looper.isIdle())
		{
			return false;
		}
		looper.runOneTask();
		return true;
	}

	private void _carryOutRequests()
	{
		VSXShadowLocalActivityManager.completeFinishedChildren();
		synchronized (_finishRequests)
		{
			for (Integer requestCode : _finishRequests)
			{
				for (Screen screen : new ArrayList<Screen>(_stack))
				{
					if (screen.requestCode == requestCode)
					{
						screen.controller.get().finish();
					}
				}
			}
			_finishRequests.clear();
		}
		for (Screen screen : new ArrayList<Screen>(_stack))
		{
			if (screen.controller.get().isFinishing())
			{
				_close(screen);
			}
		}
		Intent intent;
		while ((intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
		{
			int requestCode = -1;
			ShadowActivity.IntentForResult forResult = Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivityForResult();
			if (forResult != null && forResult.intent == intent)
			{
				requestCode = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult().requestCode;
			}
			_startScreen(intent, requestCode);
		}
	}

	private void _startScreen(Intent intent, int requestCode)
	{
		if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(getContext().getPackageName()))
		{
			_systemIntents.add(intent);
			return;
		}
		Class<? extends Activity> activityClass;
		try
		{
			activityClass = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		}
		catch (ClassNotFoundException e)
		{
			throw new RuntimeException(e);
		}
		Activity previous = top();
		if (previous != null)
		{
			_stack.get(_stack.size() - 1).controller.pause();
		}
		Screen screen = new Screen();
		screen.requestCode = requestCode;
		screen.caller = previous;
		screen.controller = Robolectric.buildActivity(activityClass, intent);
		_stack.add(screen);
		_startedScreens.add(screen.controller.get());
		// as ActivityController.setup(), but the main looper's messages stay for the host's step, one by one
		Activity activity = screen.controller.create().start().postCreate(null).resume().get();
		activity.getWindow().getAttributes().type = WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
		ReflectionHelpers.setField(Activity.class, activity, "mDecor", activity.getWindow().getDecorView());
		ReflectionHelpers.callInstanceMethod(Activity.class, activity, "makeVisible");
		if (previous != null && !previous.isFinishing())
		{
			_stack.get(_stack.size() - 2).controller.stop();
		}
	}

	private void _close(Screen screen)
	{
		boolean wasTop = screen == _stack.get(_stack.size() - 1);
		_destroy(screen);
		_stack.remove(screen);
		if (screen.requestCode >= 0 && screen.caller != null && !screen.caller.isFinishing())
		{
			ShadowActivity finished = Shadows.shadowOf(screen.controller.get());
			Shadows.shadowOf(screen.caller).receiveResult(screen.controller.getIntent(), finished.getResultCode(), finished.getResultIntent());
		}
		if (wasTop && !_stack.isEmpty())
		{
			ActivityController<? extends Activity> below = _stack.get(_stack.size() - 1).controller;
			below.restart();
			below.resume();
		}
	}

	private void _destroy(Screen screen)
	{
		// only the top screen is still resumed, the others were stopped when a screen came over them
		if (screen == _stack.get(_stack.size() - 1))
		{
			screen.controller.pause().stop();
		}
		screen.controller.destroy();
	}

	/**
	 * The phone's own apps: a browser for web addresses and the system's chooser, but no PDF viewer; an
	 * intent that no installed activity takes fails with ActivityNotFoundException, as on a phone
	 */
	private void _installPhoneApps()
	{
		Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		IntentFilter browser = new IntentFilter(Intent.ACTION_VIEW);
		browser.addCategory(Intent.CATEGORY_BROWSABLE);
		browser.addDataScheme("http");
		browser.addDataScheme("https");
		_installPhoneApp(new ComponentName("com.android.browser", "com.android.browser.BrowserActivity"), browser);
		_installPhoneApp(new ComponentName("android", "com.android.internal.app.ChooserActivity"), new IntentFilter(Intent.ACTION_CHOOSER));
	}

	private void _installPhoneApp(ComponentName activity, IntentFilter filter)
	{
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		ShadowPackageManager packages = Shadows.shadowOf(getContext().getPackageManager());
		packages.addActivityIfNotPresent(activity);
		packages.addIntentFilterForActivity(activity, filter);
	}

	/**
	 * Waits until the app's calls still under way have their answers; they run one by one on the
	 * wsclient's worker, which outlives the app
	 */
	private void _awaitServerCalls()
	{
		try
		{
			ReflectionHelpers.<ExecutorService>getStaticField(ServiceRequest.class, "_worker").submit(() -> { }).get(TIMEOUT_MS, TimeUnit.MILLISECONDS);
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * A new process: the app's singletons and the support library's broadcast manager start empty
	 */
	private void _resetProcessState()
	{
		ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
		for (String singleton : new String[] { "net.peltera.spaix4mobile.VSXAppDelegate#_instance",
			"net.peltera.spaix4mobile.VSXViewManager#_instance",
			"net.peltera.spaix4mobile.dataservices.VSXDataProvider#_theOneAndOnly",
			"net.peltera.spaix4mobile.dataservices.translation.VSXTranslationManager#_instance" })
		{
			String[] parts = singleton.split("#");
			try
			{
				ReflectionHelpers.setStaticField(Class.forName(parts[0]), parts[1], null);
			}
			catch (ClassNotFoundException e)
			{
				throw new RuntimeException(e);
			}
		}
		ShadowDialog.reset();
	}
}
