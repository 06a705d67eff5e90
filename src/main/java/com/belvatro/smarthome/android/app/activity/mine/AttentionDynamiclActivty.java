/*
 * Shows the paged feed of updates from what the user follows and opens the matching detail screen
 * on tap. onCreate gets the account service, sets up the header and list, and requests the first
 * page stamped with the current time. Results arrive through an Otto subscriber, which posts an
 * updater to the handler. Paging and item clicks go through listener classes that call back into
 * this activity.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belvatro.generate.Account.FocusDatum;
import com.belvatro.generate.Account.IAccount;
import com.belvatro.generate.Account.myFocusDynamic.MyFocusDynamicResult;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.activity.BelvatroActivity;
import com.belvatro.smarthome.android.app.adapter2.FocusAdapter;
import com.belvatro.smarthome.android.app.common.AppConfig;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.network.NetworkAccess;
import com.belvatro.smarthome.android.app.ui.BizDetailActivity;
import com.belvatro.smarthome.android.app.ui.EventDetailActivity;
import com.belvatro.smarthome.android.app.ui.ShareDetailActivity;
import com.belvatro.smarthome.android.app.widget.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 我的关注动态
 */

public class AttentionDynamiclActivty extends BelvatroActivity {

	// @tv 设置标题
	TextView titleView;

	// @关闭按钮
	private ImageButton backButton;

	// @listview对象
	XListView listView;

	// @适配器
	FocusAdapter adapter;

	// @page数
	int pageNo = 1;

	int totalCount;

	// @用户的ID
	String ownerId = getUid();

	String sessionKey = getPassword();

	// @时间戳
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * Formatted once when the instance is created, so every request from this screen carries the
	 * same timestamp unless the field is reassigned.
	 */
	String currentTime = dateFormat.format(new java.util.Date());

	// @存储listview内容
	List<FocusDatum> focusList = new ArrayList<FocusDatum>();

	/**
	 * Bound to the looper of the thread that constructs the activity (normally the UI thread), so
	 * updaters posted from the subscriber run there.
	 */
	final Handler handler = new Handler();

	// @调用接口的对象
	IAccount accountService;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature is called before setContentView, as Android requires it before any
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_attention);
		// 与服务器交互变量初始化
		NetworkAccess networkService = (NetworkAccess) BelvatroApplication
				.getServices().getService(
						"service_networkaccess_service");
		if (networkService != null) {
			accountService = networkService
					.getService(IAccount.class);
		}
		// 设置标题
		titleView = (TextView) findViewById(R.id.top_title);
		titleView.setText("我的关注动态");
		backButton = ((ImageButton) findViewById(R.id.top_back_button));
		backButton.setOnClickListener(new AttentionCloseListener(this));
		// 初始化列表
		initListView();
		// 和后台交互,获取我的关注动态列表
		accountService.myFocusDynamic("1", AppConfig.maxRetry + "",
				sessionKey, currentTime, ownerId);

	}

	// 初始化列表对象,设置listView的监听器
	private void initListView() {
		listView = (XListView) findViewById(R.id.your_focus_listview);
		listView.setXListViewListener(new AttentionPagingListener(this));
		listView.setOnItemClickListener(new AttentionItemClickListener(this));
	}

	// 用于跳转到相应的新闻列表条目
	void openFocusItem(View view) {
		Intent intent = new Intent();

		TextView tvID = (TextView) view.findViewById(R.id.focus_fid);
		System.out.println("新闻的id是：" + tvID.getText().toString().trim());
		TextView tvsource = (TextView) view.findViewById(R.id.focus_channel);
		// The id text must be a plain integer; a non-numeric value throws NumberFormatException
		// here, before the try block.
		int id_int = Integer.parseInt(tvID.getText().toString());
		System.out.println("新闻的id是" + id_int);
		String fourSource_str = tvsource.getText().toString();

		// The channel text picks the target. biz opens the business detail with blogId, my or user
		// opens the personal homepage with user, event opens the event detail with eventHuoDongID
		// and a fixed party type, and share opens the share detail with shareID. Any other channel
		// does nothing.
		try {
			// 判断按钮点击的类型
			if (fourSource_str.equals("biz") || fourSource_str == "biz") {
				// 开启动态关注项详情页
				intent.setClass(this, BizDetailActivity.class);
				Bundle mybundle = new Bundle();
				mybundle.putInt("blogId", id_int);
				intent.putExtras(mybundle);
				startActivity(intent);
			} else if (fourSource_str.equals("my") || fourSource_str.equals("user") ||fourSource_str == "my" || fourSource_str.equals("user")) {
				// 开启个人主页
				intent.setClass(this, UIHandler.getPersonalHomepageClass());
				Bundle mybundle = new Bundle();
				mybundle.putInt("user", id_int);
				intent.putExtras(mybundle);
				startActivity(intent);
			} else if (fourSource_str.equals("event") || fourSource_str == "event") {
				// 开启活动详情页
				intent.setClass(this, EventDetailActivity.class);
				Bundle mybundle = new Bundle();
				mybundle.putInt("eventHuoDongID", id_int);
				mybundle.putString("partyType", "会议");
				intent.putExtras(mybundle);
				startActivity(intent);
			} else if (fourSource_str.equals("share") || fourSource_str == "share") {
				// 开启分享详情
				intent.setClass(this, ShareDetailActivity.class);
				Bundle mybundle = new Bundle();
				mybundle.putInt("shareID", id_int);
				intent.putExtras(mybundle);
				startActivity(intent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@com.squareup.otto.Subscribe
	public void setMyFocusDynamicResult(MyFocusDynamicResult msg) {
		Log.d("AppLog", "MyFocusDynamicResult msg = " + msg.toString());
		// Otto calls this on whichever thread posted the event, so the list update is posted to
		// handler rather than applied here.
		if (msg != null) {
			handler.post(new AttentionDynamicUpdater(this, msg));
		}
	}
}
