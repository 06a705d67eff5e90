/*
 * Handles upload results on the main thread for ApplyApproveActivity. What 1 shows the text as a
 * toast and dismisses the progress dialog. What 2 appends an uploaded image reference plus ';' to
 * imageBuffer and counts it. Once the count equals the number of image paths, it submits the
 * application with the form fields.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.app.AppContext;

class ApplyApproveHandler extends Handler {

	final ApplyApproveActivity activity;

	ApplyApproveHandler(ApplyApproveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			final String result = (String) msg.obj;
			Toast.makeText(activity, result, Toast.LENGTH_SHORT).show();
			activity.progressDialog.dismiss();
		} else if (msg.what == 2) {
			final String obj = (String) msg.obj;
			activity.imageBuffer.append(obj);
			activity.imageBuffer.append(";");
			System.out.println("sb is " + activity.imageBuffer);
			System.out.println("sb 截取后的字符串，是用它来上传的"
					+ activity.imageBuffer.substring(0,
							activity.imageBuffer.length() - 1));
			// Drops the trailing separator, so after two uploads "a;b;" is sent as "a;b".
			final String uploadString = activity.imageBuffer.substring(0,
					activity.imageBuffer.length() - 1).toString();

			activity.imageCount++;
			System.out.println("count---------" + activity.imageCount);
			System.out.println("datas.size()" + activity.imagePaths.size());
			// Submission fires only on exact equality; what values other than 1 and 2 are ignored.
			if (activity.imagePaths.size() == activity.imageCount) {
				activity.submitApply(
						AppContext.currentUserId,
						AppContext.currentUserName,
						activity.nicknameEdit.getText().toString(), activity.positionEdit
								.getText().toString(), activity.companyEdit.getText()
								.toString(), activity.phoneEdit.getText().toString(),
						uploadString);
			}
		}
	}
}
