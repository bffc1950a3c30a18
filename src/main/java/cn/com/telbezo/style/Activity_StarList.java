/*
 * Shows stars in a ListView with a letter bar for jumping by initial and a floating letter hint.
 * onCreate shows the list cached under "StarList_List" right away when it parses and is non-empty,
 * then submits loadTask to the shared executor. updateAdapter posts StarLetterIndexBuilder to
 * handler for the UI-thread work.
 */
package cn.com.telbezo.style;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.telbezo.common.module.Module_LetterBar;
import cn.com.telbezo.style.utils.BaseActivity;
import cn.com.telbezo.style.utils.sApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class Activity_StarList extends BaseActivity {

	Handler handler = new Handler();
	JSONArray stars;
	ListView listView;
	TextView letterHint;

	Runnable loadTask = new StarListFetcher(this);

	BaseAdapter adapter = new StarLetterAdapter(this);

	private Module_LetterBar letterBar;

	

	final void updateAdapter(JSONArray list) {
		handler.post(new StarLetterIndexBuilder(this, list));
	}

	List<String> letters = new ArrayList<String>();
	int maxStarId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_starlist);
		initTitleBar();

		listView = (ListView) findViewById(R.id.lvStar);

		String cachedStars = prefs.getString("StarList_List", "");
		if (!TextUtils.isEmpty(cachedStars)) {
			try {
				// stars stays null when the cache is empty or fails to parse.
				stars = new JSONArray(cachedStars);
				if (stars.length() > 0) {
					updateAdapter(stars);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// -1 when no max star id has been stored.
		maxStarId = prefs.getInt("StarList_MaxStarID", -1);

		sApplication.executor.submit(loadTask);

		// These views are assigned after updateAdapter posts its runnable; that runnable runs only
		// after onCreate returns, so they are set by then.
		letterHint = (TextView) findViewById(R.id.vLetter);
		letterBar = (Module_LetterBar) findViewById(R.id.lvLetter);

		letterBar.setOnTouchLetterChangeListenner(new LetterSelectionListener(this));

	}
}
