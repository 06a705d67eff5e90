/*
 * When the animation it listens to ends, shows the result view and then fetches the alias; start
 * and repeat events are ignored.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.view.animation.Animation;

class ShakeAliasAnimationCallback implements Animation.AnimationListener {

	final ShakeAliasActivity activity;

	ShakeAliasAnimationCallback(ShakeAliasActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animation arg0) {
		activity.showResultView();
		activity.fetchAlias();
	}

	@Override
	public void onAnimationRepeat(Animation arg0) {

	}

	@Override
	public void onAnimationStart(Animation arg0) {

	}

}
