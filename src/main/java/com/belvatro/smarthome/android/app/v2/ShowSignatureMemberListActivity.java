/*
 * Shows the check-in member list for one event in a pull-to-refresh list and offers an export of
 * it. onCreate reads the event id from the intent. initViews then starts the first load task and
 * attaches the refresh and load-more listeners, and initListeners wires the export button and item
 * clicks. Each helper class is given this activity, so it can reach the package-visible fields
 * such as members, memberAdapter, pageIndex and the loading views. showChoiceDialog lists export
 * choices for ExportDialogClickListener, and exportMembers runs a background thread that reports
 * to an ExportResultHandler.
 */
package com.belvatro.smarthome.android.app.v2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.UserListAdapter;
import com.belvatro.smarthome.android.app.model.UserProfile;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动管理中的签到信息列表
 */
public class ShowSignatureMemberListActivity extends Activity{

	
	UserListAdapter memberAdapter;
	
	PullToRefreshListView refreshList;
	ListView listView;
	
	List<UserProfile> members = new ArrayList<UserProfile>();
	
	private TextView titleText;
	private ImageButton backButton;
	
	/**
	 * Starts at 1 and is not changed anywhere in this class.
	 */
	int pageIndex = 1;
	
	TextView infoView;
	ProgressBar loadingBar;
    LinearLayout footerLayout;
    
    Resources resources;
    int eventId;
    
    Button saveButton;
    ProgressDialog pd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);		
        this.setContentView(R.layout.layout_activities_signature_member_list);
        resources = getResources();
		// A missing eventHuoDongID extra yields 0.
		eventId = this.getIntent().getIntExtra("eventHuoDongID", 0);
		initViews();
		initListeners();
	}

	private void initViews() {
		this.titleText = (TextView) this.findViewById(R.id.lblTitle);
		this.titleText.setText("签到列表");
		this.backButton = (ImageButton) this.findViewById(R.id.stopcar_head_btn_back);		
		this.backButton.setOnClickListener(new MemberListCloseListener(this));
		this.infoView = (TextView) this.findViewById(R.id.act_member_t_1);
		this.saveButton = (Button) this.findViewById(R.id.act_member_btn_export);
		
		
		this.loadingBar = (ProgressBar) this.findViewById(R.id.act_member_p_3);
		this.loadingBar.setVisibility(View.VISIBLE);
		
		this.refreshList = (PullToRefreshListView) this.findViewById(R.id.act_member_list);
		this.listView = refreshList.getRefreshableView();
		
		// The first load starts here, with the load bar already visible and before the refresh and
		// load-more listeners are attached.
		MemberListLoadTask task = new MemberListLoadTask(this, 0, true);
		task.execute(new String[] {});
		
		LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The footer is inflated without a parent, so it is not attached to any view yet.
		this.footerLayout = (LinearLayout) inflater.inflate(R.layout.layout_progress, null,false);
		
		this.refreshList.setOnRefreshListener(new MemberListRefreshListener(this));
		
		this.refreshList.setOnLastItemVisibleListener(new MemberListLoadMoreListener(this));
		
	}

	private void initListeners() {
		this.saveButton.setOnClickListener(new SaveOptionsClickListener(this));
		refreshList.setOnItemClickListener(new MemberItemClickListener(this));
	}

	final void exportMembers(String uid, String token, String eventIdText,
			String exportFileType, String exportType, String email) {
		ExportResultHandler handler = new ExportResultHandler(this);		
		// The dialog is indeterminate and can be cancelled. It is kept in pd so it can still be
		// reached after this method returns.
		pd = ProgressDialog.show(this, null, "正在导出，请稍后...", true, true);
		SignatureExportThread sendThread = new SignatureExportThread(this, uid, token, eventIdText, exportFileType, exportType, email, handler);
		sendThread.start();
	}

/**
 * Each entry in items becomes one row, and the chosen index goes to ExportDialogClickListener.
 */
public void showChoiceDialog(CharSequence[] items) {
    new AlertDialog.Builder(this)
    .setTitle("请选择")
    .setItems(items , new ExportDialogClickListener(this)
    ).create().show();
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
