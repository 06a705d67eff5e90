/*
 * Shows a fixed about screen with the title "关于" and a back button whose listener receives this
 * activity.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Bundle;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;

import org.holoeverywhere.app.Activity;

public class AboutActivity extends Activity {
	/**
	 * 标题
	 */
	TextView titleText;
	/**
	 * 返回按钮
	 */
	private ImageButton backButton;

	private void initViews() {
		backButton = (ImageButton) this.findViewById(R.id.backImageBtnForCommon);
		backButton.setOnClickListener(new FinishOnClickListener(this));
		titleText = (TextView) this
				.findViewById(R.id.titleForHead);
		titleText.setText("关于");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Called before setContentView, because Android accepts window feature requests only
		// before content is added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.about);
		// Runs after setContentView, since findViewById needs the inflated layout.
		initViews();
	}
}
