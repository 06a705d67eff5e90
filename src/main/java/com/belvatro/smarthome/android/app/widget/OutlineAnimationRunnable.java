/*
 * Runs one frame of a 500 ms fade on the outline container, reposting itself every 16 ms; once 500
 * ms have passed it sets alpha to 0, redraws and stops.
 */
package com.belvatro.smarthome.android.app.widget;

import android.view.animation.AnimationUtils;

class OutlineAnimationRunnable implements Runnable {
	final OutlineContainer container;

	OutlineAnimationRunnable(OutlineContainer container) {
		this.container = container;
	}

	@Override
	public void run() {
		long currentTime = AnimationUtils.currentAnimationTimeMillis();
		long elapseTime = currentTime - this.container.startTime;

		if (elapseTime >= 500L) {
			this.container.alpha = 0.0F;
			this.container.invalidate();
			this.container.stop();
		} else {
			// Input is the fraction still left: 0 ms gives 1.0, 250 ms gives 0.5, nearing 0 close
			// to 500 ms.
			this.container.alpha = this.container.interpolator
					.getInterpolation(1.0F - (float) elapseTime / 500.0F);
			this.container.invalidate();
			this.container.postDelayed(this.container.animationRunnable, 16L);
		}
	}
}
