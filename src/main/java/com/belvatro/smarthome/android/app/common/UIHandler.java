/*
 * Static helpers shared by the app's screens. Text helpers turn bracketed emoticon tokens into
 * image spans and then mark @mentions with AvatarClickListener spans; buildEmoticonText feeds its
 * result into setMentionSpans. Most of the rest build or start Intents for specific activities,
 * show toasts and dialogs, or start background threads. checkLoginState gates actions on network
 * and session state, and on failure shows a dialog that either runs ActionPostTask with saved
 * credentials or leads to login. WebView pages reach showImageZoom through the bridge that
 * addWebImageBridge registers.
 */
package com.belvatro.smarthome.android.app.common;

import com.belvatro.smarthome.android.app.R;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Toast;

import cn.jpush.android.api.TagAliasCallback;

import com.belvatro.smarthome.android.app.activity.enterprise.EnterprieManage;
import com.belvatro.smarthome.android.app.activity.enterprise.EnterpriseBindingActivity;
import com.belvatro.smarthome.android.app.activity.mine.MyFriendsActivity;
import com.belvatro.smarthome.android.app.activity.mine.MyMessageActivity;
import com.belvatro.smarthome.android.app.activity.mine.ShakeAliasActivity;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.ui.AboutActivity;
import com.belvatro.smarthome.android.app.ui.BarcodeActivity;
import com.belvatro.smarthome.android.app.ui.FeedBackActivity;
import com.belvatro.smarthome.android.app.ui.ImageZoomDialog;
import com.belvatro.smarthome.android.app.ui.LoginActivity;
import com.belvatro.smarthome.android.app.ui.MyAttentionActivity;
import com.belvatro.smarthome.android.app.ui.MyBarcodeActivity;
import com.belvatro.smarthome.android.app.ui.MyBlacklistActivity;
import com.belvatro.smarthome.android.app.ui.MyBusinessActivity;
import com.belvatro.smarthome.android.app.ui.MyCollectionActivity;
import com.belvatro.smarthome.android.app.ui.MyCommentActivity;
import com.belvatro.smarthome.android.app.ui.MyFansActivity;
import com.belvatro.smarthome.android.app.ui.MyShareActivity;
import com.belvatro.smarthome.android.app.ui.My_AtMyActivity;
import com.belvatro.smarthome.android.app.ui.RegisterActivity;
import com.belvatro.smarthome.android.app.ui.SeenMeActivity;
import com.belvatro.smarthome.android.app.ui.Setting;
import com.belvatro.smarthome.android.app.ui.UpdatePwdActivity;
import com.belvatro.smarthome.android.app.v2.ActivitiesMamagementActivity;
import com.belvatro.smarthome.android.app.v2.MyActivitiesActivity;
import com.belvatro.smarthome.android.app.v2.SecuritySettingsActivity;
import com.belvatro.smarthome.android.app.v2.WorkService;
import com.belvatro.smarthome.android.app.v3.PersonalHomepageOtherActivity;
import com.belvatro.smarthome.android.app.widget.XListView;

import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.holoeverywhere.app.ProgressDialog;

@SuppressWarnings("deprecation")
public class UIHandler {
	/**
	 * Matches the shortest run of non-whitespace inside square brackets, so "[a][b]" yields "[a]"
	 * and "[b]" separately. Group 0 keeps the brackets, and that is the key form looked up in
	 * buildEmoticonText.
	 */
	public static final Pattern EMOTICON_PATTERN = Pattern.compile("\\[(\\S+?)\\]");


	/**
	 * Case-insensitive form, which requires '@', the name and a trailing space.
	 */
	public static SpannableString setMentionSpans(CharSequence contents, Map<String, String> atUsers) {
		return setMentionSpansWithCase(contents, atUsers, true);
	}

