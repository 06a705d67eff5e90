/*
 * Click handler that opens CommentPubActivity for this share only when AppContext.retryCount is 1.
 * Otherwise it shows a dialog whose positive button leads to ApplyApprove_FaBuActivity through
 * GoToRealNameListener.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;

import org.holoeverywhere.app.AlertDialog;

class RealNameClickListener implements View.OnClickListener {

	final ShareDetailNiMingActivity activity;

	RealNameClickListener(ShareDetailNiMingActivity shareDetailNiMingActivity) {
		activity = shareDetailNiMingActivity;
	}

	public void onClick(View view) {
		if (AppContext.retryCount != 1) {
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(
					view.getContext());
			alertDialog.setMessage("为了保证真实性, 只有实名认证用户才能实名辟谣, 请先实名认证");
			alertDialog.setTitle("");
			alertDialog.setPositiveButton("去认证", new GoToRealNameListener(this, view));
			alertDialog.setNegativeButton("取消", new RealNameDismissDialogListener(this));
			alertDialog.create().show();
		} else {
			System.out.println("");
			Intent intent = new Intent(activity,
					CommentPubActivity.class);
			intent.putExtra("chanel", "Share");
			intent.putExtra("FID",
					String.valueOf(activity.shareID));
			intent.putExtra("DisRumour", 1);
			// The extras pass the channel, the share id and a DisRumour flag of 1, and request
			// code 88 identifies this result when it returns.
			activity.startActivityForResult(intent, 88);
		}
	}
}
