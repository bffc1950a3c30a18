/*
 * Collects a comment. The enter control gets a CommentSubmitClickListener, and a CommentSubmitTask
 * is kept in dataLoader. fromSource records the from extra.
 */
package cn.com.telbezo.style;

import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;
import android.widget.IconTextView;

import cn.com.telbezo.style.utils.BaseActivity;

public class Activity_Commend extends BaseActivity{

	EditText commentInput;
	
	Handler handler = new Handler();
	Runnable dataLoader = new CommentSubmitTask(this);
	
	String fromSource;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_commend);
		
		initTitleBar();
		
		// Falls back to "unknown" when the from extra is absent.
		fromSource = getIntent().getStringExtra("from") == null ? "unknown" : getIntent().getStringExtra("from");
		
		commentInput = (EditText)findViewById(R.id.editCommend);

		IconTextView enter = (IconTextView) findViewById(R.id.itvEnter);
		enter.setOnClickListener(new CommentSubmitClickListener(this));
	}


}
