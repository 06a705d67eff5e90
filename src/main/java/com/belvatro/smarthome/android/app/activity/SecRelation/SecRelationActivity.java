/*
 * Paged list of the current user's second-degree contacts. requestData clears the lists and
 * totalCount on page 1 and hands a SecRelationFetcher to the thread pool. The fetcher calls
 * onSecRelationLoaded from its worker thread; that method converts each entity with toItem, drops
 * userIds already seen and posts SecRelationAdapterUpdater to the UI thread. totalCount stays -1
 * until a response arrives and lets the fetcher stop once the page lies past the server's total.
 */
package com.belvatro.smarthome.android.app.activity.SecRelation;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.generate.SecRelation.SecRelationEntity;
import com.belvatro.generate.SecRelation.getSecRelationList.GetSecRelationListResult;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.EntityAdapter;
import com.belvatro.smarthome.android.app.adapter2.RelationItem;
import com.belvatro.smarthome.android.app.adapter2.RelationListAdapter;
import com.belvatro.smarthome.android.app.activity.CursorLoadListActivity;
import com.belvatro.smarthome.android.app.activity.ShareContent;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.network.NetworkAccess;
import com.belvatro.smarthome.android.app.widget.XListView;
import com.belvatro.smarthome.android.app.widget.header.HeaderTitleAndBack;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentSkipListSet;

public class SecRelationActivity 
extends CursorLoadListActivity<RelationItem, Object> {

	@Override
	public void onClick(View v) {
		
	}
	
	HeaderTitleAndBack header;
	EntityAdapter<RelationItem, Object> relationAdapter;
	ConcurrentLinkedQueue<RelationItem> items;
	ConcurrentSkipListSet<Long> itemIds;
	/**
	 * -1 means unknown; the fetcher only reports the end once this is 0 or more.
	 */
	int totalCount = -1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Created before super.onCreate so any callback into this activity during creation finds
		// them set.
		itemIds = new ConcurrentSkipListSet<Long>();
		items = new ConcurrentLinkedQueue<RelationItem>();
		
		super.onCreate(savedInstanceState);
		header = (HeaderTitleAndBack) findViewById(R.id.header);
		if (header != null) {
			header.setTitle("二度人脉");
		}
	}
	
	/**
	 * Static and stateless; unparsable numbers fall back to 0, and any exception, such as a null
	 * entity, is printed and gives null.
	 */
	public static RelationItem toItem(SecRelationEntity entity) {
		try {
			RelationItem item = new RelationItem();
			item.title = entity.cCName;
			item.commonFriendCount = NumberParser.parseInt(entity.CommFrdsNum, 0);
			item.subtitle = entity.cUTitle;
			item.vipFlag = NumberParser.parseShort(entity.IsCertify, (short)0);
			item.focusState = NumberParser.parseShort(entity.isFocus, (short)0);
			item.recommended = NumberParser.parseShort(entity.isNeedCmd, (short)0);
			item.focusNote = entity.UGoodAt;
			item.userId = NumberParser.parseLong(entity.UID, 0L);
			item.avatarUrl = entity.UImg;
			item.nickName = entity.UNickName;
			item.note = entity.USex;
			item.hint = entity.USign;
			return item;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}


	@Override
	public List<RelationItem> parseEntities(DaoSession session, Cursor cursor) {
		return null;
	}
	
	public void onSecRelationLoaded(final GetSecRelationListResult result) {
		if (result == null || result.data == null || result.data.size() == 0) {
			return;
		}
		
		// Runs on the fetcher's worker thread, which is why the collections are concurrent.
		for (SecRelationEntity d : result.data) {
			if (d == null) {
				continue;
			}
			
			RelationItem data = toItem(d);
			// Entries are deduplicated by userId; example: if pages 1 and 2 both contain user 7,
			// the page 2 copy is dropped.
			if (data != null && !itemIds.contains(data.userId)) {
				itemIds.add(data.userId);
				items.add(data);
			}			
		}
		
		// items is assigned in onCreate, so after creation this check always passes.
		if (items != null) {
			runOnUiThread(new SecRelationAdapterUpdater(this));
		}
	}
	
	@Override
	public void requestData(NetworkAccess client, String page, String pageSize) {
		// Only a page that parses to 1 resets; an unparsable page counts as 0 and keeps the
		// current data.
		if (NumberParser.parseInt(page, 0) == 1) {
			items.clear();
			itemIds.clear();
			totalCount = -1;

		}
		
		ThreadPoolHelper.execute(new SecRelationFetcher(this, page, pageSize, client));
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
		return R.layout.c_secrelation;
	}

	@Override
	public XListView createListView() {
		// Looked up again on each call rather than cached.
		return (XListView) findViewById(R.id.list_view);
	}

	@Override
	public EntityAdapter<RelationItem, Object> createAdapter() {
		if (relationAdapter == null) {
			// Created once, so SecRelationAdapterUpdater always updates the same adapter.
			relationAdapter = new RelationListAdapter(this);
		}
		
		return relationAdapter;
	}

	@Override
	public View createEmptyView() {
		return null;
	}
}
