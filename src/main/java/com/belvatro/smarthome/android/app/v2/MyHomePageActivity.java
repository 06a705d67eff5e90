/*
 * Builds the user's profile page from eight detail views, each wrapped by a panel object. onCreate
 * starts WorkService to fetch the user's details, binds the views and panels, then initializes
 * loader 0. onCreateLoader creates a UserDetailsCursorLoader and registers one dispatcher for each
 * of three career types; onLoadFinished reads the rows and sends each one to the dispatcher for
 * its type. Each onResume shows a query dialog with a background thread and restarts the loader.
 * The public static maps are shared by every instance.
 */
package com.belvatro.smarthome.android.app.v2;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.api.PrivacyDbRecord;
import com.belvatro.smarthome.android.app.api.ProfileDao;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.model.UserInfoDetails;
import com.belvatro.smarthome.android.app.v2.profile.AuthStatusHolder;
import com.belvatro.smarthome.android.app.v2.profile.CategoryPanel;
import com.belvatro.smarthome.android.app.v2.profile.ExperienceSection;
import com.belvatro.smarthome.android.app.v2.profile.ProfileFormPanel;
import com.belvatro.smarthome.android.app.v2.profile.ProfileView;
import com.belvatro.smarthome.android.app.v2.profile.SubitemPanel;

