package com.belvatro.smarthome.android.app.activity.enterprise;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.generate.Enterprise.IEnterprise;
import com.belvatro.generate.Enterprise.getEnterpriseJobList.Datum;
import com.belvatro.generate.Enterprise.getEnterpriseJobList.GetEnterpriseJobListResult;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.NetworkListActivity;
import com.belvatro.smarthome.android.app.adapter.EntityAdapter;
import com.belvatro.smarthome.android.app.adapter2.ContactItem;
import com.belvatro.smarthome.android.app.adapter2.SelectAdapter;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.network.NetworkAccess;
import com.belvatro.smarthome.android.app.v3.JobSearchListActivity;
import com.belvatro.smarthome.android.app.widget.XListView;
import com.belvatro.smarthome.android.app.widget.header.HeaderTitleAndBack;

import java.util.List;

/**
 * Shows a paged list of job postings fetched from the enterprise service, on top of
 * NetworkListActivity's paging. For each page, requestPage calls searchEnterpriseJobList with the
 * current searchKeyword and the user's uid/ukey, then hands the result to addJobs. addJobs turns
 * each Datum into a ContactItem with toJobItem and queues it in the inherited pendingItems, using
 * the inherited visitedKeys to drop repeats across pages. The header's bind button opens
 * JobSearchListActivity, and taps on list rows go to EmployItemClickListener.
 */
public class EmployListActivity extends NetworkListActivity<ContactItem, Long, Object>{
	HeaderTitleAndBack header;
	/**
	 * Sent on every page request, so changing it only affects pages requested afterwards.
	 */
	public String searchKeyword = "";
	
	/**
	 * Maps a Datum to a list row. A CID or ID that does not parse as a number becomes 0; for
	 * example, an ID of "abc" yields id 0.
	 */
	public ContactItem toJobItem(Datum item){
		ContactItem coitem = new ContactItem();
		
		coitem.detail = item.CoName;
		coitem.uid = NumberParser.parseLong(item.CID, 0);
		coitem.id = NumberParser.parseLong(item.ID, 0);
		
		coitem.name = item.jobTitle;
		coitem.expectation = item.jobSalary;
		
		return coitem;
	}

	@Override
	public List<ContactItem> parseEntities(DaoSession session, Cursor cursor) {
		return null;
	}
	
	public void addJobs(GetEnterpriseJobListResult result){
		// A null result, a null data list or an empty list adds nothing and leaves visitedKeys
		// unchanged.
		if (result == null || result.data == null
				|| result.data.size() == 0) {
			return;
		}
		for (Datum cinfo : result.data) {
			if (cinfo == null) {
				continue;
			}
			// Dedup key is the posting ID. An unparseable ID gives 0, which the check below
			// rejects like any non-positive ID. If two pages both return ID "12", only the first
			// is queued.
			Long cid = NumberParser.parseLong(cinfo.ID, 0);
			if (cid <= 0L || visitedKeys.contains(cid)) {
				continue;
			}
			ContactItem item = toJobItem(cinfo);
			if (item == null) {
				continue;
			}
			// The key is recorded only once an item is actually queued, so skipped entries never
			// block a later valid one.
			visitedKeys.add(cid);
			pendingItems.add(item);
		}
	}

	@Override
	public int requestPage(NetworkAccess access, String uid, String skey) {
		// Stays -1 when the service returns null, to tell the base class the request failed.
		int count = -1;
		IEnterprise er = access.getService(IEnterprise.class, true);
		GetEnterpriseJobListResult result = er.searchEnterpriseJobList(uid, searchKeyword, skey, getUid(), getUkey());
		
		if (result != null) {

			Log.d("AppLog", "employ list size = " + result.totalRec);
			addJobs(result);
			// Returns the server's total record count, not the number added on this page; an
			// unparseable totalRec gives 0.
			count = NumberParser.parseInt(result.totalRec, 0);
		}
		
		return count;
	}

	@Override
	public Object getPrivateData() {
		return null;
	}

	@Override
	public int getLayoutId() {
		return R.layout.enterprise_list;
	}

	@Override
	public XListView createListView() {
		return (XListView) findViewById(R.id.elview);
	}

	@Override
	public EntityAdapter<ContactItem, Object> createAdapter() {
		return new SelectAdapter(this);
	}

	@Override
	public View createEmptyView() {
		return null;
	}
	
	@Override
	public void onClick(View view){
		if (view.getId() == R.id.bind) {
			// A failure to start the search screen is printed and swallowed, so the list stays
			// open.
			try {
				Intent intent = new Intent();
				intent.setClass(this, JobSearchListActivity.class);
				this.startActivity(intent);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		header = (HeaderTitleAndBack)findViewById(R.id.content_header);
		if (header != null) {
			header.setTitle("求职招聘");
			header.setViewClickListener(R.id.bind, this);
			// Visibility 0 is View.VISIBLE, so the bind button is shown.
			header.setViewVisibility(R.id.bind, 0);
			header.setViewClickListener(R.id.bind, this);
		}
		// listView is set up by the base class; the item listener is attached only when it exists,
		// to avoid a null dereference.
		if (listView != null) {
			bindListeners();
		}
	}
	
	protected void bindListeners() {
		listView.setOnItemClickListener(new EmployItemClickListener(this));
	}
	
}
