/*
 * Shows share search results for the keyword passed in the "newsSearch" extra. onCreate binds the
 * views, wiring the close, load-more, item-click and back listeners, then runs a first search at
 * once. search opens a cancelable loading dialog and starts a SearchQueryThread that reports to a
 * SearchResultHandler built with the same keyword and type. Tapping a row opens
 * ShareDetailActivity with the share ID parsed from a text view inside that row.
 */
package com.belvatro.smarthome.android.app.v3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.ShareListAdapter;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.model.Project;
import com.belvatro.smarthome.android.app.ui.ShareDetailActivity;

import org.holoeverywhere.app.ProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class ShareSearchResultActivity extends Activity{
	Button searchButton;
	EditText searchInput;
	TextView noResultView;
	TextView listHeaderView;
	
	PullToRefreshListView pullToRefreshList;
	ListView resultListView;
	
	int pageIndex=1;
	
	String keyword;
	
	int resultCount;
	
	//任务数据
	List<Project> results = new ArrayList<Project>();
	
	//当前页码
	int currentPage = 1;
	
	ShareListAdapter adapter;
	//加载进度显示框
	ProgressDialog loadingDialog;
	
	/**
	 * Must run after setContentView, because every findViewById here looks in the inflated layout.
	 */
	private void initViews(){
		searchButton = (Button)findViewById(R.id.btn_search_confirm);
		searchButton.setOnClickListener(new ResultCloseClickListener(this));
		
		pullToRefreshList = (PullToRefreshListView)findViewById(R.id.dynamic_pulllistview);	
		pullToRefreshList.setOnLastItemVisibleListener(new ResultLoadMoreListener(this));
		pullToRefreshList.setMode(PullToRefreshBase.Mode.MANUAL_REFRESH_ONLY);//表示不自动加载
		pullToRefreshList.setOnItemClickListener(new ResultItemClickListener(this));
		
		searchInput = (EditText)findViewById(R.id.input_search_keyword);
		searchInput.setOnClickListener(new ResultBackClickListener(this));
		//添加pulllistview的header信息
		listHeaderView = (TextView)findViewById(R.id.searchprompt);
		// The prompt view is set as the list's empty view, so the list library shows it only while
		// there are no rows.
		pullToRefreshList.setEmptyView(listHeaderView);
		
		noResultView = (TextView) findViewById(R.id.search_result_headerview);
		noResultView.setVisibility(View.GONE);
	}

	
	/**
	 * Arguments go unchanged to SearchQueryThread; loadingDialog is overwritten on each call and
	 * so refers only to the latest dialog.
	 */
	final void search(int dataType, String keyword, String currentUserId, String userName, String currentGPS,String pageSize, String pageIndex, int type ){
		SearchResultHandler resultHandler = new SearchResultHandler(this,keyword,type);
		loadingDialog =ProgressDialog.show(this, null , "正在加载，请稍后...", true, true);
		new SearchQueryThread(this, dataType, keyword, currentUserId, userName, currentGPS, pageSize, pageIndex, resultHandler).start();
	}
	
	final void openShareDetail(View view){
		Intent intent = new Intent();
		try {
			intent.setClass(this, ShareDetailActivity.class);
			Bundle bundle = new Bundle();
			TextView textView_remove = (TextView)view.findViewById(R.id.comment_listitem_status);//分享ID
			// A row whose ID text is not an integer throws NumberFormatException, caught below, so
			// no detail screen opens.
			int shareID =Integer.parseInt(textView_remove.getText().toString());
			System.out.println("分享的id是" + shareID);
			bundle.putInt("shareID", shareID);
			intent.putExtras(bundle);
			startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_share_search_result);
		keyword = getIntent().getStringExtra("newsSearch");
		
		initViews();
		// The first search uses data type 1, empty GPS and page size, page "1" and type 0.
		search(1, keyword, AppContext.currentUserId, AppContext.currentUserName, "", "", "1", 0);
	};
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
}
