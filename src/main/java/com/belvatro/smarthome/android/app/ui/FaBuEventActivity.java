/*
 * Lets the user compose and submit an event: type, title, description, a day-start date, a start
 * date and time and an end date and time, contact details, region, up to 9 pictures and an
 * agreement flag. onCreate calls initViews, which finds the views, seeds the three timestamps with
 * defaults, shows them and wires the region spinners, and then bindEventListeners attaches the
 * handlers. Those handler classes keep a reference to this activity and change its package-visible
 * fields, calling refreshDateTexts after a time changes, validateForm before submitting, and
 * startPublish, which runs a PublishThread paired with an EventResultHandler.
 */
package com.belvatro.smarthome.android.app.ui;

import android.view.Window;
import com.belvatro.smarthome.android.app.common.StringUtils;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.share.AbstractShareActivity;
import com.belvatro.smarthome.android.app.adapter.ImagePathAdapter;
import com.belvatro.smarthome.android.app.area.AreaLoader;
import com.belvatro.smarthome.android.app.common.DateUtils;
import com.belvatro.smarthome.android.app.common.ImagePickHelper;
import com.belvatro.smarthome.android.app.model.City;
import com.belvatro.smarthome.android.app.model.CategoryItem;

import java.util.ArrayList;
import java.util.Calendar;

import org.holoeverywhere.app.AlertDialog;
import org.holoeverywhere.app.ProgressDialog;
import org.holoeverywhere.widget.Spinner;
import org.holoeverywhere.widget.Toast;

public class FaBuEventActivity extends AbstractShareActivity {

	/**
	 * Starts non-empty, so the type check in validateForm passes unless a listener clears it.
	 */
	String activityType = "活动";
	String emailLabel = "报名选填邮箱";

	/**
	 * All three timestamps are epoch milliseconds. They start at 0 and are set by initDefaultTimes
	 * before anything reads them.
	 */
	long eventStartMillis = 0;
	long signupEndMillis = 0;
	long dayStartMillis = 0;

	EditText titleEdit;
	EditText nameEdit;
	EditText contactEdit;
	EditText addressEdit;

	int eventType;
	int pictureCount;
	int startPage;
	int selectedIndex = 0;

	TextView titleText;
	TextView noticeText;
	TextView startDateText;
	TextView endDateText;
	TextView endTimeText;
	TextView signupDateText;
	TextView signupTimeText;

	Resources resources;
	Button submitButton;
	Button saveButton;
	CheckBox agreeCheckBox;

	protected EditText contentEdit;
	protected BaseAdapter imageAdapter;
	protected ArrayList<String> pictureUrls = new ArrayList<String>();

	private ImageButton backButton;

	private AreaLoader regionProvider;
	private Spinner provinceSpinner, citySpinner;
	CategoryItem selectedProvince;
	City selectedCity;

	StringBuffer textBuffer = new StringBuffer();
	InputMethodManager inputMethodManager;

	RadioButton typeRadioOne, typeRadioTwo, typeRadioThree;
	RadioGroup typeGroup;
	RadioButton dateRadioOne, dateRadioTwo;
	RadioGroup periodGroup;

	private GridView imageGrid;

	/**
	 * Takes every form value as a string and starts a PublishThread with an EventResultHandler
	 * bound to this activity; the call returns right away and the thread does the work.
	 */
	final void startPublish(String type, String title, String content, String dayStartDate, String startDate,
			String startTime, String endDate, String endTime, String userName, String contact, String tel,
			String address, String email, String pics, String picPath, String picType, String isAgree, String privacy,
			String emailOption, String area, String city) {
		EventResultHandler handler = new EventResultHandler(this);
		PublishThread thread = new PublishThread(this, type, title, content, dayStartDate, startDate, startTime,
				endDate, endTime, userName, contact, tel, address, email, pics, picPath, picType, isAgree, privacy,
				emailOption, area, city, handler);
		thread.start();
	}

	// Defaults: today at 00:00, and tomorrow from 09:00 to 18:00
	private void initDefaultTimes() {
		// The milliseconds field is never reset, so each timestamp keeps the current sub-second
		// part.
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);

		dayStartMillis = calendar.getTimeInMillis();

		// Calendar rolls the month over, so from Jan 31 this lands on Feb 1 at 09:00.
		calendar.add(Calendar.DAY_OF_MONTH, 1);
		calendar.set(Calendar.HOUR_OF_DAY, 9);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		eventStartMillis = calendar.getTimeInMillis();

