/*
 * Lists ViewMe rows for the current owner on top of CursorLoadListActivity. buildQuery selects
 * rows whose OWNER_ID equals ownerId, parseEntities converts the cursor through ViewMeCursorTask,
 * and requestData fetches through ViewMeRequestTask. onCreate sets the header title once the base
 * class has built the screen.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.ViewMe;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.EntityAdapter;
import com.belvatro.smarthome.android.app.adapter2.ViewMeListAdapter;
import com.belvatro.smarthome.android.app.activity.CursorLoadListActivity;
import com.belvatro.smarthome.android.app.activity.ShareContent;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.network.NetworkAccess;
import com.belvatro.smarthome.android.app.persist.database.ViewMeContract;
import com.belvatro.smarthome.android.app.widget.XListView;
import com.belvatro.smarthome.android.app.widget.header.HeaderTitleAndBack;

import java.util.List;

public class ViewMeActivity extends CursorLoadListActivity<ViewMe, Object> {

	HeaderTitleAndBack header;
	/**
	 * Both initializers call their getters during construction, before onCreate.
	 */
	String ownerId = getUid();
	String viewerId = getPassword();
	
	@Override
	public List<ViewMe> parseEntities(DaoSession session, Cursor cursor) {
		// Unlike ShowApplyListActivity, a null loader result is passed on as is.
		return Loader.execute(new ViewMeCursorTask(this, session, cursor));
	}

	@Override
	public void requestData(NetworkAccess service, String queryTerm,
			String userToken) {
		// The network task goes through Loader.execute instead of the thread pool used by
		// ShowApplyListActivity.
		Loader.execute(new ViewMeRequestTask(this, service, queryTerm, userToken));
	}

	@Override
	public ShareContent buildQuery(int id, Bundle args) {
		ShareContent query = new ShareContent();
		query.setDesc("desc");
		query.setTitle("ID");
		query.setImage(ViewMeContract.contentUri);
		// ownerId is concatenated unquoted; for example, "42" gives "OWNER_ID = 42".
		query.setText("OWNER_ID = " + ownerId);
		return query;
	}

	@Override
	public Object getPrivateData() {
		return null;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_viewme;
	}

	@Override
	public XListView createListView() {
		return (XListView) findViewById(R.id.listview);
	}

	@Override
	public EntityAdapter<ViewMe, Object> createAdapter() {
		return new ViewMeListAdapter(this);
	}

	@Override
	public View createEmptyView() {
		return findViewById(R.id.emptyview);
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		header = ((HeaderTitleAndBack)findViewById(R.id.headerview));
		// The header is optional in the layout, so the title is set only when the view is found.
		if(null != header) {
			header.setTitle("谁看过我");
		}
	}

}
