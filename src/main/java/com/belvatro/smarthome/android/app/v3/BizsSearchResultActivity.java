/*
 * Shows a paged list of business search results for a keyword and a type passed in as intent
 * extras. onCreate binds the views and starts the first load. The load opens a progress dialog and
 * runs SearchRequestThread with a BizsSearchResultHandler. BizsResultRefreshListener is notified
 * when the last row becomes visible. Tapping a row goes through openBizDetail, which copies the
 * row's text fields into extras for BizDetailActivity.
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

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.ItemAdapter;
import com.belvatro.smarthome.android.app.model.Contact;
import com.belvatro.smarthome.android.app.ui.BizDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class BizsSearchResultActivity extends Activity {
	EditText searchInput;
	PullToRefreshListView listView;
	int pageNumber;
	org.holoeverywhere.app.ProgressDialog loadingDialog;

	int currentPage = 1;

	ListView innerListView;

	ItemAdapter resultAdapter;
	List<Contact> results = new ArrayList<Contact>();

	TextView footerView;
	TextView emptyHint;
	Button searchButton;

	
	String bizsKeyword;

	String bizType;

	private void initViews(){
		searchButton = (Button)findViewById(R.id.search);
		searchButton.setOnClickListener(new BizsResultBackListener(this));

		listView = (PullToRefreshListView)findViewById(R.id.pulltorefreshlistview);
		innerListView =  listView.getRefreshableView();
		
		// MANUAL_REFRESH_ONLY turns off the pull gesture, so a refresh is started only from code.
		listView.setMode(PullToRefreshBase.Mode.MANUAL_REFRESH_ONLY);
		
		listView.setOnItemClickListener(new BizsResultItemClickListener(this));
		listView.setOnLastItemVisibleListener(new BizsResultRefreshListener(this));

		searchInput = (EditText)findViewById(R.id.keyword);
		searchInput.setOnClickListener(new BizsResultFinishClickListener(this));
		footerView = (TextView)findViewById(R.id.footer_view);
		// While the list has no rows, the footer text is shown in their place.
		listView.setEmptyView(footerView);
		
		emptyHint = (TextView)findViewById(R.id.search_label);
		emptyHint.setVisibility(View.GONE);

	}

	
	 /**
	  * Every value is read from TextViews inside the tapped row. tv_item_id and tv_item_page must
	  * hold plain integers: "42" gives 42, while "" or "4a" throws NumberFormatException. That
	  * exception, or a NullPointerException from a missing view, is printed by the catch, and no
	  * detail screen opens.
	  */
	 final void openBizDetail(View view) {
			Intent intent = new Intent();
			try {
				intent.setClass(BizsSearchResultActivity.this, BizDetailActivity.class);
				Bundle bundle = new Bundle();

				TextView tvId = (TextView) view.findViewById(R.id.tv_item_id);
				System.out.println("新闻的id是：" + tvId.getText().toString().trim());
				
				
				TextView tvTitle = (TextView) view.findViewById(R.id.tv_item_address);
				TextView tvAuthor =  (TextView) view.findViewById(R.id.tv_item_nickname);
				TextView tvDate = (TextView) view.findViewById(R.id.tv_item_remark);
				TextView tvuSign = (TextView) view.findViewById(R.id.tv_item_info);
				TextView tvAddress = (TextView) view.findViewById(R.id.tv_item_time_status);
				TextView tvComment = (TextView) view.findViewById(R.id.tv_item_page);
				TextView tvblogDomain = (TextView) view.findViewById(R.id.tv_item_sortOrder);
				
				int blogId =  Integer.parseInt(tvId.getText().toString());
				System.out.println("新闻的id是" + blogId);
				String blogTitle = tvTitle.getText().toString();
				String author = tvAuthor.getText().toString();
				String date = tvDate.getText().toString();
				String uSign = tvuSign.getText().toString();
				String blogDomain = tvblogDomain.getText().toString();
				String address = tvAddress.getText().toString();
				int comment = Integer.parseInt(tvComment.getText().toString());

				// The text from tv_item_time_status travels under "tvAddress", and the text from
				// tv_item_sortOrder travels under "blogDomain".
				bundle.putInt("blogId", blogId);
				bundle.putString("blogTitle", blogTitle);
				bundle.putString("author", author);
				bundle.putString("date", date);
				bundle.putString("uSign", uSign);
				bundle.putString("tvAddress", address);
				bundle.putInt("comment", comment);
				bundle.putString("blogDomain", blogDomain);
				Log.d("blogId", String.valueOf(blogId));
				intent.putExtras(bundle);

				startActivity(intent);

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	 

	/**
	 * Shows an indeterminate, cancelable dialog and keeps it in loadingDialog, then starts a new
	 * thread on every call; alive and pageNumber also go to the handler.
	 */
	public void loadBizs(String keyword, String currentPage, String pageSize,String dateFrom, String dateTo,String alive,int pageNumber) {
		BizsSearchResultHandler mHandler = new BizsSearchResultHandler(this, alive, pageNumber);
		loadingDialog = org.holoeverywhere.app.ProgressDialog.show(this, null, "正在加载，请稍后...", true, true);

		new SearchRequestThread(this, keyword, currentPage, pageSize, dateFrom,
				dateTo, alive, mHandler).start();
	}  
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.bizs_search_list);
		bizsKeyword = getIntent().getStringExtra("bizsSearch");
		bizType = getIntent().getStringExtra("bizType");

		initViews();
		
		// By position, the bizType extra fills keyword and the bizsSearch extra fills alive. Page
		// "1", size "10", an empty date range and pageNumber 0 complete the first request. When
		// started from GlobalSearchActivity, bizType is "105" or "104".
		loadBizs(bizType, "1", "10", "", "", bizsKeyword, 0);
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
