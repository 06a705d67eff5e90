package com.belvatro.smarthome.android.app.widget.header;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;

/**
 * Title bar of a screen: a back button that closes the screen, the title, and optional right-hand
 * views that start hidden and are looked up, shown and bound by their ids.
 */
public class HeaderTitleAndBack extends RelativeLayout implements View.OnClickListener {

	private TextView titleView;

	public HeaderTitleAndBack(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.titlebar, this, true);
		titleView = (TextView) findViewById(R.id.header_title);
		findViewById(R.id.header_left).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (getContext() instanceof Activity) {
			((Activity) getContext()).finish();
		}
	}

	public void setTitle(String title) {
		titleView.setText(title);
	}

	public View getHeaderView(int id) {
		return findViewById(id);
	}

	/** A missing id is ignored, as the screens set views that their layout may not hold. */
	public void setViewClickListener(int id, View.OnClickListener listener) {
		View view = findViewById(id);
		if (view != null) {
			view.setOnClickListener(listener);
		}
	}

	public void setViewVisibility(int id, int visibility) {
		View view = findViewById(id);
		if (view != null) {
			view.setVisibility(visibility);
		}
	}
}
