/*
 * Lists the current user's shares from the local MyShare table through the CursorLoadListActivity
 * base. buildQuery targets MyShareTable.contentUri with an OWNER_ID filter for the uid captured at
 * construction, and parseEntities turns cursor rows into MyShare items with MyShareLoadTask.
 * requestData runs a ShareListRequestTask with the network access and paging values.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.MyShare;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.CursorLoadListActivity;
import com.belvatro.smarthome.android.app.activity.ShareContent;
import com.belvatro.smarthome.android.app.adapter.EntityAdapter;
import com.belvatro.smarthome.android.app.adapter2.ShareListAdapter;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.network.NetworkAccess;
import com.belvatro.smarthome.android.app.persist.database.MyShareTable;
import com.belvatro.smarthome.android.app.widget.XListView;
import com.belvatro.smarthome.android.app.widget.header.HeaderTitleAndBack;

import java.util.List;

public class MyShareActivity extends CursorLoadListActivity<MyShare, Object> {

	HeaderTitleAndBack headerTitle;
	/**
	 * Field initializers run before onCreate, so these hold the uid and password returned at
	 * construction.
	 */
	String ownerId = getUid();
	String ownerKey = getPassword();

	// ========================================================================
	// DataSource Operation
	// ========================================================================

	@Override
	public List<MyShare> parseEntities(DaoSession session, Cursor cursor) {
		return Loader.execute(new MyShareLoadTask(this, session, cursor));
	}

	@Override
	public void requestData(NetworkAccess access, String page, String pageSize) {
		// Runs through Loader.execute like parseEntities, and its return value is not used here.
		Loader.execute(new ShareListRequestTask(this, access, page, pageSize));
	}

	@Override
	public ShareContent buildQuery(int id, Bundle args) {
		ShareContent query = new ShareContent();
		query.setDesc("desc");
		query.setTitle("ID");
		query.setImage(MyShareTable.contentUri);
		// Only rows whose OWNER_ID equals ownerId are selected.
		query.setText("OWNER_ID = " + ownerId);
		return query;
	}

	@Override
	public Object getPrivateData() {

		return null;
	}

	// ========================================================================
	// List View Operation
	// ========================================================================

	@Override
	public int getLayoutId() {
		
		return R.layout.myshare_layout;
	}

	@Override
	public XListView createListView() {
		
		return (XListView) findViewById(R.id.listview1);
	}

	@Override
	public EntityAdapter<MyShare, Object> createAdapter() {
		
		return new ShareListAdapter(this);
	}

	@Override
	public View createEmptyView() {
		
		// Returns null when the layout has no emptytext1 view.
		return findViewById(R.id.emptytext1);
	}

	// ========================================================================
	// Click Listeners
	// ========================================================================

	@Override
	public void onClick(View v) {
		
		
	}

	// ========================================================================
	// Activity Life Cycle Operation
	// ========================================================================

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// The header is looked up only after super.onCreate. If it is not found, the title is left
		// unset.
		headerTitle = (HeaderTitleAndBack) findViewById(R.id.headtitle);
		if (headerTitle != null) headerTitle.setTitle("我的分享");
	}
}
