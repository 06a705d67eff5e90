/*
 * Screen where the user asks a middle user to introduce them to a target user and types a reason.
 * onCreate reads both names and ids from the intent, binds the views, then fills the two HTML
 * descriptions and the title from those names. Tapping send hands a RefreshRequestTask to the
 * thread pool, and cancel closes the screen. submitRequest makes the service call, reports the
 * server's message through a Handler created with the activity, and on an "ok" status closes the
 * screen one second later.
 */
package com.belvatro.smarthome.android.app.activity.SecRelation;

import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.belvatro.generate.SecRelation.ISecRelation;
import com.belvatro.generate.SecRelation.requestIntroduce.RequestIntroduceResult;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.BelvatroActivity;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.widget.header.HeaderTitleAndBack;

public class RequestIntroduceActivity extends BelvatroActivity implements View.OnClickListener {
	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// requestWindowFeature must precede setContentView, otherwise Android throws once content
		// has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.c_requestintroduce);
		
		// Extras are read before bindDescriptions, which builds its text from these names.
		readIntentExtras();
		initViews();
		bindDescriptions();
	}
	
	/**
	 * Initial values only; readIntentExtras overwrites all four in onCreate, setting null for any
	 * extra the starting intent lacks.
	 */
	String middleUsername = "李雷";
	String middleUserID = "10008";
	String targetUsername = "韩梅梅";
	String targetUserID = "10037";
	
	EditText reasonInput;
	TextView sendButton, cancelButton;
	TextView targetDescription, middleDescription;
	HeaderTitleAndBack header;
	View contactView;
	
	private void initViews() {
		reasonInput = (EditText) findViewById(R.id.reason_input);
		sendButton = (TextView) findViewById(R.id.add_friends);
		cancelButton = (TextView) findViewById(R.id.cancel_button);
		targetDescription = (TextView) findViewById(R.id.request_target_description);
		middleDescription = (TextView) findViewById(R.id.request_title_area_part1);
		header = (HeaderTitleAndBack) findViewById(R.id.header);
		contactView = findViewById(R.id.requestintroduce_base_layout);
		
		contactView.setOnClickListener(this);
		sendButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
	}
	
	/**
	 * Created on the UI thread with the activity, so anything posted to it from a worker thread
	 * runs on the main looper.
	 */
	Handler handler = new Handler();
	
	public void readIntentExtras() {
		middleUsername = getIntent().getStringExtra("middleUsername");
		middleUserID = getIntent().getStringExtra("middleUserID");
		targetUsername = getIntent().getStringExtra("targetUsername");
		targetUserID = getIntent().getStringExtra("targetUserID");
	}
	
	/**
	 * The message is posted to handler, so the display task runs on the UI thread whichever thread
	 * calls this.
	 */
	public void showMessage(final String msg) {
		handler.post(new RequestToastTask(this, msg));
	}

	public void bindDescriptions() {
		if (targetDescription != null) {
			// A null targetUsername is concatenated as the literal text "null".
			targetDescription.setText(Html.fromHtml(
					"<span style='color:#000000;font-size:14px;line-height:180%' >"
					+ "你好, 我想认识你的朋友<font color='#67bdff'>"
					+ targetUsername
					+ "</font>, 想与TA:</span>"));
		}
		
		if (middleDescription != null) {
			middleDescription.setText(Html.fromHtml(
					"<span style='color:#000000;font-size:14px;line-height:180%' >"
					+ "您请<font color='#67bdff'>"
					+ middleUsername
					+ "</font>为您引荐他的好友<font"
					+ "  color='#67bdff'>"
					+ targetUsername
					+ "</font>,\n详细说明需要引荐的理由,更容易通过引荐喔~~</span>"));			
		}
		
		if (header != null) {
			header.setTitle("邀请引荐");
		}
	}
	
	/**
	 * Returns "" when the views have not been bound yet.
	 */
	public String getReason() {
		if (reasonInput != null) {
			return reasonInput.getText().toString();
		}
		
		return "";
	}
	
	public void submitRequest() {
		// The service call returns its result directly, so this blocks the calling thread until
		// the server answers.
		RequestIntroduceResult ret = getNetworkService().getService(ISecRelation.class, true).requestIntroduce(middleUserID, getReason(), getPassword(), targetUserID, getUid());
		if (ret != null) {
			showMessage(ret.msg);
			if ("ok".equals(ret.status)) {
				// The screen closes 1000 ms after the message is posted, so the message appears
				// first.
				handler.postDelayed(new FinishRequestActivityTask(this), 1000);
			}
		} else {
			showMessage("没有网络...");
		}
	}

	@Override
	public void onClick(final View v) {
		// Taps on the background layout only hide the keyboard; the send and cancel checks that
		// follow are independent of this one.
		if (v.getId() == R.id.requestintroduce_base_layout) {
			UIHandler.hideKeyboard(this, v);
		}
		
		if (v.getId() == R.id.add_friends) {
			// The send work goes to the pool so the UI thread is not held.
			ThreadPoolHelper.execute(new RefreshRequestTask(this));
		} else if (v.getId() == R.id.cancel_button) {
			finish();
		}
	}
}
