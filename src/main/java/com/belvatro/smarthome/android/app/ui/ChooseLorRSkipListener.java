/*
 * Handles the skip button on the choose screen; a click only prints a log line and has no other
 * effect.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.View;

class ChooseLorRSkipListener implements View.OnClickListener {
		ChooseLorRSkipListener(ChooseLorRActivity activity) {
		this.activity = activity;
	}

	final ChooseLorRActivity activity;
		@Override
		public void onClick(View view) {
			System.out.println("点击了跳过按钮-------------此处将跳转到主页面中去");
		}
	}
