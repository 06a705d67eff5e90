/*
 * If the popup menu is showing, it is dismissed. Otherwise showPopupMenu must run first, because
 * the next line needs popupWindow set, and the menu then drops below the clicked view 5 pixels
 * down.
 */
package com.belvatro.smarthome.android.app.v2;

import android.view.View;

final class MenuToggleListener implements View.OnClickListener
{
	final PersonalHomePageActivity activity;

	MenuToggleListener(PersonalHomePageActivity activity)
	{
		this.activity = activity;
	}
	
	
	@Override
	public void onClick(View v)
	{
		if (activity.popupWindow != null && activity.popupWindow.isShowing())
	 	{
			activity.popupWindow.dismiss();
		} 
		else
		{
			activity. showPopupMenu();
			activity.popupWindow.showAsDropDown(v, 0, 5);
		}
		
	}
	
}
