/*
 * Search screen for shares: three filter checkboxes and a search button drive loadResults, which
 * shows a cancelable progress dialog and runs a SearchThread whose results go to a
 * SearchResultHandler that also gets the keyword and page. Tapping a result row reads the share ID
 * hidden in the row and opens ShareDetailActivity with it. onCreate sets the window feature and
 * layout, then runs initViews before bindListeners, because the listeners are attached to views
 * assigned in initViews.
 */
package com.belvatro.smarthome.android.app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.ShareListAdapter;
import com.belvatro.smarthome.android.app.model.Project;

import java.util.ArrayList;
import java.util.List;

public class ShareSearchActivity extends Activity
{

	PullToRefreshListView resultList;
	ProgressBar loadingBar;
	EditText searchEdit;
	CheckBox filterCheckBox1, filterCheckBox2, filterCheckBox3;
	Button searchButton;
	ListView resultListView;
	ShareListAdapter resultAdapter;
	/**
	 * Page numbering starts at 1.
	 */
	int page = 1;
	TextView titleView;
	List<Project> results = new ArrayList<Project>();
	Resources resources;
	InputMethodManager inputMethodManager;
	org.holoeverywhere.app.ProgressDialog progressDialog;
	private ImageButton backButton;
	/** The footer linear. */
	private LinearLayout footerView;
	int searchType;

	int startType, endType, sortType;
	/**
	 * Filter strings start empty rather than null.
	 */
	String area = "", category = "", keyword = "";
	StringBuffer urlBuilder = null;

	private void initViews()
	{
		searchButton = (Button) findViewById(R.id.btn_search);
		searchEdit = (EditText) findViewById(R.id.txt_search);
		filterCheckBox1 = (CheckBox)findViewById(R.id.cb_filter1);
		filterCheckBox2 = (CheckBox)findViewById(R.id.cb_filter2);
		filterCheckBox3 = (CheckBox)findViewById(R.id.cb_filter3);
		titleView = (TextView) findViewById(R.id.layout_title);
		titleView.setText("分享搜索");
		backButton = (ImageButton) findViewById(R.id.btn_back);
		backButton.setOnClickListener(new ShareSearchCloseClickListener(this));

		loadingBar = (ProgressBar) findViewById(R.id.loadingbar);
		// The loading bar is visible from the moment the screen opens.
		loadingBar.setVisibility(ProgressBar.VISIBLE);
		resultList = (PullToRefreshListView) findViewById(R.id.list_product);
		resultListView = resultList.getRefreshableView();

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		footerView = (LinearLayout) inflater.inflate(R.layout.layout_msg_footer, null, false);
		// Reaching the last row triggers the load-more listener, which is how further pages are
		// requested.
		resultList.setOnLastItemVisibleListener(new ShareSearchLoadMoreListener(this));
		resultList.setOnItemClickListener(new ResultItemClickListener(this));
	}

	final void loadResults(int typeID,String keyword, String username, String city,
			String category, String price, String degree, int page)
	{

		// The keyword and page go to the handler, so the results it receives can be matched to the
		// query that asked for them.
		SearchResultHandler handler = new SearchResultHandler(
				this, keyword, page);

		// The dialog is indeterminate and can be cancelled; it is kept in progressDialog.
		progressDialog = org.holoeverywhere.app.ProgressDialog.show(this,
				null, "正在加载，请稍后...", true, true);

		SearchThread registerAction = new SearchThread(this,
				typeID,keyword, username, city, category, price, degree,
				handler);
		registerAction.start();
	}

	final void openDetail(View view)
	{
		Intent intent = new Intent();
		try
		{
			intent.setClass(this, ShareDetailActivity.class);
			Bundle bundle = new Bundle();
			// The share ID is read as text from the row's hidden TextView; text that is not a
			// number throws, the catch below prints it, and no screen opens.
			String tempStr = ((TextView) view
					.findViewById(R.id.tv_msg_hiden)).getText()
					.toString();
			int itemID = Integer.parseInt(tempStr);			
			System.out.println("分享的id是"+itemID);
			// "shareID" is the same extra key that ShareDetailNiMingActivity reads in
			// loadShareData.
			bundle.putInt("shareID", itemID);
			intent.putExtras(bundle);
			this.startActivity(intent);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	private void bindListeners()
	{
		// The checkboxes do not pair with the listeners in index order: box 1 gets Type117, box 3
		// gets Type119 and box 2 gets Type123.
		filterCheckBox1.setOnCheckedChangeListener(new Type117CheckListener(this));
		filterCheckBox3.setOnCheckedChangeListener(new Type119CheckListener(this));
		filterCheckBox2.setOnCheckedChangeListener(new Type123CheckListener(this));
		searchButton.setOnClickListener(new SearchClickListener(this));
	}

	@Override
	protected void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		// Must come before setContentView, which would otherwise make Android throw.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.share_search);
		resources = this.getResources();
		inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		initViews();
		bindListeners();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}
}
