/*
 * Leaves the splash screen by calling SplashActivity.navigateByFirstRun once the watched animation
 * ends; start and repeat events are ignored.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.animation.Animation;

class SplashAnimationEndListener implements Animation.AnimationListener {
	final SplashActivity activity;
	
	SplashAnimationEndListener(SplashActivity activity) {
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
