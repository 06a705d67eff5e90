/*
 * List screen of friend requests on CursorLoadListActivity, filled page by page from the network.
 * requestData starts LoadFriendsPageTask on the thread pool. onFriendsLoaded converts each row,
 * drops request ids already seen, appends to friendQueue and refreshes the adapter on the UI
 * thread. Bus events with a positive isCheck are handled on the pool, while those from 0 to -3
 * open the detail screen. A result for request code 9527 records the new status in statusMap,
 * which the adapter receives through getPrivateData.
 */
package com.belvatro.smarthome.android.app.activity.SecRelation;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.util.LongSparseArray;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.generate.SecRelation.ISecRelation;
import com.belvatro.generate.SecRelation.getFriendsListWithIntroduce.Datum;
import com.belvatro.generate.SecRelation.getFriendsListWithIntroduce.GetFriendsListWithIntroduceResult;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.activity.CursorLoadListActivity;
import com.belvatro.smarthome.android.app.activity.ShareContent;
import com.belvatro.smarthome.android.app.adapter.EntityAdapter;
import com.belvatro.smarthome.android.app.adapter2.DealWithEvent;
import com.belvatro.smarthome.android.app.adapter2.FriendItem;
import com.belvatro.smarthome.android.app.adapter2.FriendRequestAdapter;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.network.NetworkAccess;
import com.belvatro.smarthome.android.app.widget.XListView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentSkipListSet;

