/*
 * Closes the given ActivitiesCommunicationActivity by calling finish whenever the view it is set
 * on is clicked.
 */
package com.belvatro.smarthome.android.app.v2;

import android.view.View;

final class ActivitiesBackListener implements View.OnClickListener
{
	final ActivitiesCommunicationActivity activity;
	
	ActivitiesBackListener(ActivitiesCommunicationActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity. finish();
	}
}
