/*
 * Login screen with user name and password fields, a login button and three text links, each wired
 * to its own listener holding this activity. A login shows a cancelable progress dialog and runs
 * LoginThread, whose result goes to a LoginResultHandler that also carries the user name and
 * password. The keyboard's done action on the password field starts the same login, while done or
 * next on the user name field moves focus to the password. The most recently created instance is
 * kept in the static activeInstance until it is destroyed.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.Window;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.jpush.android.api.TagAliasCallback;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.SettingsStore;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.v2.WorkService;

import org.holoeverywhere.app.ProgressDialog;
import org.holoeverywhere.widget.Toast;

public class LoginActivity extends Activity implements
		TextView.OnEditorActionListener {

	private Button loginButton;
	private TextView registerText;
	private TextView linkTextA;
	private TextView linkTextB;
	private View clickableView;

	EditText userNameEdit;
	EditText passwordEdit;

	String pendingAccount;
	String baiduUserId;
	String baiduChannelId;

	ProgressDialog progressDialog;
	static Activity activeInstance;
	/**
	 * Taken from the launching intent's forceGotoMain extra and true when that extra is absent.
	 */
	boolean forceGotoMain = true;

	String logTag = "dcf";
	/**
	 * Both are created once per activity instance and each holds this activity.
	 */
	final TagAliasCallback tagAliasCallback = new LoginTagAliasCallback(this);
	final Handler handler = new LoginAliasHandler(this);

	private void bindViews() {
		baiduUserId = SettingsStore.getInstance(this).getProperty(
				"perf_baidu_user_id");
		baiduChannelId = SettingsStore.getInstance(this).getProperty(
				"perf_baidu_chanel_id");
		userNameEdit = (EditText) findViewById(R.id.et_user_name);
		passwordEdit = (EditText) findViewById(R.id.et_user_password);
		clickableView = findViewById(R.id.root_view);

		userNameEdit.setOnEditorActionListener(this);
		passwordEdit.setOnEditorActionListener(this);
		clickableView.setOnClickListener(new CloseKeyboardClickListener(this));

		registerText = (TextView) findViewById(R.id.tv_profile_basic_use_sex_gender_label);
		registerText.setOnClickListener(new LoginBackClickListener(this));

		loginButton = (Button) findViewById(R.id.btn_profile_basic_activity_finish_page);
		loginButton.setOnClickListener(new LoginClickListener(this));

		linkTextA = (TextView) findViewById(R.id.tv_profile_basic_user_mail_label);
		linkTextA.setOnClickListener(new ForgotPwdClickListener(this));

		linkTextB = (TextView) findViewById(R.id.tv_profile_basic_user_photo_desc);
		linkTextB.setOnClickListener(new LoginLinkBClickListener(this));
	}

	private void hideKeyboard(View view) {
		UIHandler.hideKeyboard(this, view);
	}

	/**
	 * Targets WorkService directly by class, and the action string travels with the intent as
	 * well.
	 */
	final void startWorkService() {
		Intent service = new Intent();
		service.setAction("com.belvatro.smarthome.android.intent.action.service_work_friends");
		service.setClass(this, WorkService.class);
		this.startService(service);
	}

	final void hideAllKeyboards() {
		hideKeyboard(passwordEdit);
		hideKeyboard(userNameEdit);
	}

	/**
	 * The progress dialog is stored before the thread starts, so progressDialog already holds it
	 * when the thread runs.
	 */
	final void login(String userName, String password) {
		LoginResultHandler resultHandler = new LoginResultHandler(this, userName,
				password);
		this.progressDialog = ProgressDialog.show(this, null,
				"正在登录...", true, true);
		new LoginThread(this, userName, password, resultHandler).start();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		forceGotoMain = getIntent().getBooleanExtra("forceGotoMain", true);

		setContentView(R.layout.profile_basic_activity_finish_page);
		// onDestroy clears this only if it still points to the same instance, so destroying an
		// older instance never clears a newer one.
		LoginActivity.activeInstance = this;
		bindViews();
	}

	@Override
	protected void onDestroy() {
		if (LoginActivity.activeInstance == this) {
			LoginActivity.activeInstance = null;
		}
		super.onDestroy();
	}

	@Override
	public boolean onEditorAction(TextView textView, int actionId,
			KeyEvent keyEvent) {
		boolean handled = false;

		// Only IME_ACTION_DONE is reported as handled; every other action returns false, so
		// default handling still runs.
		if (actionId != EditorInfo.IME_ACTION_DONE) {
			if (actionId != EditorInfo.IME_ACTION_NEXT || R.id.et_user_name != textView.getId())
				return handled;

			// "next" on the user name moves to the password, but is not reported as handled
			hideKeyboard(textView);
			passwordEdit.requestFocus();
			return handled;
		}

		handled = true;
		switch (textView.getId()) {
		case R.id.et_user_name:{
			hideKeyboard(textView);
			passwordEdit.requestFocus();
			break;
		}
		case R.id.et_user_password:
			hideKeyboard(textView);
			// Any exception from reading the fields or starting the login thread shows a
			// network-problem toast; failures inside the thread itself are not caught here.
			try {
			hideAllKeyboards();
			// Both inputs are trimmed, so leading and trailing spaces never reach the login.
			login(userNameEdit.getText().toString().trim(),
					passwordEdit.getText().toString().trim());
			} catch (Exception e) {
				Toast.makeText(this,"当前网络不好或者是无网络", Toast.LENGTH_SHORT).show();
			}
			break;
		default:
		}

		return handled;
	}
}
