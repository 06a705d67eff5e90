package com.belvatro.smarthome.android.app.chat.widget.photoview;

import android.view.View;

/**
 * <p>
 * A callback to be invoked when the View is tapped with a single
 * tap.
 *
 */
public interface ViewTapListener {
	
	/**
	 * A callback to receive where the user taps on a View.
	 * 
	 * @param view - View the user tapped.
	 * @param x - where the user tapped from the left of the View.
	 * @param y - where the user tapped from the top of the View.
	 */
	void onViewTap(View view, float x, float y);
	
}