import org.holoeverywhere.app.ProgressDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyHomePageActivity extends BackgroundLoadActivity {

	ProgressDialog progressDialog;
	android.support.v4.content.CursorLoader loader;

	TextView titleText;

	ProfileView overviewPanel;
	AuthStatusHolder contactPanel;
	ProfileFormPanel educationPanel;
	ExperienceSection honorPanel;
	ExperienceSection workPanel;
	ExperienceSection educationCareerPanel;
	CategoryPanel hobbyPanel;
	SubitemPanel signaturePanel;

	/**
	 * Collapses runs of two or more semicolons into one, and turns a result of exactly ";" into
	 * "". For example, "a;;;b" becomes "a;b", and ";;" becomes ";" and then "". Null or empty
	 * input is returned unchanged.
	 */
	String cleanSemicolons(String input) {
		if (input == null || input.length() <= 0)
			return input;

		String adjusted = input.replaceAll("[;][;]+", ";");
		if (adjusted != null && adjusted.length() == 1 && adjusted.equals(";"))
			adjusted = "";

		return adjusted;
	}

	private void initPanels() {
		// Must follow initDetailViews. The three ExperienceSection keys match the dispatcher keys
		// used in registerCareerHandlers.
		this.overviewPanel = new ProfileView(this, this, detailViews[0]);
		this.contactPanel = new AuthStatusHolder(this,
				detailViews[1]);
		this.educationPanel = new ProfileFormPanel(this, detailViews[2]);
		this.honorPanel = new ExperienceSection(this, detailViews[3], "myhonor");
		this.workPanel = new ExperienceSection(this, detailViews[4],
				"workcareer");
		this.educationCareerPanel = new ExperienceSection(this, detailViews[5],
				"educationcareer");
		this.hobbyPanel = new CategoryPanel(this, detailViews[6]);
		this.signaturePanel = new SubitemPanel(this, detailViews[7]);

	}

	File cacheFile;
	String cacheKey;

	public static String currentSection;

	/**
	 * Static fields, so they are shared by all instances and outlive this screen.
	 */
	public static Map<String, String> myHonorMap = new HashMap<String, String>();
	public static Map<String, String> workCareerMap = new HashMap<String, String>();
	public static Map<String, String> educationCareerMap = new HashMap<String, String>();

	ArrayList<String> selectedItems = new ArrayList<String>();

	public static Map<String, String> honorCache = new HashMap<String, String>();
	public static Map<String, String> careerCache = new HashMap<String, String>();
	public static Map<String, String> summaryCache = new HashMap<String, String>();
	public static Map<String, String> detailCache = new HashMap<String, String>();
	public static Map<String, String> pageCache = new HashMap<String, String>();

	private View[] detailViews = new View[8];
	/**
	 * Parallel to detailViews and in panel order. Adding a panel means changing both arrays, the
	 * loop bound below and initPanels.
	 */
	private int[] detailViewIds = new int[] { R.id.profile_personal_details,
			R.id.profile_contact_info, R.id.profile_education,
			R.id.profile_honor, R.id.profile_work,
			R.id.profile_educationcareer, R.id.profile_hobby,
			R.id.profile_signature };

	private void initDetailViews() {
		// The bound 7 covers the eight entries, indices 0 through 7.
		for (int i = 0; i <= 7; i++) {
			View detailsView = findViewById(this.detailViewIds[i]);
			detailViews[i] = detailsView;
		}
	}

	boolean loading = false;

	/**
	 * Shows a cancelable indeterminate dialog and hands the result to HomePageDataHandler.
	 * onResume calls this, so each resume opens a new dialog.
	 */
	private void queryUserDetails(String userId, String userName,
			String queryUserId, String userKey, String page,
			String queryNickName) {
		HomePageDataHandler handler = new HomePageDataHandler(this);
		this.progressDialog = ProgressDialog.show(this, null, "正在查询...", true, true);
		HomePageDataThread thread = new HomePageDataThread(this,
				userId, userName, queryUserId, userKey, page,
				queryNickName, handler);
		thread.start();
	}

	private void initTitleBar() {
		ImageButton imgBtnBack = (ImageButton) findViewById(R.id.backBtn);
		imgBtnBack.setOnClickListener(new ActivityFinishingListener(this));
		titleText = (TextView) findViewById(R.id.title);
		titleText.setText("个人首页");
	}

	private void reloadLoader() {
		// Stops a running loader first. restartLoader then calls onCreateLoader again, which
		// builds a new loader and replaces the three dispatchers under the same keys.
		if (loader != null && loader.isStarted()) {
			loader.stopLoading();
		}
		getSupportLoaderManager().restartLoader(0, null, this);
	}

	private void startUserDetailsService() {
		Intent svc = new Intent();
		svc.setClass(this, WorkService.class);

		// An explicit intent to WorkService carrying the current user id; a failure to start it is
		// printed by startServiceSafely.
		svc.setAction("com.belvatro.smarthome.android.intent.action.service_work_user_details");
		svc.putExtra("uid", AppContext.currentUserId);
		startServiceSafely(svc);
	}

	@Override
	public void handleBroadcast(Context context, Intent intent) {

	}

	@Override
	public void onLoaderReset(Loader<Cursor> cursorLoader) {

	}

	public void loadUserInfo(String appKey, String appSecret,
			String currentUserName, String currentUserId,
			String authorizationToken, String identifier) {
		// Runs the request on a new JsonRequestThread and delivers its result through a
		// MyHomePageHandler for this activity.
		MyHomePageHandler handler = new MyHomePageHandler(this);
		JsonRequestThread thread = new JsonRequestThread(this, appKey,
				appSecret, currentUserName, currentUserId, authorizationToken,
				identifier, handler);
		thread.start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.profile);
		startUserDetailsService();
		initTitleBar();
		initDetailViews();
		initPanels();
		// Runs last, so onCreateLoader executes only after the panels exist.
		initLoaderSafely(0, null);
	}

	HashMap<String, BaseCategoryDispatcher> handlers = new HashMap<String, BaseCategoryDispatcher>();

	private void registerCareerHandlers() {
		this.handlers.put("educationcareer", new CategoryDataDispatcher(this,
				"educationcareer"));
		this.handlers.put("myhonor", new CategoryDataDispatcher(this, "myhonor"));
		this.handlers.put("workcareer", new CategoryDataDispatcher(this,
				"workcareer"));
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id,
			Bundle args) {
		// id and args are ignored; every call re-registers the dispatchers.
		this.loader = new UserDetailsCursorLoader(this,
				AppContext.currentUserId);
		registerCareerHandlers();
		return loader;
	}

	@Override
	protected void onResume() {
		// Runs before super.onResume. Together with reloadLoader, it means every resume both
		// queries the server and reloads the cursor.
		queryUserDetails(AppContext.currentUserId,
				AppContext.currentUserName, AppContext.currentUserId,
				AppContext.currentChatUser, "3", "");
		reloadLoader();

		super.onResume();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			// Only OK results are processed. A ThumbnailLoaderThread handles the request code and
			// data off the main thread and reports to HomePageImageHandler.
			HomePageImageHandler handler = new HomePageImageHandler(this);
			ThumbnailLoaderThread thread = new ThumbnailLoaderThread(this,
					requestCode, data, handler);
			thread.start();

			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
		if (cursor != null) {
			// Registering the notification URI makes changes to PrivacyDbRecord.contentUri reload
			// this cursor.
			cursor.setNotificationUri(getContentResolver(),
					PrivacyDbRecord.contentUri);
			List<UserInfoDetails> list = ProfileDao.readEvents(cursor);
			loading = false;
			Log.d("UserDetails", "onLoadFinished => list is null ? "
					+ list.size());
			BaseCategoryDispatcher myHonorHandler = this.handlers
					.get("myhonor");
			// The honor dispatcher is reset before any row is sent to it on each load.
			if (myHonorHandler != null)
				myHonorHandler.reset();
			if (list.size() > 0) {

				for (UserInfoDetails details : list) {
					BaseCategoryDispatcher handler = this.handlers
							.get(details.getType());
					// Rows whose type is not one of the three registered keys are skipped.
					if (handler == null)
						continue;

					if (details == null) {
						continue;
					}

					// an empty "myhonor" entry is skipped
					if ("myhonor".equals(details.getType())
							&& (details.getContent() == null || details
									.getContent().length() == 0)) {
						continue;
					}

					handler.onDataReceived(details);
				}
			}

		}

	}

}
