/*
 * Paged list of the friends the current user shares with a viewed user; tapping one opens
 * RequestIntroduceActivity with that friend as the middle user and the viewed user as the target.
 * requestData resets the list and totalCount on page 1 and hands a CommonFriendsFetcher to the
 * thread pool. That fetcher calls onCommonFriendsLoaded and updateCountText from its worker
 * thread, and both move their view work onto the UI thread. Friends are kept in a concurrent
 * queue, deduplicated by friendId, and the adapter receives a fresh copy of the queue each time.
 * totalCount stays -1 until a response arrives and lets the fetcher stop once a page lies past the
 * server's total.
 */
package com.belvatro.smarthome.android.app.activity.SecRelation;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.generate.SecRelation.getCommonFriends.Datum;
import com.belvatro.generate.SecRelation.getCommonFriends.GetCommonFriendsResult;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.EntityAdapter;
import com.belvatro.smarthome.android.app.adapter2.CommonFriend;
import com.belvatro.smarthome.android.app.adapter2.CommonFriendListAdapter;
import com.belvatro.smarthome.android.app.activity.CursorLoadListActivity;
import com.belvatro.smarthome.android.app.activity.ShareContent;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.network.NetworkAccess;
import com.belvatro.smarthome.android.app.widget.XListView;
import com.belvatro.smarthome.android.app.widget.header.HeaderTitleAndBack;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentSkipListSet;

