/*
 * Shows one UserInfoDetails passed in the "details" extra. onCreate binds the views by index into
 * valueViews, then applyTypeLabels picks a title and four field labels from the details' type.
 * After that, bindDetails fills in the content, position, description and both dates. Every method
 * relies on the index positions in valueViewIds.
 */
package com.belvatro.smarthome.android.app.v3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.model.UserInfoDetails;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ShowDynamicItemDetailsActivity extends Activity {
	public final static String[] educationLabels = {"学校：","专业：","时间：","简介："};
	public final static String[] workLabels = { "单位：", "职务：", "时间：", "简介：" };
	public final static String[] eventLabels = { "事件：", "地点：", "时间：", "简介：" };
	private TextView titleView;

	/**
	 * Order matters: entries 2 to 5 are the label views filled by setLabels, and entries 6 to 10
	 * are the value views filled by bindDetails.
	 */
	private int[] valueViewIds = { R.id.include_myhonor, R.id.btn_left,
			R.id.tv1_title, R.id.tv2_title, R.id.tv3_title, R.id.tv4_title,
			R.id.tv1_content, R.id.tv2_content, R.id.tv3_content,
			R.id.tv4_content, R.id.tv5_content };

	private View[] valueViews = new View[valueViewIds.length];

	private void bindViews() {
		for (int i = 0; i < valueViewIds.length; i++) {
			valueViews[i] = findViewById(valueViewIds[i]);
		}
	}

	private void setValueText(int index, String text) {
		View v = valueViews[index];
		// findViewById gives null for an id the layout lacks, so such views are skipped.
		if (v != null) {
			((TextView) v).setText(text);
		}
	}

	private void bindDetails(UserInfoDetails details) {
		if (details == null) {
			return;
		}
		setValueText(6, details.getContent());
		setValueText(7, details.getPosition());

		setValueText(10, details.getDescription());
		
		// Both values are read as epoch milliseconds and formatted as year-month-day in the
		// device's default time zone.
		String datafrom = new SimpleDateFormat("yyyy-MM-dd").format(new Date(details.getDataFrom()));
		String dateEnd = new SimpleDateFormat("yyyy-MM-dd").format(new Date(details.getDateEnd()));
		
		setValueText(8, datafrom);
		setValueText(9, dateEnd);
	}

	private void setTitle(String text) {
		ImageButton btn_happen_close = (ImageButton) findViewById(R.id.btn_happen_close);
		btn_happen_close.setOnClickListener(new DetailCloseListener(this));
		titleView = ((TextView) findViewById(R.id.tvtitle));
		titleView.setText(text);
	}

	private void setLabels(String[] labels) {
		if (labels == null) {
			return;
		}
		if (labels.length < 4) {
			return;
		}
		// Labels 0 to 3 go to views 2 to 5; with no null check here, those views must exist in the
		// layout.
		for (int i = 2; i <= 5; i++) {
			((TextView) valueViews[i]).setText(labels[i - 2]);
		}
	}

	private void applyTypeLabels(UserInfoDetails details) {
		if (details == null) {
			return;
		}
		// A type other than these three leaves the title and labels as the layout defines them.
		if ("myhonor".equals(details.type)) {
			setTitle("令自己自豪的事");
			setLabels(eventLabels);
		}
		if ("workcareer".equals(details.type)) {
			setTitle("工作经历");
			setLabels(workLabels);
		}
		if ("educationcareer".equals(details.type)) {
			setTitle("教育背景");
			setLabels(educationLabels);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_dynamic_title);
		
		bindViews();
		
		Bundle extras = getIntent().getExtras();
		// Requires the launching intent to carry extras; a missing "details" entry gives null,
		// which both following methods ignore.
		final UserInfoDetails details = (UserInfoDetails) extras.get("details");

		applyTypeLabels(details);
		bindDetails(details);
	}
}
