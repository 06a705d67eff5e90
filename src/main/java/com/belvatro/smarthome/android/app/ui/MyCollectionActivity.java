/*
 * Shows a pull-to-refresh list of ContactInfo rows loaded by CollectionLoadTask, and opens a
 * detail screen for a clicked row. onCreate checks the network, then wires the title bar and the
 * list. The list's listeners receive this activity, and openDetail is package-private, so they can
 * call it. openDetail reads three text views of the clicked row (sort as the numeric id, mobile as
 * the title, name as a type tag) and picks the target activity and its extras from the tag.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.FriendAdapter;
import com.belvatro.smarthome.android.app.common.HttpUtils;
import com.belvatro.smarthome.android.app.model.ContactInfo;

import java.util.ArrayList;
import java.util.List;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.widget.ProgressBar;

/**
 * 
 * 我的收藏
 *
 */
public class MyCollectionActivity extends Activity {

	private ImageButton backButton;
	
	PullToRefreshListView pullListView;
	ListView innerListView;
	
	TextView titleView;
	
	LinearLayout footerLayout;
	
	FriendAdapter adapter;
	
	List<ContactInfo> items = new ArrayList<ContactInfo>();
	
	int total;
	
	int page = 1;
	
	ProgressBar progressBar;
	
	private void initList() {
		progressBar = (ProgressBar) this.findViewById(R.id.list_progressBar);
		pullListView = (PullToRefreshListView)findViewById(R.id.lv_my_filter);
		innerListView = pullListView.getRefreshableView();
		progressBar.setVisibility(View.VISIBLE);
		
		TextView emptyView = (TextView) this.findViewById(R.id.nodata);
		// The empty view is attached to the inner ListView rather than to the
		// PullToRefreshListView wrapper.
		if(innerListView != null && emptyView != null) {
			emptyView.setText("暂无收藏记录~~");
			innerListView.setEmptyView(emptyView);
		}
		
		CollectionLoadTask personalLoadTask = new CollectionLoadTask(this, 0, true);
		personalLoadTask.execute(new String[0]);
		
		footerLayout = (LinearLayout)((LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.listview_footer, null, false);

		pullListView.setOnRefreshListener(new CollectionRefreshListener(this));
		pullListView.setOnLastItemVisibleListener(new CollectionLoadMoreListener(this));
		pullListView.setOnItemClickListener(new CollectionItemClickListener(this));
	}

	/**
	 * The view must contain the sort, mobile and name text views. Example: sort "42", mobile
	 * "Title" and name "art" open NewsDetailActivity with blogId 42, blogTitle "Title" and author
	 * "art". A tag other than biz, art, event or share opens nothing.
	 */
	final void openDetail(View view) {
		Intent intent=new Intent();
		TextView newsIdTextView = (TextView) view.findViewById(R.id.sort);
		System.out.println("新闻的id是："+newsIdTextView.getText().toString().trim());
		TextView newsTitleTextView =(TextView)view.findViewById(R.id.mobile);
		TextView newsAuthorTextView =(TextView)view.findViewById(R.id.name);
		// Parsed before the try block, so empty or non-numeric id text throws
		// NumberFormatException out to the caller.
		int newid=Integer.parseInt(newsIdTextView.getText().toString());
		System.out.println("新闻的id是"+newid);
		
		String newstitle=newsTitleTextView.getText().toString();
		String newsAuthor=newsAuthorTextView.getText().toString();
		try {
			// 按收藏类型打开对应的详情页
			if (newsAuthor.equals("biz") || newsAuthor == "biz") {
				intent.setClass(this, BizDetailActivity.class);
				Bundle bundle = new Bundle();
				// The biz and art branches send the same keys (blogId, blogTitle, author) and
				// differ only in the target class.
				bundle.putInt("blogId", newid);
				
				bundle.putString("blogTitle", newstitle);
				bundle.putString("author", newsAuthor);
				intent.putExtras(bundle);
				startActivity(intent);
			} else if (newsAuthor.equals("art") || newsAuthor == "art") {
				intent.setClass(this, NewsDetailActivity.class);
				Bundle bundle = new Bundle();
				bundle.putInt("blogId", newid);
				bundle.putString("blogTitle", newstitle);
				bundle.putString("author", newsAuthor);
				intent.putExtras(bundle);
				startActivity(intent);
			} else if(newsAuthor.equals("event") || newsAuthor == "event") {
				intent.setClass(this, EventDetailActivity.class);
				Bundle bundle = new Bundle();
				// Events use their own keys, and partyType and tvBaomingStatus are fixed strings
				// rather than row data.
				bundle.putInt("eventHuoDongID", newid);
				
				bundle.putString("eventTitle", newstitle);
				bundle.putString("eventAuthor", newsAuthor);
				bundle.putString("partyType", "会议");
				bundle.putString("tvBaomingStatus", "活动结束");
				intent.putExtras(bundle);
				startActivity(intent);
			} else if(newsAuthor.equals("share") || newsAuthor == "share") {
				intent.setClass(this, ShareDetailActivity.class);
				Bundle bundle = new Bundle();
				// A share gets only its id, under shareID; the title and tag are not passed.
				bundle.putInt("shareID", newid);
				
				System.out.println("分享的id是"+newid);
				intent.putExtras(bundle);
				startActivity(intent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void initTitleBar() {
		backButton = (ImageButton) this.findViewById(R.id.bar_back_btn);
		backButton.setOnClickListener(new CollectionBackListener(this));

		titleView = (TextView)findViewById(R.id.bar_mid_title);
		titleView.setText("我的收藏");

	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.activity_mystore);
		
		if(!HttpUtils.isNetworkAvailable(getApplicationContext())) {
			Toast.makeText(this, R.string.network_id_not_found, Toast.LENGTH_LONG).show();
			return;
		}
		
		this.initTitleBar();
		this.initList();
	}
}
