/*
 * Settings screen that only inflates the set_activity layout on top of BaseActivity's onCreate.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Bundle;

import com.belvatro.smarthome.android.app.R;

/**
 * 设置界面
 */
public class SetActivity extends BaseActivity{

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.set_activity);
		
	}

}
