/*
 * Turns a JSON link description into an Intent and opens the matching screen. "type" picks the
 * destination. "title" and "brand_id" are copied first for every destination. Most detail pages
 * take their id from "id", or else from "param". Type 1001 returns without doing anything, while
 * an unknown type shows a toast and opens nothing. Every other path ends at a single startActivity
 * call on the given activity.
 */
package cn.com.telbezo.style.utils;

import android.app.Activity;
import android.content.Intent;

import cn.com.telbezo.common.util.DeviceUtil;
import cn.com.telbezo.style.Activity_Brand;
import cn.com.telbezo.style.Activity_BrandList;
import cn.com.telbezo.style.Activity_BrandSeries;
import cn.com.telbezo.style.Activity_BrandSeriesList;
import cn.com.telbezo.style.Activity_ClashesList;
import cn.com.telbezo.style.Activity_Clothes;
import cn.com.telbezo.style.Activity_ClothesSeries;
import cn.com.telbezo.style.Activity_Commend;
import cn.com.telbezo.style.Activity_Designer;
import cn.com.telbezo.style.Activity_DesignerList;
import cn.com.telbezo.style.Activity_Event;
import cn.com.telbezo.style.Activity_EventList;
import cn.com.telbezo.style.Activity_NewsList;
import cn.com.telbezo.style.Activity_ShopList;
import cn.com.telbezo.style.Activity_Star;
import cn.com.telbezo.style.Activity_StarList;
import cn.com.telbezo.style.Activity_TopicsOneList;
import cn.com.telbezo.style.Activity_TopicsTwo;
import cn.com.telbezo.style.Activity_TopicsTwoList;
import cn.com.telbezo.style.Activity_WebBrowser;

import org.json.JSONObject;

