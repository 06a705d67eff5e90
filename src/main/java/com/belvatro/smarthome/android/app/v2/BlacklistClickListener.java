/*
 * On click, closes and clears the activity's popup menu, then shows a confirmation dialog whose
 * confirm button hands the clicked view to BlacklistConfirmListener and whose cancel button only
 * dismisses.
 */
package com.belvatro.smarthome.android.app.v2;

import android.app.AlertDialog;
import android.view.View;

final class BlacklistClickListener implements View.OnClickListener
{
	final PersonalHomePageActivity activity;
	
	BlacklistClickListener(PersonalHomePageActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(final View v)
	{
		activity.popupWindow.dismiss();
		// Clearing the field makes the null checks in DismissMenuTouchListener and
		// MenuToggleListener treat the menu as gone.
		activity.popupWindow = null;
		System.out.println("拉黑");
		final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage("确认要拉黑吗？");
		builder.setTitle("提示");
		builder.setPositiveButton("确认", new BlacklistConfirmListener(this, v));
		builder.setNegativeButton("取消", new CancelDialogListener(this));
		builder.create().show();
	}
	
}
