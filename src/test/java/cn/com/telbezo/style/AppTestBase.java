package cn.com.telbezo.style;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import java.lang.reflect.Field;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.android.controller.ActivityController;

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
	 * Runs the main looper between the app's background tasks, until the condition holds. The lists
	 * take rows from their workers before the posted refresh, so the main thread runs only while the
	 * workers rest.
	 */
	protected static void await(BooleanSupplier condition) {
		ThreadPoolExecutor pool = (ThreadPoolExecutor) sApplication.executor;
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			if (pool.getCompletedTaskCount() == pool.getTaskCount()) {
				shadowOf(Looper.getMainLooper()).idle();
				if (condition.getAsBoolean()) {
					return;
				}
			}
			assertTrue("timed out", System.currentTimeMillis() < end);
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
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
}
