package com.belvatro.smarthome.android.app.chat.widget.photoview;

import android.view.View;

/**
 * <p>
 * A callback to be invoked when the Photo is tapped with a single
 * tap.
 *
 */
public interface PhotoTapListener {
	
	/**
	 * A callback to receive where the user taps on a photo.
	 * 
	 * @param view - View the user tapped.
	 * @param x - where the user tapped from the left of the View.
	 * @param y - where the user tapped from the top of the View.
	 */
	void onPhotoTap(View view, float x, float y);
	
}
