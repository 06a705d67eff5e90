/*
 * Shows an event's participants in a grid. onCreate reads the event id from "eventHuoDongID", sets
 * the header and back button, and starts the first page load with EventCanYuPageTask. It then
 * attaches scroll and item-click listeners that receive this activity, and the adapter and
 * participants list are left as fields for those helper classes to use.
 */
package com.belvatro.smarthome.android.app.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.SignupGridAdapter;
import com.belvatro.smarthome.android.app.model.DeviceRecord;

import java.util.ArrayList;
import java.util.List;

public class EventCanYuActivity extends Activity {

	// 标题
	TextView titleView;

	Resources resources;

	// 参与者列表
	GridView participantGrid;

	SignupGridAdapter participantAdapter;

	// 返回按钮
	private ImageButton backButton;

	/**
	 * Starts as an empty, non-null list that helper classes can fill.
	 */
	List<DeviceRecord> participants = new ArrayList<DeviceRecord>();

	/**
	 * Starts at 1, while the first task below is built with the literal 0.
	 */
	int pageIndex = 1;
	int activityId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.act_event_canyu);

		resources = getResources();
		
		activityId = getIntent().getIntExtra("eventHuoDongID", 0);

		titleView = (TextView) findViewById(R.id.header_title);
		titleView.setText("报名列表");
		backButton = (ImageButton) findViewById(R.id.btnBack);
		backButton.setOnClickListener(new EventCanYuBackListener(this));

		participantGrid = (GridView) findViewById(R.id.canyu_grid);

		// The empty String array fills the task's varargs parameter. The task starts before the
		// scroll and click listeners are attached.
		new EventCanYuPageTask(this, 0, true).execute(new String[0]);

		participantGrid.setOnScrollListener(new EventCanYuScrollListener(this));
		participantGrid.setOnItemClickListener(new EventCanYuItemClickListener(this));
	}
}
