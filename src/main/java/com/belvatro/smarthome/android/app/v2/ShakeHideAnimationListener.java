/*
 * When the hide animation ends, hides views 10 and 11 of the activity and posts 3, which makes
 * ShakeHandler register the sensor again if canShake allows.
 */
package com.belvatro.smarthome.android.app.v2;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.animation.Animation;

/**
 * 动画结束后隐藏结果控件，并通知可以再次摇晃
 * @see ShakeAliasActivity
 */
class ShakeHideAnimationListener implements Animation.AnimationListener {

	final ShakeAliasActivity activity;

	ShakeHideAnimationListener(ShakeAliasActivity activity) {
		this.activity = activity;
	}

	@SuppressLint("NewApi")
	@Override
	public void onAnimationEnd(Animation animation) {
		activity.views[10].setVisibility(View.GONE);
		activity.views[11].setVisibility(View.GONE);
		activity.handler.sendEmptyMessage(3);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

}
