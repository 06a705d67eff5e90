/*
 * Shows a pull-to-refresh list of CommentEntity rows loaded by CommentLoadTask, and opens a detail
 * screen for a clicked row. onCreate checks the network, then wires the title bar and the list,
 * whose listeners receive this activity. openDetail reads four text views of the row:
 * recommend_text_id as the numeric id, recommend_text_url as the title, comment_text_msg as a type
 * tag and comment_text_addtime as a date string. It then chooses a detail activity from the tag,
 * and unlike MyCollectionActivity it has no share branch.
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
import com.belvatro.smarthome.android.app.adapter.CommentAdapter;
import com.belvatro.smarthome.android.app.common.HttpUtils;
import com.belvatro.smarthome.android.app.model.CommentEntity;

import java.util.ArrayList;
import java.util.List;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.widget.ProgressBar;

/**
 * 
 * 我的评论
 *
 */
public class MyCommentActivity extends Activity {
	
	private ImageButton backButton;
	
	PullToRefreshListView pullListView;
	ListView innerListView;
	
	TextView titleView;
	
	LinearLayout footerLayout;
	
	CommentAdapter adapter;
	
	List<CommentEntity> items = new ArrayList<CommentEntity>();
	
	int total;
	
	int page = 1;
	
	ProgressBar progressBar;

	private void initList() {
		progressBar = (ProgressBar) this.findViewById(R.id.list_progressBar);
		pullListView = (PullToRefreshListView)findViewById(R.id.lv_my_filter);
		innerListView = pullListView.getRefreshableView();
		progressBar.setVisibility(View.VISIBLE);
		
		TextView emptyView = (TextView) this.findViewById(R.id.nodata);
		// The empty view is attached to the inner ListView, not to the pull-to-refresh wrapper.
		if(innerListView != null && emptyView != null) {
			emptyView.setText("您当前没有发布任何评论, 快去发表意见吧~~");
			innerListView.setEmptyView(emptyView);
		}
		
		CommentLoadTask commentLoadTask = new CommentLoadTask(this, 0, true);
		commentLoadTask.execute(new String[0]);
		
		footerLayout = (LinearLayout)((LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.listview_footer, null, false);

		pullListView.setOnLastItemVisibleListener(new CommentLoadMoreListener(this));
		pullListView.setOnRefreshListener(new CommentRefreshListener(this));
		pullListView.setOnItemClickListener(new CommentItemClickListener(this));
	}

	/**
	 * Example: id text "7" with tag "biz" opens BizDetailActivity with blogId 7 and the row's
	 * title, tag and date text. The tag "share", or any other unmatched value, opens nothing.
	 */
	final void openDetail(View view) {
		Intent intent=new Intent();
		TextView newsIdTextView = (TextView) view.findViewById(R.id.recommend_text_id);
		System.out.println("新闻的id是："+newsIdTextView.getText().toString().trim());
		TextView newsTitleTextView =(TextView)view.findViewById(R.id.recommend_text_url);
		TextView newsAuthorTextView =(TextView)view.findViewById(R.id.comment_text_msg);
		TextView data=(TextView)view.findViewById(R.id.comment_text_addtime);
		// Parsed before the try block, so empty or non-numeric id text throws
		// NumberFormatException to the caller instead of being printed.
		int newid=Integer.parseInt(newsIdTextView.getText().toString());
		System.out.println("新闻的id是"+newid);
		
		String newstitle=newsTitleTextView.getText().toString();
		String newsAuthor=newsAuthorTextView.getText().toString();
		String newsdata=data.getText().toString();
		try {
			// 按评论对象的类型打开对应的详情页
			if (newsAuthor.equals("biz") || newsAuthor == "biz") {
				intent.setClass(this, BizDetailActivity.class);
				Bundle bundle = new Bundle();
				bundle.putInt("blogId", newid);
				
				bundle.putString("blogTitle", newstitle);
				bundle.putString("author", newsAuthor);
				// Both the biz and art branches pass the add-time text under the key date.
				bundle.putString("date", newsdata);
				intent.putExtras(bundle);
				startActivity(intent);
			} else if (newsAuthor.equals("art") || newsAuthor == "art") {
				intent.setClass(this, NewsDetailActivity.class);
				Bundle bundle = new Bundle();
				bundle.putInt("blogId", newid);
				bundle.putString("blogTitle", newstitle);
				bundle.putString("author", newsAuthor);
				bundle.putString("date", newsdata);
				intent.putExtras(bundle);
				startActivity(intent);
			} else if(newsAuthor.equals("event") || newsAuthor == "event") {
				intent.setClass(this, EventDetailActivity.class);
				Bundle bundle = new Bundle();
				bundle.putInt("eventHuoDongID", newid);
				
				// For events, the add-time text is sent under eventAddress, with fixed partyType
				// and tvBaomingStatus values.
				bundle.putString("eventAddress", newsdata);
				bundle.putString("eventTitle", newstitle);
				bundle.putString("eventAuthor", newsAuthor);
				bundle.putString("partyType", "会议");
				bundle.putString("tvBaomingStatus", "活动结束");
				intent.putExtras(bundle);
				startActivity(intent);
			}
		} catch (Exception e) {
			// Failures inside the try are only printed; the click then opens nothing.
			e.printStackTrace();
		}
	}
	
	private void initTitleBar() {
		backButton = (ImageButton) this.findViewById(R.id.bar_back_btn);
		backButton.setOnClickListener(new CommentBackListener(this));

		titleView = (TextView)findViewById(R.id.bar_mid_title);
		titleView.setText("我的评论");

	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.activity_mycomment);
		
		if(!HttpUtils.isNetworkAvailable(getApplicationContext())) {
			Toast.makeText(this, R.string.network_id_not_found, Toast.LENGTH_LONG).show();
			return;
		}
		
		this.initTitleBar();
		this.initList();
	}

}
