/*
 * Pages through designers in a staggered grid. designers starts empty, and DesignerListLoadTask is
 * submitted to the shared executor. loadItems posts a DesignerListRefresher for each batch of rows
 * to handler, so the grid is refreshed on the main thread.
 */
package cn.com.telbezo.style;

import android.os.Bundle;
import android.os.Handler;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import cn.com.telbezo.style.utils.BaseActivity;
import cn.com.telbezo.style.utils.sApplication;

import com.etsy.android.grid.StaggeredGridView;

import org.json.JSONArray;

public class Activity_DesignerList extends BaseActivity{

	StaggeredGridView designerGrid;
	JSONArray designers;
	
	Handler handler = new Handler();
	/**
	 * Paging starts at page 1, and the three flags below start false.
	 */
	int page = 1;
	
	boolean lastPageLoaded = false;
	boolean loading = false;
	boolean scrolling = false;
	
	Runnable dataLoader = new DesignerListLoadTask(this);
	BaseAdapter adapter = new DesignerListAdapter(this);
	AbsListView.OnScrollListener scrollListener = new DesignerListScrollListener(this);
	
	final void loadItems(JSONArray rows){
		handler.post(new DesignerListRefresher(this, rows));
	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_designerlist);

        initTitleBar();

        designerGrid = (StaggeredGridView)findViewById(R.id.gvDesigner);

        designerGrid.setOnItemClickListener(new DesignerListItemClickListener(this));

        // The array is assigned before the loader is submitted, so it already exists when the
        // background task runs.
        designers = new JSONArray();

        sApplication.executor.submit(dataLoader);
    }
}
