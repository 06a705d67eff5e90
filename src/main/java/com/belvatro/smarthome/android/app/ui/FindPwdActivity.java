/*
 * Runs password recovery as two requests, each off the UI thread with its own progress dialog and
 * handler: requestVerifyCode starts SendCodeThread for the phone, and resetPassword starts
 * ResetPwdThread with the phone, the code and the new password. checkPhoneInput and
 * checkResetInput are the input checks, and the second calls the first.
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
import com.belvatro.smarthome.android.app.common.PhoneValidator;
import com.belvatro.smarthome.android.app.common.StringUtils;

/**
 * 找回密码: an SMS code to the phone, then a new password (ResetPwd), then the login screen.
 */
public class FindPwdActivity extends Activity {
	EditText phoneInput, verifyCodeInput, newPasswordInput;
	/**
	 * The send-code text, on which CodeCountDownTimer counts down.
	 */
	TextView loginLink;
	ProgressDialog progressDialog;
	InputMethodManager inputMethodManager;

	final boolean checkPhoneInput() {
		// The number is trimmed before PhoneValidator sees it, so surrounding spaces do not make
		// it fail.
		if (!PhoneValidator.isValid(phoneInput.getText().toString().trim())) {
			Toast.makeText(this, "您输入的手机号码不正确，请重新输入！", Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	final boolean checkResetInput() {
		String password = newPasswordInput.getText().toString().trim();
		// The checks run in the order phone, code, password, and only the first failure shows a
		// toast; a bad phone returns early because checkPhoneInput has already shown its own
		// message.
		if (!checkPhoneInput()) {
			return false;
		} else if (StringUtils.isEmpty(verifyCodeInput.getText().toString().trim())) {
			Toast.makeText(this, "验证码输入错误", Toast.LENGTH_SHORT).show();
		} else if ((password.length() <= 5) || (password.length() >= 17)) {
			Toast.makeText(this, "密码限制在6-16位之间", Toast.LENGTH_SHORT).show();
		} else {
			return true;
		}
		return false;
	}

	final void requestVerifyCode(String userPhone, String numLen, String requestType) {
		// Each request overwrites progressDialog, so only the latest dialog stays referenced.
		progressDialog = ProgressDialog.show(this, null, "正在获取验证码...", true, true);
		// numLen and requestType are passed through unchanged.
		new SendCodeThread(this, userPhone, numLen, requestType, new SendCodeHandler(this)).start();
	}

	final void resetPassword(String userPhone, String verifyCode, String newPassword) {
		progressDialog = ProgressDialog.show(this, null, "正在重置密码...", true, true);
		new ResetPwdThread(this, userPhone, verifyCode, newPassword, new ResetPwdHandler(this)).start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);//不显示标题栏
		setContentView(R.layout.activity_find_pwd);
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		((TextView) findViewById(R.id.title_textview)).setText("找回密码");
		// The title back button and the loginPrompt text share one listener type, each with its
		// own instance.
		findViewById(R.id.title_back_btn).setOnClickListener(new FindPwdToLoginListener(this));
		findViewById(R.id.root_view).setOnClickListener(new FindPwdHideKeyboardListener(this));
		phoneInput = (EditText) findViewById(R.id.et_phone_number);
		verifyCodeInput = (EditText) findViewById(R.id.phone_code_input);
		newPasswordInput = (EditText) findViewById(R.id.et_password);
		loginLink = (TextView) findViewById(R.id.send_code_banner);
		loginLink.setOnClickListener(new SendCodeListener(this));
		findViewById(R.id.submit_btn).setOnClickListener(new ResetPwdListener(this));
		findViewById(R.id.loginPrompt).setOnClickListener(new FindPwdToLoginListener(this));
		findViewById(R.id.register_problem_link).setOnClickListener(new FindPwdProblemsListener(this));
	}
}
