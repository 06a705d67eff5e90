/*
 * Shows an event's sign-up form. onCreate reads the event id, start time and email flag from the
 * Intent, wires the submit and close buttons, and starts a UserInfoThread whose reply goes to
 * UserInfoHandler. submitSignup sends the form: it opens the progress dialog held in
 * progressDialog and starts a SignUpThread whose reply goes to SignupResultHandler.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.app.ProgressDialog;

/**
 * 活动报名: the sign-up form of an event, shown as a dialog. The form is prefilled from the user's
 * profile; after a successful sign-up the user may set a reminder before the event starts.
 */
public class BaoMingDialog extends Activity {
	EditText nameEdit, phoneEdit, companyEdit, emailEdit, remarkEdit;
	Button submitButton;
	InputMethodManager inputManager;
	ProgressDialog progressDialog;
	int activityId;
	String startTime, emailRequired;

	final void submitSignup(String uid, String pwd, String eventId, String name, String phone,
			String company, String address, String province, String city, String email, String remark) {
		// The dialog is indeterminate and cancelable, and cancelling it does not stop the
		// SignUpThread started next.
		progressDialog = ProgressDialog.show(this, null, "正在报名...", true, true);
		new SignUpThread(this, uid, pwd, eventId, name, phone, company, address, province, city,
				email, remark, new SignupResultHandler(this)).start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_baoming);
		inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Without the extra, the id is 0.
		activityId = getIntent().getIntExtra("eventHuoDongID", 0);
		startTime = getIntent().getStringExtra("eventStartTime");
		// String.valueOf turns a missing extra into the text "null", so emailRequired itself is
		// never null.
		emailRequired = String.valueOf(getIntent().getStringExtra("isNeedEmail"));
		nameEdit = (EditText) findViewById(R.id.baoming_name);
		phoneEdit = (EditText) findViewById(R.id.baoming_phone);
		companyEdit = (EditText) findViewById(R.id.baoming_company);
		emailEdit = (EditText) findViewById(R.id.baoming_email);
		remarkEdit = (EditText) findViewById(R.id.baoming_remark);
		submitButton = (Button) findViewById(R.id.baoming_submit);
		submitButton.setOnClickListener(new SignupSubmitClickListener(this));
		findViewById(R.id.baoming_close).setOnClickListener(new DialogCloseClickListener(this));
		new UserInfoThread(this, AppContext.currentUserId, AppContext.currentUserName,
				new UserInfoHandler(this)).start();
	}
}