		// Uses the same calendar, so the 18:00 value is on the same day as eventStartMillis.
		calendar.set(Calendar.HOUR_OF_DAY, 18);
		signupEndMillis = calendar.getTimeInMillis();
	}

	/**
	 * dayStartMillis only ever shows as a date; the other two show as a date and a time, each in
	 * two separate views.
	 */
	final void refreshDateTexts() {
		startDateText.setText(DateUtils.formatDate(dayStartMillis));
		endDateText.setText(DateUtils.formatDate(eventStartMillis));
		signupDateText.setText(DateUtils.formatDate(signupEndMillis));
		endTimeText.setText(DateUtils.formatTime(eventStartMillis));
		signupTimeText.setText(DateUtils.formatTime(signupEndMillis));
	}

	private void bindDateListeners() {
		startDateText.setOnClickListener(new DatePickClickListener(this));
		endDateText.setOnClickListener(new EventStartDateClickListener(this));
		signupDateText.setOnClickListener(new EventEndDateClickListener(this));
		endTimeText.setOnClickListener(new EventStartTimeClickListener(this));
		signupTimeText.setOnClickListener(new EventEndTimeClickListener(this));
	}

	/**
	 * Requires dayStart <= eventStart <= signupEnd, with equal values allowed. The defaults pass:
	 * today 00:00 < tomorrow 09:00 < tomorrow 18:00. A later time picked for eventStartMillis,
	 * such as 19:00 on the same day, fails the second test.
	 */
	private boolean isTimeRangeValid() {
		boolean result = true;
		if (dayStartMillis > eventStartMillis) {
			result = false;
		} else if (eventStartMillis > signupEndMillis) {
			result = false;
		}

		return result;
	}

	private void initViews() {
		noticeText = (TextView) findViewById(R.id.fabu_notice);
		// The notice view is optional in the layout, so it is only filled when it exists.
		if (noticeText != null) {
			noticeText
					.setText(Html
							.fromHtml("<span style='color:#000000;font-size:14px;line-height:180%' >您可以使用电脑网页更方便的发布活动, 发布网址: <font color='#67bdff'>events.example</font></span>"));
		}
		titleText = (TextView) findViewById(R.id.left_title_text);
		titleText.setText("活动发布");

		backButton = (ImageButton) findViewById(R.id.left_back_button);
		backButton.setOnClickListener(new EventCancelClickListener(this));

		typeGroup = (RadioGroup) findViewById(R.id.radio_group_activity_type);

		typeRadioOne = (RadioButton) findViewById(R.id.activity_type_one);
		typeRadioTwo = (RadioButton) findViewById(R.id.activity_type_two);
		typeRadioThree = (RadioButton) findViewById(R.id.activity_type_three);

		periodGroup = (RadioGroup) findViewById(R.id.radio_group_activity_period);

		dateRadioOne = (RadioButton) findViewById(R.id.activity_period_one);
		dateRadioTwo = (RadioButton) findViewById(R.id.activity_period_two);

		titleEdit = (EditText) findViewById(R.id.event_title_field);
		contentEdit = (EditText) findViewById(R.id.event_content_field);

		startDateText = (TextView) findViewById(R.id.date_day_start_field);
		endDateText = (TextView) findViewById(R.id.date_start_field);
		endTimeText = (TextView) findViewById(R.id.time_start_field);
		signupDateText = (TextView) findViewById(R.id.date_end_field);
		signupTimeText = (TextView) findViewById(R.id.time_end_field);

		// Defaults must be computed before refreshDateTexts reads them, and the date listeners are
		// bound only after the texts are shown.
		initDefaultTimes();
		refreshDateTexts();
		bindDateListeners();

		nameEdit = (EditText) findViewById(R.id.event_name_field);
		contactEdit = (EditText) findViewById(R.id.event_phone_field);
		addressEdit = (EditText) findViewById(R.id.address_field);

		agreeCheckBox = (CheckBox) findViewById(R.id.agree_field);
		submitButton = (Button) findViewById(R.id.submit_action_button);
		saveButton = (Button) findViewById(R.id.star_button);
		imageGrid = (GridView) findViewById(R.id.image_add_grid);

		imageAdapter = new ImagePathAdapter(this, pictureUrls);
		imageGrid.setAdapter(imageAdapter);

		// Region data is reloaded from the raw resources. The province adapter lists every area,
		// while the city spinner stays empty until onProvinceSelected gives it an adapter.
		regionProvider = AreaLoader.load(this, R.raw.province, R.raw.cities);
		provinceSpinner = (Spinner) findViewById(R.id.spinner_province);
		citySpinner = (Spinner) findViewById(R.id.spinner_city);

		ArrayAdapter provinceAdapter = new ArrayAdapter(this, R.layout.simple_spinner_item,
				android.R.id.text1, regionProvider.getAreas());
		provinceSpinner.setAdapter(provinceAdapter);

		provinceSpinner.setOnItemSelectedListener(new EventSpinnerItemListener(this));
		citySpinner.setOnItemSelectedListener(new EventProvinceSelectedListener(this));
	}

	private void bindEventListeners() {
		typeGroup.setOnCheckedChangeListener(new EventTypeCheckedListener(this));
		periodGroup.setOnCheckedChangeListener(new EventPrivacyCheckedListener(this));
		agreeCheckBox.setOnCheckedChangeListener(new EventFlagCheckedListener(this));
		saveButton.setOnClickListener(new PickImageClickListener(this));

		// The submit listener gets its own EventSubmitHandler instance bound to this activity.
		submitButton.setOnClickListener(new StartUploadClickListener(this, new EventSubmitHandler(this)));
		imageGrid.setOnItemLongClickListener(new ImageRemoveLongClickListener(this));
	}

	/**
	 * Checks run in order and stop at the first failure with one toast: title present, title
	 * length, event type, time order, then province and city. Returns true only if all pass.
	 */
	final boolean validateForm() {
		boolean result = true;

		// Title and content are trimmed, so whitespace alone counts as empty; the trimmed content
		// is not checked here.
		String title = titleEdit.getText().toString().trim();
		String detail = contentEdit.getText().toString().trim();

		if (StringUtils.isEmpty(title)) {
			Toast.makeText(this, "您还没有输入标题，请输入标题", Toast.LENGTH_SHORT).show();
			return false;
		}

		// Accepts trimmed titles of 4 to 16 characters inclusive, as the message says.
		if (title.length() < 4 || title.length() > 16) {
			Toast.makeText(this, "您输入的标题长度有误，请重新输入标题(4~16字)", Toast.LENGTH_SHORT).show();
			return false;
		}

		if (StringUtils.isEmpty(activityType)) {
			Toast.makeText(this, "您还没有选择活动的类型，请选择", Toast.LENGTH_SHORT).show();
			return false;
		}

		// The time order check comes before the region check, so a bad time range is reported even
		// when no region is chosen.
		if (!isTimeRangeValid()) {
			Toast.makeText(this, "您选择活动的时间有误", Toast.LENGTH_SHORT).show();
			return false;
		}

		// A label containing 全部 means no real region was picked; both selections must have been
		// set by the spinner listeners first.
		if (selectedProvince.toString().contains("全部")) {
			Toast.makeText(this, "您选择活动的地区", Toast.LENGTH_SHORT).show();
			return false;
		}

		if (selectedCity.toString().contains("全部")) {
			Toast.makeText(this, "您选择活动的地区", Toast.LENGTH_SHORT).show();
			return false;
		}

		return result;
	}

	final void showProgress() {
		// Indeterminate and cancelable, stored so the result path can dismiss it.
		progressDialog = ProgressDialog.show(this, null, "正在发布...", true, true);
	}

	/**
	 * Swaps in an adapter built from the chosen province's items, so the city list always matches
	 * the province; selectedCity is left as it was.
	 */
	public void onProvinceSelected(int index) {
		selectedProvince = regionProvider.getAreas().get(index);

		ArrayAdapter cityAdapter = new ArrayAdapter(this, R.layout.simple_spinner_item,
				android.R.id.text1, selectedProvince.getItems());
		citySpinner.setAdapter(cityAdapter);
	}

	ProgressDialog progressDialog;

	public void showOptionsDialog(final CharSequence[] options) {
		new AlertDialog.Builder(this).setTitle("请选择")
				.setItems(options, new OptionsClickListener(this))
				.create().show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Non-OK results return early and skip the super call.
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		// With 9 pictures already held, any new pick is dropped with a toast before the result is
		// handled.
		if (pictureUrls.size() >= 9) {
			Toast.makeText(this, "最多只能上传9张图片哦", Toast.LENGTH_SHORT).show();
			return;
		}

		// The inherited picturePath lets ImagePickHelper resolve camera output; EventImageHandler
		// then receives the final path.
		ImagePickHelper.handleResult(this, data, new EventImageHandler(this), requestCode, picturePath);
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature has to be requested before setContentView or Android rejects it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		this.setContentView(R.layout.activity_fabu_event);

		resources = getResources();
		// The literal "input_method" is the value of Context.INPUT_METHOD_SERVICE.
		inputMethodManager = (InputMethodManager) getSystemService("input_method");

		// Views and defaults must exist before bindEventListeners attaches handlers to them.
		initViews();
		bindEventListeners();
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
