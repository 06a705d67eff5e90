/*
 * Closes and clears the home page's popup menu if it is showing. Returning false leaves the touch
 * unconsumed, so the touched view still handles it.
 */
package com.belvatro.smarthome.android.app.v2;

import android.view.MotionEvent;
import android.view.View;

final class DismissMenuTouchListener implements View.OnTouchListener
{
	final PersonalHomePageActivity activity;
	
	DismissMenuTouchListener(PersonalHomePageActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		
		if (activity.popupWindow != null && activity.popupWindow.isShowing())
	 	{
			activity.popupWindow.dismiss();
			activity.popupWindow = null;
		}
		return false;
	}
	
}