public class RequestIntroduceListActivity
	extends CursorLoadListActivity<CommonFriend, Object>
	implements AdapterView.OnItemClickListener {
	
	@Override
	public void onClick(View v) {
		
	}

	/**
	 * Written by the worker thread and copied on the UI thread, hence the concurrent collections;
	 * the set holds every friendId already in the queue.
	 */
	ConcurrentLinkedQueue<CommonFriend> commonFriendList;
	ConcurrentSkipListSet<Long> commonFriendIds;
	CommonFriendListAdapter commonFriendAdapter;
	XListView introduceListView;
	/**
	 * Assigned when createListView inflates the header, null before that.
	 */
	TextView countText;
	HeaderTitleAndBack header;
	
	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		// Created, and extras read, before super.onCreate so any callback into this activity
		// during creation finds them set.
		commonFriendList = new ConcurrentLinkedQueue<CommonFriend>();
		commonFriendIds = new ConcurrentSkipListSet<Long>();
		readIntentExtras();
		
		super.onCreate(savedInstanceState);
		header = (HeaderTitleAndBack) findViewById(R.id.header);
		if (header != null) {
			header.setTitle(commonFriendsMode ? "共同好友" : "申请引荐");
		}
	};
	
	/**
	 * Initial values replaced by readIntentExtras; a missing extra makes them null.
	 */
	String viewUserId = "10008";
	String viewUserName = "sample_user";
	
	/**
	 * true switches the title, the count sentence and the empty-view text to the common-friends
	 * wording.
	 */
	boolean commonFriendsMode = false;
	
	/**
	 * Copies the queue into a new list so the adapter gets a fixed snapshot while workers may keep
	 * appending; does nothing until createAdapter has run.
	 */
	final void refreshAdapter() {
		if (commonFriendAdapter != null) {
			ArrayList<CommonFriend> items = new ArrayList<CommonFriend>(commonFriendList);
			commonFriendAdapter.setExtraData(viewUserName);
			commonFriendAdapter.setItems(items);
		}
	}
	
	/**
	 * Unparsable numbers fall back to 0; any exception, such as a null datum, makes it return null
	 * and the caller skips that entry.
	 */
	public CommonFriend convertToItem(Datum datum) {
		try {
			CommonFriend result = new CommonFriend();
			result.companyName = datum.cCName;
			result.commonFriendCount = NumberParser.parseInt(datum.CommFrdsNum, 0);
			result.companyTitle = datum.cUTitle;
			result.friendId = NumberParser.parseLong(datum.ID, 0L);
			result.certified = NumberParser.parseShort(datum.IsCertify, (short) 0);
			result.goodAt = datum.UGoodAt;
			result.userId = NumberParser.parseLong(datum.UID, 0L);
			result.avatarUrl = datum.UImg;
			result.nickName = datum.UNickName;
			result.sex = datum.USex;
			result.signature = datum.USign;
			return result;
		} catch (Exception e) {
	
		}
		
		return null;
	}

	@Override
	public List<CommonFriend> parseEntities(DaoSession session, Cursor cursor) {
		return null;
	}
	
	public void onCommonFriendsLoaded(final GetCommonFriendsResult result) {
		// A null or empty result changes nothing and triggers no UI refresh.
		if (result == null || result.data == null || result.data.size() == 0) {
			return;
		}
		
		for (Datum d : result.data) {
			if (d == null) {
				continue;
			}
			
			CommonFriend data = convertToItem(d);
			// Example: if pages 1 and 2 both contain friendId 42, only the first copy is kept, in
			// its original position.
			if (data != null && !commonFriendIds.contains(data.friendId)) {
				commonFriendIds.add(data.friendId);
				commonFriendList.add(data);
			}
			
		}
		
		// Called from the fetcher's worker thread, so the adapter update is moved to the UI
		// thread.
		runOnUiThread(new CommonFriendsRefresher(this));
	}
	
	public void updateCountText(final String totalRec) {
		runOnUiThread(new CommonFriendsCountUpdater(this, totalRec));
	}

	/**
	 * -1 means unknown; the fetcher's end check requires totalCount >= 0, so page 1 is always
	 * requested after the reset below.
	 */
	int totalCount = -1;
	@Override
	public void requestData(final NetworkAccess client, final String page, final String pageSize) {
		final String userId = viewUserId;
		
		// An unparsable page counts as 0 and does not reset anything.
		if (NumberParser.parseInt(page, 0) == 1) {
			if (commonFriendList != null) {
				commonFriendList.clear();
			}
			
			if (commonFriendIds != null) {
				commonFriendIds.clear();
			}
			
			// Without this, a previous total of 0 would give (1-1)*size = 0 >= 0 and report the
			// end without requesting.
			totalCount = -1;
		}
		
		ThreadPoolHelper.execute(new CommonFriendsFetcher(this, page, pageSize, client, userId));
	}
	
	/**
	 * Any exception from building or starting the intent is swallowed and nothing opens.
	 */
	public void openRequestIntroduce(final String middleUsername, final String middleUserId) {
		try {
			Intent intent = new Intent();
			intent.setClass(this, RequestIntroduceActivity.class);
			intent.putExtra("middleUsername", middleUsername);
			intent.putExtra("middleUserID", middleUserId);
			intent.putExtra("targetUsername", viewUserName);
			intent.putExtra("targetUserID", viewUserId);
			
			startActivity(intent);
		} catch (Exception e) {
			
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		try {
			Log.d("SampleDev", "onItemClick and CommonFriend= " + commonFriendAdapter.getItem(position) +" and id= "+ id + " position = " + position);
			// The row id, narrowed to int, is used as the adapter index.
			int index = Long.valueOf(id).intValue();
			if (commonFriendAdapter != null && commonFriendAdapter.getItem(index) != null) {
				CommonFriend data = (CommonFriend)(commonFriendAdapter.getItem(index));
				openRequestIntroduce(data.nickName, String.valueOf(data.userId));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}


	@Override
	public ShareContent buildQuery(int id, Bundle args) {
		return null;
	}

	@Override
	public Object getPrivateData() {
		return null;
	}

	@Override
	public int getLayoutId() {
		return R.layout.c_requestintroduce_list;
	}

	@Override
	public XListView createListView() {
		// Built once; later calls return the same list, so the header is not added twice.
		if (introduceListView == null) {
			introduceListView = (XListView) findViewById(R.id.list_view);
			
			// This header holds the label that CommonFriendsCountUpdater fills in.
			View item = LinearLayout.inflate(this, R.layout.c_widget_frdcount, null);
			countText = (TextView)item.findViewById(R.id.badge_list_count);
			introduceListView.addHeaderView(item);
			// Pull-to-refresh is turned off; pages arrive through load-more.
			introduceListView.setPullRefreshEnable(false);
			introduceListView.setOnItemClickListener(this);
		}
		
		return introduceListView;
	}

	@Override
	public EntityAdapter<CommonFriend, Object> createAdapter() {
		// Created once and kept, because refreshAdapter writes to this same instance.
		if (commonFriendAdapter == null) {
			commonFriendAdapter = new CommonFriendListAdapter(this);
		}
		
		return commonFriendAdapter;
	}

	@Override
	public View createEmptyView() {
		TextView textView = (TextView) findViewById(R.id.list_empty);
		// Outside common-friends mode the layout's own empty text stays.
		if (commonFriendsMode) {
			textView.setText("\u6682\u65f6\u6ca1\u6709\u5171\u540c\u597d\u53cb\u8036~~!");
		}
		
		return textView;
	}
	
	public void readIntentExtras() {
		viewUserId = getIntent().getStringExtra("view_user_id");
		viewUserName = getIntent().getStringExtra("view_user_name");
		// The key is matched exactly as spelled here; when it is absent the mode is false.
		commonFriendsMode = getIntent().getBooleanExtra("commomfriends", false);
	}
}
