/*
 * Installs a fetched star list on the star list screen, derives the letter index from it, then
 * attaches or refreshes the adapter.
 */
package cn.com.telbezo.style;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class StarLetterIndexBuilder implements Runnable{

	final Activity_StarList listActivity;
	final JSONArray stars;
	
	StarLetterIndexBuilder(Activity_StarList activity, JSONArray stars){
		this.listActivity = activity;
		this.stars = stars;
	}
	
	@Override
	public void run() {
		// The list replaces stars here on the UI thread, right before the letters and the adapter.
		listActivity.stars = stars;
		listActivity.letters = new ArrayList<String>();
		String lastLetter = "";
		for(int i = 0; i < listActivity.stars.length(); i++){
			JSONObject star = listActivity.stars.optJSONObject(i);
			// A letter is added only when it differs, ignoring case, from the previous star's
			// letter, so stars must arrive grouped by letter. A, A, b, B gives [A, b], while A, B,
			// A gives [A, B, A].
			if(!star.optString("letter").equalsIgnoreCase(lastLetter)){
				listActivity.letters.add(star.optString("letter"));
				lastLetter = star.optString("letter");
			}
		}
		if(listActivity.listView.getAdapter() == null){
			listActivity.listView.setAdapter(listActivity.adapter);
		} else {
			listActivity.adapter.notifyDataSetChanged();
		}
	}
	
}
