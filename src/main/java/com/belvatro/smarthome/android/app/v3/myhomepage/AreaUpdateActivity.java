/*
 * Lets the user edit their province, city and a free-text note. onCreate binds the title bar, the
 * note field and two spinners, fills regionData from the province and city arrays, then preselects
 * the values passed in the intent. onProvinceSelected rebuilds the city spinner for a province
 * index. Confirming calls saveArea, which starts an update thread that reports to a result
 * handler.
 */
package com.belvatro.smarthome.android.app.v3.myhomepage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.model.CategoryItem;
import com.belvatro.smarthome.android.app.model.City;
import com.belvatro.smarthome.android.app.area.AreaLoader;

public class AreaUpdateActivity extends Activity {
	Context context;
	// TitleBar
	private ImageButton backButton;
	TextView titleView, confirmButton, cancelButton;

	// 地区
	Spinner provinceSpinner, citySpinner;
	/**
	 * Set by onProvinceSelected and selectRegion, and read by the save listener.
	 */
	CategoryItem selectedProvince;
	/**
	 * Not assigned within this class; the save listener reads it.
	 */
	City selectedCity;
	private AreaLoader regionData;

	EditText descriptionEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_my_homepage_info_area_update);
		context = this;
		// bindTitleBar must run before bindConfirmButtons, which attaches listeners to the buttons
		// it looks up. initSpinners must run before loadIntentArea, because selectRegion reads
		// regionData.
		bindTitleBar();
		bindDescriptionEdit();
		initSpinners();
		bindConfirmButtons();
		loadIntentArea();
	}

	/**
	 * 绑定标题
	 */
	private void bindTitleBar() {
		backButton = (ImageButton) findViewById(R.id.title_home_ibtn_back);
		backButton.setOnClickListener(new AreaFinishListener(this));
		titleView = (TextView) findViewById(R.id.title_home_tv_title);
		titleView.setText("所在地区");
		confirmButton = (TextView) findViewById(R.id.title_home_tv_ok);
		cancelButton = (TextView) findViewById(R.id.title_home_tv_cancel);
	}

	/**
	 * 绑定内容输入框
	 */
	private void bindDescriptionEdit() {
		descriptionEdit = (EditText) findViewById(R.id.activity_my_homepage_info_area_edit);
	}

	/**
	 * 省市Spinner
	 */
	private void initSpinners() {
		regionData = AreaLoader.create(context,
				R.array.provinces, R.array.cities);
		provinceSpinner = (Spinner) findViewById(R.id.activity_my_homepage_info_area_provinces);
		citySpinner = (Spinner) findViewById(R.id.activity_my_homepage_info_area_cities);
		ArrayAdapter<CategoryItem> provinceAdapter = new ArrayAdapter<CategoryItem>(
				context, R.layout.spinner_item, android.R.id.text1,
				regionData.getAreas());
		provinceSpinner.setAdapter(provinceAdapter);
		provinceSpinner
				.setOnItemSelectedListener(new AreaItemSelectedListener(this));
		citySpinner
				.setOnItemSelectedListener(new AreaProvinceItemSelectedListener(this));
	}
	
	/**
	 * 确认按钮
	 */
	private void bindConfirmButtons() {
		confirmButton.setOnClickListener(new AreaSaveClickListener(this));
		cancelButton.setOnClickListener(new AreaCloseListener(this));
	}

	private void loadIntentArea() {
		String p = getIntent().getStringExtra("p");
		String c = getIntent().getStringExtra("c");
		// Preselection happens only when both extras are present.
		if (p != null && c != null)
			selectRegion(p, c);
	}

	/**
	 * 初始化地区选择
	 * 
	 * @param i
	 *            指定初始选择的索引
	 */
	public void onProvinceSelected(int i) {

		// Throws if i is outside the province list.
		selectedProvince = regionData.getAreas().get(i);
		ArrayAdapter<City> cityAdapter = new ArrayAdapter<City>(
				context, R.layout.spinner_item,
				android.R.id.text1, selectedProvince.getItems());

		citySpinner.setAdapter(cityAdapter);
		int citySize = selectedProvince.getItems().size();
		// A province with no cities leaves the city spinner without a selection.
		if (citySize > 0) {
			cityAdapter.notifyDataSetChanged();
			citySpinner.setSelection(0);
		}
	}

	public void selectRegion(String provinceValue,String cityValue) {
		// 选择省
		int iP = 0;
		for (int i = 0; i < regionData.getAreas().size(); i++) {
			if (provinceValue.equals(regionData.getAreas().get(i).getName())){
				iP = i;
				break;
			}
		}
		Handler thand = new Handler();
		// The province choice is applied one second later, on this thread's looper.
		thand.postDelayed(new ProvinceSelectRunnable(this,iP), 1000);
		selectedProvince = regionData.getAreas().get(iP);

		// 选择市
		int iC = 0;
		for (int i = 0; i < selectedProvince.getItems().size(); i++) {
			if (cityValue.equals(selectedProvince.getItems().get(i).getName())) {
				iC = i;
				break;
			}
		}
		// The city runnable is posted one second after the province runnable, so on the same
		// looper it runs after it. A province with no cities gets no city post, because size 0 is
		// not greater than iC 0.
		if (selectedProvince.getItems().size() > iC) {
			Handler handler = new Handler();
			handler.postDelayed(new CitySelectRunnable(this,iC), 2000);
		}
	}
	
	public void saveArea(String currentUserId,String currentUserName,String province,String city,String remark) {
		// The handler holds on to the submitted values, and the task thread reports to it.
		AreaResultHandler handler = new AreaResultHandler(this,province,city,remark);
		new AreaUpdateTask(this,currentUserId,currentUserName,province,city,remark,handler).start();
	}
}
