/*
 * Runs on the executor to fetch the full entry for one pager position, using the id from
 * clothesArray, and stores it in clothesList at that position before asking the activity to bind
 * the page. A missing or failed response sends an error text to messageHandler and leaves the slot
 * unchanged.
 */
package cn.com.telbezo.style;

import android.content.ContentValues;
import android.os.Message;

import cn.com.telbezo.style.utils.ApiClient;

import org.json.JSONObject;

public class ClothesFetchTask implements Runnable {
	final Activity_ClothesSeries activity;
	private int position;
	
	public ClothesFetchTask(Activity_ClothesSeries activity, int position) {
		this.activity = activity;
		this.position = position;
	}
	
	@Override
	public void run() {
		
		JSONObject slide = activity.clothesArray.optJSONObject(position);
		ContentValues args = new ContentValues();
		args.put("id", slide.optInt("id"));
		JSONObject result = ApiClient.postRequest(activity.context, "http://203.0.113.10:9999/cgi/clothes.php", args);
		if (result != null && result.optInt("flag") == 0) {
			activity.clothesList.set(position, result.optJSONObject("data"));
			activity.loadClothesPage();
		} else {
			Message message = new Message();
			message.obj = "获取最新数据时发生错误";
			activity.messageHandler.sendMessage(message);
		}
	}

}
