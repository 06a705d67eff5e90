/*
 * Shows the user's events as two ViewPager pages, each with a tab label: published events on page
 * 0 and sign-ups on page 1. onCreate binds the title bar and both tabs, highlights the published
 * tab, then builds the pager. The tab and page-change listeners are given this activity, and
 * updateTabs sets which tab looks pressed.
 */
package com.belvatro.smarthome.android.app.v2;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.UIHandler;

import java.util.ArrayList;
import java.util.List;

public class MyActivitiesActivity extends FragmentActivity {
	private TextView signupTab, publishedTab;
	private Fragment signupFragment;
	private Fragment publishedFragment;
	TextView titleText;
	private ImageButton backButton;
	List<Fragment> fragments;
	ViewPager viewPager;
	private ImageButton addButton;
	int pageIndex = 0;

	private int selectedTab = 0;
	int pageOffset = 0;

	/**
	 * Index 0 marks the published tab as pressed; any other index marks the sign-up tab, so
	 * exactly two tabs are handled.
	 */
	final void updateTabs(int tabIndex) {

		if (tabIndex == 0) {
			publishedTab.setBackgroundResource(R.drawable.tab_press);
			signupTab.setBackgroundResource(R.color.tab_normal);
		} else {
			signupTab.setBackgroundResource(R.drawable.tab_press);
			publishedTab.setBackgroundResource(R.color.tab_normal);
		}

	}

	private void initPager() {
		viewPager = (ViewPager) findViewById(R.id.vPager);
		// fragments holds the published fragment first, as the highlighted tab (updateTabs(0)),
		// and the sign-up fragment second; the pager starts at item 0.
		fragments = new ArrayList<Fragment>();
		signupFragment = new MyBaoMingActivity();
		publishedFragment = new MyPubEventActivity();
		fragments.add(publishedFragment);
		fragments.add(signupFragment);

		// The adapter receives this activity, whose fragments list is filled just above.
		viewPager.setAdapter(new MyActivitiesPagerAdapter(this, this
				.getSupportFragmentManager()));
		viewPager.setCurrentItem(0);
		viewPager.setOnPageChangeListener(new MyActivitiesPageChangeListener(this));
		// Runs after the adapter and page listener are in place, using the current user's id and
		// name.
		UIHandler.runActivityTask(this, AppContext.currentUserId,
				AppContext.currentUserName, "MyEvent");
	}

	private void initViews() {
		titleText = (TextView) findViewById(R.id.title);
		titleText.setText("我的活动");
		backButton = (ImageButton) findViewById(R.id.backBtn);
		backButton.setOnClickListener(new ActivityFinishingListener(this));

		addButton = (ImageButton) findViewById(R.id.rightBtn);
		addButton.setVisibility(View.VISIBLE);
		// The shared title bar's right button is hidden by default elsewhere in the layout, so it
		// is shown here and bound to PublishClickListener.
		addButton.setOnClickListener(new PublishClickListener(this));
	}

	private void highlightTab() {
		// Only the published tab is set; the sign-up tab keeps its background from the layout
		// until updateTabs runs.
		publishedTab.setBackgroundResource(R.drawable.tab_press);

	}

	private void initTabs() {

		signupTab = (TextView) findViewById(R.id.my_activities_baoming);
		publishedTab = (TextView) findViewById(R.id.my_activities_published);
		signupTab.setOnClickListener(new TabClickListener(this));
		publishedTab.setOnClickListener(new TabClickListener(this));

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, and initTabs must precede
		// highlightTab, which dereferences publishedTab.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.my_activities);
		initViews();
		initTabs();
		highlightTab();

		initPager();

	}
}
