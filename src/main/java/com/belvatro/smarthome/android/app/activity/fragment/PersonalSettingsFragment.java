/*
 * Shows the signed-in user's profile and settings page. onCreateView fills the avatar, nickname,
 * completeness percentage and shake countdown from static AppContext fields, and gives each
 * settings row its own click listener. clearUserData resets those views and the same static
 * fields, so a later rebuild shows defaults. login hands the credentials to a background thread
 * that reports back through a handler bound to this fragment. onResume recomputes the countdown.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.activity.mine.ShakeAliasActivity;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.common.SettingsStore;
import com.belvatro.smarthome.android.app.network.NetworkAccess;
import com.belvatro.smarthome.android.app.view.BelvaTroFragment;

public final class PersonalSettingsFragment extends BelvaTroFragment {
	/**
	 * Created in onCreate with the settings cache directory; onCreateView uses it to load the
	 * avatar, so onCreate must run before any view is built.
	 */
	ImageDownloader imageLoader;

	/**
	 * This and the next three views are assigned in onCreateView and stay null until then, which
	 * is why clearUserData checks each one before writing to it.
	 */
	ImageView avatarView;

	TextView nickNameView;

	TextView completenessView;

	TextView shakeCountdownView;

	public PersonalSettingsFragment() {
	}

	/**
	 * Each view is reset only if it has been inflated. The static session fields are always
	 * cleared, so the next onCreateView loads no avatar, sets no nickname and shows a completeness
	 * of 0%.
	 */
	final void clearUserData() {
		Log.d("Ruiwen", "clean user data...");
		if (avatarView != null) {
			avatarView.setImageResource(R.drawable.default_picture);
		}

		if (nickNameView != null) {
			nickNameView.setText("");
		}

		// The returned context may be null; the saved last-login industry is reset to 0 only when
		// it exists.
		AppContext rc = AppContext.registerLifecycleCallbacks();
		if (rc != null) {
			rc.saveLastLoginIndustry(0L);
		}

		if (completenessView != null) {
			completenessView.setText("个人资料完善度 0%");
		}

		if (shakeCountdownView != null) {
			shakeCountdownView.setText("");
		}

		// These are the values onCreateView reads, so they must be cleared together with the
		// views.
		BelvatroApplication.getAppState().clear();
		AppContext.currentCompany = "";
		AppContext.currentRole = "";
		AppContext.sequence = 0;
		AppContext.lastRefreshTime = 0;
	}

	/**
	 * Returns at once; the thread does the work and delivers its outcome through
	 * PersonalSettingsHandler, which holds this fragment.
	 */
	public void login(String userName, String pwd) {
		PersonalSettingsHandler cb = new PersonalSettingsHandler(this);
		UserUpdateThread lt = new UserUpdateThread(this, userName, pwd, cb);
		lt.start();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		imageLoader = new ImageDownloader();
		imageLoader.setCacheDir(SettingsStore.cachePath);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with no parent, so fill-parent layout params are set explicitly on the root.
		View ret = inflater.inflate(R.layout.ps_info_layout, null);
		ret.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));

		LinearLayout llProfile = (LinearLayout) ret.findViewById(R.id.ll_profile);
		avatarView = (ImageView) ret.findViewById(R.id.avatar);
		// An empty currentRole means no avatar source, so the default image from the layout stays.
		if (false == AppContext.currentRole.equals("")) {
			imageLoader.displayImage(AppContext.currentRole, avatarView);
		}

		nickNameView = (TextView) ret.findViewById(R.id.shezhi_biaoti);
		completenessView = (TextView) ret
				.findViewById(R.id.shezhi_chuanjianren);

		if (AppContext.currentCompany.equals("") == false) {
			nickNameView.setText(AppContext.currentCompany);
		}
		// sequence is shown as a percentage, e.g. 40 gives the label ending in "40%".
		completenessView.setText("个人资料完善度 " + AppContext.sequence
				+ "%");
		llProfile.setOnClickListener(new PersonalHomepageClickListener(this));

		LinearLayout llCompleteness = (LinearLayout) ret
				.findViewById(R.id.ll_completeness);
		shakeCountdownView = (TextView) ret
				.findViewById(R.id.countdown);
		// Hours until the next shake, formatted into the label; onResume refreshes it each time
		// the page comes back.
		int remainingHours = ShakeAliasActivity.remainingHours();
		shakeCountdownView.setText(String.format("距离下次摇一摇还有%s小时",
				remainingHours));

		llCompleteness.setOnClickListener(new AnonymousSwitchClickListener(this));

		LinearLayout llSettings = (LinearLayout) ret
				.findViewById(R.id.ll_privacy_settings);
		llSettings.setOnClickListener(new PrivacySettingsClickListener(this));

		LinearLayout llQRCode = (LinearLayout) ret
				.findViewById(R.id.ll_qrcode);
		llQRCode.setOnClickListener(new QrCodeClickListener(this));

		LinearLayout llSystem = (LinearLayout) ret
				.findViewById(R.id.ll_system_settings);
		llSystem.setOnClickListener(new SystemSettingsClickListener(this));

		LinearLayout llPwd = (LinearLayout) ret
				.findViewById(R.id.ll_change_password);
		llPwd.setOnClickListener(new ChangePasswordClickListener(this));

		LinearLayout llHelp = (LinearLayout) ret.findViewById(R.id.ll_help);
		llHelp.setOnClickListener(new SettingsItemClickListener(this));

		LinearLayout llInfo = (LinearLayout) ret
				.findViewById(R.id.ll_system_information);
		llInfo.setOnClickListener(new InviteClickListener(this));

		LinearLayout llLogout = (LinearLayout) ret
				.findViewById(R.id.ll_logout);
		TextView txtExit = (TextView) ret.findViewById(R.id.exit_login);
		try {
			Log.e("dcf", "AppContext.UID====" + AppContext.currentUserId);
			Log.e("dcf", "AppContext.PWD====***");
			// A user id other than "0" together with a user name of at least 4 characters selects
			// the logout text; any other case selects the login text. If the check throws, the
			// trace is printed and the label keeps its layout text.
			if (!AppContext.currentUserId.equals("0")
					&& AppContext.currentUserName.length() >= 4
					&& AppContext.currentUserId != "0"
					&& AppContext.currentUserName.length() >= 4) {
				Log.e("dcf", "  go  else     AppContext.PWD====***");
				txtExit.setText("退出登录");
			} else {
				Log.e("dcf", "  go  if     AppContext.PWD====***");
				txtExit.setText("登录");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The listener receives the label view along with the fragment.
		llLogout.setOnClickListener(new LogoutClickListener(this, txtExit));
		return ret;
	}

	@Override
	public void onResume() {
		super.onResume();
		try {
			// Wrapped in try so a failure while refreshing the countdown is only printed and does
			// not stop the resume.
			int remainingHours = ShakeAliasActivity.remainingHours();
			Log.d("Ruiwen", "refresh views " + "距离下次摇一摇还有%s小时 = "
					+ remainingHours);
			shakeCountdownView.setText(String.format("距离下次摇一摇还有%s小时",
					remainingHours));
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onStart() {
		super.onStart();
		@SuppressWarnings("unused")
		NetworkAccess networkAccess = (NetworkAccess) BelvatroApplication.getServices()
				.getService("service_networkaccess_service");
	}
}
