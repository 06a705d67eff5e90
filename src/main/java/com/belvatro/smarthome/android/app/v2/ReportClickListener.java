/*
 * Menu item handler that dismisses the popup menu, clears the activity's reference to it and only
 * prints a log line.
 */
package com.belvatro.smarthome.android.app.v2;

import android.view.View;

final class ReportClickListener implements View.OnClickListener
{
	final PersonalHomePageActivity activity;
	

	ReportClickListener(PersonalHomePageActivity activity)
	{
		this.activity = activity;  
	}


	@Override
	public void onClick(View v) {
		activity.popupWindow.dismiss();
		activity.popupWindow = null;
		System.out.println("举报");
	}
	
}
