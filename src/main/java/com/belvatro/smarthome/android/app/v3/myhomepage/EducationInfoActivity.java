/*
 * Edits one entry of a user's history, passed in the intent as a UserInfoDetails. The entry's type
 * chooses honor, work or education labels and title. A positive serverId marks an existing entry:
 * its text and dates are filled in and the buttons are relabelled for save and delete. Otherwise
 * the entry gets a fresh negative local id, and both dates default to today. collectAndSave copies
 * the fields back into detail, while submitUpdate and deleteEducation each pair a new handler with
 * a worker thread.
 */
package com.belvatro.smarthome.android.app.v3.myhomepage;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.model.UserInfoDetails;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.widget.EditText;

public class EducationInfoActivity extends Activity {
	Context context;
	// TitleBar
	private ImageButton backButton;
	TextView titleView, saveButton, deleteButton, label1, label2;
	// 数据
	UserInfoDetails detail;
	/**
	 * Shared by all instances in the process and decremented for each new entry. New entries get
	 * -1, -2, -3 and so on, which keeps them distinct from positive server ids.
	 */
	static long nextLocalId = -1;
	// 编辑框
	EditText nameEdit, placeEdit, startDateEdit, endDateEdit;
	EditText remarkEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_my_homepage_info_edu);
		context = this;

		// detail is dereferenced unconditionally below, so the intent must carry a userDetail
		// extra.
		detail = (UserInfoDetails) getIntent().getSerializableExtra(
				"userDetail");
		if (detail != null) {
			System.out.println("userDetail.toString()====" + detail.toString());
		}
		// Must run after detail is read, because the title depends on its type and serverId. Must
		// run before bindClickListeners, which uses the buttons this method looks up.
		initTitleAndLabels();
		bindEditViews();
		// bindEditViews must run first, because this configures the date fields it looks up.
		setupDateFields();
		if (detail.serverId > 0) {
			fillExistingData();
			setButtonLabels();
		} else {
			// Example: with nextLocalId at -1, detail.serverId becomes -1 and the counter moves to
			// -2.
			detail.serverId = nextLocalId--;
			fillDefaultDates();
		}
		bindClickListeners();
	}

	/**
	 * 初始化标题栏
	 */
	private void initTitleAndLabels() {
		backButton = (ImageButton) findViewById(R.id.title_home_ibtn_back);
		backButton.setOnClickListener(new FinishClickListener(this));
		titleView = (TextView) findViewById(R.id.title_home_tv_title);
		label1 = (TextView) findViewById(R.id.activity_my_homepage_info_edu_textview_1);
		label2 = (TextView) findViewById(R.id.activity_my_homepage_info_edu_textview_2);

		// getType must be non-null. A type matching none of the three keeps the layout's own title
		// and label text.
		if (detail.getType().equals("myhonor")) {
			System.out.println("mDetails.getType()  myhonor==" + detail.getType());
			if (detail.serverId > 0) {
				titleView.setText("自豪的事变更");
			} else {
				titleView.setText("自豪的事添加");
			}

			label1.setText("事件");
			label2.setText("地点");

		} else if (detail.getType().equals("workcareer")) {
			System.out.println("mDetails.getType()  workcareer==" + detail.getType());
			if (detail.serverId > 0) {
				titleView.setText("工作经历变更");
			} else {
				titleView.setText("工作经历添加");
			}
			label1.setText("单位");
			label2.setText("职务");
		
		} else if (detail.getType().equals("educationcareer")) {
			System.out.println("mDetails.getType()  eudcationcareer==" + detail.getType());
			if (detail.serverId > 0) {
				titleView.setText("教育背景变更");
			} else {
				titleView.setText("教育背景添加");
			}
			label1.setText("学校");
			label2.setText("专业");
			
		}

		saveButton = (TextView) findViewById(R.id.title_home_tv_ok);
		deleteButton = (TextView) findViewById(R.id.title_home_tv_cancel);
	}

	/**
	 * 绑定编辑框
	 */
	private void bindEditViews() {
		nameEdit = (EditText) findViewById(R.id.activity_my_homepage_info_edu_edt_name);
		placeEdit = (EditText) findViewById(R.id.activity_my_homepage_info_edu_edt_place);
		startDateEdit = (EditText) findViewById(R.id.activity_my_homepage_info_edu_edt_start_date);
		endDateEdit = (EditText) findViewById(R.id.activity_my_homepage_info_edu_edt_end_date);
		remarkEdit = (EditText) findViewById(R.id.activity_my_homepage_info_edu_remark_edt_content);
	}

	private void fillExistingData() {
		nameEdit.setText(detail.getContent());
		placeEdit.setText(detail.getPosition());
		remarkEdit.setText(detail.getDescription());
		// Dates are held as epoch milliseconds and shown as year-month-day in the device's default
		// time zone.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String startTime = sdf.format(new Date(detail.getDataFrom()));
		String endTime = sdf.format(new Date(detail.getDateEnd()));
		startDateEdit.setText(startTime);
		endDateEdit.setText(endTime);
	}

	private void setButtonLabels() {
		saveButton.setText("保存修改");
		deleteButton.setText("删除该条");
	}

	private void fillDefaultDates() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String today = sdf.format(new Date());
		startDateEdit.setText(today);
		endDateEdit.setText(today);
	}

	private void bindClickListeners() {
		saveButton.setOnClickListener(new EducationSaveClickListener(this));
		deleteButton.setOnClickListener(new EducationDeleteClickListener(this));
	}

	/**
	 * 配置日期输入相关属性
	 */
	private void setupDateFields() {
		// TYPE_NULL suppresses keyboard text entry for both date fields; focus and clicks go to
		// the attached listeners.
		startDateEdit.setInputType(InputType.TYPE_NULL);
		startDateEdit.setOnFocusChangeListener(new DatePickerFocusListener(
				this));
		startDateEdit.setOnClickListener(new DatePickerClickListener(this));

		endDateEdit.setInputType(InputType.TYPE_NULL);
		endDateEdit.setOnFocusChangeListener(new EducationDateFocusListener(
				this));
		endDateEdit.setOnClickListener(new EducationDateClickListener(this));
	}

	/**
	 * Creates the reply handler before starting the thread that reports to it.
	 */
	public void deleteEducation(String currentUserId,String currentUserName,String role) {
		DeleteEducationHandler deleteEducationHandler = new DeleteEducationHandler(this);
		new DeleteEducationThread(this,currentUserId, currentUserName, role, deleteEducationHandler).start();
	}

	public void submitUpdate(String currentUserId, String currentUserName,
			String recordId, String typeCode, String name, String place,
			String remark, String startDate, String endDate) {
		EducationSaveHandler educationSaveHandler = new EducationSaveHandler(this);
		new SaveEducationThread(this, currentUserId, currentUserName, recordId, typeCode, name, place, remark, startDate, endDate, educationSaveHandler).start();
	}

	/**
	 * Only updates detail in place; nothing is sent from here.
	 */
	final void collectAndSave() {
		String content = nameEdit.getText().toString();
		String position = placeEdit.getText().toString();
		String dateStart = startDateEdit.getText().toString();
		String dateEnd = endDateEdit.getText().toString();
		String description = remarkEdit.getText().toString();
		
		// Integer.parseInt throws NumberFormatException if the stored user id is null or not
		// numeric, before any field is copied.
		detail.setUserId(Integer.parseInt(AppContext.currentUserId));
		detail.content = content;
		detail.description = description;
		detail.position = position;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// A date that fails to parse keeps the previous dataFrom. The two dates are parsed
		// separately, so one can update while the other does not.
		try {
			Date date = sdf.parse(dateStart);
			detail.dataFrom = date.getTime();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			Date date = sdf.parse(dateEnd);
			detail.dateEnd = date.getTime();
		} catch (Exception e) {
			e.printStackTrace();
		}

		
	}
}
