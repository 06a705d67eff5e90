/*
 * Settings screen with a two-option radio group, a submit button and a back button. onCreate binds
 * the views and then sets them up, so setupViews can rely on the fields being filled. Submitting
 * passes relationType to AddFriendsSettingTask on the shared thread pool. showMessage and back
 * hand their work to runOnUiThread, so they can be called from that pool thread.
 */
package com.belvatro.smarthome.android.app.activity.SecRelation;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.BelvatroActivity;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.widget.header.HeaderTitleAndBack;

public class AddFriendsSeetingActivity extends BelvatroActivity implements
		View.OnClickListener {

	/**
	 * Static, so the choice of which radio starts checked is shared by every instance; true checks
	 * the second option, false the first.
	 */
	static boolean defaultChecked = true;

	HeaderTitleAndBack headerView;
	RadioGroup radioGroup;
	RadioButton firstRadio;
	RadioButton secondRadio;
	TextView submitView;
	TextView backView;
	/**
	 * The value onClick sends on submit; it starts as "2".
	 */
	String relationType = "2";

	private void bindViews() {
		headerView = (HeaderTitleAndBack) findViewById(R.id.header_view);
		radioGroup = (RadioGroup) findViewById(R.id.radiogroup_setting);
		firstRadio = (RadioButton) findViewById(R.id.radio_first_setting);
		secondRadio = (RadioButton) findViewById(R.id.radio_second_setting);
		submitView = (TextView) findViewById(R.id.textview_submit_setting);
		backView = (TextView) findViewById(R.id.text_back);
	}

	private void setupViews() {

		if (headerView != null) {
			headerView.setTitle("陌生人设置");
		}

		if (radioGroup != null)
			radioGroup.setOnCheckedChangeListener(new AddFriendsSettingCheckListener(this));

		// Runs after the group listener is attached, so this first check is also delivered to
		// AddFriendsSettingCheckListener.
		if (defaultChecked)
			secondRadio.setChecked(true);
		else
			firstRadio.setChecked(true);

		submitView.setOnClickListener(this);
		backView.setOnClickListener(this);

	}

	final void showMessage(String message) {
		runOnUiThread(new ToastMessageTask(this, message));
	}

	final void back() {
		runOnUiThread(new FinishActivityTask(this));
	}

	public void submitRelation(String tag) {
		ThreadPoolHelper.execute(new AddFriendsSettingTask(this, tag));
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.textview_submit_setting) {
			submitRelation(relationType);
		} else if (v.getId() == R.id.text_back) {
			back();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_add_friends_setting);
		bindViews();
		setupViews();
	}

}
