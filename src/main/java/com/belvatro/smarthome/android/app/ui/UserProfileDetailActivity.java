/*
 * Detail page for the user whose id comes from the int extra "user", or 0 when absent. onCreate
 * sets the layout and wires the back button and title. It then finds eleven detail text views and
 * starts ProfileDetailRequestThread, which reports to ProfileDetailHandler while progressDialog
 * holds a cancelable query dialog.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Bundle;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.holoeverywhere.app.Activity;

/**
 * 查看详细资料界面的逻辑
 * 
 */
public class UserProfileDetailActivity extends Activity {

	TextView titleText;
	private ImageButton backButton;

	TextView nameText, genderText, ageText, heightText, professionText,
			incomeText, educationText, hobbyText, marriageText, regionText,
			introText;
	String phoneNumber, emailAddress, userName, avatarUrl;

	private void initDetailViews() {
		nameText = (TextView) findViewById(R.id.name);
		genderText = (TextView) findViewById(R.id.gender);
		ageText = (TextView) findViewById(R.id.age);
		heightText = (TextView) findViewById(R.id.height);
		professionText = (TextView) findViewById(R.id.label_fans);
		incomeText = (TextView) findViewById(R.id.income);
		educationText = (TextView) findViewById(R.id.education);
		hobbyText = (TextView) findViewById(R.id.hobby);
		marriageText = (TextView) findViewById(R.id.marriage);
		regionText = (TextView) findViewById(R.id.region);
		introText = (TextView) findViewById(R.id.intro);
	}

	int userId;

	private void queryDetail(String currentUserId, String currentUserName, String queryUserId,
			String pageType) {
		ProfileDetailHandler profileDetailHandler = new ProfileDetailHandler(
				this);
		// progressDialog is assigned before the thread starts. The dialog is cancelable, so back
		// can close it, but nothing here stops the request thread.
		progressDialog = org.holoeverywhere.app.ProgressDialog.show(this, null, "正在查询...", true, true);
		new ProfileDetailRequestThread(this, currentUserId, currentUserName, queryUserId, pageType,
				profileDetailHandler).start();
	}

	org.holoeverywhere.app.ProgressDialog progressDialog;

	private void initTitleBar() {
		backButton = (ImageButton) findViewById(R.id.btn_back);
		backButton.setOnClickListener(new ProfileDetailBackClickListener(this));

		titleText = (TextView) findViewById(R.id.tv_title);
		titleText.setText("个人详细资料");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This comes before setContentView, as requestWindowFeature requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_profile_detail);
		// This is 0 when the caller sent no "user" extra, and it is still queried as "0".
		userId=getIntent().getIntExtra("user", 0);

		// The title and detail views are looked up before the query starts, so they are assigned
		// before the request thread begins.
		initTitleBar();
		initDetailViews();
		// The target id goes as a string in the queryUserId slot, with page type "0".
		queryDetail(AppContext.currentUserId, AppContext.currentUserName, userId
				+ "", "0");
	}
}
