/*
 * For a record that already has a positive server id, asks for confirmation before deleting it.
 * With no record or no server id, it only closes the screen.
 */
package com.belvatro.smarthome.android.app.v3.myhomepage;

import android.view.View;
import android.view.View.OnClickListener;

import org.holoeverywhere.app.AlertDialog;

class EducationDeleteClickListener implements OnClickListener {
	final EducationInfoActivity activity;

	EducationDeleteClickListener(EducationInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.detail != null && activity.detail.serverId > 0) {
			try {
				AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(activity.context);
				dlgBuilder.setMessage("您将删除该条信息？");
				dlgBuilder.setTitle("提示");
				// The negative button carries the confirm label and runs the deletion. The
				// positive button carries the cancel label and only dismisses.
				dlgBuilder.setNegativeButton("确定", new EducationDeleteConfirmListener(this));
				dlgBuilder.setPositiveButton("取消", null);
				dlgBuilder.create().show();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			activity.finish();
		}

	}
}
