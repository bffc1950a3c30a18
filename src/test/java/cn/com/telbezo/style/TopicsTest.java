package cn.com.telbezo.style;

import static cn.com.telbezo.style.EventTest.count;
import static cn.com.telbezo.style.EventTest.scrollToEnd;
import static cn.com.telbezo.style.EventTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;

/** T1-T3: topic lists, a list's topics, a topic. */
public class TopicsTest extends AppTestBase {

	static Activity_TopicsTwo topic(Intent intent) {
		Activity_TopicsTwo topic = launch(Activity_TopicsTwo.class, intent);
		await(() -> topic.descView.length() > 0);
		return topic;
	}

	@Test
	public void topicListsPageAndOpenAList() {
		Activity_TopicsOneList list = follow(tapHome(1), Activity_TopicsOneList.class);
		await(() -> count(list.gridView) == 10);
		assertEquals("Looks of the week", text(list.adapter.getView(0, null, list.gridView), R.id.tvTitle));
		scrollToEnd(list.gridView, list.scrollListener, 11);
		tap(list.gridView, 10);
		Intent open = opened(list, Activity_TopicsTwoList.class);
		assertEquals(11, open.getIntExtra("id", -1));
		assertEquals("Summer", open.getStringExtra("title"));
	}

	@Test
	public void aListPagesItsTopicsAndOpensOne() {
		Activity_TopicsOneList lists = launch(Activity_TopicsOneList.class, new Intent());
		await(() -> count(lists.gridView) == 10);
		tap(lists.gridView, 0);
		Activity_TopicsTwoList list = follow(lists, Activity_TopicsTwoList.class);
		assertEquals("Looks of the week", list.header.titleText.getText().toString());
		await(() -> count(list.gridView) == 10);
		assertEquals("White shirts", text(list.adapter.getView(0, null, list.gridView), R.id.tvTitle));
		scrollToEnd(list.gridView, list.scrollListener, 11);
		tap(list.gridView, 10);
		Intent open = opened(list, Activity_TopicsTwo.class);
		assertEquals(11, open.getIntExtra("id", -1));
		assertEquals("Layers", open.getStringExtra("title"));
	}

	@Test
	public void aTopicShowsItsSectionsAndOpensTheirScreens() {
		Activity_TopicsTwoList list = launch(Activity_TopicsTwoList.class,
				new Intent().putExtra("id", 1).putExtra("title", "Looks of the week"));
		await(() -> count(list.gridView) == 10);
		tap(list.gridView, 0);
		Activity_TopicsTwo topic = topic(opened(list, Activity_TopicsTwo.class));
		assertEquals("White shirts", topic.header.titleText.getText().toString());
		assertEquals("The white shirt, three ways.", topic.descView.getText().toString());
		await(() -> topic.pictureView.getDrawable() != null);
		assertEquals(2, count(topic.eventGrid));
		assertEquals(2, count(topic.seriesGrid));
		assertEquals(2, count(topic.newsGrid));
		assertEquals("Spring gala", text(topic.eventAdapter.getView(0, null, topic.eventGrid), R.id.tvTitle));

		tap(topic.eventGrid, 1);
		assertEquals(12, opened(topic, Activity_Event.class).getIntExtra("id", -1));
		tap(topic.seriesGrid, 1);
		assertEquals(5, opened(topic, Activity_BrandSeries.class).getIntExtra("id", -1));
		tap(topic.newsGrid, 1);
		assertTrue(opened(topic, Activity_WebBrowser.class).getStringExtra("Url").endsWith("/m/news.php?id=3"));
		topic.goNewsView.performClick();
		opened(topic, Activity_NewsList.class);
		topic.goEventView.performClick();
		assertFalse(opened(topic, Activity_EventList.class).hasExtra("brand_id"));
		topic.goSeriesView.performClick();
		opened(topic, Activity_BrandSeriesList.class);
	}

	@Test
	public void topicSectionsShowOnlyWhenPresent() {
		Activity_TopicsTwo none = topic(new Intent().putExtra("id", 3).putExtra("title", ""));
		assertEquals(View.GONE, none.eventLayout.getVisibility());
		assertEquals(View.GONE, none.seriesLayout.getVisibility());
		assertEquals(View.GONE, none.newsLayout.getVisibility());
		Activity_TopicsTwo series = topic(new Intent().putExtra("id", 12).putExtra("title", ""));
		assertEquals(View.GONE, series.eventLayout.getVisibility());
		assertEquals(View.VISIBLE, series.seriesLayout.getVisibility());
		assertEquals(View.GONE, series.newsLayout.getVisibility());
	}
}
