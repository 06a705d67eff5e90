/*
 * Shows replies addressed to the user in a pull-to-refresh list of CommentEntity items, with a
 * text empty view. A tap opens one of four detail screens chosen by a type string in the row.
 * onCreate sets the layout, then only with network available runs initTitleBar and initList.
 * initList starts MyAtMyLoadTask, calls UIHandler.runActivityTask with the current user's id, name
 * and "reply", and attaches refresh, last-item and item-click listeners built with this activity.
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
import com.belvatro.smarthome.android.app.adapter.MessageAdapter;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.HttpUtils;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.model.CommentEntity;

import java.util.ArrayList;
import java.util.List;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.widget.ProgressBar;

public class My_AtMyActivity extends Activity {

	TextView titleView;
	private ImageButton backButton;
	ProgressBar progressBar;;

	PullToRefreshListView refreshListView;

	ListView listView;
	int totalCount;
	int page = 1;

	LinearLayout loadMoreView;
	MessageAdapter atMeApi;
	List<CommentEntity> atMeList = new ArrayList<CommentEntity>();

	/**
	 * initialize list view and load data
	 */

	private void initList() {
		progressBar = (ProgressBar) findViewById(R.id.xb_loadingbar);;
		refreshListView = (PullToRefreshListView) findViewById(R.id.xb_pulllistview);
		listView = refreshListView.getRefreshableView();
		progressBar.setVisibility(View.VISIBLE);
		// The empty view is attached only when both views are found; the ListView then shows it
		// whenever its adapter is empty.
		TextView emptyview=(TextView) findViewById(R.id.empty_tv);
		if (listView != null) {
			if (emptyview != null) {
				emptyview.setText("暂无他人回复您的记录~~");
				listView.setEmptyView(emptyview);
			}
		}
		// Starts the first load with arguments 0 and true before the listeners are attached.
		new MyAtMyLoadTask(this, 0, true).execute();
		UIHandler.runActivityTask(this,AppContext.currentUserId,
				AppContext.currentUserName,"reply");
		LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated detached from any parent; this file never adds it to the list.
		loadMoreView = (LinearLayout) inflater.inflate(
				R.layout.activity_listview_loading_footer, null, false);
		refreshListView.setOnRefreshListener(new MyAtMyRefreshListener(this));

		refreshListView
				.setOnLastItemVisibleListener(new MyAtMyLoadMoreListener(this));

		refreshListView.setOnItemClickListener(new MyAtMyItemClickListener(this));
	}

	/**
	 * open the detail view matching the type of the clicked reply
	 */
	final void onReplyClick(View view) {
        Intent intent = new Intent();
        // The row fields are read by these ids: id from tv_count_star, title from tv_time, type
        // from tv_name (into blog_author) and date or address from tv_owner_header. The reads and
        // the parseInt below sit outside the try, so a missing view or non-numeric id throws out
        // of the method.
        TextView tv_id=(TextView) view.findViewById(R.id.tv_count_star);
		System.out.println("新闻的id是："+tv_id.getText().toString().trim());
		TextView title=(TextView) view.findViewById(R.id.tv_time);
		TextView author=(TextView) view.findViewById(R.id.tv_name);
		TextView timedata=(TextView) view.findViewById(R.id.tv_owner_header);
		int newsId=Integer.parseInt(tv_id.getText().toString());
		System.out.println("新闻的id是"+newsId);
		String blog_title=title.getText().toString();
		String blog_author=author.getText().toString();
		String blog_date=timedata.getText().toString();
	  try{
		  // Matching is exact and case-sensitive: "biz", "art", "event" and "Share" each open a
		  // screen, and any other value, such as "share", opens nothing. For example, id "17" with
		  // type "art" opens NewsDetailActivity with blogId = 17 and the title, author and date
		  // strings.
		  if(blog_author.equals("biz")||blog_author=="biz")
		  {
			intent.setClass(this,BizDetailActivity.class);
		    Bundle bundle = new Bundle();
		    bundle.putInt("blogId",newsId);
		    bundle.putString("blogTitle", blog_title);
		    bundle.putString("author", blog_author);
		    bundle.putString("date", blog_date);
		    intent.putExtras(bundle);
		    startActivity(intent);
		  }
		  else if(blog_author.equals("art")||blog_author=="art")
		  {
			intent.setClass(this,NewsDetailActivity.class);
		    Bundle bundle = new Bundle();
		    bundle.putInt("blogId",newsId);
		    bundle.putString("blogTitle", blog_title);
		    bundle.putString("author", blog_author);
		    bundle.putString("date", blog_date);
		    intent.putExtras(bundle);
		    startActivity(intent);
		  }
		  else if(blog_author.equals("event")||blog_author=="event")
		  {
		    // Events use different extra keys. The tv_owner_header text is passed as eventAddress,
		    // not as a date.
		    intent.setClass(this,EventDetailActivity.class);
			
		    Bundle bundle = new Bundle();
		    bundle.putInt("eventHuoDongID",newsId);
		    bundle.putString("eventAddress", blog_date);
		    bundle.putString("eventTitle", blog_title);
		    bundle.putString("eventAuthor", blog_author);
		    // These two values are fixed strings, not taken from the row.
		    bundle.putString("partyType", "会议");
		    bundle.putString("tvBaomingStatus","活动结束");
		    
		    intent.putExtras(bundle);
		    startActivity(intent);
		  }
		  else if(blog_author.equals("Share") || blog_author=="Share")
		  {
			  // Shares pass only the int id as "shareID"; title, author and date are dropped.
			  intent.setClass(this,ShareDetailActivity.class);
			    Bundle bundle = new Bundle();
			    bundle.putInt("shareID",newsId);
			    intent.putExtras(bundle);
			    startActivity(intent);
		  }
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * initialize the title bar view
	 */
	private void initTitleBar() {
		backButton = (ImageButton) findViewById(R.id.xb_title_btn_left);
		backButton.setOnClickListener(new MyAtMyCloseListener(this));
		titleView = (TextView) findViewById(R.id.xb_title_header_id);
		titleView.setText("回复我的");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, otherwise Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_myreply);
		if (!HttpUtils
				.isNetworkAvailable(getApplicationContext())) {
			Toast.makeText(My_AtMyActivity.this,
					R.string.xb_stub_no_network,
					Toast.LENGTH_LONG).show();
		} else {
			initTitleBar();
			initList();
		}

	}
}
