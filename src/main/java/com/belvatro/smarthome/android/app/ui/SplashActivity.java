/*
 * Launch screen that fades in a background image and decides where the app goes next. On an online
 * start, onCreate raises a launch counter in shared preferences and makes sure a device key
 * exists. When no key is stored, it creates one from an MD5-hashed random UUID and starts a
 * registration thread. onResume repeats the key step and tells the JPush SDK about resume and
 * pause in step with the activity. navigateByFirstRun reads the counter to choose between the
 * guide pages and the home screen. When the network is down, onCreate goes straight to
 * MainActivity instead.
 */
package com.belvatro.smarthome.android.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.MainActivity;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.HttpUtils;
import com.belvatro.smarthome.android.app.common.Md5Utils;
import com.belvatro.smarthome.android.app.common.SettingsStore;

import java.util.UUID;

public class SplashActivity extends Activity { // 闪屏页面
	Resources resources; // 添加资源文件 访问属性文件中定义的字符串 和颜色数值等
	SharedPreferences preferences;

	/**
	 * isFirst is read after onCreate has added one to it, so 1 means this is the first launch
	 * (stored 0, written back as 1), which shows the guide before the choice of login or register.
	 */
	final void navigateByFirstRun() { // 当isFirst 为 1的时候 进入选择身份界面 否则进入首页

		// Starts StartupTaskThread with whatever key onCreate or onResume put in currentChatUser,
		// before the counter is read. resources and preferences must already be assigned, which
		// happens only on the online path; otherwise the getInt call chain throws
		// NullPointerException.
		syncAppId(AppContext.currentChatUser);

		// Any value other than 1 goes home: a second online launch reads 2, and a missing key
		// defaults to 0, which also goes home.
		int isFirst = preferences.getInt(resources.getString(R.string.isFirst),
				0);
		System.out.println(isFirst + "isFirst======");
		if (isFirst == 1) { // 首次登陆
			Intent intent = new Intent();
			intent.setClass(SplashActivity.this, SplashMainActivity.class);
			startActivity(intent);// 引导界面, then 选择身份界面
			finish();

		} else {
			Intent intent = new Intent();
			intent.setClass(SplashActivity.this, MainActivity.class);
			startActivity(intent);// 首页
			finish();
		}
	}

	/**
	 * Starts UkeyCheckThread only while AppContext.firstLaunch is false, and posts its result to a
	 * fresh SplashHandler. Otherwise the new key is only kept locally by the caller.
	 */
	private void registerAppId(String mac) {

		if (!AppContext.firstLaunch) {
			SplashHandler mhandler = new SplashHandler(SplashActivity.this);
			UkeyCheckThread pThread = new UkeyCheckThread(SplashActivity.this,
					mac, mhandler);
			pThread.start();
		}
	}

	/**
	 * The thread is started and not joined, so navigateByFirstRun goes on without waiting for it.
	 */
	private void syncAppId(String mac) {

		StartupTaskThread markUserOnlineThread = new StartupTaskThread(
				SplashActivity.this, mac);
		markUserOnlineThread.start();
	}

