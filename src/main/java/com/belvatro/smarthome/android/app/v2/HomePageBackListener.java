/*
 * Finishes the PersonalHomePageActivity on any click of the view it is attached to.
 */
package com.belvatro.smarthome.android.app.v2;

import android.view.View;

final class HomePageBackListener implements View.OnClickListener
{
	final PersonalHomePageActivity activity;
	
	HomePageBackListener(PersonalHomePageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.finish();		
	}
	
}
