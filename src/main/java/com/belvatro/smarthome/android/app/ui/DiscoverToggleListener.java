/*
 * Click handler that flips the shared pop-enabled flag held by the object returned from
 * AppContext.registerLifecycleCallbacks(). It shows a toast describing the new state and relabels
 * settingToggle so its text offers the opposite action.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.app.AppContext;

class DiscoverToggleListener implements View.OnClickListener {
	final FoundActivty activity;

	DiscoverToggleListener(FoundActivty activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// The flag is read once and the chosen branch writes its inverse, so each click toggles
		// it.
		if (AppContext.registerLifecycleCallbacks().isPopEnabled()) {
			AppContext.registerLifecycleCallbacks().setPopEnabled(false);
			Toast.makeText(this.activity,
					"下次启动的时候将不会弹出发现页面，您可以在系统设置中开启",
					Toast.LENGTH_SHORT).show();
			this.activity.settingToggle.setText("设置弹出");
		} else {
			AppContext.registerLifecycleCallbacks().setPopEnabled(
					true);
			Toast.makeText(this.activity, "已开启发现页面", Toast.LENGTH_SHORT)
					.show();
			this.activity.settingToggle.setText("设置不弹");
		}
	}
}
