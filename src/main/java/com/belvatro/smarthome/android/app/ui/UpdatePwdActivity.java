/*
 * Change-password screen. onCreate wires the title bar's back button, binds the three password
 * fields and the submit button, and sends submit clicks to UpdatePwdClickListener. changePassword
 * MD5-hashes the new password and shows a cancelable progress dialog. It then starts
 * UpdatePwdRequestThread with userId, the old password and the hashed new one, which reports to
 * UpdatePwdResultHandler.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.Md5Utils;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.app.ProgressDialog;
import org.holoeverywhere.widget.Button;
import org.holoeverywhere.widget.EditText;

public class UpdatePwdActivity extends Activity {
	TextView titleView;

	Context context;
	Button submitButton;
	EditText oldPwdInput;
	EditText newPwdInput;
	EditText confirmPwdInput;

	ProgressDialog progressDialog;

	private void bindViews() {
		oldPwdInput = (EditText) findViewById(R.id.oldPwdInput);
		newPwdInput = (EditText) findViewById(R.id.newPwdInput);
		confirmPwdInput = (EditText) findViewById(R.id.confirmPwdInput);

		submitButton = (Button) findViewById(R.id.btnSubmit);
	}

	private void setListeners() {
		submitButton.setOnClickListener(new UpdatePwdClickListener(this));
	}

	private ImageButton backButton;

	private void initTitleBar() {
		backButton = (ImageButton) findViewById(R.id.btnBack);
		backButton.setOnClickListener(new UpdatePwdFinishClickListener(this));

		titleView = (TextView) findViewById(R.id.titleText);
		titleView.setText("\u4fee\u6539\u5bc6\u7801");
	}

	protected void changePassword(String userId, String oldPwd, String newPwd) {
		// Only the new password is hashed here; oldPwd is passed on exactly as received.
		String daidNewPwd = Md5Utils.md5(newPwd);

		UpdatePwdResultHandler mHandler = new UpdatePwdResultHandler(this);
		progressDialog = ProgressDialog.show(
				UpdatePwdActivity.this, null, "\u6b63\u5728\u4fee\u6539...", true, true);
		UpdatePwdRequestThread loadMessagesThread = new UpdatePwdRequestThread(
				UpdatePwdActivity.this, userId, oldPwd, daidNewPwd, mHandler);
		loadMessagesThread.start();

	}

	/**
	 * Returns false on every call.
	 */
	protected boolean canSubmit() {
		return false;
	}

	// 修改密码
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_update_pwd);

		context = this;

		this.initTitleBar();
		// bindViews must run before setListeners, which attaches the listener to submitButton.
		this.bindViews();
		this.setListeners();
	}
}