	public static SpannableString setMentionSpansWithCase(CharSequence contents, Map<String, String> atUsers,
	                                                     boolean ignorecase) {
		// valueOf returns contents itself when it is already a SpannableString. Spans added here
		// then land on the caller's object, which keeps the image spans from buildEmoticonText.
		SpannableString spannableString = SpannableString.valueOf(contents);
		// With ignorecase false the pattern is the bare quoted name, with no '@' or trailing
		// space. With true, "(?i)@%s " matches "@ann " in "hi @Ann there" but not a final "@ann"
		// with no space after it.
		String regex = "%s";
		if (ignorecase) {
			regex = "(?i)@%s ";
		}

		// A null map returns the text unchanged; an empty map skips the loop and gives the same
		// result.
		if (atUsers == null || atUsers.keySet() == null) {
			return spannableString;
		}

		Set<String> userSet = atUsers.keySet();
		for (String user : userSet) {
			// Pattern.quote keeps regex characters in a name literal, so the user "a.b" does not
			// match "@axb ".
			Pattern pattern = Pattern.compile(String.format(regex, Pattern.quote(user)));
			Matcher matcher = pattern.matcher(contents);


			Log.d("dcf", "base ==" + regex);
			Log.d("dcf", "atUser ==" + pattern);
			while (matcher.find()) {
				@SuppressWarnings("unused")
				String group = matcher.group(0);
				int start = matcher.start();
				int end = matcher.end();
				// Each occurrence gets its own span, carrying both the map key and its mapped
				// value.
				spannableString.setSpan(new AvatarClickListener(user, atUsers.get(user)), start, end,
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}

		}


		return spannableString;
	}

	/**
	 * text must not be null, since startsWith is called on it directly.
	 */
	public static CharSequence buildEmoticonText(Context ctx, String text, Map<String, String> atUsers) {
		// Any text that starts with '[' and ends with ']' gains a trailing space. For example,
		// "[smile]" and "[a] hi [b]" both qualify.
		if (text.startsWith("[") && text.endsWith("]")) {
			text += " ";
		}
		SpannableString spannableString = SpannableString.valueOf(text);

		Matcher m = EMOTICON_PATTERN.matcher(spannableString);
		while (m.find()) {
			String emoticon = m.group(0);
			int start = m.start();
			int end = m.end();

			// Only tokens shorter than 8 characters, brackets included, are looked up. "[smile]"
			// (7) is checked, and "[laughing]" (10) stays as text.
			if (end - start < 8 && AppContext.registerLifecycleCallbacks().recordDeviceDetails().containsKey(emoticon)) {
				int value = AppContext.registerLifecycleCallbacks().recordDeviceDetails()
						.get(emoticon);

				// The mapped value is used as a drawable resource id; a token whose decode returns
				// null keeps its plain text.
				Bitmap bitmap = BitmapFactory.decodeResource(ctx.getResources(), value);
				if (bitmap != null) {
					ImageSpan imgSpan = new ImageSpan(ctx, bitmap, ImageSpan.ALIGN_BASELINE);
					spannableString.setSpan(imgSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
			}
		}


		// Mentions are marked case-insensitively on the same SpannableString, after the images.
		return setMentionSpans(spannableString, atUsers);
	}

	public static Intent securitySettingsIntent(Context context) {
		Intent i = new Intent();
		i.setClass(context, SecuritySettingsActivity.class);
		return i;
	}

	/**
	 * The parameter order (id, title, uid) differs from the put order, but each value goes to its
	 * own key: view_activity_id, view_user_id and view_activity_title.
	 */
	public static Intent activitiesIntent(Context context, String id, String title, String uid) {
		Intent i = new Intent();
		i.setClass(context, ActivitiesMamagementActivity.class);
		i.putExtra("view_activity_id", id);
		i.putExtra("view_user_id", uid);
		i.putExtra("view_activity_title", title);
		return i;
	}

	public static Intent shakeAliasIntent(Context context) {
		Intent i = new Intent();
		i.setClass(context, ShakeAliasActivity.class);
		return i;
	}

	/**
	 * Returns the class rather than an Intent, leaving the Intent and its extras to the caller.
	 */
	public static Class<?> getPersonalHomepageClass() {
		return PersonalHomepageOtherActivity.class;
	}

	public static void startEnterpriseManage(Activity self) {
		Intent i = new Intent();
		i.setClass(self, EnterprieManage.class);
		self.startActivity(i);
	}

	/**
	 * This and the other start* helpers each launch one activity from the given Activity, with no
	 * extras or flags.
	 */
	public static void startAboutActivity(Activity self) {
		Intent i = new Intent(self, AboutActivity.class);
		self.startActivity(i);
	}

	public static void startSettings(Activity self) {
		Intent i = new Intent(self, Setting.class);
		self.startActivity(i);
	}

	public static void startMyBarcode(Activity self) {
		Intent i = new Intent(self, MyBarcodeActivity.class);
		self.startActivity(i);
	}

	public static void startRegister(Activity self) {
		Intent i = new Intent(self, RegisterActivity.class);
		self.startActivity(i);
	}

	public static void startSeenMe(Activity self) {
		Intent i = new Intent(self, SeenMeActivity.class);
		self.startActivity(i);
	}

	public static void startMyFans(Activity self) {
		Intent i = new Intent(self, MyFansActivity.class);
		self.startActivity(i);
	}

	public static void startEnterpriseBinding(Activity self) {
		Intent i = new Intent();
		i.setClass(self, EnterpriseBindingActivity.class);
		self.startActivity(i);
	}

	public static void startBarcode(Activity self) {
		Intent i = new Intent(self, BarcodeActivity.class);
		self.startActivity(i);
	}

	public static void startMyAtMe(Activity self) {
		Intent i = new Intent(self, My_AtMyActivity.class);
		self.startActivity(i);
	}

	public static void startMyCollection(Activity self) {
		Intent i = new Intent(self, MyCollectionActivity.class);
		self.startActivity(i);
	}

	public static void startFeedBack(Activity self) {
		Intent i = new Intent(self, FeedBackActivity.class);
		self.startActivity(i);
	}

	public static void startMyAttention(Activity self) {
		Intent i = new Intent(self, MyAttentionActivity.class);
		self.startActivity(i);
	}

	public static void startMyBusiness(Activity self) {
		Intent i = new Intent(self, MyBusinessActivity.class);
		self.startActivity(i);
	}

	public static void startMyActivities(Activity self) {
		Intent i = new Intent(self, MyActivitiesActivity.class);
		self.startActivity(i);
	}

	public static void startMyShare(Activity self) {
		Intent i = new Intent(self, MyShareActivity.class);
		self.startActivity(i);
	}

	public static void startMyComments(Activity self) {
		Intent i = new Intent(self, MyCommentActivity.class);
		self.startActivity(i);
	}

	public static void startMyFriends(Activity self) {
		Intent i = new Intent(self, MyFriendsActivity.class);
		self.startActivity(i);
	}

	public static void startMyBlacklist(Activity self) {
		Intent i = new Intent(self, MyBlacklistActivity.class);
		self.startActivity(i);
	}

	public static void startMyMessages(Activity self) {
		Intent i = new Intent(self, MyMessageActivity.class);
		self.startActivity(i);
	}

	public static void startUpdatePassword(Activity self) {
		Intent i = new Intent(self, UpdatePwdActivity.class);
		self.startActivity(i);
	}

	/**
	 * Stops both the refresh and the load-more indicators of the list.
	 */
	public static void resetListView(XListView mListView) {
		mListView.stopRefresh();
		mListView.stopLoadMore();
	}

	/**
	 * Uses the view's window token, so v must be attached to a window. HIDE_NOT_ALWAYS leaves the
	 * keyboard open if it was shown with SHOW_FORCED.
	 */
	public static void hideKeyboard(Context c, View v) {
		((InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v
				.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}


	/**
	 * The handler is built first and handed to the thread. start() returns at once, so the caller
	 * does not wait for the thread's work.
	 */
	public static void startInitTask(Activity activity) {
		CacheClearHandler handler = new CacheClearHandler(activity);
		CacheClearThread task = new CacheClearThread(activity, handler);
		task.start();


	}

	public static void gotoLoginMain(Context c) {
		gotoLogin(c, true);
	}

	/**
	 * forceGotoMain travels as an extra, and FLAG_ACTIVITY_NEW_TASK lets c be a non-Activity
	 * context.
	 */
	public static void gotoLogin(Context c, boolean forceGotoMain) {
		Intent i = new Intent(c, LoginActivity.class);
		i.putExtra("forceGotoMain", forceGotoMain);
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		c.startActivity(i);
	}

	/**
	 * ShareDialogListener handles the chosen item from R.array.share_targets and receives the text
	 * and id.
	 */
	public static void showSelectionDialog(final Activity self, final String text, final String id) {
		AlertDialog.Builder builder = new AlertDialog.Builder(self);
		builder.setTitle(self.getString(R.string.share_to));
		builder.setItems(R.array.share_targets, new ShareDialogListener(self, text, id));
		builder.create().show();
	}

	/**
	 * Starts a new thread on each call; repeated calls run concurrently.
	 */
	public static void runActivityTask(Activity activity, String first, String second, String third) {
		new ActivityTaskThread(activity, first, second, third).start();
	}

	/**
	 * Returns true only when the network is available, the current user id parses to at least 1000
	 * and a chat user is set. Every other path shows a toast or a dialog and returns false.
	 */
	public static boolean checkLoginState(final Activity activity, final Context context) {
		if(!HttpUtils.isNetworkAvailable(activity.getApplicationContext())) {
			org.holoeverywhere.widget.Toast.makeText(activity, R.string.network_unavailable, Toast.LENGTH_LONG).show();
			Log.e("Morgan","current no network...");
		}else {
			Log.e("Morgan","current app uid = " + AppContext.currentUserId+" appkey set = " + !TextUtils.isEmpty(AppContext.currentChatUser));
			// Example: currentUserId "12345" with a non-empty currentChatUser returns true. "999",
			// or an empty chat user, leads to one of the dialogs.
			long false_uid = NumberParser.parseLong(AppContext.currentUserId, 0L);
			if (false_uid < 1000 || TextUtils.isEmpty(AppContext.currentChatUser)) {
				SettingsStore settings = SettingsStore.getInstance(activity);
				String uid = settings.getProperty("perf_uid");
				String account = settings.getProperty("perf_user_name");
				String pwd = settings.getProperty("perf_user_pwd");
				Log.e("Morgan", "uid = " + uid + " account = " + account);
				// A saved uid above 0 together with a saved password picks the dialog whose
				// positive button runs ActionPostTask with the saved account and password.
				// Otherwise the positive button goes through LoginRedirectListener.
				if (NumberParser.parseLong(uid, 0L) > 0 && !TextUtils.isEmpty(pwd)) {
					org.holoeverywhere.app.AlertDialog.Builder builder = new org.holoeverywhere.app.AlertDialog.Builder(context);
					builder.setMessage("您当前已离线, 请重新连接");
					builder.setTitle("提示");
					builder.setPositiveButton("重连", new ActionPostTask(activity, account, pwd));
					builder.setNegativeButton("取消", new ReplyOpenClickListener());
					builder.create().show();
				} else {
					org.holoeverywhere.app.AlertDialog.Builder builder = new org.holoeverywhere.app.AlertDialog.Builder(context);
					builder.setMessage("您当前未登录，请先登录");
					builder.setTitle("提示");
					builder.setPositiveButton("去登录", new LoginRedirectListener(activity));
					builder.setNegativeButton("取消", new ReplyOpenClickListener());
					builder.create().show();
				}
			}else {
				return  true;
			}
		}
		return false;

	}

	/**
	 * One shared callback instance, created when the class loads.
	 */
	static final TagAliasCallback tagAliasCallback = new TagAliasResultLogger();


	/**
	 * Exposed to page JavaScript by addWebImageBridge; keeps the context used to open the zoom
	 * screen.
	 */
	public static class WebImageLoad implements OnWebViewImageListener{
		Context context;
		public WebImageLoad(Context context) {
			this.context=context;
		}
		/**
		 * This annotation is what lets page scripts call the method on API 17 and later.
		 */
		@android.webkit.JavascriptInterface
		public void onImageClick(String imgurl) {
			try{
				throw new Exception();
			}catch(Exception e){
			// A null url opens nothing.
			if(imgurl!=null){
				UIHandler.showImageZoom(context, imgurl);
			}
			}
		}
	}

    /**
     * Enables JavaScript on wv and registers the bridge under the name mWebViewImageListener, so
     * page code can call mWebViewImageListener.onImageClick(url).
     */
    public static void addWebImageBridge(Context ctx, WebView wv){
    	Log.i("addWebImageShow","wv========================================================================================================================================="+wv);
    	wv.getSettings().setJavaScriptEnabled(true);
		wv.addJavascriptInterface(new WebImageLoad(ctx), "mWebViewImageListener");
    }


    public static void showImageZoom(Context ctx, String imgurl) {
		Intent intent = new Intent(ctx, ImageZoomDialog.class);
		// The url travels in the img_url extra.
		intent.putExtra("img_url", imgurl);
		ctx.startActivity(intent);
    }


	/**
	 * A null context shows nothing, and the toast is centered on the screen.
	 */
	public static void showToast(Context ctx, String msg) {
		if(ctx!=null){
			org.holoeverywhere.widget.Toast toast = org.holoeverywhere.widget.Toast.makeText(ctx, msg, Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}
	}

	/**
	 * Unlike showToast, this has no null check and uses the default toast position.
	 */
	public static void showToastShort(Context ctx, String msg) {
		org.holoeverywhere.widget.Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
	}

	private static void startWorkService(Context ctx){
		Intent i = new Intent();
		// Sets both an action and an explicit class; the explicit class alone decides which
		// service starts.
		i.setAction("com.belvatro.smarthome.android.intent.action.service_work_friends");
		i.setClass(ctx, WorkService.class);
		ctx.startService(i);
	}
	static void login(Activity act, String account, String pwd) {
		// Shows an indeterminate, cancelable progress dialog, which CommentPostTask receives along
		// with the activity and credentials.
		ProgressDialog dialog = ProgressDialog.show(act, null, "正在登录...", true, true);

		CommentPostTask cb = new CommentPostTask(dialog, act, account, pwd);
		// ActionCallback takes the password before the account, the reverse of CommentPostTask's
		// order.
		new ActionCallback(act, pwd, account, cb).start();
	}
}
