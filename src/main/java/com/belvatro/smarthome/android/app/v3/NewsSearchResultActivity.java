/*
 * Shows search results for a news keyword and opens a tapped result in NewsDetailActivity.
 * onCreate reads the keyword from the "newsSearch" extra and wires the pull-to-refresh list and
 * search bar in initViews. It then calls searchNews, which shows a progress dialog and starts a
 * NewsSearchThread that is given a NewsSearchHandler built for the same keyword. The list's
 * item-click listener is handed this activity, and openNewsDetail rebuilds the detail screen's
 * extras from the views of the tapped row.
 */
package com.belvatro.smarthome.android.app.v3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.EventListAdapter;
import com.belvatro.smarthome.android.app.model.DeviceInfo;
import com.belvatro.smarthome.android.app.ui.NewsDetailActivity;

import org.holoeverywhere.app.ProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class NewsSearchResultActivity extends Activity {
	List<DeviceInfo> newsList = new ArrayList<DeviceInfo>();
	String keyword;
	Button searchButton;
	TextView clearButton, emptyView;
	EditText searchEdit;
	int pageCount;
	PullToRefreshListView listView;
	ListView resultList;
	EventListAdapter adapter;
	int pageIndex = 1;
	ProgressDialog progressDialog ;

	private void initViews(){
		searchButton = (Button) this.findViewById(R.id.news_entry_close);
		searchButton.setOnClickListener(new NewsSearchResultCloseListener(this));
		
		listView = (PullToRefreshListView) this
				.findViewById(R.id.result_news_list);
		// Pulling to refresh is limited to manual refresh. Reaching the last row is handled
		// separately by NewsSearchResultLoadMoreListener.
		listView.setMode(PullToRefreshBase.Mode.MANUAL_REFRESH_ONLY);
		listView.setOnLastItemVisibleListener(new NewsSearchResultLoadMoreListener(this));
		
		listView.setOnItemClickListener(new NewsSearchResultItemClickListener(this));
		
		searchEdit = (EditText) this.findViewById(R.id.news_entry_search_edit);
		// A click on the search field goes to NewsSearchResultBackListener rather than being
		// handled here.
		searchEdit.setOnClickListener(new NewsSearchResultBackListener(this));
		emptyView = (TextView) this.findViewById(R.id.empty_view);
		// The list shows this view in place of rows whenever its adapter has nothing to show.
		listView.setEmptyView(emptyView);
		
		clearButton = (TextView) this.findViewById(R.id.news_entry_search_clear);
		// The clear control is hidden from the start, and nothing in this class makes it visible
		// again.
		clearButton.setVisibility(View.GONE);
	}
	
	/**
	 * Rebuilds the detail extras from the TextViews EventListAdapter fills in the tapped row, so the row layout
	 * must contain every id read below. A missing view or non-numeric text is caught here and only
	 * printed, so nothing opens.
	 */
	final void openNewsDetail(View convertView) {
		
			Intent intent = new Intent();
			try {
				intent.setClass(NewsSearchResultActivity.this, NewsDetailActivity.class);
				Bundle b = new Bundle();
				TextView blogid = (TextView) convertView.findViewById(R.id.item_id);
				System.out.println("新闻的id是："+blogid.getText().toString().trim());
				TextView tv_title = (TextView) convertView.findViewById(R.id.item_health_title);
				TextView tv_author = (TextView) convertView.findViewById(R.id.item_icon);
				TextView tv_date = (TextView)  convertView.findViewById(R.id.item_code);
				TextView tv_url = (TextView) convertView.findViewById(R.id.item_url);
				TextView tv_view = (TextView) convertView.findViewById(R.id.item_rank);
				TextView tv_comment = (TextView) convertView.findViewById(R.id.item_sort);
				TextView tv_blogDomain = (TextView) convertView.findViewById(R.id.item_text);
				TextView tv_sourceName = (TextView) convertView.findViewById(R.id.item_desc);
				
				
				int iBlogId =Integer.parseInt( blogid.getText().toString());
				
				System.out.println("新闻的id是"+iBlogId);
				String sBlogTitle = tv_title.getText().toString();
				String sAuthor = tv_author.getText().toString();
				String sCreateAt = tv_date.getText().toString();
				String sBlogUrl =  tv_url.getText().toString();
				String blogDomain=tv_blogDomain.getText().toString();
				String sourceName=tv_sourceName.getText().toString();
				
				int view = Integer.parseInt(tv_view.getText().toString());
				int comment = Integer.parseInt(tv_comment.getText().toString());
				 
				
				b.putInt("blogId", iBlogId); 
				b.putString("blogTitle", sBlogTitle);
				b.putString("author", sAuthor);
				b.putString("date", sCreateAt);
				b.putString("blogUrl", sBlogUrl);
				b.putInt("view", view);
				b.putInt("comment", comment);
				b.putString("blogDomain", blogDomain);
				b.putString("source", sourceName);
				
				Log.d("blogId", String.valueOf(iBlogId));
				
				intent.putExtras(b);
				startActivity(intent);
			} catch (Exception e) { 
				e.printStackTrace();
			}
	}
	
	/**
	 * Each call replaces progressDialog with a new indeterminate, cancelable dialog and starts a
	 * new thread. The handler is built with the same filter and searchType as the request.
	 */
	final void searchNews(String count, String start, String top, String filter, int searchType) {
		NewsSearchHandler handler = new NewsSearchHandler(this, filter, searchType);
		progressDialog = ProgressDialog.show(NewsSearchResultActivity.this, null,
				"正在查询...", true, true);
		new NewsSearchThread(NewsSearchResultActivity.this, count, start, top, filter, handler).start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.v3_ngc_news_info_list);
		Intent intent = getIntent();
		keyword = intent.getStringExtra("newsSearch");
		initViews();
		
		String start = "0";
		String top = "10";

		// The arguments fill count, start and top in that order. So this first request sends count
		// "0", start "1" and top "10" for the keyword, with search type 0.
		this.searchNews(start, "1", top, keyword, 0);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		
	}
 
}
