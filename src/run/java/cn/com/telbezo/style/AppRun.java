package cn.com.telbezo.style;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import cn.com.telbezo.style.utils.BaseActivity;

/**
 * The start command: the app under its host, with the replacement server. Launches the root named by
 * -Droot (Activity_Home by default) through its manifest entry, waits for the server's data, prints
 * what the screen shows and saves a screenshot to target/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun extends AppTestBase {

	@Test
	public void run() throws Exception {
		String root = "cn.com.telbezo.style." + System.getProperty("root", "Activity_Home");
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setComponent(new ComponentName("cn.com.telbezo.style", root));
		BaseActivity activity = (BaseActivity) launch(Class.forName(root).asSubclass(Activity.class), intent);
		View screen = activity.getWindow().getDecorView();
		List<AdapterView<?>> lists = new ArrayList<>();
		find(screen, lists);
		await(() -> {
			for (AdapterView<?> list : lists) {
				if (list.getAdapter() != null && list.getAdapter().getCount() > 0) {
					return true;
				}
			}
			return false;
		});
		settle(); // the pictures
		System.out.println("== " + root + " (server " + server.baseUrl() + ")");
		System.out.println("title: " + activity.header.titleText.getText());
		texts("screen", screen);
		for (AdapterView<?> list : lists) {
			Adapter adapter = list.getAdapter();
			for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
				texts("item " + i, adapter.getView(i, null, list));
			}
		}
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		File png = new File("target/" + root.substring(root.lastIndexOf('.') + 1) + ".png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: " + png.getAbsolutePath());
	}

	private static void find(View view, List<AdapterView<?>> lists) {
		if (view instanceof AdapterView) {
			lists.add((AdapterView<?>) view);
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				find(((ViewGroup) view).getChildAt(i), lists);
			}
		}
	}

	/** Prints the texts shown in a view, slide captions included, lists left to their adapters. */
	private static void texts(String label, View view) {
		List<String> out = new ArrayList<>();
		collect(view, out);
		if (!out.isEmpty()) {
			System.out.println(label + ": " + String.join(" | ", out));
		}
	}

	private static void collect(View view, List<String> out) {
		if (view.getVisibility() != View.VISIBLE || view instanceof AdapterView) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.add(((TextView) view).getText().toString());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}
}
