/*
 * Builds the discovery screen and starts its one data load in onCreate: a cancelable progress
 * dialog is shown, and FoundDataThread is started with the current user's id and name and a
 * FoundDataHandler bound to this activity for the reply. The lists and adapters live in fields so
 * that handler and the click listeners can reach them. fitListViewHeight lets a ListView sit
 * inside contentScroll, and openChat builds a chat intent from a tapped row.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.Window;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.AttentionDynamicAdapter;
import com.belvatro.smarthome.android.app.adapter.RecommendFriendFocusAdapter;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.chat.activity.ChatActivity;

import org.holoeverywhere.app.Activity;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 发现: my influence, profile completeness, unread messages and new fans (each opens its screen),
 * the dynamics of the people I follow and recommended friends, from the server's discovery.
 */
public class FoundActivty extends Activity {
	ProgressDialog progressDialog;
	TextView settingToggle, newsTabView, teamTabView, noticeTabView, activityTabView, circleTabView, userTabView;
	View newsLayout, bizLayout, eventLayout;
	ScrollView contentScroll;
	ListView bizListView, shareListView;
	AttentionDynamicAdapter bizAdapter;
	RecommendFriendFocusAdapter shareAdapter;
	/**
	 * Both item lists start empty rather than null.
	 */
	ArrayList<JSONObject> bizItems = new ArrayList<JSONObject>();
	ArrayList<JSONObject> shareItems = new ArrayList<JSONObject>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.found);
		((TextView) findViewById(R.id.title_textview)).setText(R.string.lists_found_title);
		findViewById(R.id.title_back_btn).setOnClickListener(new FoundCloseListener(this));
		settingToggle = (TextView) findViewById(R.id.found_setting);
		// The toggle text reflects isPopEnabled as it was read at creation.
		settingToggle.setText(AppContext.registerLifecycleCallbacks().isPopEnabled() ? "设置不弹" : "设置弹出");
		settingToggle.setOnClickListener(new DiscoverToggleListener(this));
		contentScroll = (ScrollView) findViewById(R.id.found_scroll);
		newsTabView = (TextView) findViewById(R.id.found_influence);
		teamTabView = (TextView) findViewById(R.id.found_influence_rank);
		noticeTabView = (TextView) findViewById(R.id.found_info);
		activityTabView = (TextView) findViewById(R.id.found_info_rank);
		circleTabView = (TextView) findViewById(R.id.found_msg);
		userTabView = (TextView) findViewById(R.id.found_fans);
		newsLayout = findViewById(R.id.found_info_layout);
		bizLayout = findViewById(R.id.found_msg_layout);
		eventLayout = findViewById(R.id.found_fans_layout);
		findViewById(R.id.found_influence_layout).setOnClickListener(new FoundToImproveInfluenceClickListener(this));
		newsLayout.setOnClickListener(new FoundToMyHomePageClickListener(this));
		bizLayout.setOnClickListener(new FoundToMyMessageClickListener(this));
		eventLayout.setOnClickListener(new FoundToNewFansClickListener(this));
		findViewById(R.id.found_dynamic_more).setOnClickListener(new FoundToAttentionDynamicClickListener(this));
		findViewById(R.id.found_friend_more).setOnClickListener(new FoundToRecommendFriendClickListener(this));
		bizListView = (ListView) findViewById(R.id.found_dynamic_list);
		bizListView.setOnItemClickListener(new FoundItemClickListener(this));
		shareListView = (ListView) findViewById(R.id.found_friend_list);
		shareListView.setOnItemClickListener(new FoundShareItemClickListener(this));
		// The dialog is shown before the thread starts, so it is up for the whole load; because it
		// is cancelable, the back key can close it early.
		progressDialog = ProgressDialog.show(this, null, "正在加载...", true, true);
		new FoundDataThread(this, AppContext.currentUserId, AppContext.currentUserName, new FoundDataHandler(this)).start();
	}

	/** Chat with the author of the tapped dynamic. */
	final void openChat(View view) {
		Intent intent = new Intent(this, ChatActivity.class);
		// The user id and nickname are read as text from the tapped row's tv_uid and tv_nickname
		// views and passed as the userId and userName extras.
		intent.putExtra("userId", ((TextView) view.findViewById(R.id.tv_uid)).getText().toString());
		intent.putExtra("userName", ((TextView) view.findViewById(R.id.tv_nickname)).getText().toString());
		startActivity(intent);
	}

	/** A list inside the scroll view is as tall as all its rows. */
	final void fitListViewHeight(ListView listView) {
		// The adapter must already be set; a null adapter throws here.
		ListAdapter adapter = listView.getAdapter();
		int height = 0;
		for (int i = 0; i < adapter.getCount(); i++) {
			// Each row is built fresh with no recycled view and measured with measure(0, 0), that
			// is unspecified width and height, so it takes its natural size.
			View item = adapter.getView(i, null, listView);
			item.measure(0, 0);
			// One divider is added per row, including after the last: three rows of 80 px with a 1
			// px divider give 243.
			height += item.getMeasuredHeight() + listView.getDividerHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// With this exact height the list shows every row at once, leaving the scrolling to the
		// enclosing scroll view.
		params.height = height;
		listView.setLayoutParams(params);
	}
}
