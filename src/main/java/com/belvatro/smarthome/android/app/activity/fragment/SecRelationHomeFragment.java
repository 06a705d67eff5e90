/*
 * Home page for second-degree relations. onCreateView binds views, attaches the adapter and
 * creates the id set and item queue. onStart runs SecRelationLoader on the thread pool, and
 * handlePageResult takes each page: it stores the counters from the first data row, records the
 * friend-request count under key 22, and queues relation items not yet seen by userId. Count and
 * list updates are posted to the handler. As a StatusProvider, it posts a ClickEvent with code 3
 * once per selection. A local broadcast receiver is active from onResume to onStop.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.belvatro.generate.SecRelation.SecRelationEntity;
import com.belvatro.generate.SecRelation.getSecRelationPage.GetSecRelationPageResult;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.activity.MainActivity;
import com.belvatro.smarthome.android.app.activity.SecRelation.SecRelationActivity;
import com.belvatro.smarthome.android.app.activity.StatusProvider;
import com.belvatro.smarthome.android.app.activity.mine.MyFriendsActivity;
import com.belvatro.smarthome.android.app.adapter.EntityAdapter;
import com.belvatro.smarthome.android.app.adapter2.RelationItem;
import com.belvatro.smarthome.android.app.adapter2.RelationListAdapter;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.view.BelvaTroFragment;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 二度人脉主页面
 *
 */

