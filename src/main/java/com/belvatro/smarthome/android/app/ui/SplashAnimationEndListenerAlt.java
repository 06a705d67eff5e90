/*
 * Calls SplashActivity.navigateByFirstRun when the animation it is attached to finishes; start and
 * repeat callbacks do nothing.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.animation.Animation;

class SplashAnimationEndListenerAlt implements Animation.AnimationListener {
	final SplashActivity activity;
	
	SplashAnimationEndListenerAlt(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {

	}
	
	@Override
	public void onAnimationRepeat(Animation animation) {
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
          activity.navigateByFirstRun();
	}
}
