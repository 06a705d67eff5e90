/*
 * Shows a user's homepage: profile views, a two-page ViewPager of data and shares, and follow,
 * blacklist, report, chat and friend-request actions. onCreate reads the target user from the
 * intent first, because isSelf and userId decide the title, menus, tab labels and fragments built
 * after it. Network work is queued on ThreadPoolHelper through task and thread objects that are
 * given this activity. onUserInfoLoaded, onFriendResult and showMessage post runnables to the
 * handler so their view changes run on the main thread. The follow button's tag ("add" or
 * "cancel") is state shared between onClick and toggleFollowButton.
 */
package com.belvatro.smarthome.android.app.v3;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.loveplusplus.demo.image.ImagePagerActivity;
import com.belvatro.generate.old.UserData.IUserData;
import com.belvatro.generate.UserData.dealwithFriends.DealwithFriendsResult;
import com.belvatro.generate.UserData.getUserInfoPageFIR.GetUserInfoResult;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.chat.activity.ChatActivity;
import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.common.SettingsStore;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.dialog.AddFriendDialog;
import com.belvatro.smarthome.android.app.v2.MyHomePageActivity;
import org.holoeverywhere.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

public class PersonalHomepageOtherActivity extends FragmentActivity implements	android.view.View.OnClickListener {
	private TextView dataTab, shareTab;
	ViewPager viewPager;  
	private Fragment dataFragment, shareFragment;  
	List<Fragment> fragments;
	String[] imageUrls;
	TextView titleView;
	TextView nameView, infoView, locationView, ageView;
	ImageView avatarView, coverView, genderView;
	TextView followButton;
	ImageDownloader userManager;
	private ImageButton backButton;
	View moreButton, contentLayout, emptyLayout, homeButton, 
	     friendActionLayout;
	TextView applyButton, blacklistButton, reportButton, removeButton;
	private int currentTab = 0;
	int selectedTab = 0;
	int relation = 0; 
	String userName = "demo"; 
	/**
	 * These defaults are overwritten in loadIntentData. userId is later parsed as an int for the
	 * fragments, the chat screen and MyHomePage, so it has to stay numeric.
	 */
	String userId = "10014";
	boolean isFriend = false; 
	boolean isLoaded = false; 
	boolean isBlacklisted = false;
	boolean isSelf = false;
	boolean isAddFriendFunction = false;
	String requestId = "";
	ProgressDialog progressDialog;
	 
	IUserData userData = null;
	 
	long startTime = 0, endTime = 0;
	/**
	 * Created along with the activity on the main thread, so runnables posted to it run there even
	 * when they are posted from pool threads.
	 */
	final Handler handler = new Handler();
	 
	private void loadIntentData() {           
		userId = getIntent().getStringExtra("userid");
		userName = getIntent().getStringExtra("username");
		requestId = getIntent().getStringExtra("id");
		isAddFriendFunction = getIntent().getIntExtra("isAddFriendsFunction", 0) != 0;
		
		// 如果intent传递过来的user id为null或长度不足，则改用int类型的user参数
		if (userId == null || userId.length() < 4) {            
			// For example, an id extra of "123" (three characters) is replaced by the "user" int
			// extra. With neither extra present, userId becomes "10000".
			userId = String.valueOf(getIntent().getIntExtra("user", 10000));
		}
		// The comparison is by string, after the fallback above, so isSelf holds only when the two
		// ids match exactly.
		isSelf = userId.equals(AppContext.currentUserId);
		userManager = new ImageDownloader();
		userManager.setCacheDir(SettingsStore.cachePath);
	}

	@SuppressLint("NewApi")
	void setTabHighlight(int index) { 
		if (index == 0) {
			shareTab.setBackgroundResource(R.drawable.theme_white_tab_background);
			dataTab.setBackgroundResource(R.drawable.theme_blue_tab_background);
		}
		else {
			dataTab.setBackgroundResource(R.drawable.theme_white_tab_background);
			shareTab.setBackgroundResource(R.drawable.theme_blue_tab_background);
		}
	}

