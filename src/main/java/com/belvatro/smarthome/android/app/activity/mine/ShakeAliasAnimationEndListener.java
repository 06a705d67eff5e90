/*
 * When an animation ends, hides views 10 and 11 of the activity's views array and sends message 3
 * to the activity's handler.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.animation.Animation;

class ShakeAliasAnimationEndListener implements Animation.AnimationListener {

	final ShakeAliasActivity activity;

	ShakeAliasAnimationEndListener(ShakeAliasActivity activity) {
		this.activity = activity;
	}

	@SuppressLint("NewApi")
	@Override
	public void onAnimationEnd(Animation arg0) {
		// Setting GONE rather than INVISIBLE also frees the layout space these views took.
		activity.views[10].setVisibility(View.GONE);
		activity.views[11].setVisibility(View.GONE);

		// message 3 re-arms shake detection
		activity.handler.sendEmptyMessage(3);
	}

	@Override
	public void onAnimationRepeat(Animation arg0) {

	}

	@Override
	public void onAnimationStart(Animation arg0) {

	}

}
