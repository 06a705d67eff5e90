/*
 * Hosts the app's main tabbed screen. onCreate builds five fragments that a FragmentSwitcher swaps
 * as the bottom RadioGroup changes, and sets the header for each tab through the show*Tab methods,
 * each of which first clears the header with hideAllViews. refreshData, throttled by
 * lastRefreshTime, starts background loads on ThreadPoolHelper and then queues badge runnables on
 * the main-thread Handler. Bus events delivered to the @Subscribe methods switch headers, react to
 * login or network changes and open sharing. The back key goes to a per-tab StatusProvider or
 * falls back to a press-twice-to-exit rule, and the local broadcast receiver registered in
 * onCreate is removed in onDestroy.
 */
package com.belvatro.smarthome.android.app.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.DrawerLayout;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.TagAliasCallback;
import cn.sharesdk.framework.ShareSDK;

import com.easemob.chat.EMChatManager;
import com.squareup.otto.Subscribe;
import com.belvatro.generate.UserData.IUserData;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.adapter.FragmentSwitcher;
import com.belvatro.smarthome.android.app.activity.fragment.ClickEvent;
import com.belvatro.smarthome.android.app.activity.fragment.EnterpriseFragment;
import com.belvatro.smarthome.android.app.activity.fragment.IndustryFragment;
import com.belvatro.smarthome.android.app.activity.fragment.LoginEvent;
import com.belvatro.smarthome.android.app.activity.fragment.Mine2Fragments;
import com.belvatro.smarthome.android.app.activity.fragment.NewsFragments;
import com.belvatro.smarthome.android.app.activity.fragment.SocietyFragment;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.app.NetworkState;
import com.belvatro.smarthome.android.app.common.HttpUtils;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.common.SettingsStore;
import com.belvatro.smarthome.android.app.common.StringUtils;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.dialog.AddFriendDialog;
import com.belvatro.smarthome.android.app.share.onekeyshare.ShareParams;
import com.belvatro.smarthome.android.app.share.platform.SharePlatformAdapter;
import com.belvatro.smarthome.android.app.ui.FoundActivty;
import com.belvatro.smarthome.android.app.v2.WorkService;
import com.belvatro.smarthome.android.app.widget.BottomMenuPopup;
import com.umeng.update.UmengUpdateAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BelvatroActivity {
	BottomMenuPopup menuPopup;
	public View settingsView;
	public View securityView;
	public View foundView;
	public View emptyView;
	public View scanView;
	public View addFriendView;
	public View shareSearchView;
	public View enterpriseView;
	public View publishEventView;
	public View publishBizView;
	public View publishShareView;
	public View eventSearchView;
	public View searchView;
	public View newsSearchView;
	public View bizSearchView;
	public View myBizView;
	public ImageView avatarView;
	public TextView titleView;
	public View serviceView;
	
	
	public View permissionView;
	public View headerBackView;
	/**
	 * Filled in onCreate in a fixed order (news, society, enterprise, industry, mine), and that
	 * order is the order the FragmentSwitcher receives for the tab group.
	 */
	public List<Fragment> fragments = new ArrayList<Fragment>();
	private RadioGroup tabGroup;
	/**
	 * Time of the last back press that showed the exit toast. It starts at 0, so the first press
	 * is always more than 2000 ms later and only shows the toast.
	 */
	private long lastBackPressTime = 0;

	/**
	 * Lets switchIndustryTab set the industry header itself only on its first call. Later calls
	 * post a bus event instead.
	 */
	boolean industryFirstTime = true;
	/**
	 * Set to false in onCreate when no network is found. It then stops the stored-account
	 * auto-login in initViews and makes setNetWorkIsWifi restart the activity.
	 */
	boolean networkOk = true;
	boolean forceGotoMain = false;
	Handler handler;
	ImageView userAvatar;
	View bottomBadgeView;
	ActivityResultDispatcher dispatcher;
	DrawerLayout drawerLayout;
	View drawerContent;
	/**
	 * Wall-clock time of the last refresh that actually ran. refreshData ignores any time not
	 * later than this, and onResume refreshes again only after five minutes.
	 */
	long lastRefreshTime = 0;
	/**
	 * Built once on the first showUpdateDialog call and reused, so later calls keep the first
	 * message.
	 */
	AlertDialog updateDialog = null;
	float offset = 0f;

	private Runnable msgRefreshRunnable = new RefreshMsgTask(this);
	Runnable badgeRefreshRunnable = new BadgeRefreshTask(this);
	private View.OnClickListener menuClickListener = new MenuClickListener(this);
	final TagAliasCallback aliasCallback = new TagAliasResultCallback(this);
	String logTag = "dcf";


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The dispatcher sees every result, including request code 1, before the switch below
		// handles anything.
		dispatcher.dispatchResult(requestCode, resultCode, data);
		Log.e("dcf==onActivityResult", "requestCode" + requestCode + "resultCode" + resultCode + "data" + data);

		// Request code 1 carries a scan result whose "result" extra is a JSON text with UID and
		// UNICKNAME. The nickname goes through StringUtils.fromUnicode with a 1024-char buffer
		// before the add-friend dialog is built.
		switch (requestCode) {
		case 1:
			// OK with a non-null result breaks out to super; OK with a null result returns early
			// without calling super; any other result code breaks out to super.
			if (resultCode == Activity.RESULT_OK) {
				Bundle bundle = data.getExtras();
				String scanResult = bundle.getString("result");
				if (scanResult != null) {
					try {
						JSONObject myJsonObject = new JSONObject(scanResult);
						Log.e("dcf-myFriendsActivity--onActivityResult", myJsonObject.toString());
						String sid = myJsonObject.getString("UID");
						String sname = myJsonObject.getString("UNICKNAME");
						String temp = StringUtils.fromUnicode(sname.toCharArray(), 0, sname.length(), new char[1024]);
						Dialog reason = AddFriendDialog.createAddFriendDialog(this, getUid(), getUserName(),
								AppContext.currentUserName, sid, temp);
						if (reason != null) {
							reason.show(); // 显示
						}

					} catch (JSONException e) {
						e.printStackTrace();
					}
					break;
				}
				// 扫描结果为空时不交给父类处理
				return;
			}
			break;
		default:
			break;
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A window feature must be requested before setContentView, or Android throws, so this
		// line cannot move below the next one.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main_new);
		// Created before anything else that can start another activity, because onActivityResult
		// dereferences it without a null check.
		dispatcher = new ActivityResultDispatcher(this);
		ShareSDK.initSDK(this);

		initDrawer();

		// With no network the user is told, auto-login is skipped and the application's debug mode
		// is switched off.
		if (!HttpUtils.isNetworkAvailable(getApplicationContext())) {
			Toast.makeText(this, R.string.error_no_network, Toast.LENGTH_LONG).show();
			networkOk = false;
			BelvatroApplication.setDebugMode(false);
		}

		// Must exist before refreshData below, which posts the badge runnables to it.
		handler = new Handler();

		tabGroup = (RadioGroup) findViewById(R.id.rg_main_tabs);
		userAvatar = (ImageView) findViewById(R.id.user_view);
		bottomBadgeView = findViewById(R.id.image_red_point_small);
		// Read from the launching intent, defaulting to false when the extra is absent.
		forceGotoMain = getIntent().getBooleanExtra("forceGotoMain", false);

		// initViews must run before any show*Tab call, since those dereference the header fields
		// it assigns; the business header is the first one shown.
		initViews();
		showBusinessTab();

		UmengUpdateAgent.setUpdateOnlyWifi(true);
		UmengUpdateAgent.update(this);
		checkVersion();

		fragments.add(new NewsFragments());
		fragments.add(new SocietyFragment());
		fragments.add(new EnterpriseFragment());
		fragments.add(new IndustryFragment());
		fragments.add(new Mine2Fragments());

		// The switcher is not kept in a field; tab changes reach this activity only through
		// TabCheckListener.
		FragmentSwitcher switcher = new FragmentSwitcher(this, fragments, R.id.flContent, tabGroup);
		switcher.setOnFragmentSwitchListener(new TabCheckListener(this));

		// lastRefreshTime is still 0 here, so this first refresh always runs.
		refreshData(System.currentTimeMillis());
		LocalBroadcastManager.getInstance(this).registerReceiver(iotReceiver, new IntentFilter("com.android.belvatro.iot"));
	}

	/**
	 * Field initializers run when the activity is constructed, so the receiver already exists when
	 * onCreate registers it.
	 */
	BroadcastReceiver iotReceiver = new MessageReceiver(this);

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			// Any exception during unregistering is printed so teardown still completes after
			// super.onDestroy.
			LocalBroadcastManager.getInstance(this).unregisterReceiver(iotReceiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * onKeyDown compares this against 0, 1 and 3 to pick which registered StatusProvider gets the
	 * back key.
	 */
	int currentIndex = 0;
	StatusProvider provider1=null;
	StatusProvider provider3=null;
	StatusProvider provider0=null;
	/**
	 * Files the provider in a slot chosen by its getCount value: 0, 1 or 3. Nulls and any other
	 * count are ignored, and a later provider with the same count replaces the earlier one.
	 */
	public void registerBackKeyFilter(StatusProvider p){
		if (p!=null) {
			if (p.getCount()==1) {
				provider1=p;
			}
			else if (p.getCount()==3) {
				provider3=p;
			}
			else if (p.getCount()==0) {
				provider0=p;
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// When the current tab's provider exists and isAvailable is true, back is consumed with no
		// exit handling here. Otherwise the two-press rule applies: a press at 10000 ms after a
		// last press at 0 shows the toast and stores 10000, and a press at 11500 (1500 ms later)
		// saves state and exits.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			StatusProvider listener=null;
			if (currentIndex==1) {
				listener=provider1;
			}
			else if (currentIndex==3) {
				listener=provider3;
			}
			else if (currentIndex==0) {
				listener=provider0;
			}
			
			if (listener!=null) {
				Log.e("Alex", "last index = " + currentIndex+" listener = "+listener.getCount());
			}
			else{
				Log.e("Alex", "last index = " + currentIndex+" listener = "+listener);
			}
			
			// 两秒内再次按返回键才退出
			if(listener==null || !listener.isAvailable()){
				if (System.currentTimeMillis() - lastBackPressTime > 2000) {
					Toast.makeText(this, "再按一次退出智能家居行业宝", Toast.LENGTH_SHORT).show();
					lastBackPressTime = System.currentTimeMillis();
				} else {
					// The app state is saved under the current user id before the exit activity is
					// called.
					BelvatroApplication.getAppState().save(AppContext.currentUserId);
					ExitActivity.exitApp(this);
				}
			}
			// Back is always consumed, so super never runs its default back handling.
			return true;

		} else if (keyCode == KeyEvent.KEYCODE_MENU) {
			Log.i("dcf", "keyCode=" + keyCode);
			if (menuPopup != null && menuPopup.isShowing()) {
				menuPopup.dismiss();
				menuPopup = null;
			} else {
				menuPopup = new BottomMenuPopup(MainActivity.this, menuClickListener);
				View view = MainActivity.this.findViewById(R.id.contentView);
				menuPopup.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			}
		}
		return super.onKeyDown(keyCode, event);

	}

	/**
	 * Logs in only when the name is non-empty and the password is at least 32 characters long. The
	 * work runs on the thread pool and the result goes to LoginHandler; otherwise nothing happens.
	 */
	private void login(String userName, String userPwd) {
		if (userName != null && userName.length() >= 1 && userPwd != null && !userPwd.equals("")
				&& userPwd.length() >= 32) {
			LoginHandler handlerLogin = new LoginHandler(this);
			LoginThread threadLogin = new LoginThread(this, userPwd, userName, handlerLogin);
			ThreadPoolHelper.execute(threadLogin);
		}
	}

	/**
	 * The drawer listener gets the included main content view. If either the drawer or that view
	 * is missing from the layout, no listener is set.
	 */
	private void initDrawer() {
		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		View content = findViewById(R.id.includemain);
		drawerContent = findViewById(R.id.slide_menu_frame);
		if (drawerLayout != null && content != null) {
			drawerLayout.setDrawerListener(new SlideMoveListener(this, content));
		}
	}

	/**
	 * Throttles refreshes: lastRefreshTime becomes the current time, not the argument. For
	 * example, refreshData(1000) with last 0 runs and stores now, say 1005, so a following
	 * refreshData(1003) is ignored. Pending badge runnables are removed first, so repeated
	 * refreshes keep one submit at 500 ms and one refresh at 600 ms.
	 */
	void refreshData(long time) {
		try {
			if (time > lastRefreshTime) {
				lastRefreshTime = System.currentTimeMillis();
				loadEnterprise();
				loadRedpoints(time);
				handler.removeCallbacks(badgeSubmitRunnable);
				handler.removeCallbacks(badgeRefreshRunnable);
				handler.postDelayed(badgeSubmitRunnable, 500);
				handler.postDelayed(badgeRefreshRunnable, 600);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Needs n to be at least 32 characters and v to be non-empty with at least 4. The alias work
	 * runs on a new thread rather than the pool, and its result comes back through an
	 * AliasHandler.
	 */
	final void setAlias(String v, String n) {
		if (!n.equals("") && n != null && n.length() >= 32) {
			if (!v.equals("") && v.length() >= 4) {
				AliasHandler alias = new AliasHandler(this);
				AliasThread thread = new AliasThread(this, v, n, alias);
				thread.start();

			}
		}

	}

	/**
	 * The dialog cannot be cancelled: the negative button hands the update response to
	 * UpdateDownloadClickListener and the positive one to ExitDialogClickListener. show is skipped
	 * while the dialog is already on screen.
	 */
	final void showUpdateDialog(String newVersion, String message, com.umeng.update.UpdateResponse response) {
		if (updateDialog == null) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(R.string.update_title);
			builder.setCancelable(false);
			builder.setMessage(message);
			builder.setNegativeButton("立即更新", new UpdateDownloadClickListener(this, response))
					.setPositiveButton("退出", new ExitDialogClickListener(this));
			updateDialog = builder.create();
		}
		if (updateDialog != null && !updateDialog.isShowing()) {
			updateDialog.show();
		}
	}

	/**
	 * Field-initialized during construction, so it is bound to the thread that creates the
	 * activity. checkUpdate also posts its work here.
	 */
	final Handler aliasHandler = new AliasHandler(this);

	/**
	 * Each header view is wired to a listener that receives this activity. Every id except
	 * header_updateLocation is dereferenced without a null check, so the layout must contain them.
	 */
	private void initViews() {
		BelvatroApplication.getPersistenceStore();

		avatarView = (ImageView) findViewById(R.id.image_view);
		avatarView.setOnClickListener(new ToolbarClickListener(this));

		enterpriseView = findViewById(R.id.btn_commit_enterprise);
		enterpriseView.setOnClickListener(new EnterpriseClickListener(this));

		settingsView = findViewById(R.id.header_settings);
		settingsView.setOnClickListener(new SettingClickListener(this));

		scanView = findViewById(R.id.header_qrcode);
		scanView.setOnClickListener(new ScanClickListener(this));

		addFriendView = findViewById(R.id.header_add_friend);
		addFriendView.setOnClickListener(new AddFriendClickListener(this));

		securityView = findViewById(R.id.header_security);
		securityView.setOnClickListener(new SecuritySettingClickListener(this));

		foundView = findViewById(R.id.header_tabs);
		foundView.setOnClickListener(new FoundClickListener(this));

		myBizView = findViewById(R.id.header_mybiz);
		myBizView.setOnClickListener(new MyBizClickListener(this));

		serviceView = findViewById(R.id.header_service);
		serviceView.setOnClickListener(new ServiceClickListener(this));

		permissionView = findViewById(R.id.header_permission);
		permissionView.setOnClickListener(new PermissionClickListener(this));

		headerBackView = findViewById(R.id.header_back);
		headerBackView.setOnClickListener(new HeaderBackClickListener(this));

		publishEventView = findViewById(R.id.header_publish_event);
		publishEventView.setOnClickListener(new PublishEventClickListener(this));

		publishBizView = findViewById(R.id.header_publish_biz);
		publishBizView.setOnClickListener(new PublishBizClickListener(this));

		publishShareView = findViewById(R.id.header_share);
		publishShareView.setOnClickListener(new PublishShareClickListener(this));

		emptyView = findViewById(R.id.header_empty);
		emptyView.setOnClickListener(new EmptyClickListener(this));

		newsSearchView = findViewById(R.id.header_news_search);
		newsSearchView.setOnClickListener(new NewsSearchClickListener(this));

		bizSearchView = findViewById(R.id.header_biz_search);
		bizSearchView.setOnClickListener(new BizSearchClickListener(this));

		eventSearchView = findViewById(R.id.header_event_search);
		eventSearchView.setOnClickListener(new EventSearchClickListener(this));

		searchView = findViewById(R.id.header_search);
		searchView.setOnClickListener(new SearchClickListener(this));

		shareSearchView = findViewById(R.id.header_share_search);
		shareSearchView.setOnClickListener(new ShareSearchClickListener(this));
		

		titleView = (TextView) findViewById(R.id.header_title);

		// If no one is logged in, the stored name and password are used for login, but only when
		// the network was up at start. If someone is logged in, the push alias is set from the
		// current user id and name instead.
		try {
			// 未登录时用保存的账号自动登录
			if (!AppContext.registerLifecycleCallbacks().isLogin()) {

				String name = SettingsStore.getInstance(this).getProperty("perf_user_name");
				String pwd = SettingsStore.getInstance(this).getProperty("perf_user_pwd");
				if (networkOk) {
					login(name, pwd);
				}

			} else {
				setAlias(AppContext.currentUserId, AppContext.currentUserName);
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		View byLocationView = findViewById(R.id.header_updateLocation);
		if (byLocationView != null) {
			byLocationView.setOnClickListener(new RedpointClickListener(this));
		}

	}

	/**
	 * Runs the red-point refresh on the thread pool; the result is not waited for here.
	 */
	private void loadRedpoints(long time) {
		RedpointRefresher task = new RedpointRefresher(MainActivity.this);
		ThreadPoolHelper.execute(task);

	}

	/**
	 * The update check runs as a message on aliasHandler, with the flag passed through unchanged.
	 */
	void checkUpdate(final boolean onless) {
		aliasHandler.post(new UpdateCheckRunnable(this, onless));
	}

	/**
	 * Every show*Tab method follows the same pattern: hideAllViews first, then explicit visibility
	 * calls. Here the activity tab ends up showing service, publish-event and event-search.
	 */
	final void showActivityTab() {
		hideAllViews();
		headerBackView.setVisibility(View.GONE);
		titleView.setText("智能家居活动");
		securityView.setVisibility(View.GONE);
		settingsView.setVisibility(View.GONE);
		foundView.setVisibility(View.GONE);
		emptyView.setVisibility(View.GONE);
		myBizView.setVisibility(View.GONE);
		publishBizView.setVisibility(View.GONE);
		bizSearchView.setVisibility(View.GONE);
		newsSearchView.setVisibility(View.GONE);

		addFriendView.setVisibility(View.GONE);
		scanView.setVisibility(View.GONE);
		serviceView.setVisibility(View.VISIBLE);
		publishEventView.setVisibility(View.VISIBLE);
		eventSearchView.setVisibility(View.VISIBLE);
		permissionView.setVisibility(View.GONE);
		shareSearchView.setVisibility(View.GONE);
		publishShareView.setVisibility(View.GONE);
		shareSearchView.setVisibility(View.GONE);

	}

	/**
	 * Also records IndustryFragment as AppContext's default fragment name. Only the title is set;
	 * no header buttons are shown.
	 */
	final void showIndustryTab() {
		hideAllViews();
		AppContext.defaultFragmentName = "IndustryFragment";
		titleView.setText("智能家居行业");
		headerBackView.setVisibility(View.GONE);
		securityView.setVisibility(View.GONE);
		settingsView.setVisibility(View.GONE);
		foundView.setVisibility(View.GONE);
		newsSearchView.setVisibility(View.GONE);
		emptyView.setVisibility(View.GONE);
		myBizView.setVisibility(View.GONE);
		publishBizView.setVisibility(View.GONE);
		bizSearchView.setVisibility(View.GONE);
		serviceView.setVisibility(View.GONE);
		eventSearchView.setVisibility(View.GONE);
		publishEventView.setVisibility(View.GONE);
		eventSearchView.setVisibility(View.GONE);
		addFriendView.setVisibility(View.GONE);
		scanView.setVisibility(View.GONE);
		permissionView.setVisibility(View.GONE);
		shareSearchView.setVisibility(View.GONE);
		publishShareView.setVisibility(View.GONE);
		shareSearchView.setVisibility(View.GONE);
	}

	/**
	 * Shows only the publish-share and share-search buttons.
	 */
	final void showRantTab() {
		hideAllViews();
		headerBackView.setVisibility(View.GONE);
		titleView.setText("吐槽");
		securityView.setVisibility(View.GONE);
		settingsView.setVisibility(View.GONE);
		foundView.setVisibility(View.GONE);
		emptyView.setVisibility(View.GONE);
		myBizView.setVisibility(View.GONE);
		bizSearchView.setVisibility(View.GONE);
		newsSearchView.setVisibility(View.GONE);
		scanView.setVisibility(View.GONE);
		addFriendView.setVisibility(View.GONE);
		serviceView.setVisibility(View.GONE);
		publishEventView.setVisibility(View.GONE);
		eventSearchView.setVisibility(View.GONE);
		permissionView.setVisibility(View.GONE);
		publishShareView.setVisibility(View.VISIBLE);
		shareSearchView.setVisibility(View.VISIBLE);

	}

	/**
	 * The header shown from onCreate: the found button and news search.
	 */
	final void showBusinessTab() {
		hideAllViews();
		titleView.setText("行业商讯");
		settingsView.setVisibility(View.GONE);

		foundView.setVisibility(View.VISIBLE);
		emptyView.setVisibility(View.GONE);
		publishBizView.setVisibility(View.GONE);
		searchView.setVisibility(View.GONE);

		eventSearchView.setVisibility(View.GONE);
		publishEventView.setVisibility(View.GONE);

		shareSearchView.setVisibility(View.GONE);
		publishShareView.setVisibility(View.GONE);
		newsSearchView.setVisibility(View.VISIBLE);

	}

	/**
	 * Shows security, add-friend and scan, then calls UIHandler.checkLoginState with this activity
	 * as both arguments.
	 */
	final void showConnectionTab() {
		hideAllViews();
		titleView.setText("智能家居人脉");
		headerBackView.setVisibility(View.GONE);
		securityView.setVisibility(View.VISIBLE);
		addFriendView.setVisibility(View.VISIBLE);
		scanView.setVisibility(View.VISIBLE);
		settingsView.setVisibility(View.GONE);
		foundView.setVisibility(View.GONE);
		emptyView.setVisibility(View.GONE);
		newsSearchView.setVisibility(View.GONE);
		myBizView.setVisibility(View.GONE);
		publishBizView.setVisibility(View.GONE);
		bizSearchView.setVisibility(View.GONE);
		serviceView.setVisibility(View.GONE);
		eventSearchView.setVisibility(View.GONE);
		publishEventView.setVisibility(View.GONE);
		eventSearchView.setVisibility(View.GONE);
		permissionView.setVisibility(View.GONE);
		shareSearchView.setVisibility(View.GONE);
		publishShareView.setVisibility(View.GONE);
		shareSearchView.setVisibility(View.GONE);
		if (UIHandler.checkLoginState(this, this)) {
		}
	}

	/**
	 * Hides only views that are currently VISIBLE and skips nulls. titleView and userAvatar are
	 * not in the list, so they keep their state; avatarView and enterpriseView are, so only
	 * showMineTab and showMapTab bring them back.
	 */
	private void hideAllViews() {
		View[] views = { settingsView, securityView, foundView, emptyView, scanView, addFriendView, publishEventView,
				publishBizView, publishShareView, eventSearchView, searchView, shareSearchView, newsSearchView,
				bizSearchView, myBizView, serviceView, permissionView, headerBackView, enterpriseView, avatarView };

		for (View v : views) {
			if (v != null && v.getVisibility() == View.VISIBLE) {
				v.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * The first call sets the industry header directly. Each later call only clears the header and
	 * posts a ClickEvent with code 3 on the bus, and setBussinessFragment reacts to that code by
	 * showing the industry header after 10 ms.
	 */
	final void switchIndustryTab() {
		hideAllViews();
		if (industryFirstTime) {
			titleView.setText("智能家居行业");

			headerBackView.setVisibility(View.GONE);
			securityView.setVisibility(View.GONE);
			settingsView.setVisibility(View.GONE);
			foundView.setVisibility(View.GONE);
			newsSearchView.setVisibility(View.GONE);
			emptyView.setVisibility(View.GONE);
			myBizView.setVisibility(View.GONE);
			publishBizView.setVisibility(View.GONE);
			bizSearchView.setVisibility(View.GONE);
			serviceView.setVisibility(View.GONE);
			eventSearchView.setVisibility(View.GONE);
			publishEventView.setVisibility(View.GONE);
			eventSearchView.setVisibility(View.GONE);
			scanView.setVisibility(View.GONE);
			addFriendView.setVisibility(View.GONE);
			permissionView.setVisibility(View.GONE);
			shareSearchView.setVisibility(View.GONE);
			publishShareView.setVisibility(View.GONE);
			shareSearchView.setVisibility(View.GONE);

			industryFirstTime = false;
		} else {
			ClickEvent event = new ClickEvent();
			event.code = 3;
			Log.d("dcf", "bu 事件总线准备发送的事件" + event);
			BelvatroApplication.getLocalDataStore().getBus().post(event);
		}
	}

	/**
	 * Shows only the enterprise button.
	 */
	final void showMapTab() {
		hideAllViews();
		headerBackView.setVisibility(View.GONE);
		titleView.setText("企业地图");
		securityView.setVisibility(View.GONE);
		settingsView.setVisibility(View.GONE);
		foundView.setVisibility(View.GONE);
		emptyView.setVisibility(View.GONE);
		myBizView.setVisibility(View.GONE);
		bizSearchView.setVisibility(View.GONE);
		newsSearchView.setVisibility(View.GONE);
		addFriendView.setVisibility(View.GONE);
		scanView.setVisibility(View.GONE);
		serviceView.setVisibility(View.GONE);
		publishEventView.setVisibility(View.GONE);
		eventSearchView.setVisibility(View.GONE);
		permissionView.setVisibility(View.GONE);
		shareSearchView.setVisibility(View.GONE);
		publishShareView.setVisibility(View.GONE);
		publishBizView.setVisibility(View.GONE);
		shareSearchView.setVisibility(View.GONE);
		enterpriseView.setVisibility(View.VISIBLE);
	}

	/**
	 * Shows scan, add-friend and the avatar, hides userAvatar (which hideAllViews leaves alone),
	 * and passes 30 to the app state's update.
	 */
	final void showMineTab() {
		hideAllViews();
		headerBackView.setVisibility(View.GONE);
		titleView.setText("我的");
		scanView.setVisibility(View.VISIBLE);
		addFriendView.setVisibility(View.VISIBLE);
		avatarView.setVisibility(View.VISIBLE);
		userAvatar.setVisibility(View.GONE);
		BelvatroApplication.getAppState().update(30);

	}

	/**
	 * Debounces: a pending run is removed first, so a burst of calls collapses into one run 500 ms
	 * after the last call.
	 */
	final void scheduleMsgRefresh() {
		handler.removeCallbacks(msgRefreshRunnable);
		handler.postDelayed(msgRefreshRunnable, 500);
	}

	/**
	 * Stores the chat unread count in the app state under key 31. Failures are printed and the
	 * stored count is left unchanged.
	 */
	final void updateUnreadCount() {
		try {
			if (EMChatManager.getInstance() != null) {
				int count = EMChatManager.getInstance().getUnreadMsgsCount();
				BelvatroApplication.getAppState().setLocalCount(31, count);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Declared after refreshData, but all field initializers run at construction, so it exists
	 * before onCreate calls refreshData.
	 */
	private Runnable badgeSubmitRunnable = new BadgeSubmitTask(this);

	private void loadEnterprise() {
		LoadEnterpriseTask task = new LoadEnterpriseTask(this);
		ThreadPoolHelper.execute(task);
	}

	private void checkVersion() {
		ThreadPoolHelper.execute(new VersionCheckTask(this));
	}

	final void startFriendsService() {
		Intent broadcastIntent = new Intent();
		// setClass makes this an explicit start of WorkService carrying the friends action, not a
		// broadcast.
		broadcastIntent.setAction("com.belvatro.smarthome.android.intent.action.service_work_friends");
		broadcastIntent.setClass(this, WorkService.class);
		startService(broadcastIntent);
	}

	final void openFound() {

		Intent intent = new Intent(this, FoundActivty.class);
		Log.d("dcf", "准备跳到发现页面中去。。。。。");
		System.out.println("准备跳到发现页面中去。。。。。");
		startActivity(intent);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refreshes again only when more than 300000 ms, five minutes, have passed since the last
		// refresh that ran.
		if (System.currentTimeMillis() - lastRefreshTime > 300000) {
			refreshData(System.currentTimeMillis());
		}
		try {
			// Login is taken to mean that currentUserId parses to a long above 0, with 0 used when
			// parsing fails.
			boolean isLogin = NumberParser.parseLong(AppContext.currentUserId, 0) > 0;
			AppContext.notifyFragmentChange(isLogin);

			// The avatar is loaded from currentRole only for a logged-in user whose currentRole is
			// longer than 4 characters. Any exception in this block is dropped without logging.
			if (NumberParser.parseLong(AppContext.currentUserId, 0) > 0 && AppContext.currentRole != null
					&& AppContext.currentRole.length() > 4) {
				BelvatroApplication.getConnectionManager().displayImage(AppContext.currentRole, avatarView);
			}
		} catch (Exception e) {
		}
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	/**
	 * The only tab header with the back button visible, together with my-biz, publish-biz and
	 * biz-search.
	 */
	final void showNewsTab() {
		hideAllViews();
		titleView.setText("智能家居商情");
		headerBackView.setVisibility(View.VISIBLE);
		settingsView.setVisibility(View.GONE);
		foundView.setVisibility(View.GONE);
		emptyView.setVisibility(View.GONE);
		newsSearchView.setVisibility(View.GONE);
		securityView.setVisibility(View.GONE);
		myBizView.setVisibility(View.VISIBLE);
		publishBizView.setVisibility(View.VISIBLE);
		bizSearchView.setVisibility(View.VISIBLE);

		addFriendView.setVisibility(View.GONE);
		scanView.setVisibility(View.GONE);
		serviceView.setVisibility(View.GONE);
		eventSearchView.setVisibility(View.GONE);
		publishEventView.setVisibility(View.GONE);
		eventSearchView.setVisibility(View.GONE);
		permissionView.setVisibility(View.GONE);
		shareSearchView.setVisibility(View.GONE);
		publishShareView.setVisibility(View.GONE);
		shareSearchView.setVisibility(View.GONE);

	}

	/**
	 * Codes 1 to 4 each post a header runnable 10 ms later, so the header changes after the
	 * current callback ends; any other code is ignored. Code 1 has its own if, but it cannot also
	 * match the chain that follows.
	 */
	@Subscribe
	public void setBussinessFragment(ClickEvent event) {
		Log.d("dcf", "main bu 事件总线发过来的事件" + event.code);
		if (event.code == 1) {
			handler.postDelayed(new ShowActivityRunnable(this), 10);
		}
		if (event.code == 2) {
			handler.postDelayed(new ShowNewsRunnable(this), 10);
		} else if (event.code == 3) {
			handler.postDelayed(new ShowIndustryRunnable(this), 10);
		} else if (event.code == 4) {
			handler.postDelayed(new ShowConnectionRunnable(this), 10);
		}

	}

	@Subscribe
	public void setLoginState(LoginEvent loginEvent) {
		// For a logged-in user, requests friends-list page "1" with size "10000" and forces a data
		// refresh. The avatar task is posted either way.
		if (NumberParser.parseLong(AppContext.currentUserId, 0) > 0) {
			getNetworkService().getService(IUserData.class, false).getMyFriendsList("1", "10000", getPassword(), getUid());
			refreshData(System.currentTimeMillis());
		}
		handler.post(new AvatarLoadTask(this));
	}

	@Subscribe
	public void setNetWorkIsWifi(NetworkState networkEvent) {
		// The activity restarts itself only if it started without a network. A new MainActivity is
		// launched after finish, and that new instance checks the network again in its onCreate.
		if (networkEvent != null) {
			Log.d("dcf", networkEvent.toString());
			if (!networkOk) {
				finish();
				Intent go = new Intent(this, MainActivity.class);
				startActivity(go);
			}
		}
	}

	/**
	 * Builds the share content: the same promotional text is used for title, summary, description
	 * and bold HTML text, all pointing at one site address. ShareCallback receives the outcome and
	 * SharePlatformAdapter customizes each platform.
	 */
	final void shareApp() {
		final ShareParams sp = new ShareParams();
		sp.setNotification(R.drawable.img_firearlogo, "正在分享。。。。。。");
		sp.setTitle("这是首个为智能家居行业人士量身打造的专业APP，快来跟我一起使用吧！");
		try {
			sp.setSummary("这是首个为智能家居行业人士量身打造的专业APP，快来跟我一起使用吧！");
		} catch (Exception e) {
		}
		sp.setDescription("这是首个为智能家居行业人士量身打造的专业APP，快来跟我一起使用吧！");
		sp.setText(Html.fromHtml("【<b>" + "这是首个为智能家居行业人士量身打造的专业APP，快来跟我一起使用吧！" + "</b>】" + "  " + "http://share.example/").toString());
		sp.setImageUrl("http://share.example/images/sharelogo1.jpg");
		sp.setTitleUrl("http://share.example/");
		sp.setUrl("http://share.example/");
		sp.setSiteUrl("http://share.example/");
		sp.setSite("智能家居行业宝");
		sp.setSilent(false);

		sp.putExtra("iot.none", "iot");
		sp.setCallback(new ShareCallback(this));
		sp.setShareContentCustomizeCallback(new SharePlatformAdapter());
		sp.show(this);
	}

	/**
	 * The bus can call this on a non-UI thread, so the share sheet is opened through
	 * runOnUiThread.
	 */
	@Subscribe
	public void showShareApp(EmptyHolder holder) {
		runOnUiThread(new ShareAppRunnable(this));
	}
}
