/*
 * Shows a pull-to-refresh list of GroupInfo rows loaded by QxLoadTask, with a save button wired to
 * QxSubmitClickListener. The static permittedIds set is the membership store that isPermitted
 * queries. onCreate clears that set every time, even when the network check that follows fails.
 * updatePermission shows a cancelable progress dialog and starts a QxSubmitThread whose result
 * goes to a QxMessageHandler bound to this activity.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.FansListAdapter;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.HttpUtils;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.model.GroupInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.holoeverywhere.app.Activity;
import org.holoeverywhere.widget.ProgressBar;

/**
 * 
 * 粉丝权限设置
 * 
 */
public class MyFansQXActivity extends Activity {
	
	private ImageButton backButton;
	
	Button saveButton;
	
	PullToRefreshListView pullListView;
	ListView innerListView;
	
	TextView titleView;
	
	LinearLayout footerLayout;
	
	StringBuffer buffer;
	
	FansListAdapter adapter;
	
	List<GroupInfo> items = new ArrayList<GroupInfo>();
	
	int total;
	
	int page = 1;
	
	ProgressBar progressBar;
	
	int count;
	
	TextView countView;
	
	org.holoeverywhere.app.ProgressDialog progressDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Because the set is static it outlives any one activity, and clearing it here, before
		// setContentView, starts each screen with no ids.
		permittedIds.clear();
		this.setContentView(R.layout.activity_myfans_filter);
		
		if(!HttpUtils.isNetworkAvailable(getApplicationContext())) {
			Toast.makeText(this, R.string.network_id_not_found, Toast.LENGTH_LONG).show();
			return;
		}
		
		this.initTitleBar();
		this.initList();
		this.initButton();
	}
	
	/**
	 * Each call creates a new handler and a new thread, and the dialog reference is stored in
	 * progressDialog, replacing any earlier one.
	 */
	final void updatePermission(String user, String password, String group, final String uri) {
		final QxMessageHandler handler = new QxMessageHandler(this);
		// The last two arguments make the dialog indeterminate and cancelable.
		progressDialog = org.holoeverywhere.app.ProgressDialog.show(this, null, "正在操作...", true, true);
		final QxSubmitThread thread = new QxSubmitThread(this, user, password, group, uri, handler);
		thread.start();
	}
	
	private void initButton() {
		saveButton.setOnClickListener(new QxSubmitClickListener(this));
	}
	
	/**
	 * No empty view is set on this list, unlike MyFansActivity.
	 */
	private void initList() {
		countView = (TextView)this.findViewById(R.id.list_called_count);
		progressBar = (ProgressBar) this.findViewById(R.id.list_progressBar);
		pullListView = (PullToRefreshListView)findViewById(R.id.lv_my_filter);
		innerListView = pullListView.getRefreshableView();
		progressBar.setVisibility(View.VISIBLE);
		
		QxLoadTask personalLoadTask = new QxLoadTask(this, 0, true);
		personalLoadTask.execute(new String[0]);
		
		UIHandler.runActivityTask(this, AppContext.currentUserId, AppContext.currentUserName, "focus");
		
		footerLayout = (LinearLayout)((LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.listview_footer, null, false);

		pullListView.setOnRefreshListener(new QxRefreshListener(this));
		pullListView.setOnLastItemVisibleListener(new QxLoadMoreListener(this));
		pullListView.setOnItemClickListener(new QxItemClickListener(this));
	}

	private void initTitleBar() {
		backButton = (ImageButton) this.findViewById(R.id.bar_back_btn);
		backButton.setOnClickListener(new QxBackClickListener(this));

		titleView = (TextView)findViewById(R.id.bar_mid_title);
		titleView.setText("粉丝权限设置");

		// saveButton is only looked up here; initButton, which runs after initList, attaches its
		// listener.
		saveButton = (Button)findViewById(R.id.btn_filter_save);
	}
	
	/**
	 * Shared by every instance and by static callers; a HashSet keeps each id once, so adding a
	 * duplicate has no effect.
	 */
	static HashSet<String> permittedIds = new HashSet<String>();
	
	/**
	 * Exact string match only; a null id returns false unless null itself was added.
	 */
	public static boolean isPermitted(String id) {
		return permittedIds.contains(id);
	}
	
}
