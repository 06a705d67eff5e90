/*
 * Lists the current user's friends from the local MyFriends table through the
 * CursorLoadListActivity base, and reloads them from the server in background tasks. buildQuery
 * targets MyFriendsTable.contentUri with an OWNER_ID filter for the current uid, and parseEntities
 * turns cursor rows into MyFriends through MyFriendsReader. requestData starts a FriendsLoadTask
 * on the thread pool. onDataLoaded gathers the results into friendQueue, where friendIds keeps one
 * entry per friend ID. The screen also wires scan and add-friend buttons, a row leading to pending
 * friend requests with their count, and a three-item popup menu for a friend.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.MyFriends;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.activity.CursorLoadListActivity;
import com.belvatro.smarthome.android.app.activity.SecRelation.NeedIntroduceListActivity;
import com.belvatro.smarthome.android.app.activity.ShareContent;
import com.belvatro.smarthome.android.app.adapter.EntityAdapter;
import com.belvatro.smarthome.android.app.adapter2.FriendListAdapter;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.DensityUtils;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.common.StringUtils;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.dialog.AddFriendDialog;
import com.belvatro.smarthome.android.app.network.NetworkAccess;
import com.belvatro.smarthome.android.app.persist.database.MyFriendsTable;
import com.belvatro.smarthome.android.app.widget.TipItem;
import com.belvatro.smarthome.android.app.widget.TipPopupWindow;
import com.belvatro.smarthome.android.app.widget.XListView;
import com.belvatro.smarthome.android.app.widget.header.HeaderTitleAndBack;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentSkipListSet;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFriendsActivity extends
		CursorLoadListActivity<MyFriends, Object> {
	/**
	 * Set back to -1 whenever page 1 is requested.
	 */
	int lastPage = -1;
	HeaderTitleAndBack headerTitle;
	EntityAdapter<MyFriends, Object> friendAdapter = null;
	/**
	 * Field initializers run while the activity is constructed, before onCreate, so ownerId and
	 * ownerKey keep the uid and password returned at that moment.
	 */
	String ownerId = getUid();
	String ownerKey = getPassword();
	/**
	 * friendIds mirrors the IDs in friendQueue and is the only duplicate check used by
	 * onDataLoaded.
	 */
	ConcurrentSkipListSet<Long> friendIds = new ConcurrentSkipListSet<Long>();
	ConcurrentLinkedQueue<MyFriends> friendQueue = new ConcurrentLinkedQueue<MyFriends>();
	/**
	 * onRefresh drives this handler with message 1.
	 */
	Handler handler = new FriendsHandler(this);

	// ========================================================================
	// 从服务器加载我的好友数据
	// ========================================================================
	void deleteFriend(String ownerId, String ownerKey, String page) {
		FriendsMessageHandler msgHandler = new FriendsMessageHandler(this, page);
		ThreadPoolHelper.execute(new ServerRequestThread(this, ownerId, ownerKey, page,
				msgHandler));
	}

	// ========================================================================
	// DataSource Operation
	// ========================================================================

	@Override
	public List<MyFriends> parseEntities(DaoSession session, Cursor cursor) {

		return Loader.execute(new MyFriendsReader(this, session, cursor));
	}

	@Override
	public void requestData(final NetworkAccess access, String page,
			String pageSize) {
		// A page that parses to 1 starts over, so earlier results do not mix with the new load. A
		// non-numeric page parses to the default 0 and does not reset anything.
		if (NumberParser.parseInt(page, 0) == 1) {
			friendQueue.clear();
			friendIds.clear();
			lastPage = -1;
		}
		ThreadPoolHelper.execute(new FriendsLoadTask(this, page, pageSize, access));
	}

	@Override
	public void onDataLoaded(List<MyFriends> list) {
		// A null or empty list changes nothing.
		if (list == null || list.size() <= 0) return;

		MyFriends entity = null;
		for (int i = 0, n = list.size(); i < n; i++) {
			entity = list.get(i);
			// Order is kept and repeated IDs are skipped. For example, IDs 5, 7, 5 leave 5 and 7
			// in the queue.
			if (entity == null || friendIds.contains(entity.getID())) continue;
			friendQueue.add(entity);
			friendIds.add(entity.getID());
		}
	}
	
	@Override
	public ShareContent buildQuery(int id, Bundle args) {
		ShareContent query = new ShareContent();
		query.setDesc("desc");
		query.setTitle("ID");
		// Rows are filtered on OWNER_ID equal to the ownerId captured at construction.
		query.setText("OWNER_ID = " + ownerId);
		query.setImage(MyFriendsTable.contentUri);
		return query;
	}

	@Override
	public Object getPrivateData() {

		return null;
	}

	ImageButton leftButton,rightButton;
	TipPopupWindow popupMenu;
	@Override
	public int getLayoutId() {
		
		return R.layout.myfriends_layout;
	}

	@Override
	public boolean isRefreshable() {
		return true;
	}
	
	/**
	 * friendAdapter stays null until createAdapter has run, and calls before then are ignored.
	 */
	public void updateAdapter(List<MyFriends> items) {
		if (friendAdapter != null) friendAdapter.setItems(items);
	}

	@Override
	public void onRefresh() {
		// Removing any queued message 1 before sending means several quick refreshes leave only
		// one pending message.
		handler.removeMessages(1);
		handler.sendEmptyMessage(1);
	}

	@Override
	public XListView createListView() {
		XListView listView1=(XListView) findViewById(R.id.listview1);
		// The click listener is attached as soon as the list view is created.
		listView1.setOnItemClickListener(new MyFriendsItemClickListener(this));
		return listView1;
	}

	@Override
	public EntityAdapter<MyFriends, Object> createAdapter() {
		friendAdapter = new FriendListAdapter(this);
		return friendAdapter;
	}

	@Override
	public View createEmptyView() {
		// Returns null when the layout has no emptytext1 view.
		TextView textView1=(TextView) findViewById(R.id.emptytext1);
		if(textView1!=null){
			textView1.setText("您当前还没有好友,赶紧去发现页面添加几个吧~~");
		}
		return textView1;
	}
	View emptyLayout;
	/**
	 * Called from onCreate after super.onCreate. leftButton, rightButton and emptyLayout are used
	 * without null checks, so the layout must contain them. A click on emptyLayout goes to onClick
	 * below.
	 */
	public void initViews(){
		headerTitle=(HeaderTitleAndBack)findViewById(R.id.headtitle);
		if(headerTitle!=null){
			headerTitle.setTitle("我的好友");
		}
		leftButton = (ImageButton) findViewById(R.id.btn_left);
		rightButton =(ImageButton) findViewById(R.id.btn_right);
		leftButton.setVisibility(View.VISIBLE);
		rightButton.setVisibility(View.VISIBLE);
		rightButton.setOnClickListener(new ScanClickListener(this));
		leftButton.setOnClickListener(new AddFriendClickListener(this));
		emptyLayout=findViewById(R.id.linear_newmsg);
		countText=(TextView) findViewById(R.id.txt_msgcount);
		emptyLayout.setOnClickListener(this);
		if(countText!=null){
			// The unread count for category 22 is clamped at zero, so -3 is shown as 0.
			int count=BelvatroApplication.getAppState().getUnreadCount(22);
			if(count<=0){
				count=0;
			}
			countText.setText("当前有"+count+"条好友申请未处理");
		}
		// The popup is 265 by 40 dp, converted to pixels for the current screen density.
		int width=DensityUtils.dip2px(this, 265.0F);
		int height=DensityUtils.dip2px(this, 40.0F);
		popupMenu=new TipPopupWindow(this,width,height);
		popupMenu.addItem(new TipItem(this,"查看详情",R.drawable.icon));
		popupMenu.addItem(new TipItem(this,"删除好友",R.drawable.icon));
		popupMenu.addItem(new TipItem(this,"发送消息",R.drawable.icon));
		popupMenu.setListener(new FriendItemClickListener(this));
	}
	TextView countText;
	
    @Override  
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {  
        Log.e("qmt==onActivityResult","requestCode"+requestCode+"resultCode"+resultCode+"data"+data);  
        // For request code 1 with RESULT_OK, the "result" extra must be a JSON object with UID and
        // UNICKNAME. Any other code, or code 1 without RESULT_OK, falls through to default.
        switch (requestCode) {
        case 1:{
        	if(resultCode==RESULT_OK){
                Bundle bundle = data.getExtras();
                String scanResult = bundle.getString("result");
            	if(scanResult!=null){
            		try {
            			JSONObject object=new JSONObject(scanResult);
            			Log.e("qmt-myFriendsActivity--onActivityResult", object.toString());
            			String uid=object.getString("UID");
            			String nickName=object.getString("UNICKNAME");
            			char chars[]=nickName.toCharArray();
            	        // The nickname is converted by StringUtils.fromUnicode through a 1024-char
            	        // work buffer before it is shown in the dialog.
            	        String uName = StringUtils.fromUnicode(chars, 0, nickName.length(), new char[1024]);
            			Dialog dialog=AddFriendDialog.createAddFriendDialog(this, getUid(), getUserName(), AppContext.currentUserName, uid, uName);
            			if(dialog!=null){
            				dialog.show();
            			}
    				} catch (JSONException e) {
    					e.printStackTrace();
    				}
            		
            	} else {
            		// This return skips the super.onActivityResult call at the end of the method.
            		return;
            	}
                break;  
        	}
        }
        default: 
        	break;
        }
        super.onActivityResult(requestCode, resultCode, data);  
    }

	@Override
	public void onClick(View v) {
		// Only the friend-request row is handled here.
		if(R.id.linear_newmsg==v.getId()){
			Intent intent=new Intent();
			intent.setClass(MyFriendsActivity.this, NeedIntroduceListActivity.class);
			startActivity(intent);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		initViews();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Any exception while refreshing the count is swallowed, and the previous text stays.
		try{
			if(countText!=null){
				int count=BelvatroApplication.getAppState().getUnreadCount(22);
				if(count<=0){
					count=0;
				}
				countText.setText("当前有"+count+"条好友申请未处理");
			}
		}catch(Exception e){
			
		}
		
	}
	/**
	 * Returns a copy, so callers cannot change the queue through it.
	 */
	public List<MyFriends> getFriendList() {
		return new ArrayList<MyFriends>(friendQueue);
	}
}
