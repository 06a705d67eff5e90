/*
 * Menu item handler that closes and clears the popup menu, then opens PersonalDeatilsActivity for
 * the viewed user.
 */
package com.belvatro.smarthome.android.app.v2;

import android.content.Intent;
import android.view.View;

final class ViewDetailsClickListener implements View.OnClickListener
{
	final PersonalHomePageActivity activity;
	
	ViewDetailsClickListener(PersonalHomePageActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		System.out.println("详细资料");
		activity.popupWindow.dismiss();
		activity.popupWindow = null;
		Intent intent=new Intent(v.getContext(),PersonalDeatilsActivity.class);
		// Appending "" sends userId as the string extra uid, whatever its declared type.
		intent.putExtra("uid", activity.userId+"");
		v.getContext().startActivity(intent);
		
	}
}
