/*
 * Reacts only to the end of the shake animation. It first shows the result view and then opens the
 * new-alias dialog, so the dialog appears over a result that is already visible. Start and repeat
 * are ignored.
 */
package com.belvatro.smarthome.android.app.v2;

import android.view.animation.Animation;

/**
 * 摇晃动画监听器
 * 该类用于响应摇晃后的动画监听
 * @see ShakeAliasActivity#onShakeDetected()
 */
class ShakeAnimationListener implements Animation.AnimationListener {

	final ShakeAliasActivity activity;

	ShakeAnimationListener(ShakeAliasActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.showResultView();

		activity.showNewAliasDialog();

	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

}
