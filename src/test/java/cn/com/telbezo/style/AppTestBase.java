package cn.com.telbezo.style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import cn.com.telbezo.stubserver.StubServer;
import cn.com.telbezo.style.utils.AppInfo;
import cn.com.telbezo.style.utils.ImageLoader;
import cn.com.telbezo.style.utils.sApplication;

/**
 * Starts the server's replacement on a free loopback port and points the app's setting at it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public abstract class AppTestBase {

	protected StubServer server;

	@Before
	public void startServer() throws Exception {
		// A device has an ANDROID_ID before any app starts; the app reads it in onCreate.
		Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "9774d56d682e549c");
		RuntimeEnvironment.getApplication();
		// A frame comes every 16 ms of the looper's clock, as on a device, not at once on each request.
		ShadowChoreographer.setPaused(true);
		ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
		server = StubServer.start(0);
		sApplication.prefs.edit().putString("server", server.baseUrl()).commit();
		// What a new process starts with: no registration, no image loader of an earlier test.
		AppInfo.userId = -1;
		AppInfo.signKey = "";
		Field loader = ImageLoader.class.getDeclaredField("loader");
		loader.setAccessible(true);
		loader.set(null, null);
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/**
	 * Runs the main looper on a short pause until the condition holds, as a device runs it, also
	 * while the app's workers run; then one frame more, which draws what the condition saw.
	 */
	protected static void await(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			idleFor(1);
			if (condition.getAsBoolean()) {
				idleFor(16);
				return;
			}
			assertTrue("timed out", System.currentTimeMillis() < end);
			pause(1);
		}
	}

	protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
		ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
		return controller.setup().get();
	}

	/** The screen that the activity opened last, or fails. */
	protected static Intent next(Activity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertTrue("no screen opened", intent != null);
		return intent;
	}

	/** Checks the screen that the activity opened last and returns its Intent. */
	protected static Intent opened(Activity from, Class<?> cls) {
		Intent intent = next(from);
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** Starts the screen that the activity opened last, which must be of that class. */
	protected static <T extends Activity> T follow(Activity from, Class<T> cls) {
		return launch(cls, opened(from, cls));
	}

	/** Starts a root through its manifest launcher entry; fails when it has none. */
	protected static <T extends Activity> T root(Class<T> cls) {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("cn.com.telbezo.style");
		for (ResolveInfo ri : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0)) {
			if (ri.activityInfo.name.equals(cls.getName())) {
				return launch(cls, new Intent(main).setClassName(ri.activityInfo.packageName, ri.activityInfo.name));
			}
		}
		throw new AssertionError("no launcher entry for " + cls.getName());
	}

	/** Home, with its content tile of that link type tapped. */
	protected static Activity_Home tapHome(int type) {
		Activity_Home home = launch(Activity_Home.class, new Intent());
		await(() -> home.gridView.getAdapter() != null && home.gridView.getAdapter().getCount() > 0);
		JSONArray content = home.config.optJSONArray("content");
		for (int i = 0; i < content.length(); i++) {
			if (content.optJSONObject(i).optInt("type") == type) {
				home.gridView.performItemClick(null, i, i);
				return home;
			}
		}
		throw new AssertionError("no tile " + type);
	}

	/** Waits until the app's workers are done and the main looper has run what they posted. */
	protected static void settle() {
		ThreadPoolExecutor pool = (ThreadPoolExecutor) sApplication.executor;
		await(() -> pool.getCompletedTaskCount() == pool.getTaskCount() && shadowOf(Looper.getMainLooper()).isIdle());
	}

	/** Moves the main looper's clock on by that many milliseconds a frame at a time, running what falls due. */
	protected static void idleFor(long ms) {
		for (long t = 0; t < ms; t += 16) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(16, ms - t)));
		}
	}

	/** Lets the app's own threads run for that many milliseconds of real time. */
	protected static void pause(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	/** The text of the TextView with that id below the view. */
	protected static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}
}
