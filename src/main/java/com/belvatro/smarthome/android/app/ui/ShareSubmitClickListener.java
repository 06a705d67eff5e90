/*
 * Starts publishing a share. After a login check it hides the keyboard, runs the activity's input
 * validation and maps the chosen share type onto a numeric currentPage. It then shows a progress
 * dialog and starts a ShareUploadThread that reports to the given handler.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class ShareSubmitClickListener implements View.OnClickListener {
	final FaBuShareActivity activity;
	/**
	 * The handler is passed to the upload thread, which sends its result messages there.
	 */
	private final Handler handler;

	ShareSubmitClickListener(FaBuShareActivity activity,
			Handler handler) {
		this.activity = activity;
		this.handler = handler;
	}

	@Override
	public void onClick(View v) {
		// If checkLoginState returns false, the click ends here and no dialog or upload starts.
		if (!UIHandler.checkLoginState(activity, activity))
			return;
		activity.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(),
				0);
		activity.validateInput();
		System.out.println();
		// The three type labels map to 117, 123 and 119. A label that matches none of them leaves
		// currentPage unchanged.
		if (activity.defaultActivityType.equals("心情见闻")
				|| activity.defaultActivityType == "心情见闻") {
			activity.currentPage = 117;
		} else if (activity.defaultActivityType.equals("行业交流")
				|| activity.defaultActivityType == "行业交流") {
			activity.currentPage = 123;
		} else if (activity.defaultActivityType.equals("技术")
				|| activity.defaultActivityType == "技术") {
			activity.currentPage = 119;
		}
		System.out.println("shareType====" + activity.currentPage);
		System.out.println("isHaoYouJian====" + activity.defaultDisplayMode);
		System.out.println("isNiMing====" + activity.selectedIndex);
		// The dialog is shown before the thread starts, so the result handler has a dialog to
		// dismiss.
		activity.showProgressDialog();
		new ShareUploadThread(this,
				handler).start();
	}
}
