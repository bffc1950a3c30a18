/*
 * Loads images into ImageViews. display records which URL each view wants and picks a cache file
 * named by the URL's md5. On sApplication.executor it uses that file if it exists, or fills it
 * through download, then decodes it scaled to the given size. The bitmap is posted to the main
 * looper, and the wanted map then decides whether the view still wants it. wanted is not
 * synchronized: display writes it, and the runnable posted to the main looper reads it.
 */
package cn.com.telbezo.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

import cn.com.telbezo.cache.CacheDirHelper;
import cn.com.telbezo.common.util.BitmapLoader;
import cn.com.telbezo.common.util.DeviceUtil;
import cn.com.telbezo.style.utils.sApplication;

/**
 * 图片加载：在后台线程下载到缓存目录，按宽度缩放解码后显示
 */
public class ImageFetcher {

	private final CacheDirHelper cacheDir;
	/**
	 * Bound to the main looper, so the progress bar and the bitmap are only touched on the UI
	 * thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	// 每个 ImageView 最后要显示的地址；不占用 View 的 tag，那是调用方的（如轮播图的序号）
	private final Map<ImageView, String> wanted = new WeakHashMap<ImageView, String>();

	public ImageFetcher(Context context) {
		cacheDir = new CacheDirHelper(context);
	}

	/**
	 * @param isCacheEnabled 为 true 时（列表滚动中）只显示已缓存的图片，不下载
	 */
	public void display(boolean isGif, final String url, final ImageView iv,
			int loadingDefaultImgId, final ProgressBar pb, boolean isCacheEnabled,
			final int width, final int height, boolean disabledOrigin, int roundCorner) {
		if (url == null || url.length() == 0) {
			return;
		}
		// This is set before the early returns. A cache-only call that finds nothing still
		// replaces an older pending URL for this view, so that older download won't be shown.
		wanted.put(iv, url);
		// The same URL always maps to the same file name, and getCacheDir creates the folder if
		// needed.
		final File file = new File(cacheDir.getCacheDir(), DeviceUtil.md5(url));
		// While the list scrolls, an uncached image is skipped completely: no progress bar, no
		// download.
		if (isCacheEnabled && !file.exists()) {
			return;
		}
		if (pb != null) {
			pb.setVisibility(View.VISIBLE);
		}
		sApplication.executor.submit(new Runnable() {
			@Override
			public void run() {
				// If the file is absent and the download fails, bitmap stays null and the view
				// keeps what it shows.
				final Bitmap bitmap = (file.exists() || download(url, file))
						? BitmapLoader.decodeSampled(file, width, height, false) : null;
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (pb != null) {
							pb.setVisibility(View.GONE);
						}
						// The progress bar is hidden either way. The bitmap is only applied if
						// this URL is still the latest one asked for by this view.
						if (bitmap != null && url.equals(wanted.get(iv))) {
							iv.setImageBitmap(bitmap);
						}
					}
				});
			}
		});
	}

	/**
	 * Writes to a temp file whose name includes the thread id, so two workers fetching the same
	 * URL don't share a file. The temp file is then renamed onto the cache name. Any exception
	 * deletes the temp file and returns false.
	 */
	private static boolean download(String url, File file) {
		File tmp = new File(file.getPath() + "." + Thread.currentThread().getId() + ".tmp");
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			// 5 s to connect, 15 s for each read.
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(15000);
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(tmp);
			try {
				byte[] buf = new byte[8192];
				for (int n; (n = in.read(buf)) > 0;) {
					out.write(buf, 0, n);
				}
			} finally {
				out.close();
				in.close();
				conn.disconnect();
			}
			// The cache name only appears after the whole body is written and closed. The rename's
			// result is what the caller gets.
			return tmp.renameTo(file);
		} catch (Exception e) {
			tmp.delete();
			return false;
		}
	}
}
