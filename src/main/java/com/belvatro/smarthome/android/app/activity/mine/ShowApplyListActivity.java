/*
 * List screen of activity members built on CursorLoadListActivity. buildQuery gives the content
 * URI and selection to load, and parseEntities turns the cursor into entities through a loader.
 * requestData fetches from the network on the thread pool, and the adapter, list and empty-view
 * factories fill the layout. The submit button sends an export request with fixed arguments, and
 * startDownload hands a URI and file prefix to the download service.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.belvatro.dbgenerate.greendao.ActivitiesMember;
import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.EntityAdapter;
import com.belvatro.smarthome.android.app.adapter2.MemberListAdapter;
import com.belvatro.smarthome.android.app.activity.CursorLoadListActivity;
import com.belvatro.smarthome.android.app.activity.ShareContent;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.module.UlinkDownloadService;
import com.belvatro.smarthome.android.app.network.NetworkAccess;
import com.belvatro.smarthome.android.app.persist.database.ActivitiesMemberContract;
import com.belvatro.smarthome.android.app.widget.XListView;

import java.util.ArrayList;
import java.util.List;

public class ShowApplyListActivity extends
		CursorLoadListActivity<ActivitiesMember, Object>  {
	final String activityId = "149";
	/**
	 * These initializers call getUid and getPassword while the activity object is being
	 * constructed, before onCreate runs.
	 */
	final String userName = getUid();
	final String userToken = getPassword();
	
	@Override
	public List<ActivitiesMember> parseEntities(DaoSession daoSession,Cursor cursor) {
		// A null loader result is replaced with an empty list, so the base class always receives a
		// non-null list.
		List<ActivitiesMember> members = Loader.execute(new ApplyMemberLoader(this, cursor, daoSession));
		if (members == null) {
			members = new ArrayList<ActivitiesMember>(0);
		}
		return members;
	}

	@Override
	public void requestData(NetworkAccess service, String queryTerm,
			String userToken) {
		// The request runs on the thread pool, not on the calling thread.
		ThreadPoolHelper.execute(new ApplyListRequest(this, service,
				queryTerm, userToken));
	}
	
	public void startDownload(String uri,String prefix) {
		Intent intent = new Intent();
		intent.setClass(this, UlinkDownloadService.class);
		// The download task is described to the service only through this action string and the
		// two extras below.
		intent.setAction("com.belvatro.smarthome.android.intent.service.download_new_task");
		intent.putExtra("ulink.task_uri", uri);
		intent.putExtra("ulink.task_file_prefix", prefix);
		startService(intent);
	}

	@Override
	public ShareContent buildQuery(int id, Bundle args) {
		// ShareContent fields carry the query parts: title holds the "ID" column, image the
		// content URI, and text the selection.
		ShareContent query = new ShareContent();
		query.setDesc("desc");
		query.setTitle("ID");
		query.setImage(ActivitiesMemberContract.contentUri);
		// ShowSignatureMembersActivity reuses this query and replaces only this text, changing
		// TYPE to 302.
		query.setText("ACTIVITIES_ID = 149 and TYPE = 301");
		return query;
	}

	@Override
	public Object getPrivateData() {
		return null;
	}

	@Override
	public int getLayoutId() {
		return R.layout.group_member;
	}

	@Override
	public XListView createListView() {
		return (XListView) findViewById(R.id.listview);
	}

	@Override
	public EntityAdapter<ActivitiesMember, Object> createAdapter() {
		return new MemberListAdapter(this);
	}

	@Override
	public View createEmptyView() {
		return findViewById(R.id.emptyview);
	}

	@Override
	public void onClick(View v) {
		if(R.id.submit_btn == v.getId())
		{
		    // Fixed arguments; the signature subclass changes only the last value, from 1 to 2.
		    submitApply("member@mail.example", (short) 2,
		            (short) 2, (short) 1);
		}	
	}
	
	public void submitApply(String account, short memberId,short actionType, short column)
    {
        // The constructor takes actionType before memberId, the reverse of submitApply's parameter
        // order.
        ExportMembersRequest request = new ExportMembersRequest(this, account, actionType,
                memberId, column);
        ThreadPoolHelper.execute(request);
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // findViewById finds the button only because super.onCreate has already set the content
        // view.
        Button submitButton = (Button) this.findViewById(R.id.submit_btn);
        // The activity itself is the listener, so its onClick, or a subclass override, handles
        // this button.
        submitButton.setOnClickListener(this);
	}

}
