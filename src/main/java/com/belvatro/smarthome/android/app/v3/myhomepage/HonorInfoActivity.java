/*
 * Sets up a screen with a back button, a fixed title, a description field, and save and cancel
 * views. Each click is delegated to a listener. The class holds no save logic and sends nothing
 * itself.
 */
package com.belvatro.smarthome.android.app.v3.myhomepage;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.widget.EditText;

public class HonorInfoActivity extends Activity {
	Context context;
	// TitleBar
	private ImageButton backButton;
	TextView titleView, saveButton, cancelButton;

	// 内容编辑框
	EditText descriptionEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The views looked up in the helpers below come from this layout, so it must be set first.
		setContentView(R.layout.activity_my_homepage_info_honor);
		context = this;
		initTitleBar();
		bindDescriptionEdit();
		bindButtons();
	}

	/**
	 * 初始化标题栏
	 */
	private void initTitleBar() {
		backButton = (ImageButton) findViewById(R.id.title_home_ibtn_back);
		backButton.setOnClickListener(new HonorInfoFinishListener(this));
		titleView = (TextView) findViewById(R.id.title_home_tv_title);
		// The title is the same no matter what the screen is used to edit.
		titleView.setText("教育背景添加");

		saveButton = (TextView) findViewById(R.id.title_home_tv_ok);
		cancelButton = (TextView) findViewById(R.id.title_home_tv_cancel);
	}

	/**
	 * 绑定内容编辑框
	 */
	private void bindDescriptionEdit() {
		descriptionEdit = (EditText) findViewById(R.id.activity_my_homepage_info_edit_edit);
	}

	/**
	 * 绑定按钮点击事件
	 */
	private void bindButtons() {
		saveButton.setOnClickListener(new HonorInfoEmptyClickListener(this));
		cancelButton.setOnClickListener(new HonorInfoCloseListener(this));
	}

}
