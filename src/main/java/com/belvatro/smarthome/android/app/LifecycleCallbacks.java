/*
 * Registered with the Application, it acts only on creation and destruction; the other five
 * callbacks are empty.
 */
package com.belvatro.smarthome.android.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Keeps BelvatroApplication.activities: each activity is added when created and removed when
 * destroyed, so ExitActivity can finish all that are open.
 */
class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

	final BelvatroApplication application;

	LifecycleCallbacks(BelvatroApplication application) {
		this.application = application;
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		// A configuration change creates a new activity instance, which is added here while the
		// old instance is removed in onActivityDestroyed.
		BelvatroApplication.activities.add(activity);
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		BelvatroApplication.activities.remove(activity);
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	@Override
	public void onActivityResumed(Activity activity) {
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}
}
