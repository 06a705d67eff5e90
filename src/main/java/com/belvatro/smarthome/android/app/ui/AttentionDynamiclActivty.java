/*
 * Shows a paged, pull-to-refresh list titled "我的关注动态" and opens a detail screen for a tapped row.
 * onCreate sets the title and back button and then calls initViews. initViews loads page 1 for the
 * current user and attaches the refresh, last-item-visible and item-click listeners. loadDynamics
 * pairs each load thread with a handler given the same page number. openDetail reads a row's id
 * and type text and chooses the target activity from the type.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.AttentionDynamicAdapter;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.UIHandler;

import java.util.ArrayList;

import org.holoeverywhere.app.Activity;
import org.json.JSONObject;

public class AttentionDynamiclActivty extends Activity{
	TextView titleText;
	/**
	 * 返回按钮
	 */
	private ImageButton backButton;
	
	/**
	 * Starts at 1, matching the page that initViews requests first.
	 */
	int pageIndex = 1;
	ArrayList<JSONObject> dynamicItems = new ArrayList<JSONObject>();
	PullToRefreshListView refreshList;
	ListView listView;
	AttentionDynamicAdapter adapter;
	int totalPages;
	private void initViews() {
		refreshList = (PullToRefreshListView)findViewById(R.id.defbulbDetail_pull_refresh_list);
		// The ListView wrapped inside the pull-to-refresh widget.
		listView = refreshList.getRefreshableView();
		
		loadDynamics(AppContext.currentUserId, AppContext.currentUserName,1);
		
		refreshList.setOnRefreshListener(new AttentionRefreshListener(this));
		refreshList.setOnLastItemVisibleListener(new AttentionLoadMoreListener(this));
		refreshList.setOnItemClickListener(new AttentionItemClickListener(this));
	}
	/**
	 * 打开动态详情
	 */
	final void openDetail(View targetView) {

		Intent intent = new Intent();

		// 关注动态里的 Id
		TextView _idView = (TextView) targetView.findViewById(R.id.tv_fid);
		System.out.println("新闻的id是："+_idView.getText().toString().trim());
		TextView _type = (TextView) targetView.findViewById(R.id.tv_chanelItemId);
		// Parsed before the try block, so non-numeric id text throws NumberFormatException out of
		// openDetail without being caught here.
		int _id = Integer.parseInt(_idView.getText().toString());
		System.out.println("新闻的id是"+_id);
		String _extra = _type.getText().toString();
		try {
			// The type text chooses the screen: biz, my or user, event, or share; any other value
			// opens nothing. Example: type "event" with id "42" opens EventDetailActivity with
			// eventHuoDongID 42 and partyType "会议".
			if(_extra.equals("biz")||_extra=="biz") {
				intent.setClass(this, BizDetailActivity.class);
				Bundle bundle = new Bundle();
				bundle.putInt("blogId", _id);
				intent.putExtras(bundle);
				startActivity(intent);
			}
			else if(_extra.equals("my") || _extra.equals("user") || _extra=="my" || _extra.equals("user")) {
				
				// The target class comes from UIHandler, and the id travels under the key "user".
				intent.setClass(this, UIHandler.getPersonalHomepageClass());
				Bundle bundle = new Bundle();
				bundle.putInt("user", _id);
				intent.putExtras(bundle);
				startActivity(intent);
			}
			else if(_extra.equals("event") || _extra=="event") {

				intent.setClass(this, EventDetailActivity.class);
				Bundle bundle = new Bundle();
				bundle.putInt("eventHuoDongID", _id);
				bundle.putString("partyType", "会议");
				intent.putExtras(bundle);
				startActivity(intent);
			}
			else if(_extra.equals("share") || _extra=="share" ) {

				intent.setClass(this, ShareDetailActivity.class);
				Bundle bundle = new Bundle();
				bundle.putInt("shareID", _id);
				intent.putExtras(bundle);
				startActivity(intent);
			}
		}
			
		catch(Exception e) {
			// Exceptions raised inside the branches, such as from startActivity, are printed and
			// then swallowed.
			e.printStackTrace();
		}
		
		
		
	}
	public void loadDynamics(String userId, String userName,int pageNo) {
		// The handler and the thread are both given pageNo, so one request carries a single page
		// number throughout.
		AttentionListHandler lh = new AttentionListHandler(this,pageNo);
		AttentionLoadThread lt = new AttentionLoadThread(this,userId,userName,pageNo,lh);

		lt.start();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.attention_dynamic);
		
		titleText = (TextView) this
				.findViewById(R.id.titleForHead);//设置标题
		titleText.setText("我的关注动态");
		
		backButton = (ImageButton) this
				.findViewById(R.id.backImageBtnForCommon);
		// The title and back button are set up before initViews starts the first load.
		backButton.setOnClickListener(new AttentionBackClickListener(this));
		
		
		initViews();
	}
}
