package cn.com.telbezo.style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;

public class HomeTest extends AppTestBase {

	@Test
	public void homeLoadsSlidesAndTiles() {
		Activity_Home home = launch(Activity_Home.class, new Intent());
		await(() -> home.gridView.getAdapter() != null && home.gridView.getAdapter().getCount() > 0);
		await(() -> home.viewPager.getAdapter() != null);
		assertEquals(4, home.dots.length);
		System.out.println("tiles " + home.gridView.getAdapter().getCount());
		ImageView iv = (ImageView) home.gridView.getAdapter().getView(0, null, home.gridView).findViewById(R.id.ivPicture);
		await(() -> iv.getDrawable() != null);
	}
}
