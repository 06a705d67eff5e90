/*
 * Shows the first-run choice screen and routes its three buttons to listeners; tab one opens
 * LoginActivity through selectTabOne.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.Window;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belvatro.smarthome.android.app.R;

/**
 * 选择身份界面: the first run chooses to log in (tab one) or to register (tab two).
 */
public class ChooseLorRActivity extends Activity {

	/**
	 * 登录
	 */
	final void selectTabOne() {
		// This screen is not finished, so Back from login returns here.
		startActivity(new Intent(this, LoginActivity.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);//不显示标题栏
		setContentView(R.layout.activity_choose_lor_r);
		findViewById(R.id.iv_btn_login).setOnClickListener(new ChooseLorRTabOneListener(this));
		findViewById(R.id.activity_tab_two_btn).setOnClickListener(new ChooseLorRTabTwoListener(this));
		findViewById(R.id.choose_skip_btn).setOnClickListener(new ChooseLorRSkipListener(this));
	}
}
