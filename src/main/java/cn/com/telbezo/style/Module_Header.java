/*
 * A header bar that inflates module_header into itself and exposes its title text, its back, bars
 * and plus buttons, and a progress bar. Layout attributes set the title and decide which buttons
 * show. Back and plus taps go to a HeaderClickListener. showLoadingTask and hideLoadingTask are
 * Runnables that loaders post to a handler to toggle the loading bar from other threads.
 */
package cn.com.telbezo.style;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class Module_Header extends LinearLayout {

	Activity activity = null;
	public TextView titleText;
	public View backButton, barsButton, plusButton;
	ProgressBar loadingBar;

	public Module_Header(Context context) {
		// Delegates with null attributes, so every setup step lives in the two-argument
		// constructor.
		this(context, null);
		activity = (Activity)context;
	}
	public Module_Header(Context context, AttributeSet attrs) {
		super(context, attrs);
		activity = (Activity)context;
		LayoutInflater.from(context).inflate(R.layout.module_header, this, true);
		titleText = (TextView)findViewById(R.id.txtHeader_Title);
		backButton = findViewById(R.id.txtHeader_Back);
		barsButton = findViewById(R.id.txtHeader_Bars);
		plusButton = findViewById(R.id.txtHeader_Plus);
		loadingBar = (ProgressBar)findViewById(R.id.pbHeader_Loading);
		
		// The TypedArray is recycled right after it is read, and attributes are read only once the
		// child views exist, since applyAttributes writes to them.
		TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableIds.Module_Header);
		applyAttributes(attributes);
		attributes.recycle();

		backButton.setOnClickListener(clickListener);
		plusButton.setOnClickListener(clickListener);
		
	}
	
	/**
	 * Java runs field initializers before the constructor body, so this listener and both loading
	 * tasks already exist when the constructor uses them.
	 */
	private View.OnClickListener clickListener = new HeaderClickListener(this);
	
	public void applyAttributes(TypedArray attributes) {
		String title;
		if (attributes != null){
			title = attributes.getString(StyleableIds.Module_Header_header_title);
		}
		else
			title = getResources().getString(R.string.app_name);
		// A null title leaves the layout's own text in place.
		if (title != null){
			this.titleText.setText(title);
		}
		// Each button stays hidden unless its boolean attribute is set to true.
		this.backButton.setVisibility(attributes.getBoolean(StyleableIds.Module_Header_button_back_display, false) ? View.VISIBLE : View.GONE);
		this.barsButton.setVisibility(attributes.getBoolean(StyleableIds.Module_Header_button_bars_display, false) ? View.VISIBLE : View.GONE);
		this.plusButton.setVisibility(attributes.getBoolean(StyleableIds.Module_Header_button_plus_display, false) ? View.VISIBLE : View.GONE);  
	}
	
	public Runnable showLoadingTask = new HeaderShowRunnable(this);
	public Runnable hideLoadingTask = new HeaderHideRunnable(this);
}
