/*
 * Lets the user search events. The first spinner lists areas that AreaLoader reads from two XML
 * resources, and onAreaSelected fills the second spinner with the chosen area's items. The search
 * button and two checkboxes have listener classes built with this activity; searchEvents shows a
 * cancelable dialog and runs an EventSearchThread whose outcome goes to an EventSearchHandler.
 * Tapping a result row copies that row's TextViews into extras and opens EventDetailActivity.
 * onDestroy dismisses the dialog if it is still showing.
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.ActivityListAdapter;
import com.belvatro.smarthome.android.app.area.AreaLoader;
import com.belvatro.smarthome.android.app.model.CategoryItem;
import com.belvatro.smarthome.android.app.model.City;
import com.belvatro.smarthome.android.app.model.ClassInfo;

import java.util.ArrayList;
import java.util.List;

public class EventSearchActivity extends Activity {
	Button searchButton;
	EditText keywordInput;
	Resources resources;


	private Spinner typeSpinner;

	private Spinner areaSpinner;

	private ArrayList<String> spinnerItems = new ArrayList<String>();

	private LinearLayout footerView;

	private AreaLoader areaData;
	/**
	 * Set by onAreaSelected from the position chosen in the first spinner.
	 */
	CategoryItem selectedArea;
	City selectedCategory;
	int selectedType, selectedStatus;

	CheckBox filterCheckBox1, filterCheckBox2;
	ListView resultList;
	ActivityListAdapter resultAdapter;
	List<ClassInfo> eventList = new ArrayList<ClassInfo>();
	private void initViews(){
		searchButton = (Button) findViewById(R.id.ateb_btn_create_event);
		keywordInput = (EditText) findViewById(R.id.ateb_et_event_name);
		
		// Both spinners are filled from this loader, so it must exist before their adapters are
		// created.
		areaData = AreaLoader.create(this,
				R.xml.category, R.xml.service);

		typeSpinner = (Spinner) findViewById(R.id.ateb_sp_event_type_main);
		areaSpinner = (Spinner) findViewById(R.id.ateb_sp_event_type_sub);
		// ArrayAdapter writes each area's toString() into the text1 view inside spinner_layout.
		ArrayAdapter<CategoryItem> mainAdapter = new ArrayAdapter<CategoryItem>(
				this, R.layout.spinner_layout, android.R.id.text1,
				areaData.getAreas());
		typeSpinner.setAdapter(mainAdapter);
		typeSpinner.setOnItemSelectedListener(new EventSearchSpinnerListener(this));
		areaSpinner.setOnItemSelectedListener(new EventSearchCitySelectListener(this));

		filterCheckBox1 = (CheckBox) findViewById(R.id.ases_checkbox_is_full);
		filterCheckBox2 = (CheckBox) findViewById(R.id.ases_checkbox_is_end);

		loadingBar = (ProgressBar) findViewById(R.id.ases_progressbar);
		// The progress bar is visible from the start; other classes decide when to hide it.
		loadingBar.setVisibility(View.VISIBLE);

		resultList = (ListView) findViewById(R.id.ases_lv_search_result);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        footerView = (LinearLayout) inflater.inflate(R.layout.cstmw_news_detail_emptybar, null, false);

		resultList.setOnScrollListener(new EventSearchScrollListener(this));

        resultList.setOnItemClickListener(new EventSearchItemClickListener(this));
	}

    /**
     * Reads the tapped row's TextViews and passes their text on under the keys EventDetailActivity
     * reads. Event id and uid are parsed with Integer.parseInt, so a non-numeric value throws, is
     * logged, and no screen opens. No "MyReceiver" extra is set, so back on the detail screen only
     * finishes it.
     */
    void openEventDetail(View view) {
        Intent detailIntent = new Intent();
        try {
            detailIntent.setClass(this, EventDetailActivity.class);
            Bundle ss = new Bundle();
            TextView eventIDText = (TextView) view
                    .findViewById(R.id.evll_tv_event_id);
            TextView uidText = (TextView) view
                    .findViewById(R.id.evll_tv_event_uid);
            TextView startTimeText = (TextView) view
                    .findViewById(R.id.evll_tv_event_start_time);
            TextView endTimeText = (TextView) view
                    .findViewById(R.id.evll_tv_event_end_time);
            TextView eventAddressText = (TextView) view
                    .findViewById(R.id.evll_tv_event_address);
            TextView numText = (TextView) view
                    .findViewById(R.id.evll_tv_event_num);

            TextView attendsText = (TextView) view
                    .findViewById(R.id.evll_tv_event_attends);
            TextView titleText = (TextView) view
                    .findViewById(R.id.evll_tv_event_name);
            TextView authorText = (TextView) view
                    .findViewById(R.id.evll_tv_event_author);
            TextView typeText = (TextView) view
                    .findViewById(R.id.evll_tv_event_type);
            TextView baomingname = (TextView) view
                    .findViewById(R.id.evll_tv_baomingname);

            int activityId = Integer.parseInt(eventIDText.getText().toString());
            System.out.println("活动的id是" + activityId);

            String eventStartTime = startTimeText.getText().toString();
            String eventEndTime = endTimeText.getText().toString();
            String eventAddress = eventAddressText.getText().toString();
            String eventBaoMingNum = numText.getText().toString();
            String eventTaoLunNum = attendsText.getText().toString();
            String eventTitle = titleText.getText().toString();
            String eventAuthor = authorText.getText().toString();

            int organizerUid = Integer.parseInt(uidText.getText().toString());
            String signupName = baomingname.getText().toString();
            System.out.println("活动的uid是：" + organizerUid);
            ss.putInt("eventHuoDongID", activityId);
            ss.putInt("eventUid", organizerUid);
            ss.putString("eventStartTime", eventStartTime);
            ss.putString("eventEndTime", eventEndTime);
            ss.putString("eventAddress", eventAddress);

            ss.putString("eventBaoMingNum", eventBaoMingNum);

            ss.putString("eventTaoLunNum", eventTaoLunNum);

            ss.putString("eventTitle", eventTitle);
            ss.putString("tvBaomingName", signupName);

            ss.putString("eventAuthor", eventAuthor);
            // The row's type text goes under "tvBaomingStatus", which the detail screen keeps as
            // signupStatus.
            ss.putString("tvBaomingStatus", typeText.getText().toString());

            System.out.println(typeText.getText().toString());

            detailIntent.putExtras(ss);
            startActivity(detailIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    org.holoeverywhere.app.ProgressDialog progressDialog;
    /**
     * The eight strings go to EventSearchThread unchanged and in the same order; the dialog can be
     * canceled while the thread keeps running.
     */
    final void searchEvents(String montion,String p,String c,String d ,String s,String h,String f,String g){
		EventSearchHandler eventSearchingHandler = new EventSearchHandler(this);
		progressDialog = org.holoeverywhere.app.ProgressDialog.show(this, null, "正在搜索，请稍后...", true, true);

		EventSearchThread thread = new EventSearchThread(this, montion,p,c,d,s,h,f,g,eventSearchingHandler);
		thread.start();
	}
	
	/**
	 * Must run after initViews, which finds the checkboxes and the button.
	 */
	private void bindListeners(){
		filterCheckBox1.setOnCheckedChangeListener(new EventSearchFullCheckListener(this));
		filterCheckBox2.setOnCheckedChangeListener(new EventSearchEndCheckListener(this));
		searchButton.setOnClickListener(new EventSearchButtonClickListener(this));
	}


	ProgressBar loadingBar;
	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_event_search);
		resources = getResources();

		initViews();

		bindListeners();
	}

	/**
	 * position indexes the same getAreas() list that fills the first spinner, so the two stay
	 * aligned. A new adapter replaces the second spinner's items each time an area is chosen.
	 */
	public void onAreaSelected(int position) {


		selectedArea = areaData.getAreas().get(position);
		ArrayAdapter<City> subAdapter = new ArrayAdapter<City>(this,
				R.layout.spinner_layout, android.R.id.text1,
				selectedArea.getItems());
		areaSpinner.setAdapter(subAdapter);
	}

	@Override
	protected void onDestroy() {
		// An activity that ends while its dialog is still showing leaks the dialog's window, so it
		// is closed first.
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
