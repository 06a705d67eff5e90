/*
 * Validates the contact phone and the problem text from the registration problems form and, when
 * both pass, submits them in the background. The checks run in order and stop at the first
 * failure, each with its own toast.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.common.StringUtils;

import org.holoeverywhere.app.ProgressDialog;

class ProblemsSubmitListener implements View.OnClickListener{
final	RegisterProblemsActivity activity;
	ProblemsSubmitListener(RegisterProblemsActivity activity){
	this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		String phone = activity.contactInput.getText().toString().trim();
		String problem = activity.problemInput.getText().toString().trim();
		if (StringUtils.isEmpty(phone)) {
			Toast.makeText(activity, "您还没有输入手机号码", Toast.LENGTH_SHORT).show();
		} else if (phone.length() != 11) {
			Toast.makeText(activity, "您输入的手机号码不正确，请重新输入！",
					Toast.LENGTH_SHORT).show();
		} else if (StringUtils.isEmpty(problem)) {
			Toast.makeText(activity, "您还没有输入遇到的问题呢",
					Toast.LENGTH_SHORT).show();
		} else {
			// 向服务器提交用户反馈的问题
			submitProblem("regpassport", phone, problem);
		}
	}
	 private void submitProblem(final String type, final String phone,
				final String problem) {
			// The handler is created here on the main thread, so its messages are handled there.
			// The progress dialog is stored on the activity before the thread starts, because the
			// handler dismisses it.
			final ProblemsResultHandler result = new ProblemsResultHandler(this);
			activity.progressDialog = ProgressDialog.show(
					activity, null, "正在提交问题...", true, true);
			new ProblemsSubmitThread(this, type, phone, problem, result).start();
		}
}
