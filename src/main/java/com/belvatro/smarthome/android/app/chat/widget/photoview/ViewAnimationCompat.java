/*
 * Runs r on the view's next animation frame; requires API 16.
 */
package com.belvatro.smarthome.android.app.chat.widget.photoview;

import android.annotation.TargetApi;
import android.view.View;

@TargetApi(16)
public class ViewAnimationCompat {
	
	public static void postOnAnimation(View view, Runnable r) {
		view.postOnAnimation(r);
	}
}
