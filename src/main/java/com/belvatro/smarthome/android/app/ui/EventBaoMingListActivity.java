/*
 * Shows an event's enrollment list in a pull-to-refresh list, with buttons to export the data and
 * to reload. onCreate reads the event id from the intent extra "eventHuoDongID" (0 if missing).
 * initViews then starts the first load with EventBaoMingLoadTask and registers the refresh and
 * load-more listeners, and bindListeners wires the export and reload buttons. Exporting goes
 * through exportData on a background thread whose handler receives this activity.
 * showOptionsDialog lets a caller show a choice list whose selection goes to
 * EventBaoMingSaveChoiceListener.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.EnrollListAdapter;
import com.belvatro.smarthome.android.app.model.DeviceRecord;

import java.util.ArrayList;
import java.util.List;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.app.ProgressDialog;
import org.holoeverywhere.widget.LinearLayout;

public class EventBaoMingListActivity extends Activity {

	// 标题
	TextView headerView;
	TextView titleView;
	Resources resources;

	EnrollListAdapter listAdapter;

	// 参与者列表
	PullToRefreshListView refreshListView;
	ListView listView;

	// 加载中
	ProgressBar loadingBar;

	// 保存数据
	Button exportButton;
	// 重新加载
	Button actionButton;

	LinearLayout headerLayout;

	// 返回按钮
	private ImageButton backButton;

	/**
	 * Starts as an empty list, never null, so helper classes can add to it straight away.
	 */
	List<DeviceRecord> participants = new ArrayList<DeviceRecord>();

	/**
	 * Starts at 1, while the first load task is built with the literal 0, not with this field.
	 */
	int pageIndex = 1;
	int activityId;
	/**
	 * Created while the activity is being built on the main thread, so Runnables posted to it run
	 * on the UI thread.
	 */
	final Handler handler = new Handler();

	// 初始化界面
	private void initViews() {
		titleView = (TextView) findViewById(R.id.header_title);
		titleView.setText("报名列表");
		backButton = (ImageButton) findViewById(R.id.btnBack);
		backButton.setOnClickListener(new EventBaoMingBackClickListener(this));

		headerView = (TextView) findViewById(R.id.evt_name);
		exportButton = (Button) findViewById(R.id.export);
		actionButton = (Button) findViewById(R.id.reload);
		loadingBar = (ProgressBar) findViewById(R.id.loading_bar);
		// The bar is made visible before the first load task starts.
		loadingBar.setVisibility(View.VISIBLE);
		refreshListView = (PullToRefreshListView) findViewById(R.id.itemslist);
		// The plain ListView wrapped inside the pull-to-refresh widget.
		listView = refreshListView.getRefreshableView();
		// The task starts before the header is inflated and before the refresh and load-more
		// listeners are registered.
		new EventBaoMingLoadTask(this, 0, true).execute();

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent, so the layout params of the XML root are not applied until the
		// view is attached somewhere.
		headerLayout = (LinearLayout) inflater.inflate(R.layout.item_event_detail, null, false);

		refreshListView.setOnRefreshListener(new EventBaoMingRefreshListener(this));
		refreshListView.setOnLastItemVisibleListener(new EventBaoMingLoadMoreListener(this));

	}

	ProgressDialog progressDialog;

	/**
	 * The progress dialog is kept in progressDialog, and the thread gets all export arguments plus
	 * a handler bound to this activity.
	 */
	final void exportData(String userId, String userName, String eventId, String exportFileType, String exportType, String email
			) {
		EventBaoMingExportHandler exportHandler = new EventBaoMingExportHandler(this
				);
		progressDialog = ProgressDialog.show(this, null, "正在导出，请稍后...", true, true);

		new EventBaoMingExportThread(this, userId, userName, eventId, exportFileType, exportType, email, exportHandler).start();
	}

	private void bindListeners() {
		exportButton.setOnClickListener(new EventBaoMingSaveClickListener(this));
		actionButton.setOnClickListener(new EventBaoMingReloadClickListener(this));
	}
	/**
	 * The items array supplies the labels; the chosen index goes to
	 * EventBaoMingSaveChoiceListener.
	 */
	public void showOptionsDialog(CharSequence[] items) {
		new org.holoeverywhere.app.AlertDialog.Builder(this).setTitle("请选择").setItems(items, new EventBaoMingSaveChoiceListener(this)).create().show();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.act_event_biaoming_list);

		resources = getResources();
		
		activityId = getIntent().getIntExtra("eventHuoDongID", 0);

		initViews();
		bindListeners();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
