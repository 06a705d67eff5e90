/*
 * Opens and closes the emoji pager on each tap. The activity's isLoading field is the open flag,
 * shared with the hide-panel listener.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class AnonymousShareToggleInputClickListener implements View.OnClickListener {
	final ShareDetailNiMingActivity activity;

	AnonymousShareToggleInputClickListener(final ShareDetailNiMingActivity activity) {
		super();
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		// When the pager is closed, the keyboard is hidden and the thread sleeps 80 ms before the
		// pager is shown. An interrupt is only logged, and the pager still opens.
		if (!this.activity.isLoading) {
			
			this.activity.inputMethodManager.hideSoftInputFromWindow(v
					.getWindowToken(), 0);
			try
			{
				Thread.sleep(80);
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}
			// toggle next panel
			this.activity.pagerContainer.setVisibility(View.VISIBLE);
			this.activity.isLoading = true;

		} else {
			this.activity.pagerContainer.setVisibility(View.GONE);
			this.activity.isLoading = false;
		}
	}
}