	// 闪屏页面动画效果 动画结束后跳转到选择身份的页面 或者 主页面
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 去除 android 界面的通知栏 状态栏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// requestWindowFeature must come before setContentView, or Android throws an
		// AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_splash);
		try {
			// Offline path: opens MainActivity, copies the stored perf_uid into
			// AppContext.currentUserId and returns, so the counter is not raised and no fade
			// starts. If any step throws, the empty catch swallows it and execution falls through
			// to the online path below.
			if (!HttpUtils.isNetworkAvailable(SplashActivity.this
					.getApplicationContext())) {
				Toast.makeText(SplashActivity.this,
						getString(R.string.prompt_network), Toast.LENGTH_LONG)
						.show();
				try {
					Intent intent = new Intent();
					intent.setClass(SplashActivity.this, MainActivity.class);
					startActivity(intent);// 首页
					finish();

					SettingsStore setting = SettingsStore
							.getInstance(SplashActivity.this);
					String userId = setting.getProperty("perf_uid");
					AppContext.currentUserId = userId;

					return;
				} catch (Exception e) {
				}
			}

			resources = getResources(); // 添加资源文件 访问属性文件中定义的字符串 和颜色数值等
			preferences = getSharedPreferences(resources.getString(R.string.conf_name), 0);

			SettingsStore setting = SettingsStore
					.getInstance(SplashActivity.this);
			String ukey = setting.getProperty("perf_ukey");
			// Read-then-write counter: a fresh install reads 0 and stores 1, and the next online
			// launch reads 1 and stores 2. navigateByFirstRun compares the stored value with 1, so
			// only the first online launch shows the guide.
			int isFirst = preferences.getInt(
					resources.getString(R.string.isFirst), 0); // 主要用于获取 Preferences
																// 的数据

			SharedPreferences.Editor editor = preferences.edit();
			editor.putInt(resources.getString(R.string.isFirst), isFirst + 1);
			editor.commit(); // 提交修改

			// With no stored key, a random UUID is hashed with MD5 into a new key. That key is
			// passed to registerAppId, handed to setUkey on the object from
			// registerLifecycleCallbacks, and used as currentChatUser.
			if (ukey == null) {
				String uuid = UUID.randomUUID().toString();
				uuid = Md5Utils.md5(uuid);
				registerAppId(uuid);
				AppContext.registerLifecycleCallbacks().setUkey(uuid);
				AppContext.currentChatUser = uuid;
			} else {
				AppContext.currentChatUser = ukey;
				System.out
						.println(AppContext.currentChatUser + "appcontext.appid \u7684\u503c\u662f\uff1a  \u503c\u5728\u524d\u9762");
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		// Runs even if the block above threw, so the splash still fades in. The listener takes
		// over once the 1000 ms alpha ramp from 0 to 1 ends.
		ImageView splash_bg = (ImageView) findViewById(R.id.login_bg);
		// 渐变展示启动屏
		AlphaAnimation aa = new AlphaAnimation(0.0f, 1.0f);
		aa.setDuration(1000); // 1秒
		aa.setAnimationListener(new SplashAnimationEndListener(this));
		splash_bg.setAnimation(aa);
		aa.start();

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pairs with JPushInterface.onResume in onResume, so the push SDK sees when the activity
		// leaves the foreground.
		JPushInterface.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			JPushInterface.onResume(this);
			// Unlike onCreate, being offline here only shows the toast and returns, so no
			// navigation or animation starts from this path.
			if (!HttpUtils.isNetworkAvailable(SplashActivity.this
					.getApplicationContext())) {
				Toast.makeText(SplashActivity.this,
						getString(R.string.prompt_network), Toast.LENGTH_LONG)
						.show();
				return;
			}

			resources = getResources(); // 添加资源文件 访问属性文件中定义的字符串 和颜色数值等
			preferences = getSharedPreferences(resources.getString(R.string.conf_name), 0);
			SettingsStore setting = SettingsStore
					.getInstance(SplashActivity.this);
			String ukey = setting.getProperty("perf_ukey");
			// Same key creation as in onCreate; the prints log the UUID and its MD5 form with
			// their lengths.
			if (ukey == null) {
				UUID uuid = UUID.randomUUID();
				System.out.println("\u52a0\u5bc6\u524d\uff1a" + uuid.toString());
				System.out.println("\u52a0\u5bc6\u524d\u5f97\u5230\u7684\u503c\u662f\uff1a" + uuid.toString().length());
				String daid = Md5Utils.md5(uuid.toString());
				System.out.println("\u52a0\u5bc6\u540e" + daid);
				System.out.println("\u52a0\u5bc6\u540e\u7684\u957f\u5ea6\uff1a" + daid.length());

				registerAppId(daid);
				AppContext.registerLifecycleCallbacks().setUkey(daid);
				AppContext.currentChatUser = daid;

			} else {
				AppContext.currentChatUser = ukey;
				System.out
						.println(AppContext.currentChatUser + "appcontext.appid \u7684\u503c\u662f\uff1a  \u503c\u5728\u524d\u9762");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		ImageView splash_bg = (ImageView) findViewById(R.id.login_bg);
		// 渐变展示启动屏
		AlphaAnimation aa = new AlphaAnimation(0.0f, 1.0f);
		aa.setDuration(1000); // 1秒
		// Uses SplashAnimationEndListenerAlt rather than the listener from onCreate, and sets a
		// new animation on the same ImageView.
		aa.setAnimationListener(new SplashAnimationEndListenerAlt(this));
		splash_bg.setAnimation(aa);
		aa.start();
	}
}
