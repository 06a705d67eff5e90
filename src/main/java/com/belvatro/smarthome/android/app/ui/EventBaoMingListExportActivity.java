/*
 * Collects an email address twice, checks it, and exports an event's sign-up list to that address
 * on a background thread. onCreate loads the layout, reads the event id from "eventHuoDongID",
 * then calls findViews, bindListeners and setTitleFromIntent in that order, since the title needs
 * titleView found first. The submit listener receives this activity and uses the package-private
 * validateEmail and exportData.
 */
package com.belvatro.smarthome.android.app.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;

import org.holoeverywhere.app.ProgressDialog;
import org.holoeverywhere.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EventBaoMingListExportActivity extends Activity {

	EditText emailInput;
	EditText confirmEmailInput;
	Button submitButton;
	TextView titleView;
	Resources resources;
	ProgressDialog progressDialog;
	int activityId;

	/**
	 * Keeps the layout's default title when the "title" extra is missing or empty.
	 */
	private void setTitleFromIntent() {
		String title = getIntent().getStringExtra("title");
		if (title != null && title.length() > 0)
			titleView.setText(title);
	}

	/**
	 * The dialog is stored in progressDialog, and a result handler bound to this activity goes to
	 * the export thread with every argument.
	 */
	final void exportData(String userId, String userName, String eventId, String exportFileType, String exportType, String email) {

		EventBaoMingExportResultHandler resultHandler = new EventBaoMingExportResultHandler(this);
		progressDialog = ProgressDialog.show(this, null, "正在导出，请稍后...", true, true);


		new EventBaoMingListExportThread(this, userId, userName, eventId, exportFileType, exportType, email, resultHandler).start();

	}

	private void findViews() {
		emailInput = (EditText)findViewById(R.id.et_email);
		confirmEmailInput = (EditText)findViewById(R.id.et_email_confirm);
		submitButton = (Button)findViewById(R.id.btn_submit);
		titleView = (TextView) findViewById(R.id.event_title);
	}

	private void bindListeners() {
		submitButton.setOnClickListener(new EventBaoMingExportClickListener(this));
	}

	final boolean validateEmail() {
		boolean bMatch = true;
		// 邮箱验证
		String email = emailInput.getText().toString();
		String confirmEmail = confirmEmailInput.getText().toString();

		System.out.println(email);
		System.out.println(confirmEmail);
		System.out.println(email.equals(confirmEmail));
		System.out.println(confirmEmail == email);
		if (email.equals(confirmEmail) == false) {
			String error = "您两次输入的邮箱不一致";
			Toast.makeText(this, error, android.widget.Toast.LENGTH_SHORT).show();
			bMatch = false;
			return bMatch;
		}

		// The local part must start with a letter or digit; each further letter or digit may be
		// preceded by one '-', '|' or '.'. Domain labels are letters and digits with at most one
		// inner hyphen, and each ends in a dot. The last part is two or more letters, so '_' or
		// '+' make the match fail.
		Pattern pattern = Pattern.compile("^[a-z0-9A-Z]([-|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$");
		Matcher matcher = pattern.matcher(email);
		if (!matcher.matches()) {
			String error = "您输入的邮箱不合法";
			Toast.makeText(this, error, android.widget.Toast.LENGTH_SHORT).show();
			bMatch = false;
			return bMatch;
		}
		return bMatch;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.act_event_biaoming_list_export);

		resources = getResources();
		
		activityId = getIntent().getIntExtra("eventHuoDongID", 0);

		findViews();
		bindListeners();
		setTitleFromIntent();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