	private void showPopupMenu(View parent) {
		LayoutInflater inflaterDl = LayoutInflater.from(this);
		View layout = inflaterDl.inflate(R.layout.homepage_popup, null ,false);
		// The layout is measured with these fixed values, and the PopupWindow is then sized from
		// its measured width and height.
		layout.measure(120, 240);
		final PopupWindow popupWindow = new PopupWindow(layout, layout.getMeasuredWidth(), layout.getMeasuredHeight());
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setAnimationStyle(R.style.Animations_PopUpMenu);
		popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		PopupClickListener listener = new PopupClickListener(this, popupWindow);
		 
		if (layout != null) {
			View addInfluence = layout.findViewById(R.id.popup_add_influence);
			// When isFriend is true, the influence item only changes its label and gets no
			// listener.
			if (isFriend) {
				((TextView)addInfluence).setText("已增加影响力");
				addInfluence.setClickable(false);
			} else {
				addInfluence.setOnClickListener(listener);
				addInfluence.setClickable(true);
			}
			layout.findViewById(R.id.popup_report_user).setOnClickListener(
					listener);
			
			// 是否在黑名单中，显示移出黑名单
			View item = layout.findViewById(R.id.popup_add_blacklist); 
			if (isBlacklisted) {
				((TextView)item).setText("移出黑名单");
			}
			item.setOnClickListener(listener);
		}
		int[] loc = new int[2];
		layout.getLocationOnScreen(loc);;
		int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
		int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
		// x is the screen width minus the layout's on-screen x. y keeps the popup and the anchor's
		// height above the bottom edge: on a 1920-pixel-high screen with a 300-pixel popup and a
		// 100-pixel anchor, y is 1520.
		popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY,
				screenWidth - loc[0], screenHeight - layout.getMeasuredHeight()
						- parent.getMeasuredHeight());

	}
	
	final void onFriendResult(DealwithFriendsResult result, String moduleId) { 
		// A null result is dropped without any message. Any other result is handled by
		// FriendDealRunnable on the main thread.
		if (result == null) {
			return;
		}
		FriendDealRunnable runnable = new FriendDealRunnable(this, result, moduleId);
		handler.post(runnable);
	}
	

	void handleFriendState(String friendStr) { 
		  // Code "1" shows the free-contact view and "3" the add-contact view. "2" or any other
		  // value leaves both as they are, and every path then hides the friend menu.
		  if ("1".equals(friendStr)) {     
			  toggleLayouts(true);
		  }
		  else if ("2".equals(friendStr)) { 
		  }
		  else if ("3".equals(friendStr)) {  
			  toggleLayouts(false); 
		  }
		  // hideFriendMenu uses friendActionLayout, which is looked up only by initProfileViews
		  // when isAddFriendFunction is set.
		  hideFriendMenu();

	}

	final void sendGreeting(String userId, String moduleId,String state) { 
		// This only queues FriendDealTask on the thread pool. Unlike doFriendAction, it shows no
		// progress dialog.
		FriendDealTask task = new FriendDealTask(this, userId, moduleId, state);
		ThreadPoolHelper.execute(task);
	}

	final void doFriendAction(String userId, String token,
			String action, String targetUserId) {  
		BlacklistToggleHandler resultHandler = new BlacklistToggleHandler(this);
		// progressDialog keeps only the most recent dialog. The dialog is cancelable, so the user
		// can dismiss it before the request finishes.
		progressDialog = ProgressDialog.show(this, null,"正在操作...", true, true);
		BlacklistRequestThread thread = new BlacklistRequestThread(this,
				userId, token, action, targetUserId, resultHandler);
		ThreadPoolHelper.execute(thread);
	}

	@Override
	public void onClick(View v) {  
		// Every click is ignored unless UIHandler.checkLoginState passes, including the popup
		// items and the avatar.
		if (UIHandler.checkLoginState(this, this) == false) { 
			return;
		}
		
		switch (v.getId()) {
		case R.id.homepage_follow:
			String action = (String)v.getTag();
			// A missing tag or "add" sends action "1", while "cancel" or any other tag sends "0".
			// This is why toggleFollowButton must keep the tag in step with the label.
			if (action == null || "add".equals(action)) {
				action = "1";
			}
			else {
				action = "0";
			}
			Log.d("DevLog", "cancel action = " + action);
			sendFollowRequest(AppContext.currentUserId, AppContext.currentUserName, userId, action);
			break;
		case R.id.homepage_more_button:
			showPopupMenu(v);
			break;
		case R.id.popup_add_influence:
			toggleFollow();
			break;
		case R.id.popup_report_user:
			reportUser();
			break;
		case R.id.popup_add_blacklist:
			// Dialog mode 0 adds the user to the blacklist and mode 1 removes them, chosen from
			// isBlacklisted at the moment of the click.
			if (!isBlacklisted) {
				showBlockDialog(0);
			} else {
				showBlockDialog(1);
			}
			break;  
		case R.id.homepage_go_to_homepage:
			openMyHomepage();
			break; 
		case R.id.homepage_contect_add:
			showInviteDialog();
			break; 
		case R.id.homepage_free_contect:
			openChat();
			break;
			
		case R.id.userinfo_avatar:
			System.out.println(imageUrls+"imageU--------");
			Intent imageBrowseIntent = new Intent(v.getContext(), ImagePagerActivity.class);
			// The image browser opens at index 0 with imageUrls as it stands, and that field stays
			// null until something assigns it.
			imageBrowseIntent.putExtra("image_urls", imageUrls); 
			imageBrowseIntent.putExtra("image_index", 0);
			imageBrowseIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			v.getContext().startActivity(imageBrowseIntent);
			break;
		default:
			break;
		}
	}
	
	void toggleLayouts(boolean showEmpty) {   
		// true shows emptyLayout and false shows contentLayout, so exactly one of the two is
		// visible afterwards.
		if (showEmpty == false) { 
			contentLayout.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
		} else { 
			emptyLayout.setVisibility(View.VISIBLE);
			contentLayout.setVisibility(View.GONE);
		}  
	}

	private void loadProfile() {
			// Returns at once, because the fetch runs on a pool thread.
			UserInfoFetcher fetcher = new UserInfoFetcher(this); 
			ThreadPoolHelper.execute(fetcher);
	} 

	void showBlockDialog(final int action) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		if (action == 0) {
			builder.setMessage("加入黑名单后:\n您将拒绝接收对方任何信息.包括对话及好友申请等");
			builder.setTitle(">_<您确定需要将对方加入黑名单吗?");
		} else { 
			builder.setTitle("提示");
			builder.setMessage("确认移出黑名单吗？");
		}
		// The chosen mode is passed to ActionClickListener, so one dialog builder serves both
		// adding and removing.
		builder.setPositiveButton("确认", new ActionClickListener(this, action));
		builder.setNegativeButton("取消", new CancelClickListener(this));
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	void showMessage(String message) { 
		// Posting the toast runnable lets pool threads call this method.
		Runnable run = new MessageToastRunnable(this, message);
		handler.post(run);
	}
	
	private void sendFollowRequest(String userId, String token,
			String targetUserId, String action) { 
		RefreshResultHandler resultHandler = new RefreshResultHandler(this);
		progressDialog = ProgressDialog.show(this, null, "正在发送请求...", true, true); 
		FollowRequestThread thread = new FollowRequestThread(this, userId, token,
				targetUserId, action, resultHandler);
		ThreadPoolHelper.execute(thread);
	}

	private void updateFriendButtons() {
		// Exactly one of the two menus is visible afterwards. initFriendMenu, which runs after
		// this in onCreate, can hide both.
		if (isSelf) {
			findViewById(R.id.homepage_menu_others).setVisibility(View.VISIBLE);
			findViewById(R.id.homepage_menu_self).setVisibility(View.GONE);
		} else {
			findViewById(R.id.homepage_menu_self).setVisibility(View.VISIBLE);
			findViewById(R.id.homepage_menu_others).setVisibility(View.GONE);
		}
	}

	final void loadUserHeader(String newBlacklistFlag){
		// Queues ReportSubmitTask on the pool with the given flag. This method touches no views
		// itself.
		ReportSubmitTask reportThread = new ReportSubmitTask(this, newBlacklistFlag);
		ThreadPoolHelper.execute(reportThread);
	}

	private void initViews() { 
		avatarView = (ImageView)findViewById(R.id.userinfo_avatar);
		nameView = (TextView)findViewById(R.id.userinfo_name);
		coverView = (ImageView)findViewById(R.id.userinfo_cover); 
		genderView = (ImageView)findViewById(R.id.userinfo_gender);
		infoView = (TextView)findViewById(R.id.userinfo_info);
		locationView = (TextView)findViewById(R.id.userinfo_loaction);
		ageView = (TextView)findViewById(R.id.userinfo_age);
		
		dataTab = (TextView) this.findViewById(R.id.homepage_data_tab);
		shareTab = (TextView) this.findViewById(R.id.homepage_share_tab); 
		if (isSelf) {
			shareTab.setText("我的分享"); 
		}
		else {
			shareTab.setText("TA的分享");
		}
		dataTab.setOnClickListener(new ToggleClickListener(this));
		shareTab.setOnClickListener(new ToggleClickListener(this));
		
		// These fields hold the add-contact and free-contact buttons, so toggleLayouts switches
		// which of those two buttons is visible.
		contentLayout = findViewById(R.id.homepage_contect_add);
		emptyLayout = findViewById(R.id.homepage_free_contect);
		followButton = (TextView)findViewById(R.id.homepage_follow);
		moreButton = findViewById(R.id.homepage_more_button);
		homeButton = findViewById(R.id.homepage_go_to_homepage);
	 
		contentLayout.setOnClickListener(this);
		emptyLayout.setOnClickListener(this);
		followButton.setOnClickListener(this);
		moreButton.setOnClickListener(this); 
		homeButton.setOnClickListener(this);

		avatarView.setOnClickListener(this);
	}

	private void initProfileViews() {
		friendActionLayout = findViewById(R.id.ll_bottom_from_add_friends);
		applyButton = (TextView)findViewById(R.id.homepage_application_manage);
		blacklistButton = (TextView)findViewById(R.id.homepage_add_blacklist);
		reportButton = (TextView)findViewById(R.id.homepage_report_user);
	    removeButton = (TextView)findViewById(R.id.homepage_remove); 
	}

	private void initFriendMenu() {  
		// The bottom action bar is shown only for an add-friends request, and in that case both
		// homepage menus set by updateFriendButtons are hidden.
		if (isAddFriendFunction) {
			initProfileViews();
			friendActionLayout.setVisibility(View.VISIBLE);
			findViewById(R.id.homepage_menu_others).setVisibility(View.GONE);
			findViewById(R.id.homepage_menu_self).setVisibility(View.GONE);
			
			FriendMenuClickListener listener = new FriendMenuClickListener(this);
			applyButton.setOnClickListener(listener);
			blacklistButton.setOnClickListener(listener);
			reportButton.setOnClickListener(listener);
			removeButton.setOnClickListener(listener);
			 
			// The label reflects isBlacklisted at the time this runs and is not refreshed here
			// when the flag changes.
			blacklistButton.setText(isBlacklisted ? "解除拉黑" : "拉黑");
		}
	}

	final void hideFriendMenu() {
		friendActionLayout.setVisibility(View.GONE); 
		updateFriendButtons();
	}
	
	final void updateTitle() {
		// The title view is looked up lazily, so this method also works if initTitleBar has not
		// run.
		if (titleView == null) {
			titleView = (TextView) findViewById(R.id.news_details_title); 
		}
		if (isSelf) {
			titleView.setText("我的首页");
		} else {
			// %1$s is replaced by userName, so a null name is shown as "null".
			titleView.setText(String.format("%1$s的首页", userName));
		}
	}

	private void initTitleBar() { 
		titleView = (TextView) findViewById(R.id.news_details_title); 
		if (isSelf) {
			titleView.setText("我的首页");
		} else {
			titleView.setText(String.format("%1$s的首页", userName));
		}
		backButton = (ImageButton)findViewById(R.id.profile_action_bar_back);
		backButton.setOnClickListener(new FinishOnClickListener(this));
	}

	private void resetTabHighlight() {   
		// Same effect as setTabHighlight(0): the data tab starts highlighted to match page 0.
		shareTab.setBackgroundResource(R.drawable.theme_white_tab_background);
		dataTab.setBackgroundResource(R.drawable.theme_blue_tab_background);
	} 



	private void initViewPager() {
		 
		viewPager = (ViewPager) findViewById(R.id.news_detail_viewpager);  

		fragments = new ArrayList<Fragment>();
		// Integer.valueOf throws NumberFormatException when userId is not numeric, and that would
		// end onCreate.
		dataFragment = PersonalDataOtherFragment.newInstance(Integer.valueOf(userId));
		shareFragment = UserShareFragment.newInstance(userId);

		fragments.add(dataFragment); 
		fragments.add(shareFragment);
		
		viewPager.setAdapter(new HomepageFragmentAdapter(this, getSupportFragmentManager()));
		// Page 0 is the data fragment, which matches the highlight set by resetTabHighlight.
		viewPager.setCurrentItem(0);

		viewPager.setOnPageChangeListener(new PageChangeListener(this));
	}  

	/**
	 * 名称：打开聊天功能
	 */

	private void openChat() {
		Intent intent = new Intent();
		try {
			intent.setClass(PersonalHomepageOtherActivity.this,
					ChatActivity.class);
			Bundle b = new Bundle();
			// A non-numeric userId throws here and is caught below, so the chat screen does not
			// open.
			int i = Integer.parseInt(userId);
			System.out.println("user的id是" + i);
			b.putInt("user", i);
			b.putString("userName", userName);
			intent.putExtras(b);// 传递参数里面。
			// The user is sent twice: as bundle extras "user" (int) and "userName", and as the
			// string extras "userId" and "userName". The second "userName" write stores the same
			// value.
			intent.putExtra("userId", userId);
			intent.putExtra("userName", userName);
			startActivity(intent);
			System.out.println("去聊天页面");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void showInviteDialog() {
		AddFriendDialog.createAddFriendDialog(this, 
				AppContext.currentUserId, AppContext.currentCompany, AppContext.currentUserName, userId, userName).show();
	}
	
	/**
	 * 名称：打开回到个人首页功能
	 */

	private void openMyHomepage() {
		Intent intent = new Intent();
		try {
			intent.setClass(PersonalHomepageOtherActivity.this,
					MyHomePageActivity.class);

			Bundle b = new Bundle();
			// This is the same parse as in openChat, so a non-numeric userId leaves the user on
			// this screen.
			b.putInt("user", Integer.parseInt(userId));
			b.putString("userName", userName);

			intent.putExtras(b);
			startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void toggleFollow() {  
		AddInfluenceTask task = new AddInfluenceTask(this); 
		ThreadPoolHelper.execute(task);
	}

	final void toggleFollowButton(){
		String flag = (String)followButton.getTag();
		// A null tag leaves the button unchanged. Otherwise the tag flips between "add" and
		// "cancel", so the next onClick sends the opposite action.
		if (flag != null) {
			if (flag.equals("add")) {
				followButton.setTag("cancel");
				followButton.setText("取消关注");
			} else {
				followButton.setTag("add");
				followButton.setText("加关注");	
			}
		}
	}
	
	private void reportUser(){
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("感谢您的热心, 请您告诉我们对方资料有误的地方,我们将联系对方修改.");
		
		LayoutInflater inflater = LayoutInflater.from(this);
		View layout = inflater.inflate(R.layout.dialog_with_edit, null);
		final EditText editText = (EditText) layout.findViewById(R.id.dialog_reason_text);
		builder.setView(layout);
		builder.setTitle("举报");
		builder.setPositiveButton("提交", new ReportConfirmListener(this, editText));
		builder.setNegativeButton("取消", new DismissClickListener(this));
		AlertDialog dialog = builder.create();
		dialog.show();
		
		// The submit button starts disabled, labelled as needing five more characters. It is
		// looked up after show(), once the dialog has made it.
		Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
		if (button != null) {
			button.setEnabled(false);
			button.setText("还剩5个字可提交");
		}
		editText.addTextChangedListener(new ReportTextWatcher(this, dialog));
	}
	
	public void onUserInfoLoaded(GetUserInfoResult result) {
		// Posted so the views are updated on the main thread, whichever thread calls this method.
		Runnable runnable = new UserInfoUpdater(this, result);
		handler.post(runnable);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ngc_personal_otherhomepage);
		startTime = System.currentTimeMillis();
		 
		// Must come first: isSelf, userId and userName set here are read by every setup step
		// below.
		loadIntentData();

		initTitleBar();

		updateFriendButtons();
		
		initViews();
		
		resetTabHighlight();
		
		initViewPager();
		  
		loadProfile();
		// loadProfile returns at once, and posted results run only after onCreate ends, so the
		// friend menu is set up before any profile update.
		initFriendMenu();
		endTime = System.currentTimeMillis();
		// Integer division by 1000 logs whole seconds, so a start that takes 850 ms logs 0.
		Log.d("DevLog", "OnCreate time:" + (endTime - startTime) / 1000); 
		startTime = endTime;
	}
}
