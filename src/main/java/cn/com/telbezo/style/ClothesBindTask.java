/*
 * Binds the pager's current slide view to the fetched entry for that page: title text, love count,
 * heart state and three optional grids for promo clothes, clashes and quality. It does nothing
 * unless both the entry in clothesList and the slide view exist. The grid adapters are shared
 * activity fields that read clothesList at currentPage, so setting currentPage first makes them
 * show this page. A grid gets its adapter and click listener once, and later binds only notify the
 * adapter.
 */
package cn.com.telbezo.style;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.IconTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.telbezo.common.module.Module_GridView;

import org.json.JSONArray;
import org.json.JSONObject;

class ClothesBindTask implements Runnable {
	final Activity_ClothesSeries activity;
	
	ClothesBindTask(Activity_ClothesSeries activity) {
		this.activity = activity;
	}

	@Override
	@SuppressLint("NewApi")
	public void run() {
		// Slide views use their position as id, so this finds the slide shown.
		int page = activity.pager.getCurrentItem();
		View pageView = activity.pager.findViewById(page);
		// clothesList holds null for pages not yet fetched, which is why item is checked below.
		JSONObject item = activity.clothesList.get(page);
		if (item != null && pageView != null) {
			// Only a page with its entry becomes currentPage, which the shared section adapters read.
			activity.currentPage = page;
			JSONObject clothes = item.optJSONObject("clothes");
			TextView series = (TextView)pageView.findViewById(R.id.tvSeries);
			// The title is the brand, then a space and the year when the year is over 1000, then
			// the series unless it equals the fixed text ignoring case; e.g. brand A, year 2014
			// and series B give "A 2014B".
			series.setText(clothes.optString("brand") + (clothes.optInt("year") > 1000 ? " " + clothes.optString("year") : "") + (clothes.optString("series").equalsIgnoreCase("其他") ? "" : clothes.optString("series")));
			series.setVisibility(View.VISIBLE);
			TextView loveCount = (TextView)pageView.findViewById(R.id.tvLoveCount);
			loveCount.setText(clothes.optString("love"));
			IconTextView heart = (IconTextView)pageView.findViewById(R.id.ivHeart);
			// loveList holds the stored love list. The love task appends to this value, so it
			// must be read here first.
			activity.loveList = activity.prefs.getString("clothes_love_list", "");
			// Already loved clothes can not be loved again
			if (("," + activity.loveList + ",").indexOf("," + clothes.optString("id") + ",") >= 0) {
				heart.setTextColor(Color.RED);
			} else {
				heart.setTextColor(Color.GRAY);
				heart.setOnClickListener(new SeriesLoveClickListener(activity));
			}
			// The heart area follows showBack, which the toggle and slide listeners flip.
			pageView.findViewById(R.id.relHeart).setVisibility(activity.showBack ? View.VISIBLE : View.GONE);
			LinearLayout promoLayout = (LinearLayout)pageView.findViewById(R.id.linPromo);
			Module_GridView promoGrid = (Module_GridView)pageView.findViewById(R.id.gvClothes);
			if (item.optJSONArray("promoClothes").length() > 0) {
				// A null adapter means this slide's grid has not been bound yet; a bound grid only
				// refreshes the shared adapter.
				if (promoGrid.getAdapter() == null) {
					promoGrid.setAdapter(activity.promoAdapter);
					promoGrid.setOnItemClickListener(new PromoItemClickListener(activity));
				} else {
					activity.promoAdapter.notifyDataSetChanged();
				}
				promoLayout.setVisibility(View.VISIBLE);
			} else {
				promoLayout.setVisibility(View.GONE);
			}
			LinearLayout clashLayout = (LinearLayout)pageView.findViewById(R.id.linClashes);
			TextView typeView = (TextView)pageView.findViewById(R.id.tvType);
			Module_GridView clashGrid = (Module_GridView)pageView.findViewById(R.id.gvClashes);
			JSONArray clashes = item.optJSONArray("clashes");
			if (clashes.length() > 0) {
				if (clashGrid.getAdapter() == null) {
					clashGrid.setAdapter(activity.clashesAdapter);
					clashGrid.setOnItemClickListener(new SeriesClashItemClickListener(activity));
				} else {
					activity.clashesAdapter.notifyDataSetChanged();
				}
				clashLayout.setVisibility(View.VISIBLE);
				// With exactly one clash the type label gets a fixed text; otherwise the layout's
				// own text stays.
				if (clashes.length() == 1) {
					typeView.setText("星装");
				}
			} else {
				clashLayout.setVisibility(View.GONE);
			}
			LinearLayout qualityLayout = (LinearLayout)pageView.findViewById(R.id.linClothesQuality);
			Module_GridView qualityGrid = (Module_GridView)pageView.findViewById(R.id.gvQuality);
			if (item.optJSONArray("promoQuality").length() > 0) {
				if (qualityGrid.getAdapter() == null) {
					qualityGrid.setAdapter(activity.qualityAdapter);
					qualityGrid.setOnItemClickListener(new SeriesQualityItemClickListener(activity));
				} else {
					activity.qualityAdapter.notifyDataSetChanged();
				}
				qualityLayout.setVisibility(View.VISIBLE);
			} else {
				qualityLayout.setVisibility(View.GONE);
			}
		}
	}

}
