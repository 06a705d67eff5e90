/*
 * Lists comment records for the current user on the generic cursor-backed list screen, with the
 * header titled as a who-viewed-me page. The base class drives it through buildQuery for the
 * MyComments URI filtered by owner, parseEntities to read rows into MyComments objects, and
 * requestData to fetch from the network. This class also supplies the layout, the list view with
 * its click listener, the adapter and the empty view.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.MyComments;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.EntityAdapter;
import com.belvatro.smarthome.android.app.activity.CursorLoadListActivity;
import com.belvatro.smarthome.android.app.activity.ShareContent;
import com.belvatro.smarthome.android.app.adapter2.MyCommentListAdapter;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.network.NetworkAccess;
import com.belvatro.smarthome.android.app.persist.database.MyCommentsTable;
import com.belvatro.smarthome.android.app.widget.XListView;
import com.belvatro.smarthome.android.app.widget.header.HeaderTitleAndBack;

import java.util.List;

//谁看过我 activity
public class MyCommentActivity extends CursorLoadListActivity<MyComments,Object> {
	String ownerId = getUid();
	String sessionKey = getPassword();
	HeaderTitleAndBack headerView;

	@Override
	public List<MyComments> parseEntities(DaoSession daoSession, Cursor cursor){
		// Reading runs through the shared Loader.execute helper, using the DAO session and cursor
		// that the base class passes in.
		return Loader.execute(new MyCommentsReader(this, daoSession, cursor));
	}
	@Override
	public void requestData(NetworkAccess networkSrv, String uid, String pwd) {
		Loader.execute(new MyCommentListLoader(this,networkSrv, uid, pwd));
	}
	@Override
	public ShareContent buildQuery(int id, Bundle args) {
		ShareContent content=new ShareContent();
		content.setDesc("desc");
		content.setTitle("ID");
		content.setImage(MyCommentsTable.contentUri);
		// Only rows whose OWNER_ID equals the id captured at construction are selected; the value
		// is concatenated into the selection unquoted.
		content.setText("OWNER_ID"+" = "+ownerId);
		return content;
	}
	@Override
	public Object getPrivateData() {

		return null;
	}
	@Override
	public int getLayoutId() {
		return R.layout.canzhan_info_homepage_comment_list;
	}
	@Override
	public XListView createListView() {
		XListView list=(XListView) findViewById(R.id.xlistview_canzhan_activity);
		list.setOnItemClickListener(new CommentItemClickListener(this));
		return (XListView) findViewById(R.id.xlistview_canzhan_activity);
	}
	@Override
	public EntityAdapter<MyComments, Object> createAdapter() {
		EntityAdapter<MyComments,Object> adapter = new MyCommentListAdapter(this);
		return adapter;
	}
	@Override
	public View createEmptyView() {
		return findViewById(R.id.empty_search);
	}
	@Override
	public void onClick(View v) {
		
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Looked up after super.onCreate; the title is set only if the layout contains the header.
		headerView = (HeaderTitleAndBack) findViewById(R.id.header_top);
		if (headerView != null){
		headerView.setTitle("谁看过我");
		 }
	
	}


}
