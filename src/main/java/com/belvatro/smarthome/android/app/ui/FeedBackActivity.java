/*
 * Shows the feedback form and sends it off the UI thread: checkInput gates on the feedback text,
 * and submitFeedback opens a progress dialog and starts FeedBackSubmitThread with a
 * FeedBackHandler for the reply.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.Window;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.StringUtils;

/**
 * 意见反馈: a text and a phone number sent to the server.
 */
public class FeedBackActivity extends Activity {
	EditText phoneInput, feedbackInput;
	ProgressDialog progressDialog;
	InputMethodManager inputMethodManager;

	/**
	 * Only the trimmed feedback text is required; the phone number is not checked here.
	 */
	final boolean checkInput() {
		if (StringUtils.isEmpty(feedbackInput.getText().toString().trim())) {
			Toast.makeText(this, "您还没有输入反馈的内容", Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	final void submitFeedback(String type, String phone, String content, String code,
			String userId, String ukey) {
		// The dialog is shown before the thread starts and is kept in the field, so it stays
		// reachable after this method returns.
		progressDialog = ProgressDialog.show(this, null, "正在提交...", true, true);
		new FeedBackSubmitThread(this, type, phone, content, code, userId, ukey,
				new FeedBackHandler(this)).start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);//不显示标题栏
		setContentView(R.layout.activity_feedback);
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		((TextView) findViewById(R.id.title_textview)).setText("意见反馈");
		findViewById(R.id.title_back_btn).setOnClickListener(new FeedBackCloseListener(this));
		// Taps on the root view go to FeedBackHideKeyboardListener, which gets this activity and
		// with it the inputMethodManager fetched above.
		findViewById(R.id.root_view).setOnClickListener(new FeedBackHideKeyboardListener(this));
		feedbackInput = (EditText) findViewById(R.id.feedback_editor_content1);
		phoneInput = (EditText) findViewById(R.id.et_phone_number);
		findViewById(R.id.submit_btn).setOnClickListener(new FeedBackSubmitListener(this));
	}
}
