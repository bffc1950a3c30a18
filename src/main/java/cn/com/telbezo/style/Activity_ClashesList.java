/*
 * Pages through clashes in a staggered grid. clashes starts empty, and ClashesLoader is submitted
 * to the shared executor. loadItems posts a ClashesListAttacher for each batch of rows to handler,
 * so the grid changes on the main thread.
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

public class Activity_ClashesList extends BaseActivity{

	JSONArray clashes;
	
	StaggeredGridView clashesGrid;
	
	Handler handler = new Handler();
	
	/**
	 * Paging starts at page 1 with every flag false.
	 */
	int page = 1;
	boolean lastPageLoaded = false;
	boolean loading = false;
	boolean scrolling = false;
	
	Runnable dataLoader = new ClashesLoader(this);
	BaseAdapter adapter = new ClashesAdapter(this);
	AbsListView.OnScrollListener scrollListener = new ClashesScrollListener(this);
	
	final void loadItems(JSONArray rows){
		handler.post(new ClashesListAttacher(this, rows));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_clasheslist);
		
		initTitleBar();
		
		clashesGrid = (StaggeredGridView)findViewById(R.id.gvClashes);
		
		clashesGrid.setOnItemClickListener(new ClashesItemClickListener(this));
		
		// The array is assigned before the loader is submitted, so it exists when the background
		// task starts.
		clashes = new JSONArray();
		sApplication.executor.submit(dataLoader);
	}
	

}
