/*
 * Shows the "my messages" screen: a pair of enterprise entries (only one visible at a time) and a
 * grid of clickable rows, each handed to its own listener object that keeps a reference back to
 * this fragment. onCreateView caches the views, and later code such as updateBindState and the
 * count text views work on those cached references. While the fragment is between onResume and
 * onStop, a local broadcast receiver is registered for a refresh action. Refreshes are funnelled
 * through scheduleRefresh so that bursts of requests collapse into one delayed run of the shared
 * Runnable.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.network.NetworkAccess;
import com.belvatro.smarthome.android.app.view.BelvaTroFragment;

public final class MyMessageFragment extends BelvaTroFragment {
	View myEnterpriseView;
	View bindEnterpriseView;
	TextView myEnterpriseTitle;
	TextView bindEnterpriseTitle;
	TextView messageCountView;
	TextView noticeCountView;
	TextView replyCountView;
	TextView likeCountView;
	TextView systemCountView;
	/**
	 * Work run by scheduleRefresh, created with a reference to this fragment.
	 */
	Runnable r = new MessageSettingsRunnable(this);
	/**
	 * Created when the fragment is constructed, so it posts to the Looper of the constructing
	 * thread.
	 */
	Handler h = new Handler();

	/**
	 * Cancels any pending run of r before posting a new one, so several calls within 20 ms lead to
	 * a single run. Any exception from the handler is caught and ignored.
	 */
	final void scheduleRefresh() {
		try {
			h.removeCallbacks(r);
			h.postDelayed(r, 20);
		} catch (Exception ex) {
		}
	}

	/**
	 * Each enterprise entry layout is expected to contain a message_notice_title TextView;
	 * findViewById returning null there would throw on setText.
	 */
	private void setItemTitle(View view, String title) {
		TextView txt = (TextView) view.findViewById(R.id.message_notice_title);
		txt.setText(title);
	}

	/**
	 * Switches between the "my enterprise" and "bind enterprise" entries when
	 * the binding state differs from the given one; returns true if unchanged.
	 */
	final boolean updateBindState(boolean last) {
		// Bound means AppContext.currentEnterprise is non-null. For example, last=false with an
		// enterprise set gives state=true: the bind entry is hidden, "my enterprise" is shown, a
		// toast is raised and the method returns false.
		boolean state = AppContext.currentEnterprise != null;
		// Views and toasts are touched only on a change, so repeated calls with the same state
		// stay silent. The cached views must already exist from onCreateView.
		if (last != state) {
			if (AppContext.currentEnterprise != null) {
				bindEnterpriseView.setVisibility(View.GONE);
				myEnterpriseView.setVisibility(View.VISIBLE);
				Toast.makeText(getActivity(), "您已绑定企业", Toast.LENGTH_SHORT).show();
			} else {
				myEnterpriseView.setVisibility(View.GONE);
				bindEnterpriseView.setVisibility(View.VISIBLE);
				Toast.makeText(getActivity(), "您目前还未绑定企业", Toast.LENGTH_SHORT).show();
			}
		}
		// Same value as last == state.
		return last != state ? false : true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with no parent, so the root gets no layout params from a container. They are
		// set explicitly below to fill the parent.
		View view = inflater.inflate(R.layout.my_message_main, null);
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		myEnterpriseView = view.findViewById(R.id.myMessageMyEnterrise);
		bindEnterpriseView = view.findViewById(R.id.myMessageBindEnterrise);
		myEnterpriseTitle = (TextView) view.findViewById(R.id.myEnterprise);
		bindEnterpriseTitle = (TextView) view.findViewById(R.id.bindEnterprise);
		messageCountView = (TextView) view
				.findViewById(R.id.myMessageMessageCount);
		noticeCountView = (TextView) view
				.findViewById(R.id.myMessageNoticeCount);
		replyCountView = (TextView) view.findViewById(R.id.myMessageReplyCount);
		likeCountView = (TextView) view.findViewById(R.id.myMessageLikeCount);
		systemCountView = (TextView) view
				.findViewById(R.id.myMessageSystemCount);
		// Both entries share one item layout, so their titles are set in code rather than in XML.
		setItemTitle(myEnterpriseView, "我的企业");
		setItemTitle(bindEnterpriseView, "绑定企业");
		bindEnterpriseView.setOnClickListener(new FilterOffClickListener(this));
		myEnterpriseView.setOnClickListener(new FilterOnClickListener(this));

		LinearLayout myMessage = (LinearLayout) view
				.findViewById(R.id.myMessageMessage);
		myMessage.setOnClickListener(new NoticeClickListener(this));

		LinearLayout myFriends = (LinearLayout) view
				.findViewById(R.id.myMessageFriends);
		myFriends.setOnClickListener(new MyFriendsClickListener(this));
		LinearLayout myFollow = (LinearLayout) view
				.findViewById(R.id.myMessageFollow);
		myFollow.setOnClickListener(new MyFollowClickListener(this));
		LinearLayout myFans = (LinearLayout) view
				.findViewById(R.id.myMessageFans);
		myFans.setOnClickListener(new MyFansClickListener(this));

		LinearLayout myShare = (LinearLayout) view
				.findViewById(R.id.myMessageShare);
		myShare.setOnClickListener(new MyShareClickListener(this));
		LinearLayout myComments = (LinearLayout) view
				.findViewById(R.id.myMessageComments);
		myComments.setOnClickListener(new CommentsClickListener(this));
		LinearLayout myMents = (LinearLayout) view
				.findViewById(R.id.myMessageMents);
		myMents.setOnClickListener(new MentionsClickListener(this));

		LinearLayout myActivity = (LinearLayout) view
				.findViewById(R.id.myMessageActivity);
		myActivity.setOnClickListener(new MyActivitiesClickListener(this));
		LinearLayout myBiz = (LinearLayout) view
				.findViewById(R.id.myMessageBizZone);
		myBiz.setOnClickListener(new BusinessClickListener(this));

		LinearLayout myViewer = (LinearLayout) view
				.findViewById(R.id.myMessageVisitor);
		myViewer.setOnClickListener(new ViewersClickListener(this));

		LinearLayout myFav = (LinearLayout) view
				.findViewById(R.id.myMessageFavor);
		myFav.setOnClickListener(new FavoritesClickListener(this));

		LinearLayout myBlask = (LinearLayout) view
				.findViewById(R.id.myMessageBlackList);
		myBlask.setOnClickListener(new BlacklistClickListener(this));
		return view;
	}

	/**
	 * Instance field, so the same receiver object is registered in onResume and unregistered in
	 * onStop.
	 */
	BroadcastReceiver refreshReceiver = new MyMessageRefreshReceiver(this);

	@Override
	public void onResume() {
		super.onResume();
		// Triggers a refresh on every resume, before the receiver starts listening for later
		// refresh broadcasts.
		scheduleRefresh();
		// Only intents sent through LocalBroadcastManager with exactly this action reach the
		// receiver.
		LocalBroadcastManager.getInstance(getActivity())
				.registerReceiver(refreshReceiver, new IntentFilter("com.belvatro.smarthome.android.refreshmsg"));
	}

	@Override
	public void onStart() {
		super.onStart();
		NetworkAccess s = (NetworkAccess) BelvatroApplication.getServices().getService(
				"service_networkaccess_service");
	}

	@Override
	public void onStop() {
		super.onStop();
		// Must unregister the same instance that onResume registered.
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshReceiver);
	}

}