public class LinkRouter {
    // 进入页面的路由函数
    public static void openPage(Activity currentActivity, JSONObject data) {

        Intent intent = new Intent();
        // These two extras are added whatever the type, even for screens that may not read them.
        if (data.has("title")) {
            intent.putExtra("title", data.optString("title"));
        }
        if (data.has("brand_id")) {
            intent.putExtra("brand_id", data.optInt("brand_id"));
        }
        // optInt gives 0 when "type" is missing or not numeric, which lands in default; a numeric
        // string such as "10" is parsed as 10.
        switch (data.optInt("type")) {
        case 1: // 主题列表页
            // If the topic list is already in the task, the activities above it are cleared.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setClass(currentActivity, Activity_TopicsOneList.class);
            break;
        case 2: // 主题内页
            // "id" wins over "param". If neither is present, no id extra is added, and a
            // non-numeric value becomes 0.
            if (data.has("id")) {
                intent.putExtra("id", data.optInt("id"));
            } else if (data.has("param")) {
                intent.putExtra("id", data.optInt("param"));
            }
            intent.setClass(currentActivity, Activity_TopicsTwo.class);
            break;
        case 3: // 品牌系列列表页
            // Both year and series_id are optional and are passed only when present.
            if (data.has("year")) {
                intent.putExtra("year", data.optInt("year"));
            }
            if (data.has("series_id")) {
                intent.putExtra("series_id", data.optInt("series_id"));
            }
            intent.setClass(currentActivity, Activity_BrandSeriesList.class);
            break;
        case 4: // 品牌系列内页
            if (data.has("id")) {
                intent.putExtra("id", data.optInt("id"));
            } else if (data.has("param")) {
                intent.putExtra("id", data.optInt("param"));
            }
            intent.setClass(currentActivity, Activity_BrandSeries.class);
            break;
        case 5: // 明星列表页
            intent.setClass(currentActivity, Activity_StarList.class);
            break;
        case 6: // 明星内页
            if (data.has("id")) {
                intent.putExtra("id", data.optInt("id"));
            } else if (data.has("param")) {
                intent.putExtra("id", data.optInt("param"));
            }
            intent.setClass(currentActivity, Activity_Star.class);
            break;
        case 7: // 设计师列表页
            intent.setClass(currentActivity, Activity_DesignerList.class);
            break;
        case 8: // 设计师内页
            if (data.has("id")) {
                intent.putExtra("id", data.optInt("id"));
            } else if (data.has("param")) {
                intent.putExtra("id", data.optInt("param"));
            }
            intent.setClass(currentActivity, Activity_Designer.class);
            break;
        case 9: // 品牌列表页
            intent.setClass(currentActivity, Activity_BrandList.class);
            break;
        case 10: // 品牌内页
            if (data.has("id")) {
                intent.putExtra("id", data.optInt("id"));
            } else if (data.has("param")) {
                intent.putExtra("id", data.optInt("param"));
            }
            intent.setClass(currentActivity, Activity_Brand.class);
            break;
        case 11: // 动态列表页
            intent.setClass(currentActivity, Activity_NewsList.class);
            break;
        case 12: // 动态内页
            // Unlike type 1002, linkUrl is preferred here. With only "param", say 42, the URL is
            // built as the news page ending in "?id=42".
            if (data.has("linkUrl")) {
                intent.putExtra("Url", data.optString("linkUrl"));
            } else if (data.has("param")) {
                intent.putExtra(
                        "Url",
                        "http://203.0.113.1:9999/m//news.php?id="
                                + data.optInt("param"));
            }

            intent.setClass(currentActivity, Activity_WebBrowser.class);
            break;
        case 13: // 门店列表页
            intent.setClass(currentActivity, Activity_ShopList.class);
            break;
        case 15: // 活动列表页
            intent.setClass(currentActivity, Activity_EventList.class);
            break;
        case 16: // 活动内页
            if (data.has("id")) {
                intent.putExtra("id", data.optInt("id"));
            } else if (data.has("param")) {
                intent.putExtra("id", data.optInt("param"));
            }
            intent.setClass(currentActivity, Activity_Event.class);
            break;
        case 17: // 服饰内页
            if (data.has("id")) {
                intent.putExtra("id", data.optInt("id"));
            } else if (data.has("param")) {
                intent.putExtra("id", data.optInt("param"));
            }
            // showEvent is false unless isFromEvent is present and true; optBoolean also accepts
            // the string "true".
            intent.putExtra(
                    "showEvent",
                    data.has("isFromEvent") ? data.optBoolean("isFromEvent")
                            : false);
            intent.setClass(currentActivity, Activity_Clothes.class);
            break;
        // No extras beyond title and brand_id.
        case 18:
            intent.setClass(currentActivity, Activity_ClashesList.class);
            break;
        case 1001: // 不跳转
            // Returns before startActivity and shows no toast, so the link is inert.
            return;
        case 1002: // 外部页
            // "param" wins over "linkUrl" here. If neither is present, the browser starts without
            // a Url extra.
            if (data.has("param")) {
                intent.putExtra("Url", data.optString("param"));
            } else if (data.has("linkUrl")) {
                intent.putExtra("Url", data.optString("linkUrl"));
            }
            if (data.has("keepOriginal")) {
                // Passed only when present, so the browser's own default applies otherwise.
                intent.putExtra("keepOriginal",
                        data.optBoolean("keepOriginal"));
            }
            intent.setClass(currentActivity, Activity_WebBrowser.class);
            break;
        case 2000: // 主题列表内页
            if (data.has("id")) {
                intent.putExtra("id", data.optInt("id"));
            } else if (data.has("param")) {
                intent.putExtra("id", data.optInt("param"));
            }
            intent.setClass(currentActivity, Activity_TopicsTwoList.class);
            break;
        case 2001: // 评论页
            // A missing "from" is sent as "unknown", so the comment screen always receives a
            // value.
            if (data.has("from")) {
                intent.putExtra("from", data.optString("from"));
            } else {
                intent.putExtra("from", "unknown");
            }
            intent.setClass(currentActivity, Activity_Commend.class);
            break;
        case 2002: // 服饰系列页
            // Read without has checks, so missing keys give 0 and "".
            intent.putExtra("position", data.optInt("position"));
            intent.putExtra("clothes", data.optString("clothes"));
            intent.setClass(currentActivity, Activity_ClothesSeries.class);
            break;
        case 2003: // 关于我们页
            // Fixed about page; the JSON adds only title or brand_id.
            intent.putExtra("Url", "http://203.0.113.1:9999/m/about.php");
            intent.setClass(currentActivity, Activity_WebBrowser.class);
            break;
        default:
            // Types 0 and 14, and any unlisted number, end here without starting anything.
            DeviceUtil.showToast(currentActivity.getBaseContext(), "无效参数");
            return;
        }
        // Every case that breaks out of the switch reaches this single start.
        currentActivity.startActivity(intent);
    }
}
