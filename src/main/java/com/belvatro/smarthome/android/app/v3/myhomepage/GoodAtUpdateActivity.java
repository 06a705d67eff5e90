/*
 * Edits the user's single focus text. onCreate binds the title bar, the content field and the save
 * and cancel views. submitGoodAt shows a cancelable progress dialog, then starts a
 * GoodAtUpdateTask that reports to a GoodAtUpdateHandler, which dismisses that dialog.
 */
package com.belvatro.smarthome.android.app.v3.myhomepage;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.app.ProgressDialog;
import org.holoeverywhere.widget.EditText;

public class GoodAtUpdateActivity extends Activity {
	Context context;
	// TitleBar
	private ImageButton backButton;
	TextView titleView, saveButton, cancelButton;

	// 内容编辑框
	EditText contentEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_my_homepage_good_at);
		context = this;
		initTitleBar();
		bindContentEdit();
		bindButtons();
	}

	/**
	 * 初始化标题栏
	 */
	private void initTitleBar() {
		backButton = (ImageButton) findViewById(R.id.title_home_ibtn_back);
		backButton.setOnClickListener(new GoodAtCloseListener(this));
		titleView = (TextView) findViewById(R.id.title_home_tv_title);
		titleView.setText("专注");

		saveButton = (TextView) findViewById(R.id.title_home_tv_ok);
		cancelButton = (TextView) findViewById(R.id.title_home_tv_cancel);
	}

	/**
	 * 绑定内容编辑框
	 */
	private void bindContentEdit() {
		contentEdit = (EditText) findViewById(R.id.activity_my_homepage_good_at_edit_content);
	}

	/**
	 * 绑定按钮点击事件
	 */
	private void bindButtons() {
		saveButton.setOnClickListener(new GoodAtSaveClickListener(this));
		cancelButton.setOnClickListener(new GoodAtBackClickListener(this));
	}

	/**
	 * Assigned in submitGoodAt before the task starts, so it is already set when a reply from that
	 * task is handled.
	 */
	ProgressDialog progressDialog;

	/**
	 * 提交数据保存
	 * 
	 * @param userId
	 * @param token
	 * @param content
	 */
	public void submitGoodAt(String userId, String token, String content) {
		GoodAtUpdateHandler goodAtUpdateHandler = new GoodAtUpdateHandler(this);

		// The dialog has no title, is indeterminate and can be cancelled by the user.
		progressDialog = ProgressDialog.show(this, null, "正在操作...", true, true);
		new GoodAtUpdateTask(this, userId, token, content, goodAtUpdateHandler)
				.start();

	}
}
