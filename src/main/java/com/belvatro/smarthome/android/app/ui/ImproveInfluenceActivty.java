/*
 * Screen with a title bar, a hint text and three clickable rows, each with its own listener
 * holding this activity. On create it starts a background thread that loads data for
 * AppContext.currentChatUser and passes it to ImproveInfluenceTextHandler, then binds the rows and
 * their listeners.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.Window;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.widget.LinearLayout;

/**
 * 提高影响力中心
 * 
 */
public class ImproveInfluenceActivty extends Activity {
	private ImageButton backButton;
	TextView titleText;
	LinearLayout firstLayout;
	LinearLayout secondLayout;
	LinearLayout thirdLayout;
	TextView hintText;

	private void bindViews()
	{
		firstLayout = (LinearLayout) findViewById(R.id.contact_info_layout);
		secondLayout = (LinearLayout) findViewById(R.id.contact_line_layout);
		thirdLayout = (LinearLayout) findViewById(R.id.contact_groupchat_layout);
		
		hintText = (TextView) findViewById(R.id.influence_hint);
	}
	

	
	/*
	 * 影响力
	 */
	private void loadInfluence(String userid){
		// The thread gets the user id and the handler, and a new pair is created on every call.
		ImproveInfluenceTextHandler handler = new ImproveInfluenceTextHandler(this);
		new ImproveInfluenceLoadThread(this,userid,handler).start();
	}
	
	
	private void initData(){
	}
	
	private void bindListeners(){
		firstLayout.setOnClickListener(new ImproveInfluenceShareClickListener(this) );
		secondLayout.setOnClickListener(new ImproveInfluenceHomePageClickListener(this));
		thirdLayout.setOnClickListener(new ImproveInfluencePublishClickListener(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.improve_influence);
		titleText = (TextView) findViewById(R.id.tv_title);
		titleText.setText("提高影响力");

		backButton = (ImageButton) findViewById(R.id.ibtn_title_backward);
		backButton.setOnClickListener(new ImproveInfluenceBackClickListener(this));
		// 更新影响力
		loadInfluence(AppContext.currentChatUser);
		bindViews();
		initData();
		// Runs after bindViews, because it uses the three layouts looked up there.
		bindListeners();
	}
}
