/*
 * Shows a single job posting identified by the "jobid" extra. onCreate reads the extras, binds and
 * wires the views, and then loadJob runs a JobDetailsFetchTask on the thread pool. showJobDetail
 * takes a GetEnterpriseJobBuIDResult and posts a JobDetailsBinder to uiHandler to fill the views.
 * The apply button opens a report dialog for the job. The enterprise link opens
 * EnterpriseDetailsActivity for the extra's enterprise ID. The contact button opens a
 * ContactDialog built from shareUrl.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.belvatro.generate.Enterprise.getEnterpriseJobBuID.Datum;
import com.belvatro.generate.Enterprise.getEnterpriseJobBuID.GetEnterpriseJobBuIDResult;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.BelvatroActivity;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.dialog.ContactDialog;
import com.belvatro.smarthome.android.app.dialog.ReportDialog;
import com.belvatro.smarthome.android.app.widget.header.HeaderTitleAndBack;

public class JobDetailsActivity extends BelvatroActivity implements View.OnClickListener {


	/**
	 * 
	 * Job的ID和企业的ID和企业的name，他们作为extra传入
	 * 
	 */
	
	HeaderTitleAndBack header;
	// 申请
	TextView applyButton;
	// 招聘标题
	TextView jobTitleView;
	// 招聘薪水
	TextView salaryView;
	// 地址
	TextView workAddressView;
	// 教育程度
	TextView educationView;
	// 工作经验
	TextView experienceView;
	// 工作时间
	TextView workTimeView;
	// 招聘类型
	TextView jobTypeView;
	// 招聘人数
	TextView vacancyView;
	// 更新日期
	TextView dateView;
	// 招聘详情
	TextView descriptionView;
	// 联系方式
	TextView contactButton;
	// 公司名称
	TextView companyView;
	TextView enterpriseLink;

	String jobId = "";
	String enterpriseName = "";
	// 企业Id，点击enterprise的时候需要用
	String enterpriseId = "";
	// 招聘信息标题
	String titleText = "";
	// Job的网址
	String shareUrl = "";

	/**
	 * A missing extra leaves null rather than the empty default, and that null is later passed on
	 * to the fetch task or the intents as it is.
	 */
	private void readExtras() {
		jobId = getIntent().getStringExtra("jobid");
		enterpriseId = getIntent().getStringExtra("enterpriseid");
		enterpriseName = getIntent().getStringExtra("enterprisename");
	}

	public void initViews() {

		header = (HeaderTitleAndBack) findViewById(R.id.header);
		applyButton = (TextView) findViewById(R.id.apply);
		
		jobTitleView = (TextView) findViewById(R.id.jd_title);
		salaryView = (TextView) findViewById(R.id.jd_salary);
		workAddressView = (TextView) findViewById(R.id.jd_workadd);
		educationView = (TextView) findViewById(R.id.jd_education);
		experienceView = (TextView) findViewById(R.id.jd_experience);
		workTimeView = (TextView) findViewById(R.id.jd_worktime);
		jobTypeView = (TextView) findViewById(R.id.jd_type);
		vacancyView = (TextView) findViewById(R.id.jd_vacancy);
		dateView = (TextView) findViewById(R.id.jd_date);
		descriptionView = (TextView) findViewById(R.id.jd_description);
		
		contactButton = (TextView) findViewById(R.id.contact);
		companyView = (TextView) findViewById(R.id.company);
		enterpriseLink = (TextView) findViewById(R.id.enterprise_link);

	}

	public void showJobDetail(GetEnterpriseJobBuIDResult jobDetail) {
		if (jobDetail != null) {
			// A null result or an empty data list is ignored without a message, and the views keep
			// their layout text.
			if (jobDetail.data != null && jobDetail.data.size() != 0) {
				// Only the first entry is used, and any further entries are never shown.
				Datum jobItem = jobDetail.data.get(0);
				// The view updates are wrapped in a JobDetailsBinder and posted to uiHandler
				// instead of being applied in this method.
				uiHandler.post(new JobDetailsBinder(this, jobItem));
			}
		}
	}

	
	protected int getLayoutId() {
		return R.layout.activity_jd_detail;
	}

	public void setupViews() {
		if (header != null) {
			header.setTitle("");
		}
		if (enterpriseLink != null) {
			enterpriseLink.setOnClickListener(this);
		}
		if (contactButton != null) {
			contactButton.setOnClickListener(this);
		}
		if (applyButton != null){
			applyButton.setOnClickListener(this);
		}

	}

	/**
	 * 
	 * 加载 职位详情
	 * 
	 */
	protected void loadJob() {
		// The job ID is the only request value the fetch task receives besides the activity
		// itself.
		String user = jobId;

		ThreadPoolHelper.execute(new JobDetailsFetchTask(this, user));
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.apply) {
			ReportDialog.createReportDialog(this,"",jobId,"").show();
		} else if (v.getId() == R.id.enterprise_link) {
			Intent intent = new Intent();
			// enterpriseId is forwarded under the same "enterpriseid" key this activity reads it
			// from, so the details screen gets it unchanged.
			intent.setClass(this, EnterpriseDetailsActivity.class);
			intent.putExtra("enterpriseid", enterpriseId);
			startActivity(intent);
		} else if (v.getId() == R.id.contact) {
			// shareUrl is read at click time, so the dialog gets whatever value the field holds
			// then.
			ContactDialog.createContactDialog(this,shareUrl,true).show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(getLayoutId());
		readExtras();
		initViews();
		setupViews();
		// loadJob comes last, so the views are bound and the listeners set before any result is
		// posted back.
		loadJob();
	}

}
