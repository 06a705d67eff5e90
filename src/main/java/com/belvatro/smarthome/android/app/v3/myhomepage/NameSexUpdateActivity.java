/*
 * Edits the user's name and sex. onCreate binds the title bar, the name field and a two-button
 * radio group whose changes go to a listener, then wires the save and cancel views. submitNameSex
 * shows a cancelable progress dialog and starts a NameSexUpdateTask that reports to a
 * NameSexResultHandler built with the submitted name.
 */
package com.belvatro.smarthome.android.app.v3.myhomepage;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.app.ProgressDialog;
import org.holoeverywhere.widget.EditText;

public class NameSexUpdateActivity extends Activity {
	Context context;
	// TitleBar
	private ImageButton backButton;
	TextView titleView, saveButton, cancelButton;

	// 单选
	String selectedSex;
	RadioGroup sexGroup;
	RadioButton maleButton, femaleButton;

	// 姓名编辑框
	EditText nameEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_my_homepage_name_sex);
		context = this;
		initTitleBar();
		// The radio listener is attached here, so this must follow setContentView.
		bindViews();
		bindButtons();
	}

	/**
	 * 初始化标题栏
	 */
	private void initTitleBar() {
		backButton = (ImageButton) findViewById(R.id.title_home_ibtn_back);
		backButton.setOnClickListener(new  NameSexBackListener(this));
		titleView = (TextView) findViewById(R.id.title_home_tv_title);
		titleView.setText("姓名与性别");

		saveButton = (TextView) findViewById(R.id.title_home_tv_ok);
		cancelButton = (TextView) findViewById(R.id.title_home_tv_cancel);
	}

	/**
	 * 绑定姓名编辑框与性别单选按钮
	 */
	private void bindViews() {
		nameEdit = (EditText) findViewById(R.id.activity_my_homepage_name_sex_edt_name);
		sexGroup = (RadioGroup) findViewById(R.id.activity_my_homepage_name_sex_rg);
		maleButton = (RadioButton) findViewById(R.id.activity_my_homepage_name_sex_rb_male);
		femaleButton = (RadioButton) findViewById(R.id.activity_my_homepage_name_sex_rb_female);
		
		sexGroup.setOnCheckedChangeListener(new NameSexRadioListener(this));
	}

	/**
	 * 绑定按钮点击事件
	 */
	private void bindButtons() {
		saveButton.setOnClickListener(new NameSexSaveClickListener(this));
		cancelButton.setOnClickListener(new NameSexCancelListener(this));
	}

	/**
	 * Assigned before the task thread starts, so it is set by the time any reply can be handled.
	 */
	ProgressDialog progressDialog;
	/**
	 * 提交数据保存
	 * @param currentUserId
	 * @param currentUserName
	 * @param sex
	 * @param content
	 */
	public void submitNameSex(String currentUserId, String currentUserName,
			String sex, String content) {
		// The handler receives only the content; the sex value goes only to the task.
		NameSexResultHandler handler = new NameSexResultHandler(
				this, content);
		progressDialog = ProgressDialog.show(
				this, null, "正在操作...", true, true);
		new NameSexUpdateTask(this,currentUserId, currentUserName,
				sex, content,handler).start();
		
	}
}
