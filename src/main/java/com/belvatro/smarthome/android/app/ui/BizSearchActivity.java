/*
 * Search screen for business posts. initViews builds province and city spinners from AreaLoader
 * resource arrays and wires the result list; bindListeners hooks up the search button. searchBiz
 * shows a cancelable dialog and runs a BizSearchThread that reports to a BizSearchHandler.
 * openDetail reads a clicked row's text fields and launches BizDetailActivity with them as extras.
 * onDestroy dismisses any dialog that is still showing.
 */
package com.belvatro.smarthome.android.app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.ItemAdapter;
import com.belvatro.smarthome.android.app.area.AreaLoader;
import com.belvatro.smarthome.android.app.model.CategoryItem;
import com.belvatro.smarthome.android.app.model.City;
import com.belvatro.smarthome.android.app.model.Contact;

import java.util.ArrayList;
import java.util.List;

public class BizSearchActivity extends Activity {

	Resources resources;
	EditText keywordEditText;
	Button searchButton;
	ListView resultListView;
	ProgressBar progressBar;

	org.holoeverywhere.app.ProgressDialog progressDialog;
	private ArrayList<String> keywordList = new ArrayList<String>();
	ItemAdapter resultAdapter;

	CategoryItem selectedProvince;
	City selectedCity;

	private AreaLoader regionProvider;
	private Spinner provinceSpinner;
	private Spinner citySpinner;
	private LinearLayout footerLayout;
	/**
	 * Search results as Contact objects.
	 */
	List<Contact> resultList = new ArrayList<Contact>();

	private void bindListeners() {
		searchButton.setOnClickListener(new BizSearchButtonClickListener(this));
	}

	private void initViews() {
		searchButton = (Button) findViewById(R.id.btn_biz_search);
		keywordEditText = (EditText) this
				.findViewById(R.id.txt_biz_search_keyword);

		// Province and city names come from the two string-array resources.
		regionProvider = AreaLoader.create(this, R.array.provinces,
				R.array.cities);
		provinceSpinner = (Spinner) findViewById(R.id.spinner_province_search_event);
		System.out
				.println("findViewById(R.id.spinner_province_search_event)====================="
						+ findViewById(R.id.spinner_province_search_event));
		citySpinner = (Spinner) findViewById(R.id.spinner_city_search_event);
		// The spinner reads android.R.id.text1 inside the custom item layout, filled from each
		// area's toString() by the ArrayAdapter.
		ArrayAdapter provinceAdapter = new ArrayAdapter<>(
				this, R.layout.simple_spinner_item, android.R.id.text1,
				regionProvider.getAreas());
		provinceSpinner.setAdapter(provinceAdapter);
		// Choosing a province goes through BizSearchSpinnerListener; onProvinceSelected then
		// rebuilds the city list.
		provinceSpinner
				.setOnItemSelectedListener(new BizSearchSpinnerListener(this));
		citySpinner
				.setOnItemSelectedListener(new BizSearchItemSelectListener(this));

		progressBar = (ProgressBar) findViewById(R.id.pb_biz_search_async);
		// The progress bar is visible as soon as the screen is built.
		progressBar.setVisibility(ProgressBar.VISIBLE);
		resultListView = (ListView) findViewById(R.id.list_biz_search_result);
		LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		footerLayout = (LinearLayout) inflater.inflate(
				R.layout.listview_footer, null, false);
		resultListView
				.setOnScrollListener(new BizSearchScrollListener(this));
		resultListView
				.setOnItemClickListener(new BizSearchItemClickListener(this));
	}

	/**
	 * Expects a row view containing every id looked up below, and the id and count fields must
	 * hold plain integer text. Any missing view or unparsable number is caught and printed, and no
	 * activity starts.
	 */
	void openDetail(View view) {
		Intent intent = new Intent();
		try {
			intent.setClass(this, BizDetailActivity.class);
			Bundle bundle = new Bundle();
			TextView idView = (TextView) view
					.findViewById(R.id.txt_listitem_blogid);

			System.out
					.println("新闻的id是：" + idView.getText().toString().trim());
			TextView titleView = (TextView) view
					.findViewById(R.id.txt_listitem_blogtitle);
			TextView authorView = (TextView) view
					.findViewById(R.id.txt_biz_item_author);
			TextView dateView = (TextView) view
					.findViewById(R.id.txt_biz_item_date);
			TextView urlView = (TextView) view
					.findViewById(R.id.txt_listitem_blogurl);
			TextView viewCountView = (TextView) view
					.findViewById(R.id.txt_listitem_viewcount);
			TextView commentCountView = (TextView) view
					.findViewById(R.id.txt_listitem_commentcount);
			TextView domainView = (TextView) view
					.findViewById(R.id.txt_biz_item_type);

			// parseInt does not trim: "42" parses to 42, but " 42" throws, since the trim above
			// applies only to the printed text.
			int blogId = Integer.parseInt(idView.getText().toString());
			System.out.println("新闻的id是" + blogId);
			String title = titleView.getText().toString();
			String author = authorView.getText().toString();
			String dateString = dateView.getText().toString();
			String blogUrl = urlView.getText().toString();
			String blogDomain = domainView.getText().toString();
			int viewCount = Integer.parseInt(viewCountView.getText().toString());
			int commentCount = Integer.parseInt(commentCountView.getText()
					.toString());

			// BizDetailActivity.initData reads blogId, blogTitle, blogUrl, view and comment.
			// Because "MyReceiver" is not set here, Back on the detail page simply finishes it.
			bundle.putInt("blogId", blogId);
			bundle.putString("blogTitle", title);
			bundle.putString("author", author);
			bundle.putString("date", dateString);
			bundle.putString("blogUrl", blogUrl);
			bundle.putInt("view", viewCount);
			bundle.putInt("comment", commentCount);
			bundle.putString("blogDomain", blogDomain);
			Log.d("blogId", String.valueOf(blogId));
			intent.putExtras(bundle);
			intent.putExtras(bundle);
			startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The arguments go to BizSearchThread in the same order; the dialog can be dismissed by the
	 * user.
	 */
	final void searchBiz(String domain, String sID, String sIndex,
			String Pindex, String Psize, String uKey) {
		BizSearchHandler resultHandler = new BizSearchHandler(this);
		progressDialog = org.holoeverywhere.app.ProgressDialog.show(this, null,
				"正在搜索，请稍后...", true, true);
		BizSearchThread newsListThread = new BizSearchThread(this, domain,
				sID, sIndex, Pindex, Psize, uKey, resultHandler);
		newsListThread.start();
	}

	/**
	 * pos indexes the same province list shown in the spinner, and a new adapter replaces the
	 * previous city list.
	 */
	public void onProvinceSelected(int pos) {
		selectedProvince = regionProvider.getAreas().get(pos);
		ArrayAdapter cityAdapter = new ArrayAdapter<>(
				this, R.layout.simple_spinner_item, android.R.id.text1,
				selectedProvince.getItems());
		citySpinner.setAdapter(cityAdapter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.activity_biz_search);

		resources = this.getResources();
		initViews();
		bindListeners();
	}

	@Override
	protected void onDestroy() {
		// Dismissing a dialog that is still showing before the activity goes avoids a
		// leaked-window error.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
