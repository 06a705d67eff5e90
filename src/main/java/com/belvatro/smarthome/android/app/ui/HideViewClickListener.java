/*
 * Hides the activity's pagerContainer when it is visible and clears isRefreshing, the flag
 * ToggleInputClickListener reads to decide whether to show or hide the container.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class HideViewClickListener implements View.OnClickListener
{
	HideViewClickListener(BizDetailActivity bizDetailActivity)
	{
		activity = bizDetailActivity;
	}

	final BizDetailActivity activity;
	@Override
	public void onClick(View v)
	{
		if (activity.pagerContainer.getVisibility() == View.VISIBLE)
		{
			activity.pagerContainer.setVisibility(View.GONE);
			activity.isRefreshing = false;
		}
	}

}
