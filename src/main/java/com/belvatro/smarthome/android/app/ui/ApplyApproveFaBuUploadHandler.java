/*
 * Handles messages about the apply form's image uploads. Code 1 shows the text carried in obj and
 * closes the progress dialog. Code 2 adds one upload result to a shared buffer, and once the
 * number of results matches the number of chosen images, it submits the form with them.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.app.AppContext;

class ApplyApproveFaBuUploadHandler extends Handler {

	final ApplyApprove_FaBuActivity activity;

	ApplyApproveFaBuUploadHandler(ApplyApprove_FaBuActivity applyapprove_fabuactivity) {
		this.activity = applyapprove_fabuactivity;
	}

	@Override
	public void handleMessage(Message message) {
		String s;
		if (message.what == 1) {
			s = (String) message.obj;
			Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
			activity.progressDialog.dismiss();
		} else if (message.what == 2) {
			s = (String) message.obj;
			String pics;
			int i;
			// Collect each result; submit once one has arrived for every image
			activity.imageBuffer.append(s);
			activity.imageBuffer.append(";");
			System.out.println("sb is " + activity.imageBuffer);
			System.out
					.println("sb 截取后的字符串，是用它来上传的"
							+ activity.imageBuffer.substring(0,
									activity.imageBuffer.length() - 1));
			// pics drops the trailing separator, so results "a" then "b" give a buffer of "a;b;"
			// and pics of "a;b".
			pics = activity.imageBuffer.substring(0,
					activity.imageBuffer.length() - 1).toString();
			i = activity.imageCount + 1;
			activity.imageCount = i;
			System.out.println("count---------" + activity.imageCount);
			System.out.println("datas.size()" + activity.imagePaths.size());
			// Submission needs imageCount to equal the number of image paths exactly, so the count
			// must start at zero for each submission; other message codes are ignored.
			if (activity.imagePaths.size() == activity.imageCount) {
				activity.submitApply(AppContext.currentUserId,
						AppContext.currentUserName, activity.nicknameEdit
								.getText().toString(), activity.positionEdit
								.getText().toString(), activity.companyEdit
								.getText().toString(), activity.phoneEdit
								.getText().toString(), pics);
			}
		}
	}
}
