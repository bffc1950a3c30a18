package cn.com.telbezo.style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.com.telbezo.common.util.DeviceUtil;
import cn.com.telbezo.style.utils.sApplication;

/** Each root starts through its manifest entry; every other screen opens without a crash. */
public class LaunchTest extends AppTestBase {

	private static boolean shown(View v) {
		return v != null && v.isShown();
	}

	/** The root's header and grid show; its menu button opens the slide menu's rows. */
	private static void checkRoot(String name) throws Exception {
		Activity root = root(Class.forName("cn.com.telbezo.style." + name).asSubclass(Activity.class));
		assertTrue(RuntimeEnvironment.getApplication() instanceof sApplication);
		Module_Header header = (Module_Header) root.findViewById(R.id.header);
		assertTrue(shown(header));
		assertTrue(shown(root.findViewById(name.equals("Activity_Home") ? R.id.gvList : R.id.gvEvent)));
		assertFalse(shown(root.findViewById(R.id.layoutCommend)));
		header.barsButton.performClick();
		for (int row : new int[] { R.id.layoutClean, R.id.layoutCommend, R.id.layoutUpdate, R.id.layoutAbout }) {
			assertTrue(shown(root.findViewById(row)));
		}
	}

	@Test
	public void rootsStartWithHeaderGridAndMenu() throws Exception {
		checkRoot("Activity_Home");
		checkRoot("Activity_Home_EventList");
	}

	@Test
	public void everyScreenOpensWithAnId() {
		Class<?>[] screens = { Activity_Brand.class, Activity_BrandList.class, Activity_BrandSeries.class,
				Activity_BrandSeriesList.class, Activity_ClashesList.class, Activity_Clothes.class,
				Activity_ClothesSeries.class, Activity_Commend.class, Activity_Designer.class,
				Activity_DesignerList.class, Activity_Event.class, Activity_EventList.class,
				Activity_NewsList.class, Activity_ShopList.class, Activity_Star.class, Activity_StarList.class,
				Activity_TopicsOneList.class, Activity_TopicsTwo.class, Activity_TopicsTwoList.class,
				Activity_WebBrowser.class };
		for (Class<?> screen : screens) {
			Intent intent = new Intent().putExtra("id", 1).putExtra("title", "t")
					.putExtra("Url", server.baseUrl() + "/m/about.php").putExtra("clothes", "[{\"id\":1}]");
			Activity a = launch(screen.asSubclass(Activity.class), intent);
			assertNotNull(screen.getName(), a.findViewById(R.id.header));
		}
	}

	/** The start's device identity: with neither a phone id nor an ANDROID_ID, a random UUID that is kept. */
	@Test
	public void aDeviceWithoutIdsGetsARandomIdentityThatItKeeps() {
		Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, null);
		sApplication.prefs.edit().remove("94styleIdentity").commit();
		String identity = DeviceUtil.getDeviceIdentity(RuntimeEnvironment.getApplication());
		assertTrue(identity.matches("[0-9a-f-]{36}"));
		assertEquals(identity, DeviceUtil.getDeviceIdentity(RuntimeEnvironment.getApplication()));
	}
}