public class NeedIntroduceListActivity extends
		CursorLoadListActivity {

	TextView titleView;

	/**
	 * Concurrent collections, since onFriendsLoaded may run off the UI thread while refreshAdapter
	 * copies the queue; this queue keeps items in arrival order.
	 */
	ConcurrentLinkedQueue<FriendItem> friendQueue;
	/**
	 * Request ids already queued; onFriendsLoaded skips any row whose id is here.
	 */
	ConcurrentSkipListSet<Long> friendIds;
	/**
	 * Status by message id, written by markDealt and passed to the adapter as its private data.
	 */
	LongSparseArray<Short> statusMap;

	FriendRequestAdapter requestAdapter;

	NetworkAccess networkService2;
	ISecRelation secRelationService;

	TextView headerTitle;

	private ImageButton backButton;

	Handler handler;

	int pageIndex = -1;

	final void refreshAdapter() {
		// The adapter gets a snapshot; items added later appear only at the next refresh.
		ArrayList<FriendItem> list = new ArrayList<FriendItem>(friendQueue);
		requestAdapter.setItems(list);
	}

	public FriendItem convertDatum(Datum data) {
		// Any exception while converting gives null, which onFriendsLoaded skips, so one bad row
		// does not stop the page. Unreadable numbers take defaults: category 1, the rest 0.
		try {
			FriendItem item = new FriendItem();
			item.title = data.cCName;
			item.extra = data.cUTitle;
			item.remark = data.Demo;
			item.category = NumberParser.parseShort(data.FromSource,
					(short) 1);
			item.requestId = NumberParser.parseLong(data.ID, 0);
			item.badge = NumberParser
					.parseShort(data.IsCertify, (short) 0);
			item.status = NumberParser.parseShort(data.IsChk, (short) 0);
			item.requestType = data.ReqType;
			item.info = data.uGoodAt;
			item.userId = NumberParser.parseLong(data.UID, 0);
			item.avatarUrl = data.UImg;
			item.uIntro = data.UIntro;
			item.nickName = data.UNickName;
			item.sex = data.USex;
			item.sign = data.USign;
			item.middleUid = NumberParser.parseInt(data.getCmdUID(), 0);
			item.middleName = data.CmdUNickName;
			return item;
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public List<FriendItem> parseEntities(DaoSession daoSession, Cursor cursor) {
		return null;
	}

	/**
	 * Updates app state with fixed arguments, then stores chk under msgId; the adapter is notified
	 * on the UI thread, so this may run on any thread.
	 */
	void markDealt(long msgId, short chk) {
		BelvatroApplication.getAppState().updateState(22, 1);
		statusMap.put(msgId, chk);
		runOnUiThread(new NotifyAdapterTask(this));
	}

	Handler toastHandler = new Handler();

	public void onFriendsLoaded(GetFriendsListWithIntroduceResult result) {
		if (result != null && result.data != null && result.data.size() != 0) {
			for (Datum data : result.data) {
				if (data != null) {
					FriendItem item = convertDatum(data);
					// Rows are deduplicated by requestId. Example: rows with ids 5, 5 and 7 add
					// two items; two rows whose ID cannot be parsed both map to 0, so only the
					// first is kept.
					if (item != null && !friendIds.contains(item.requestId)) {
						friendIds.add(item.requestId);
						friendQueue.add(item);
					}
				}
			}
			runOnUiThread(new RefreshListTask(this));
		}
	}

	public void dispatchDealwith(DealWithEvent event) {
		// A positive middleUid with flag false goes to DealWithIntroduceTask; any other event,
		// including middleUid 0, goes to DealWithFriendTask.
		if (event.middleUid > 0 && !event.flag)
			ThreadPoolHelper.execute(new DealWithIntroduceTask(this, event));
		else
			ThreadPoolHelper.execute(new DealWithFriendTask(this, event));
	}

	@Override
	public void requestData(NetworkAccess accessService, String pageIndex,
			String pageSize) {
		// Page "1" restarts the list by clearing queued items and seen ids, while other pages
		// append. A non-numeric page parses to 0 and clears nothing.
		int index = NumberParser.parseInt(pageIndex, 0);
		if (index == 1) {
			if (friendQueue != null)
				friendQueue.clear();
			if (friendIds != null)
				friendIds.clear();
			this.pageIndex = -1;
		}

		ThreadPoolHelper.execute(new LoadFriendsPageTask(this, pageIndex,
				pageSize, accessService));
	}

	public void showMessage(String message) {
		toastHandler.post(new ActivityToastTask(this, message));
	}

	public void showDealwithResult(String msgId, String dealwith,
			String middleUid, String targetUid) {
		runOnUiThread(new OpenIntroduceDetailsTask(this, msgId, dealwith,
				middleUid, targetUid));
	}

	@Override
	public ShareContent buildQuery(int id, Bundle bundle) {
		return null;
	}

	@Override
	public Object getPrivateData() {
		return getStatusMap();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_friend_request_list;
	}

	@Override
	public XListView createListView() {
		return (XListView) findViewById(R.id.friend_request_list);
	}

	/**
	 * Created once and reused, so repeated calls return the same adapter.
	 */
	@Override
	public EntityAdapter<FriendItem, LongSparseArray<Short>> createAdapter() {
		if (requestAdapter == null) {
			requestAdapter = new FriendRequestAdapter(this);
		}
		return requestAdapter;
	}

	@Override
	public View createEmptyView() {
		return findViewById(R.id.friend_request_list_empty);
	}

	public LongSparseArray<Short> getStatusMap() {
		return statusMap;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only results for request code 9527 with RESULT_OK and data are applied; extras that
		// cannot be parsed fall back to 0.
		if (9527 == requestCode && resultCode == Activity.RESULT_OK
				&& data != null) {
			long msgId = NumberParser.parseLong(
					data.getStringExtra("dealwith_msg_id"), 0);
			short chk = NumberParser.parseShort(
					data.getStringExtra("ischeck"), (short) 0);
			markDealt(msgId, chk);
		}
	}

	@Override
	public void onClick(android.view.View view) {

	}

	@Override
	protected void onCreate(Bundle bundle) {
		// Built before super.onCreate, so requestData and getPrivateData find them set even when
		// called during the base class's creation.
		friendQueue = new ConcurrentLinkedQueue<FriendItem>();
		friendIds = new ConcurrentSkipListSet<Long>();
		statusMap = new LongSparseArray<Short>();
		super.onCreate(bundle);

		titleView = (TextView) findViewById(R.id.text_right);

		titleView.setVisibility(View.VISIBLE);

		networkService2 = (NetworkAccess) BelvatroApplication.getServices()
				.getService("service_networkaccess_service");
		if (networkService2 != null)
			secRelationService = networkService2
					.getService(ISecRelation.class, true);

		handler = new Handler();

		backButton = (ImageButton) findViewById(R.id.image_back);
		backButton.setOnClickListener(new BackClickListener(this));

		titleView.setOnClickListener(new ClearRequestClickListener(this));

		headerTitle = (TextView) findViewById(R.id.header_text_tv);
		headerTitle.setText("好友申请");

	}

	/**
	 * isCheck above 0 dispatches the action; 0 down to -3 opens the detail screen with the values
	 * as strings; anything below -3 is ignored. Example: 2 dispatches, -1 opens details, -4 does
	 * nothing.
	 */
	@Subscribe
	public void setDealwithEvent(DealWithEvent event) {
		if (event == null) {
			Log.d("Kelan", "error with DealwithEvent");
		} else if (event.isCheck > 0) {
			dispatchDealwith(event);
		} else if (event.isCheck <= 0 && event.isCheck >= -3) {
			showDealwithResult(String.valueOf(event.msgId),
					String.valueOf(event.isCheck),
					String.valueOf(event.middleUid),
					String.valueOf(event.targetUid));
		}
	}

}
