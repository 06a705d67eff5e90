/*
 * Shows the enterprises the current user follows, fetched page by page from the IEnterprise
 * service instead of from a local cursor. requestPage calls the service with the page start, page
 * size, password and uid, then hands the result to addEnterprises. addEnterprises converts each
 * record with toEnterpriseItem and returns the total record count to the NetworkListActivity base.
 * visitedKeys and pendingItems are not declared here, so they come from that base; they hold the
 * ids already shown and the items waiting to be added. Tapping a row opens
 * EnterpriseDetailsActivity for that enterprise.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.generate.Enterprise.IEnterprise;
import com.belvatro.generate.Enterprise.getFollowEnterpriseList.Datum;
import com.belvatro.generate.Enterprise.getFollowEnterpriseList.GetFollowEnterpriseListResult;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.NetworkListActivity;
import com.belvatro.smarthome.android.app.activity.enterprise.EnterpriseDetailsActivity;
import com.belvatro.smarthome.android.app.adapter.EntityAdapter;
import com.belvatro.smarthome.android.app.adapter2.EnterpriseItem;
import com.belvatro.smarthome.android.app.adapter2.EnterpriseListAdapter;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.network.NetworkAccess;
import com.belvatro.smarthome.android.app.widget.XListView;
import com.belvatro.smarthome.android.app.widget.header.HeaderTitleAndBack;

import java.util.List;

/**
 * 我关注的企业
 */
public class MyFollowEnterpriseActivity extends
		NetworkListActivity<EnterpriseItem, Long, Object> implements
		AdapterView.OnItemClickListener {
	/**
	 * Copies one server record onto a new EnterpriseItem. Every numeric field is parsed through
	 * NumberParser with an explicit default, 0 or 0.0, passed for that field.
	 */
	public EnterpriseItem toEnterpriseItem(Datum namecard) {
		EnterpriseItem enterprise = new EnterpriseItem();
		enterprise.itemId = NumberParser.parseLong(namecard.ID, 0L);

		enterprise.title = namecard.coName;
		enterprise.demand = namecard.coRequire;
		enterprise.supply = namecard.coSupply;
		enterprise.address = namecard.coAddr;
		enterprise.scopeCount = namecard.proNum;
		enterprise.tagCount = namecard.jobNum;
		// Both flags are true only when the string parses to a positive number: "1" gives true,
		// and "0" or the default 0 gives false.
		enterprise.badge = NumberParser
				.parseInt(namecard.requireIsNew, 0) > 0;
		enterprise.starred = NumberParser
				.parseInt(namecard.supplyIsNew, 0) > 0;
		enterprise.latitude = NumberParser.parseDouble(namecard.lat, 0.0);
		enterprise.longitude = NumberParser.parseDouble(namecard.lng, 0.0);
		return enterprise;
	}

	HeaderTitleAndBack headerTitle;

	@Override
	public List<EnterpriseItem> parseEntities(DaoSession session, Cursor cursor) {
		return null;
	}

	/**
	 * A null, data-less or empty result adds nothing. Items are appended to pendingItems, and
	 * visitedKeys keeps each id at most once across pages.
	 */
	public void addEnterprises(GetFollowEnterpriseListResult result) {
		if (result == null || result.data == null || result.data.size() == 0)
			return;
		for (Datum namecard : result.data) {
			if (namecard == null) continue;
			Long id = NumberParser.parseLong(namecard.ID, 0L);
			// An id that parses to 0 or below is dropped, and so is one seen on an earlier page.
			// For example, ID "12" on pages 1 and 2 is added only the first time.
			if (id <= 0 || visitedKeys.contains(id))
				continue;

			EnterpriseItem entutiy = toEnterpriseItem(namecard);
			if (entutiy == null) continue;
			// The id is recorded only after conversion succeeds, so a record that failed to
			// convert is not marked as visited.
			visitedKeys.add(id);
			pendingItems.add(entutiy);
		}
	}

	@Override
	public int requestPage(NetworkAccess access, String pageStart, String pageSize) {
		IEnterprise ienterPrise =access.getService(IEnterprise.class, true);
		GetFollowEnterpriseListResult result = ienterPrise.getFollowEnterpriseList(pageStart,pageSize, getPassword(), getUid());
		// -1 is returned when the service gave no result at all. A result without a usable
		// totalRec yields 0 instead.
		int totalRec = -1;
		if (result != null) {
			addEnterprises(result);
			totalRec = NumberParser.parseInt(result.totalRec, 0);
		}
		return totalRec;
	}

	@Override
	public Object getPrivateData() {
		return null;
	}

	@Override
	public int getLayoutId() {
		return R.layout.my_follow_enterprise_layout;
	}

	@Override
	public XListView createListView() {
		enterpriseListView = (XListView) findViewById(R.id.listview1);
		return enterpriseListView;
	}

	@Override
	public EntityAdapter<EnterpriseItem, Object> createAdapter() {
		return new EnterpriseListAdapter(this);
	}

	@Override
	public View createEmptyView() {
		return null;
	}

	XListView enterpriseListView;
	@Override
	public void onClick(View v) {

	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		headerTitle=(HeaderTitleAndBack)findViewById(R.id.headtitle);
		if(headerTitle!=null){
			headerTitle.setTitle("关注的企业");
		}
		// enterpriseListView is assigned only in createListView. If that has not run by now, no item click
		// listener is attached.
		if(enterpriseListView!=null){
			enterpriseListView.setOnItemClickListener(this);
		}

	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		// The row id, not the position, is used as the adapter index. It is bounds-checked against
		// the adapter count before the item is read.
		if(adapter!=null && id>=0&&id<adapter.getCount() &&adapter.getItem((int) id)!=null){
			EnterpriseItem enterPrise=adapter.getItem((int) id);
			Intent intent=new Intent();
			intent.setClass(MyFollowEnterpriseActivity.this, EnterpriseDetailsActivity.class);
			// The detail screen receives the numeric item id as a string under "enterpriseid".
			intent.putExtra("enterpriseid", String.valueOf(enterPrise.itemId));
			startActivity(intent);
		}
	}
}
