/*
 * Toggles the activity's pagerContainer, with isRefreshing as its shown flag. Before showing it,
 * the handler hides the soft keyboard for the tapped view's window and pauses the UI thread for 80
 * ms; hiding just sets the container to GONE.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class ToggleInputClickListener implements View.OnClickListener
{
	ToggleInputClickListener(BizDetailActivity bizDetailActivity)
	{
		activity = bizDetailActivity;
	}

	final BizDetailActivity activity;
	@Override
	public void onClick(View view)
	{
		if (!activity.isRefreshing)
		{
			activity.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
			try {
				Thread.sleep(80);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			activity.pagerContainer.setVisibility(View.VISIBLE);
			activity.isRefreshing = true;
		}
		else
		{
			activity.pagerContainer.setVisibility(View.GONE);
			activity.isRefreshing = false;
		}
	}

}