public class SecRelationHomeFragment extends BelvaTroFragment implements
		View.OnClickListener, StatusProvider {

	TextView myFriendsButton;

	TextView secRelationButton;

	TextView badgeView;

	TextView countView;

	ListView listView;

	EntityAdapter<RelationItem, Object> adapter;

	/**
	 * Thread-safe collections created in onCreateView; handlePageResult fills them and refreshList
	 * posts an updater for them.
	 */
	ConcurrentSkipListSet<Long> seenIds;

	ConcurrentLinkedQueue<RelationItem> pendingItems;

	String friendsNum;

	String twoDegreeNum;

	private String newFriendsNum;

	String newTwoDegreeNum;

	String friendsReqNum;

	/**
	 * User id seen at the last onStart; if a different id appears, onSelected runs again.
	 */
	private long lastStamp = 0;

	boolean started = false;

	Handler handler = new Handler();

	/**
	 * Binds the badge to key 22, the same key handlePageResult passes to setServerCount; failures
	 * are only printed.
	 */
	final void refreshBadge() {
		try {
			BelvatroApplication.getAppState().bindRedPoint(badgeView, 22);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void bindViews(View ret) {
		myFriendsButton = (TextView) ret.findViewById(R.id.my_friends_button);
		secRelationButton = (TextView) ret
				.findViewById(R.id.sec_relation_button);
		badgeView = (TextView) ret.findViewById(R.id.friends_badge);
		countView = (TextView) ret.findViewById(R.id.sec_relation_count);
		listView = (ListView) ret.findViewById(R.id.xlist_view);
	}

	public void handlePageResult(GetSecRelationPageResult result) {
		// Returns without touching counts or list if any part of the result is missing or data is
		// empty.
		if (result == null || result.cmdData == null || result.data == null
				|| result.data.size() == 0) {
			return;
		}

		// All counters come from the first data row; an unparsable friendsReqNum is recorded as 0.
		// An exception here is printed, and refreshCounts still runs.
		try {
			friendsNum = result.data.get(0).FriendsNum;
			newFriendsNum = result.data.get(0).NewFriendsNum;
			newTwoDegreeNum = result.data.get(0).NewTwoDegreeNum;
			twoDegreeNum = result.data.get(0).TwoDegreeNum;
			friendsReqNum = result.data.get(0).friendsReqNum;
			BelvatroApplication.getAppState().setServerCount(22, NumberParser.parseInt(friendsReqNum, 0));
		} catch (Exception e) {
			e.printStackTrace();
		}

		refreshCounts();

		// Items are deduplicated by userId across pages, e.g. a user who appears on two pages is
		// queued once; null entities and ones that do not convert are skipped.
		for (SecRelationEntity entity : result.cmdData) {
			if (entity == null) {
				continue;
			}

			RelationItem item = SecRelationActivity.toItem(entity);
			if (item == null) {
				continue;
			}

			if (seenIds.contains(item.userId)) {
				continue;
			}

			seenIds.add(item.userId);
			pendingItems.add(item);
		}

		refreshList();
	}

	boolean needsRegister = true;

	@Override
	public boolean isAvailable() {
		// Returns true only on the call that actually posts the event.
		boolean ret = false;
		// posts the event only once until resetRegisterFlag() is called
		if (needsRegister) {
			needsRegister = false;
			ClickEvent evt = new ClickEvent();
			evt.code = 3;
			Log.d("dcf", "bu 事件总线准备发送的事件" + evt);
			BelvatroApplication.getLocalDataStore().getBus().post(evt);
			ret = true;
		}
		return ret;
	}

	@Override
	public int getCount() {
		// Always 3.
		return 3;
	}

	public void setupList() {
		// The adapter survives view recreation and is reattached to each new list view.
		if (adapter == null) {
			adapter = new RelationListAdapter(getActivity());
		}
		if (listView != null) {
			listView.setAdapter(adapter);
		}
		if (myFriendsButton != null) {
			myFriendsButton.setOnClickListener(this);
		}
		if (secRelationButton != null) {
			secRelationButton.setOnClickListener(this);
		}
	}

	public void loadPage() {
		SecRelationLoader loader = new SecRelationLoader(this);
		// Runs the loader on the thread pool, not on the calling thread.
		ThreadPoolHelper.execute(loader);
	}

	public void refreshCounts() {
		handler.post(new SecRelationCountUpdater(this));
	}

	public void refreshList() {
		// pendingItems is null before onCreateView, so nothing is posted then.
		if (pendingItems != null) {
			handler.post(new SecRelationListUpdater(this));
		}
	}

	public void openMyFriends() {
		Intent intent = new Intent();
		intent.setClass(getActivity(), MyFriendsActivity.class);
		startActivity(intent);
	}

	public void openSecRelation() {
		Intent intent = new Intent();
		intent.setClass(getActivity(), SecRelationActivity.class);
		startActivity(intent);
	}

	@Override
	public void onSelected() {
		super.onSelected();
		MainActivity ma = (MainActivity) getActivity();
		// Skipped when the fragment is not attached to an activity.
		if (ma != null) {
			ma.registerBackKeyFilter(this);
			resetRegisterFlag();
			Log.d("Ruiwen", "register back key filter...");
		}
	}

	public void resetRegisterFlag() {
		needsRegister = true;
	}

	@Override
	public void onClick(View v) {
		if (R.id.my_friends_button == v.getId()) {
			if (!UIHandler.checkLoginState(getActivity(), getActivity())) {
				return;
			}
			openMyFriends();
		} else if (R.id.sec_relation_button == v.getId()) {
			if (!UIHandler.checkLoginState(getActivity(), getActivity())) {
				return;
			}
			openSecRelation();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		View ret = inflater.inflate(R.layout.sec_relation_home_page, null);
		bindViews(ret);
		setupList();
		// Fresh collections per view creation, so a rebuilt view starts with no ids seen and
		// nothing queued.
		seenIds = new ConcurrentSkipListSet<Long>();
		pendingItems = new ConcurrentLinkedQueue<RelationItem>();
		return ret;
	}

	BroadcastReceiver refreshReceiver = new RefreshMsgReceiver(
			this);

	@Override
	public void onResume() {
		super.onResume();
		LocalBroadcastManager mgr = LocalBroadcastManager
				.getInstance(getActivity());
		mgr.registerReceiver(refreshReceiver, new IntentFilter(
				"com.belvatro.smarthome.android.refreshmsg"));
	}

	@Override
	public void onStart() {
		super.onStart();
		long userId = NumberParser.parseLong(AppContext.currentUserId, 0L);
		// onSelected runs on the first start or when the parsed user id changes, e.g. after
		// switching accounts; the page loads on every start either way.
		if (userId != lastStamp || !started) {
			started = true;
			lastStamp = userId;
			onSelected();
		}
		loadPage();
	}

	@Override
	public void onStop() {
		super.onStop();
		LocalBroadcastManager mgr = LocalBroadcastManager
				.getInstance(getActivity());
		// Pairs with the registration in onResume.
		mgr.unregisterReceiver(refreshReceiver);
	}
}
