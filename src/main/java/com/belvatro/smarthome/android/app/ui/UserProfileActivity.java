/*
 * Profile page of another user, whose id arrives as the int extra "user", or 0 when absent.
 * onCreate builds the title bar and inflates a header into a pull-to-refresh list with pulling
 * turned off. It then queries the profile on a background thread. Each action method follows one
 * pattern: create a handler bound to this activity, store a new cancelable progress dialog in the
 * shared progressDialog field, and start a worker thread that carries the handler. A popup menu
 * wires four option buttons to their own listeners.
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.ProfileShareListAdapter;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.common.SettingsStore;
import com.belvatro.smarthome.android.app.model.Project;

import java.util.ArrayList;
import java.util.List;

import org.holoeverywhere.app.Activity;

/**
 * 用户个人首页
 * 
 */
public class UserProfileActivity extends Activity {

	private ImageButton backButton, editButton;
	TextView titleText;

	private View headerView;
	TextView nameText, fansText, followText, shareCountText, likeText,
			pointsText, signText, addressText, birthdayText;
	ImageView avatarView, levelIconView, vipIconView;
	int userId;

	List<Project> shareList = new ArrayList<Project>();
	int currentPage;
	PullToRefreshListView listView;
	ProfileShareListAdapter profileAdapter;
	int totalCount;
	Context hostContext;
	String cityText, signatureText, nickname, genderText, avatarUrl;
	PopupWindow morePopup;
	org.holoeverywhere.app.ProgressDialog progressDialog;

	/**
	 * This needs setContentView first, because listView comes from the activity layout while the
	 * header fields come from the inflated layout_profile.
	 */
	private void initHeader() {
		// The header is inflated with a null parent, so it gets default list layout params when it
		// is added as a header.
		headerView = LayoutInflater.from(this).inflate(R.layout.layout_profile,
				null);
		avatarView = (ImageView) headerView.findViewById(R.id.imageview_avatar);
		nameText = (TextView) headerView.findViewById(R.id.label_name);
		fansText = (TextView) headerView.findViewById(R.id.label_fans);
		followText = (TextView) headerView.findViewById(R.id.label_follow);
		shareCountText = (TextView) headerView
				.findViewById(R.id.label_share_count);
		likeText = (TextView) headerView.findViewById(R.id.label_sponsor);
		pointsText = (TextView) headerView.findViewById(R.id.label_points);
		signText = (TextView) headerView
				.findViewById(R.id.label_signature_text);
		addressText = (TextView) headerView.findViewById(R.id.label_address);
		birthdayText = (TextView) headerView.findViewById(R.id.label_birthday);
		levelIconView = (ImageView) headerView.findViewById(R.id.icon_level);
		vipIconView = (ImageView) headerView.findViewById(R.id.icon_vip);
		listView = (PullToRefreshListView) findViewById(R.id.listview);
		// With a header added, the positions passed to the item click listener count the header as
		// position 0.
		listView.getRefreshableView().addHeaderView(headerView);
		listView.getRefreshableView().setDividerHeight(0);

		// DISABLED turns off both pull gestures, so the list only scrolls.
		listView.setMode(com.handmark.pulltorefresh.library.PullToRefreshBase.Mode.DISABLED);

		listView.setOnItemClickListener(new UserProfileItemClickListener(this));
	}

