/*
 * Edits the user's personal introduction. onCreate binds the title bar, one text field and the
 * save and cancel views. submitProfile shows a cancelable progress dialog, then starts a
 * UserProfileUpdateTask that reports to a UserProfileResultHandler.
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

public class UserProfileUpdateActivity extends Activity {
	Context context;
	// TitleBar
	private ImageButton backButton;
	TextView titleView, saveButton, cancelButton;

	// 内容编辑框
	EditText introEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_my_homepage_info_profile);
		context = this;
		initTitleBar();
		bindIntroEdit();
		bindButtons();
	}

	/**
	 * 初始化标题栏
	 */
	private void initTitleBar() {
		backButton = (ImageButton) findViewById(R.id.title_home_ibtn_back);
		backButton.setOnClickListener(new  UserProfileBackListener(this));
		titleView = (TextView) findViewById(R.id.title_home_tv_title);
		titleView.setText("个人简介");

		saveButton = (TextView) findViewById(R.id.title_home_tv_ok);
		cancelButton = (TextView) findViewById(R.id.title_home_tv_cancel);
	}

	/**
	 * 绑定内容编辑框
	 */
	private void bindIntroEdit() {
		introEdit = (EditText) findViewById(R.id.activity_my_homepage_info_edit_edit);
	}

	/**
	 * 绑定按钮点击事件
	 */
	private void bindButtons() {
		saveButton.setOnClickListener(new  UserProfileSaveClickListener(this));
		cancelButton.setOnClickListener(new  UserProfileCloseListener(this));
	}


	/**
	 * Assigned in submitProfile before the task starts, so it is set whenever a reply from that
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

	public void submitProfile(String userId, String token, String content) {
		// A new handler is made for each submission, and submitting again replaces progressDialog
		// with a new dialog.
		UserProfileResultHandler userProfileResultHandler = new UserProfileResultHandler(this);

		progressDialog = ProgressDialog.show(this, null, "正在操作...", true, true);
		new UserProfileUpdateTask(this, userId, token, content, userProfileResultHandler).start();

	}
}
