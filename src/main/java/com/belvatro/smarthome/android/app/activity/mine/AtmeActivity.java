/*
 * List of items that mention the current user, built on the generic cursor-backed list screen. The
 * base class calls buildQuery for the query parts, parseEntities to turn cursor rows into AtMe
 * objects, and requestData to fetch from the network. This class supplies those plus the layout,
 * list view, adapter and empty view.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belvatro.dbgenerate.greendao.AtMe;
import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.EntityAdapter;
import com.belvatro.smarthome.android.app.activity.CursorLoadListActivity;
import com.belvatro.smarthome.android.app.activity.ShareContent;
import com.belvatro.smarthome.android.app.adapter2.AtMeListAdapter;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.network.NetworkAccess;
import com.belvatro.smarthome.android.app.persist.database.AtMeContract;
import com.belvatro.smarthome.android.app.widget.XListView;
import com.belvatro.smarthome.android.app.widget.header.HeaderTitleAndBack;

import java.util.List;

/*
 * @我的
 */
public class AtmeActivity extends CursorLoadListActivity<AtMe, Object> {
	String ownerId = getUid();
	String sessionKey = getPassword();
	HeaderTitleAndBack headerView;

	/**
	 * Reads the item id and channel text from a row view and only logs them; the id text must
	 * parse as an int, or parseInt throws NumberFormatException.
	 */
	public static void RedirectDetailActivity(View view) {
		Intent intent = new Intent();

		TextView menu_id = (TextView) view.findViewById(R.id.menu_id);
		TextView instruction = (TextView) view.findViewById(R.id.menu_channel);
		String threeId_str = menu_id.getText().toString();
		int threeId_int = Integer.parseInt(threeId_str);
		String channelName_str = instruction.getText().toString();
		System.out.println("新闻的id是" + threeId_int);
		System.out.println("新闻的chanel是" + channelName_str);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The header may be missing from the layout, so the title is set only when it is found.
		super.onCreate(savedInstanceState);
		headerView = (HeaderTitleAndBack) findViewById(R.id.header_top);
		if (headerView != null) {
			headerView.setTitle("@我的");
		}
	}
	@Override
	public List<AtMe> parseEntities(DaoSession daoSession, Cursor cursor) {
		return Loader
				.execute(new AtMeListLoader(this, daoSession, cursor));
	}
	@Override
	public void requestData(NetworkAccess networkSrv, String uid, String pwd) {
		Loader
				.execute(new AtmeCommentLoader(this, networkSrv, uid, pwd));
	}
	@Override
	public ShareContent buildQuery(int id, Bundle args) {
		// The query travels in a ShareContent: the AtMe content URI, the selection OWNER_ID =
		// ownerId, and the strings desc and ID.
		ShareContent content = new ShareContent();
		content.setDesc("desc");
		content.setTitle("ID");
		content.setImage(AtMeContract.contentUri);
		content.setText("OWNER_ID = " + ownerId);
		return content;
	}
	@Override
	public Object getPrivateData() {

		return null;
	}
	@Override
	public int getLayoutId() {
		return R.layout.exhibition_dynamic_center_activity;
	}
	@Override
	public XListView createListView() {
		// The click listener is attached before the list is returned; both lookups resolve the
		// same view id.
		XListView list = (XListView) findViewById(R.id.xlistview_canzhan_activity);
		list.setOnItemClickListener(new AtmeItemClickListener(this));
		return (XListView) findViewById(R.id.xlistview_canzhan_activity);
	}
	@Override
	public EntityAdapter<AtMe, Object> createAdapter() {
		EntityAdapter<AtMe, Object> adapter = new AtMeListAdapter(this);
		return adapter;
	}
	@Override
	public View createEmptyView() {
		return findViewById(R.id.empty_search);
	}
	@Override
	public void onClick(View v) {

	}
}