	/**
	 * The share id is read from the clicked row's tv_jobCategory text. A missing label or
	 * non-numeric text throws, and the catch only prints it, so no activity starts.
	 */
	final void openShareDetail(View view) {

		Intent intent = new Intent();

		try {
			intent.setClass(this, ShareDetailActivity.class);
			Bundle bundle = new Bundle();
			TextView shareIdLabel = (TextView) view.findViewById(R.id.tv_jobCategory);
			int shareid = Integer.parseInt(shareIdLabel.getText().toString());

			System.out.println("分享的id是" + shareid);

			// ShareDetailActivity receives the id under the key "shareID"; for example, label text
			// "42" becomes the int 42.
			bundle.putInt("shareID", shareid);
			intent.putExtras(bundle);
			startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	final void performAction(View view, String userID, String loginID,
			String param, String actionType) {
		// The triggering view goes to both ProfileDialogHandler and UserProfileActionThread.
		ProfileDialogHandler profileHandler = new ProfileDialogHandler(this,
				view);
		progressDialog = org.holoeverywhere.app.ProgressDialog
				.show(this, null, "正在操作...", true, true);
		new UserProfileActionThread(this, view, userID, loginID, param,
				actionType, profileHandler).start();
	}

	final void submitForm(View view, String userID, String loginID,
			String param, String actionType, String message, String fileID) {
		// This works like performAction, except that message and fileID also go to
		// ProfileActionThread and ProfileViewHandler receives the result.
		ProfileViewHandler profileHandler = new ProfileViewHandler(this, view);
		progressDialog = org.holoeverywhere.app.ProgressDialog.show(this, null, "正在提交，请稍后...", true, true);
		new ProfileActionThread(this, view, userID, loginID, param, actionType,
				message, fileID, profileHandler).start();
	}

	final void sendRequest(String userID, String loginID, String param,
			String actionType) {
		// This uses the same pattern without a view: ProfileFollowThread reports to
		// FriendRequestHandler.
		FriendRequestHandler profileHandler = new FriendRequestHandler(this);
		progressDialog = org.holoeverywhere.app.ProgressDialog
				.show(this, null, "正在发送请求...", true, true);
		new ProfileFollowThread(this, userID, loginID, param, actionType,
				profileHandler).start();
	}

	final void sendUserRequest(String userID, String loginID, String param,
			String actionType) {
		// ProfileQueryThread reports to FocusHandler; param and actionType pass through unchanged.
		FocusHandler requestHandler = new FocusHandler(this);
		progressDialog = org.holoeverywhere.app.ProgressDialog
				.show(this, null, "正在发送请求...", true, true);
		new ProfileQueryThread(this, userID, loginID, param, actionType,
				requestHandler).start();
	}

	private void initViews() {

		editButton = (ImageButton) findViewById(R.id.btn_edit);
		// The edit button is forced visible here, and its clicks go to ProfileMenuClickListener.
		editButton.setVisibility(ImageButton.VISIBLE);
		editButton.setOnClickListener(new ProfileMenuClickListener(this));

		backButton = (ImageButton) findViewById(R.id.btn_back);
		backButton.setOnClickListener(new ProfileBackClickListener(this));
		titleText = (TextView) findViewById(R.id.tv_title);
		titleText.setText("个人首页");

	}

	//获取他人的个人信息
	private void queryUserProfile(String currentUserId, String currentUserName, String queryUserId,
			String pageType) {
		// currentUserId and currentUserName identify the requester and queryUserId the profile to
		// load; ProfileDataHandler receives the result.
		ProfileDataHandler handler = new ProfileDataHandler(this);
		progressDialog = org.holoeverywhere.app.ProgressDialog
				.show(this, null, "正在查询...", true, true);
		new UserProfileRequestThread(this, currentUserId, currentUserName, queryUserId, pageType,
				handler).start();
	}

	public void showMenuPopup() {
		View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.menu_user_profile, null, false);
		// Each call builds a new PopupWindow and stores it in morePopup. This method only
		// configures it; nothing here displays it.
		morePopup = new PopupWindow(this);
		morePopup.setContentView(view);
		morePopup.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
		morePopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		morePopup.setFocusable(true);
		morePopup.setAnimationStyle(R.style.PopupAnimation);

		view.setOnTouchListener(new UserProfileTouchListener(this));

		// Each of the four buttons must exist in menu_user_profile, or the setOnClickListener
		// calls below throw.
		Button option1Button = (Button) view.findViewById(R.id.button_option1);
		Button option2Button = (Button) view.findViewById(R.id.button_option2);
		Button option3Button = (Button) view.findViewById(R.id.button_option3);
		Button option4Button = (Button) view.findViewById(R.id.button_option4);

		option1Button.setOnClickListener(new UserProfileDetailClickListener(
				this));
		option2Button
				.setOnClickListener(new UserProfileBlacklistClickListener(this));
		option3Button.setOnClickListener(new UserProfileReportClickListener(this));

		option4Button.setOnClickListener(new RemarkClickListener(this));
	}

	ImageDownloader imageLoader;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This is called before setContentView, which requestWindowFeature requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_profile);
		Intent intent = getIntent();
        // A missing extra yields 0, which the query below sends as the string "0".
        userId = intent.getIntExtra("user", 0);
        System.out.println("传递过来的useid是；"+ userId);
		hostContext = this;
		imageLoader = new ImageDownloader();
		imageLoader.setCacheDir(SettingsStore.cachePath);
		// Both of these need setContentView, and the profile query starts only after the list
		// header exists.
		initViews();
		initHeader();

		// The target id goes as a string in the queryUserId slot, with page type "2".
		queryUserProfile(AppContext.currentUserId, AppContext.currentUserName,
				 userId + "", "2");

	}
}
