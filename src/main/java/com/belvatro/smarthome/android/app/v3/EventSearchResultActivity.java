/*
 * Shows a paged list of event search results, using the same layout and the same extra names as
 * the business results screen. onCreate binds the views and calls loadEvents, which opens a
 * progress dialog and starts EventSearchQueryThread with a PageTaskHandler. SearchLoadMoreListener
 * is notified when the last row is visible. Tapping a row goes through openEventDetail, which
 * copies the row's text fields into extras for EventDetailActivity.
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

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.ActivityListAdapter;
import com.belvatro.smarthome.android.app.model.ClassInfo;
import com.belvatro.smarthome.android.app.ui.EventDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class EventSearchResultActivity extends Activity {
	EditText searchInput;
	PullToRefreshListView listView;
	int pageNumber;
	org.holoeverywhere.app.ProgressDialog loadingDialog;

	int currentPage = 1;

	ListView innerListView;

	ActivityListAdapter resultAdapter;
	List<ClassInfo> results = new ArrayList<ClassInfo>();

	TextView footerView;
	TextView emptyHint;
	Button searchButton;

	
	String bizsKeyword;

	String bizType;

	private void initViews(){
		searchButton = (Button)findViewById(R.id.search);
		searchButton.setOnClickListener(new EventResultBackListener(this));

		listView = (PullToRefreshListView)findViewById(R.id.pulltorefreshlistview);
		innerListView =  listView.getRefreshableView();
		
		// Pull gestures are off in this mode, so a refresh comes only from code.
		listView.setMode(PullToRefreshBase.Mode.MANUAL_REFRESH_ONLY);
		listView.setOnLastItemVisibleListener(new SearchLoadMoreListener(this));
		listView.setOnItemClickListener(new SearchItemClickListener(this));

		searchInput = (EditText)findViewById(R.id.keyword);
		searchInput.setOnClickListener(new SearchBackClickListener(this));
		footerView = (TextView)findViewById(R.id.footer_view);
		// The footer text replaces the list while it has no rows.
		listView.setEmptyView(footerView);
		
		emptyHint = (TextView)findViewById(R.id.search_label);
		emptyHint.setVisibility(View.GONE);

	}

	
	 /**
	  * activityId and uid must hold plain integers. For example, "17" and "3" give eventHuoDongID
	  * 17 and eventUid 3, while an empty or non-numeric text throws NumberFormatException. That
	  * exception, or a NullPointerException from a missing view, is printed by the catch, and
	  * nothing opens.
	  */
	 final void openEventDetail(View view, String eventType) {
			Intent intent = new Intent();
			try {
				intent.setClass(EventSearchResultActivity.this, EventDetailActivity.class);
				Bundle bundle = new Bundle();

				TextView tvId = (TextView) view.findViewById(R.id.activityId);
				TextView tvUid = (TextView) view.findViewById(R.id.uid);
				TextView tvStartTime = (TextView) view.findViewById(R.id.startTime);
				TextView tvEndTime = (TextView) view.findViewById(R.id.endTime);
				TextView tvAddress = (TextView) view.findViewById(R.id.activityAddress);
				TextView tvBaomingNum = (TextView) view.findViewById(R.id.number);
				TextView tvTaoLunNum = (TextView) view.findViewById(R.id.flag);
				TextView tvTitle =  (TextView) view.findViewById(R.id.activityTitle);
				TextView tvAuthor =  (TextView) view.findViewById(R.id.author);
				TextView tvStatus =  (TextView) view.findViewById(R.id.homestatus);
				
				TextView tvBaomingName =  (TextView) view.findViewById(R.id.participantText);
				// Reads R.id.flag again, the same view as tvTaoLunNum, so "eventTaoLunNum" and
				// "tvtaolun" always carry the same text.
				TextView tvtaolun =  (TextView) view.findViewById(R.id.flag);
				
				int eventId =  Integer.parseInt(tvId.getText().toString());
				System.out.println("活动的id是" + eventId);
				String startTime = tvStartTime.getText().toString();
				String endTime = tvEndTime.getText().toString();
				String address = tvAddress.getText().toString();
				String baomingNum = tvBaomingNum.getText().toString();
				String taolunNum = tvTaoLunNum.getText().toString();
				String title = tvTitle.getText().toString();
				String author = tvAuthor.getText().toString();
				String baomingName = tvBaomingName.getText().toString();
				String taolun = tvtaolun.getText().toString();
				int eventUid = Integer.parseInt(tvUid.getText().toString());
				System.out.println("活动的uid是：" + eventUid);
				
				bundle.putInt("eventHuoDongID", eventId);
				bundle.putInt("eventUid", eventUid);
				bundle.putString("eventStartTime", startTime);
				bundle.putString("eventEndTime", endTime);
				bundle.putString("eventAddress", address);
				bundle.putString("eventBaoMingNum", baomingNum);
				bundle.putString("eventTaoLunNum", taolunNum);
				bundle.putString("eventTitle", title);
				bundle.putString("eventAuthor", author);
				bundle.putString("tvBaomingName", baomingName);
				bundle.putString("tvtaolun", taolun);
				// The caller's eventType goes through unchanged as "partyType".
				bundle.putString("partyType", eventType);
				bundle.putString("tvBaomingStatus", tvStatus.getText().toString());
				System.out.println(tvStatus.getText().toString());
				intent.putExtras(bundle);
				startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	 
	 /**
	  * Shows an indeterminate, cancelable dialog stored in loadingDialog and starts a fresh thread
	  * on every call; sortOrder and pageNumber also go to PageTaskHandler.
	  */
	 final void loadEvents(String keyword, String voteStartTime, String voteEndTime, String voteIssue, String partyType, String sortOrder, String currentPage, String isShowIndex, int pageNumber) {
		PageTaskHandler mHandler = new PageTaskHandler(this, sortOrder, pageNumber);
		loadingDialog = org.holoeverywhere.app.ProgressDialog.show(this, null, "正在加载，请稍后...", true, true);
		new EventSearchQueryThread(this, keyword, voteStartTime, voteEndTime, voteIssue, partyType, sortOrder, currentPage, isShowIndex, mHandler).start();
	}  
	
	int pageSize = 1;
 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.bizs_search_list);
		bizsKeyword = getIntent().getStringExtra("bizsSearch");
		bizType = getIntent().getStringExtra("bizType");

		initViews();
		
		// By position, bizType fills keyword, "1" and "10" fill the vote start and end times, and
		// the two empty strings fill voteIssue and partyType. The bizsSearch extra fills
		// sortOrder, then "0" goes to currentPage and isShowIndex, with pageNumber 0.
		loadEvents(bizType, "1", "10", "", "", bizsKeyword, "0", "0", 0);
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
