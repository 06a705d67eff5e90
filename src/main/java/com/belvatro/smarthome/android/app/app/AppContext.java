/*
 * Serves as the Android application object: the static initializer and onCreate set up theming,
 * the image loader, the emoji table, the chat and push SDKs and two broadcast receivers, and
 * onTerminate shuts the process down. App-wide session state lives in public static fields that
 * any class reads and writes; a currentUserId of "0" means nobody is logged in. Static helpers
 * reach the running instance through the instance field that onCreate sets first, so they must not
 * run before onCreate. Most other methods are thin overloads that pass their arguments, plus this
 * instance, on to ServerApi. The settings getters and setters read and write string properties
 * through SettingsStore.
 */
package com.belvatro.smarthome.android.app.app;

import com.belvatro.smarthome.android.app.R;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.easemob.chat.EMChat;
import com.belvatro.generate.Enterprise.getMyEnterprise.Datum;
import com.belvatro.generate.UserData.IUserData;
import com.belvatro.generate.UserData.getMyFriendsList.GetMyFriendsListResult;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.activity.fragment.LoginEvent;
import com.belvatro.smarthome.android.app.model.ClassInfo;
import com.belvatro.smarthome.android.app.model.Contact;
import com.belvatro.smarthome.android.app.model.DeviceInfo;
import com.belvatro.smarthome.android.app.model.Project;
import com.belvatro.smarthome.android.app.model.GroupInfo;
import com.belvatro.smarthome.android.app.chat.ChatLoginHelper;
import com.belvatro.smarthome.android.app.chat.ChatService;
import com.belvatro.smarthome.android.app.chat.ChatSessionManager;
import com.belvatro.smarthome.android.app.common.StringUtils;
import com.belvatro.smarthome.android.app.common.SettingsStore;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.msgcenter.BelvatroSysMsg;
import com.belvatro.smarthome.android.app.ui.Setting;
import com.belvatro.smarthome.android.app.v2.WorkService;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.holoeverywhere.ThemeManager;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

/**
 * Android creates one instance per process. Static state here is shared by every component in that
 * process and is lost when the process ends.
 */
public class AppContext extends BelvatroApplication {
    /**
     * Session token shared app-wide. No method here sets it.
     */
    public static String currentToken;                                                        
    public static String deviceId = "";
    public static boolean networkFlag = false;
    /**
     * "0" is the logged-out sentinel: isLogin, isToGetFriends and isUpdatingToServer all compare
     * against it. Any other value, even an empty string, counts as logged in.
     */
    public static String currentUserId = "0";    
    /**
     * Assigned at the start of onCreate and returned by registerLifecycleCallbacks. It is null
     * until then, so static helpers called earlier receive null.
     */
    private static AppContext instance;
    public static String defaultFragmentName = "IndustryFragment";
    public static boolean firstLaunch = false; 
        
    public static String currentUserName = "";
	public static String encryptionKey = "YOUR_KEY";
	public static int pageSize = 20;
	public static String currentChatUser = "";
	public static int maxCount = 0;
	public static int totalCount = 0;
	public static boolean debugFlag = false;
	public static String currentCompany = "";
	public static String currentRole = "";
	public static String currentIndustry = "";
	public static int pendingCount = 0;
	public static int syncCount = 0;
	public static int errorCount = 0;
	public static int pageIndex = 0;
	public static String currentStatus = "0";
	public static int retryCount = 0;
	public static int retryLimit = 0;
	public static long lastRefreshTime = 0;
	
	public static String currentMobile = "";
	public static boolean pushFlag = false;
	public static int offset = 0;
	public static boolean updateFlag = false;
	
	public static String currentCertifyName = "";
	public static String currentCertifyUnit = "";
	public static String currentCertifyPosition = "";
	public static String currentCertifyMobile = "";
	
	/**
	 * Selected enterprise. onPreCreate treats it as usable only when it is non-null and its ID
	 * parses to a positive number.
	 */
	public static Datum currentEnterprise;
    /**
     * Set through setChatConnected and read by isChatConnected. It is per-instance rather than
     * static, so callers reach it through the application object.
     */
    private boolean chatConnected = false;
    public static int unreadCount = 0;
    private int unreadChatCount = 0;
    private int unreadSysCount = 0;
    private int unreadAppCount = 0;
    private int unreadIotCount = 0;
    private int unreadAlertCount = 0;
    /**
     * A LinkedHashMap keeps insertion order, so iterating it yields emoji_001 through emoji_106 in
     * the order initEmojiMap adds them.
     */
    private Map<String, Integer> emojiMap = new LinkedHashMap<String, Integer>();
    
    /**
     * Registered for connectivity changes in onCreate. It is built with this application so the
     * receiver can report back to it.
     */
    private BroadcastReceiver connectivityReceiver = new NetworkChangeReceiver(
			this);

    private Handler loginPromptHandler = new LoginPromptHandler(this);
    /**
     * Created as a field during application construction, which runs on the main thread, so this
     * Handler posts to the main looper. setCurrentPage uses it for debouncing.
     */
    Handler handler = new Handler();
    /**
     * Holds the most recent argument given to setCurrentPage. The scheduled refreshTask runs after
     * it is written.
     */
    int pendingArg = 0;
    Runnable refreshTask = new BackgroundTaskRunnable(this);
    
	/**
	 * One static Retrofit adapter built at class load and shared by every caller. Requests go
	 * through OkClient, log at BASIC level, pass through QueryParamInterceptor, and use the base
	 * URL resolved by ServerAddress.endpoint.
	 */
	public static  final RestAdapter restAdapter = new RestAdapter.Builder()			
			.setClient(new OkClient())
			.setLogLevel(RestAdapter.LogLevel.BASIC)
			.setRequestInterceptor(new QueryParamInterceptor())
			.setEndpoint(ServerAddress.endpoint("http://jj.example/"))
			.build();
	
    /**
     * Listens on the local action GPS_RECEIVER. It is registered in onCreate and unregistered in
     * onTerminate, and only receives LocalBroadcastManager traffic from this process.
     */
    BroadcastReceiver iotReceiver = new IotMessageReceiver(this);
	public static int pageSizeAlias = 0;
	public static int sequence = 0;
	public static int myListCount = 0;
	/**
	 * 60 * 1000 milliseconds, which is one minute.
	 */
	public static final long MIN_TIMER_PERIOD = 60 * 1000L;
    /**
     * Action string shared by sendIotBroadcast and the iotReceiver registration. Both must use the
     * same value or the broadcasts are never delivered.
     */
    private static final String GPS_RECEIVER = "com.android.belvatro.iot";
    
	static {
		// Runs once at class load, before onCreate. HoloEverywhere debug output is turned off, and
		// its default LIGHT theme is mapped to the app's own AppTheme style.
		org.holoeverywhere.HoloEverywhere.DEBUG = false;
		ThemeManager.setDefaultTheme(ThemeManager.LIGHT);	
		ThemeManager.map(ThemeManager.LIGHT, R.style.AppTheme);		
	}

	/**
	 * Fills emojiMap with one bracketed text token per drawable, from emoji_001 to emoji_106. A
	 * repeated key would overwrite its earlier entry, since put replaces. onCreate calls this
	 * before the process-name check, so every process of the app gets the table.
	 */
	private void initEmojiMap(){
		emojiMap.put("[呲牙]", R.drawable.emoji_001);
		emojiMap.put("[调皮]", R.drawable.emoji_002);
		emojiMap.put("[流汗]", R.drawable.emoji_003);
		emojiMap.put("[偷笑]", R.drawable.emoji_004);
		emojiMap.put("[再见]", R.drawable.emoji_005);
		emojiMap.put("[擦汗]", R.drawable.emoji_006);
		emojiMap.put("[猪头]", R.drawable.emoji_007);
		emojiMap.put("[玫瑰]", R.drawable.emoji_008);
		emojiMap.put("[流泪]", R.drawable.emoji_009);
		emojiMap.put("[大哭]", R.drawable.emoji_010);
		emojiMap.put("[嘘]", R.drawable.emoji_011);
		emojiMap.put("[酷]", R.drawable.emoji_012);
		emojiMap.put("[抓狂]", R.drawable.emoji_013);
		emojiMap.put("[委屈]", R.drawable.emoji_014);
		emojiMap.put("[便便]", R.drawable.emoji_015);
		emojiMap.put("[炸弹]", R.drawable.emoji_016);
		emojiMap.put("[菜刀]", R.drawable.emoji_017);
		emojiMap.put("[可爱]", R.drawable.emoji_018);
		emojiMap.put("[色]", R.drawable.emoji_019);
		emojiMap.put("[害羞]", R.drawable.emoji_020);
		emojiMap.put("[得意]", R.drawable.emoji_021);
		emojiMap.put("[吐]", R.drawable.emoji_022);
		emojiMap.put("[微笑]", R.drawable.emoji_023);
		emojiMap.put("[发怒]", R.drawable.emoji_024);
		emojiMap.put("[尴尬]", R.drawable.emoji_025);
		emojiMap.put("[惊恐]", R.drawable.emoji_026);
		emojiMap.put("[冷汗]", R.drawable.emoji_027);
		emojiMap.put("[爱心]", R.drawable.emoji_028);
		emojiMap.put("[示爱]", R.drawable.emoji_029);
		emojiMap.put("[白眼]", R.drawable.emoji_030);
		emojiMap.put("[傲慢]", R.drawable.emoji_031);
		emojiMap.put("[难过]", R.drawable.emoji_032);
		emojiMap.put("[惊讶]", R.drawable.emoji_033);
		emojiMap.put("[疑问]", R.drawable.emoji_034);
		emojiMap.put("[睡]", R.drawable.emoji_035);
		emojiMap.put("[亲亲]", R.drawable.emoji_036);
		emojiMap.put("[憨笑]", R.drawable.emoji_037);
		emojiMap.put("[爱情]", R.drawable.emoji_038);
		emojiMap.put("[衰]", R.drawable.emoji_039);
		emojiMap.put("[撇嘴]", R.drawable.emoji_040);
		emojiMap.put("[阴险]", R.drawable.emoji_041);
		emojiMap.put("[奋斗]", R.drawable.emoji_042);
		emojiMap.put("[发呆]", R.drawable.emoji_043);
		emojiMap.put("[右哼哼]", R.drawable.emoji_044);
		emojiMap.put("[拥抱]", R.drawable.emoji_045);
		emojiMap.put("[坏笑]", R.drawable.emoji_046);
		emojiMap.put("[飞吻]", R.drawable.emoji_047);
		emojiMap.put("[鄙视]", R.drawable.emoji_048);
		emojiMap.put("[晕]", R.drawable.emoji_049);
		emojiMap.put("[大兵]", R.drawable.emoji_050);
		emojiMap.put("[可怜]", R.drawable.emoji_051);
		emojiMap.put("[强]", R.drawable.emoji_052);
		emojiMap.put("[弱]", R.drawable.emoji_053);
		emojiMap.put("[握手]", R.drawable.emoji_054);
		emojiMap.put("[胜利]", R.drawable.emoji_055);
		emojiMap.put("[抱拳]", R.drawable.emoji_056);
		emojiMap.put("[凋谢]", R.drawable.emoji_057);
		emojiMap.put("[饭]", R.drawable.emoji_058);
		emojiMap.put("[蛋糕]", R.drawable.emoji_059);
		emojiMap.put("[西瓜]", R.drawable.emoji_060);
		emojiMap.put("[啤酒]", R.drawable.emoji_061);
		emojiMap.put("[飘虫]", R.drawable.emoji_062);
		emojiMap.put("[勾引]", R.drawable.emoji_063);
		// Latin tokens such as [OK] and [NO] share the map with the others. Matching against
		// message text is exact and case-sensitive.
		emojiMap.put("[OK]", R.drawable.emoji_064);
		emojiMap.put("[爱你]", R.drawable.emoji_065);
		emojiMap.put("[咖啡]", R.drawable.emoji_066);
		emojiMap.put("[钱]", R.drawable.emoji_067);
		emojiMap.put("[月亮]", R.drawable.emoji_068);
		emojiMap.put("[美女]", R.drawable.emoji_069);
		emojiMap.put("[刀]", R.drawable.emoji_070);		
		emojiMap.put("[发抖]", R.drawable.emoji_071);
		emojiMap.put("[差劲]", R.drawable.emoji_072);
		emojiMap.put("[拳头]", R.drawable.emoji_073);
		emojiMap.put("[心碎]", R.drawable.emoji_074);
		emojiMap.put("[太阳]", R.drawable.emoji_075);
		emojiMap.put("[礼物]", R.drawable.emoji_076);
		emojiMap.put("[足球]", R.drawable.emoji_077);
		emojiMap.put("[骷髅]", R.drawable.emoji_078);
		emojiMap.put("[挥手]", R.drawable.emoji_079);
		emojiMap.put("[闪电]", R.drawable.emoji_080);
		emojiMap.put("[饥饿]", R.drawable.emoji_081);
		emojiMap.put("[困]", R.drawable.emoji_082);
		emojiMap.put("[咒骂]", R.drawable.emoji_083);
		emojiMap.put("[折磨]", R.drawable.emoji_084);
		emojiMap.put("[抠鼻]", R.drawable.emoji_085);
		emojiMap.put("[鼓掌]", R.drawable.emoji_086);
		emojiMap.put("[糗大了]", R.drawable.emoji_087);
		emojiMap.put("[左哼哼]", R.drawable.emoji_088);
		emojiMap.put("[哈欠]", R.drawable.emoji_089);
		emojiMap.put("[快哭了]", R.drawable.emoji_090);
		emojiMap.put("[吓]", R.drawable.emoji_091);
		emojiMap.put("[篮球]", R.drawable.emoji_092);
		emojiMap.put("[乒乓球]", R.drawable.emoji_093);
		emojiMap.put("[NO]", R.drawable.emoji_094);
		emojiMap.put("[跳跳]", R.drawable.emoji_095);
		emojiMap.put("[怄火]", R.drawable.emoji_096);
		emojiMap.put("[转圈]", R.drawable.emoji_097);
		emojiMap.put("[磕头]", R.drawable.emoji_098);
		emojiMap.put("[回头]", R.drawable.emoji_099);
		emojiMap.put("[跳绳]", R.drawable.emoji_100);
		emojiMap.put("[激动]", R.drawable.emoji_101);
		emojiMap.put("[街舞]", R.drawable.emoji_102);
		emojiMap.put("[献吻]", R.drawable.emoji_103);
		emojiMap.put("[左太极]", R.drawable.emoji_104);
		emojiMap.put("[右太极]", R.drawable.emoji_105);		
		emojiMap.put("[闭嘴]", R.drawable.emoji_106);
	}
	
	/**
	 * Derives the chat username from pRequestId and the password from pAccountId with
	 * ChatLoginHelper, stores both in ChatSessionManager against the application instance, then
	 * asks ChatService to log in. Any exception is printed and swallowed, so the caller gets no
	 * failure signal.
	 */
	public static void loginChat(String pRequestId, String pAccountId){
		try{			
			String userid = ChatLoginHelper.buildAuthKey(pRequestId); 
			// The username must be saved before toggleChatService starts the service, because the
			// service is started with only an action and no credential extras.
			ChatSessionManager.saveUsername(userid, registerLifecycleCallbacks());
			String password = ChatLoginHelper.digestUpper(pAccountId);
			ChatSessionManager.savePassword(password, registerLifecycleCallbacks());

			toggleChatService(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    /**
     * Scans the running processes for one whose pid matches and returns its process name. It
     * returns null when there is no match.
     */
    private String getProcessName(int pid) {  
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List l = am.getRunningAppProcesses();
        Iterator i = l.iterator();
        PackageManager pm = getPackageManager();
        for (; i.hasNext();) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (i  
                    .next());
            try {
                // getApplicationInfo throws when processName is not an installed package name, for
                // example a secondary process with a suffixed name. The catch then skips that
                // entry, so null can come back for such a process and onCreate stops early.
                if (info.pid == pid) {
                    pm.getApplicationLabel(pm
                            .getApplicationInfo(info.processName,
                                    PackageManager.GET_META_DATA));
                    return info.processName;
                }
            } catch (Exception e) {
            }
        }
        
        return null;
    }
	
	/**
	 * Shutdown runs in this order: chat logout on a background thread, map cleanup, an exit
	 * request to WorkService, unregistering the local IoT receiver, then System.exit(0).
	 */
	@Override
	public void onTerminate() {
		System.out.println("应用准备推出的--onTerminate--");

		// CloseActionThread runs on its own thread with the name of the current chat user. This
		// call does not wait for it.
		logoutAsync(currentChatUser);
		System.out.println("应用已经推出的--onTerminate--");

		try{
			Log.d("DevUser","cleanup baidumap memory");
			// Cleanup is guarded both by the null check and by the catch. After it, mapManager is
			// null and debugMode is false.
			if(mapManager!=null){
				mapManager.destroy();
				mapManager = null;
				debugMode = false;
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
		
  	  // WorkService receives the exit-submit action as an explicit intent addressed to its own
  	  // class.
  	  Intent intent = new Intent();
  	  intent.setClass(this, WorkService.class);

	  intent.setAction("com.belvatro.smarthome.android.intent.action.service_work_app_exit_submit");

	  this.startService(intent);	
	  
	  try{
		  // The receiver has to be removed from the same LocalBroadcastManager it was registered
		  // with in onCreate. Any exception here is only printed.
		  android.support.v4.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(iotReceiver);
	  }catch(Exception e){
		  e.printStackTrace();
	  }
		
	  System.exit(0);
		
	   super.onTerminate();
		

	}
	
	/**
	 * Starts a fresh CloseActionThread on every call. Two calls give two concurrent threads.
	 */
	private void logoutAsync(String pAccountId) {
		new CloseActionThread(this,pAccountId).start();
	}

	/**
	 * True only when an enterprise is selected and its ID parses as a long greater than 0. With ID
	 * "15" the result is true; with a null enterprise, an ID of "0" or an unparsable ID, it is
	 * false, because 0 is the fallback passed to NumberParser.
	 */
	public static boolean onPreCreate() {		
		return AppContext.currentEnterprise != null && NumberParser.parseLong(AppContext.currentEnterprise.ID, 0l)>0;			
	}
	
	/**
	 * Wraps the flag in a LoginEvent and posts it on the bus from the local data store, so
	 * subscribers can react to login state changing.
	 */
	public static void notifyFragmentChange(boolean pFlag){		
        LoginEvent fmi = new LoginEvent();
        fmi.loggedIn = pFlag;
        BelvatroApplication.getLocalDataStore().getBus().post(fmi); 		
	}
	
	/**
	 * Starts a LoginThread with the URL, the app id and a new DefaultMessageHandler. The work runs
	 * off the calling thread, and results go to that handler rather than being returned.
	 */
	public static void checkUpdate(String pUrl,String pAppId){		    
	    DefaultMessageHandler handler = new DefaultMessageHandler();

		new LoginThread(pUrl, pAppId,handler).start();
	}
	
	/**
	 * Starts ChatService with the logout action. Failures are printed, not thrown.
	 */
	public static void stopChatService(){
		try {
			toggleChatService(false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    /**
     * Despite its name, this only returns the static instance set in onCreate. It registers
     * nothing.
     */
    public static AppContext registerLifecycleCallbacks() {    	
        return instance;
    }

	/**
	 * A static flag with no persistence. It resets to false whenever the process restarts.
	 */
	private static boolean currentUserAliasChanged = false;

	/**
	 * Uses the same test as isLogin: true whenever currentUserId is anything other than "0".
	 */
	public static boolean isToGetFriends() {
		return !"0".equals(currentUserId);
	}

	public static boolean isUpdatingToServer() {
		return !"0".equals(currentUserId);
	}

	public static boolean isCurrentUserAliasChanged() {
		return currentUserAliasChanged;
	}

	public static void setCurrentUserAliasChanged(boolean pChanged) {
		currentUserAliasChanged = pChanged;
	}

	public boolean isLogin() {
		return !"0".equals(currentUserId);
	}
	
	/**
	 * Defaults to true when the stored property is missing or empty; otherwise
	 * StringUtils.isTrueValue decides. setCheckupEnabled stores "true" or "false" under the same
	 * key.
	 */
	public boolean isCheckupEnabled() {
		String property = SettingsStore.getInstance(this).getProperty(
				"perf_checkup");
		return StringUtils.isEmpty(property) ? true : StringUtils
				.isTrueValue(property);
	}

	/**
	 * Same rule as isCheckupEnabled, for the key written by setVoiceEnabled.
	 */
	public boolean isVoiceEnabled() {
		String property = SettingsStore.getInstance(this).getProperty(
				"perf_voice");
		return StringUtils.isEmpty(property) ? true : StringUtils
				.isTrueValue(property);
	}
    
	/**
	 * Same rule for the key written by setPopEnabled: missing or empty means enabled.
	 */
	public boolean isPopEnabled() {
		String property = SettingsStore.getInstance(this).getProperty(
				"perf_pop");
		return StringUtils.isEmpty(property) ? true : StringUtils
				.isTrueValue(property);
	}
	

	/**
	 * The key is spelled "jupsh_perf_voice" here and in setJpushVoiceEnabled. A change must rename
	 * both, or the stored choice is lost and the default true returns.
	 */
	public boolean isJpushVoiceEnabled() {
		String property = SettingsStore.getInstance(this).getProperty(
				"jupsh_perf_voice");
		return StringUtils.isEmpty(property) ? true : StringUtils
				.isTrueValue(property);
	}
	
	/**
	 * Reads the key written by setJpushVibrateEnabled. An empty value also yields true.
	 */
	public boolean isJpushVibrateEnabled() {
		String property = SettingsStore.getInstance(this).getProperty(
				"jupsh_perf_vibrate");
		return StringUtils.isEmpty(property) ? true : StringUtils
				.isTrueValue(property);
	}
	
	public boolean isChatConnected() {
		return chatConnected;
	}
    

	/**
	 * Reads the industry id stored by saveLastLoginIndustry, with 0 as the fallback passed to
	 * NumberParser.
	 */
	public long getLastLoginIndustry(){
		return NumberParser.parseLong(SettingsStore.getInstance(this).getProperty("user.lastlogin.industry"), 0);
	}
	
	/**
	 * The ServerApi call receives this application instance; pContext is not passed on.
	 */
	public String callServer(AppContext pContext, String pPageId, String pCode, String pUserId) throws ApiException{
		return ServerApi.getMyHomePage2(this, pPageId, pCode, pUserId);
	}

	/**
	 * The overloads of callServer are picked at compile time by parameter count and type alone.
	 * The one-String form reaches checkMobileNo, while the two-String form below reaches
	 * getMyCertify.
	 */
	public String callServer(String pMobileNo) throws ApiException {		 
		return ServerApi.checkMobileNo(this,pMobileNo);
	}

	/**
	 * Two Strings and two ints reach getMyPageView. Adding a String before the ints switches to
	 * getMyEventList.
	 */
	public String callServer(String pIndustryId, String pMyUserId, int pStartRow, int pPageIndex) throws ApiException {
		return ServerApi.getMyPageView(this,pIndustryId,pMyUserId,pStartRow,pPageIndex);
	}
	
	/**
	 * Three Strings reach deleteFriend. Arguments go through in the order given.
	 */
	public String callServer(String pRequestId, String pCompanyId, String pMd5Password) throws ApiException {		
		return ServerApi.deleteFriend(this,pRequestId,pCompanyId,pMd5Password);
	}
	
	public String callServer(String pIndustryId, String pMyUserId, String pUserId, int pStartRow, int pPageIndex) throws ApiException {
		return ServerApi.getMyEventList(this,pIndustryId,pMyUserId,pUserId,pStartRow,pPageIndex);
	}
	
	/**
	 * Four Strings reach followOrUnfollow, while four Strings in callServer2 reach blackFocus. The
	 * method name, not only the argument list, decides the endpoint.
	 */
	public String callServer(String pIndustryId, String pUserName, String pUserId, String pUserId2) throws ApiException {
		return ServerApi.followOrUnfollow(this,pIndustryId,pUserName,pUserId,pUserId2);
	}
	
	public String callServer(String pIndustryId, String pMyUserId, String pMyCompany, String pMyName,
			String pUserId) throws ApiException {
		return ServerApi.approveFriend(this,pIndustryId,pMyUserId,pMyCompany,pMyName,pUserId);
	}
	
	/**
	 * Six Strings reach getMyHomeV2, as ServerApi.getMyHomeV2(this, ...) with the parameters
	 * unchanged.
	 */
	public String callServer(String pRequestId, String pContent, String pCompanyId,
			String pMd5Password, String pCommentNo, String pImageIds) throws ApiException {
		return ServerApi.getMyHomeV2(this,pRequestId,pContent,pCompanyId,pMd5Password,pCommentNo,pImageIds);
	}
	
	/**
	 * Seven Strings reach addComment. The row and page values are passed as Strings here, unlike
	 * the int forms above.
	 */
	public String callServer(String pIndustryId, String pMyUserId, String pStartRow, String pPageIndex,
			String pUserId, String pMyCompany, String pMyName) throws ApiException {		
		return ServerApi.addComment(this,pIndustryId,pMyUserId,pStartRow,pPageIndex,pUserId,pMyCompany,pMyName);
	}
	
	/**
	 * Nine Strings reach loadEvents.
	 */
	public String callServer(String pIndustryId, String pMyUserId, String pActivityId, String pStartRow,
			String pPageIndex, String pMyCompany, String pMyName, String pDate, String pImageDate) throws ApiException {		
		return ServerApi.loadEvents(this, pIndustryId,pMyUserId,pActivityId,pStartRow,pPageIndex,pMyCompany,pMyName,pDate,pImageDate);
	}
	
		
	/**
	 * Ten Strings reach updateUserData, which also receives the password argument pMyPwd.
	 */
	public String callServer(String pIndustryId, String pMyUserId, String pMyPwd,
			String pCompanyId, String pMyCompanyName, String pMyName, String pJob,
			String pMobile, String pEmail, String pAddress) throws ApiException {	
		return ServerApi.updateUserData(this,pIndustryId,pMyUserId,pMyPwd
			,pCompanyId,pMyCompanyName,pMyName,pJob,pMobile,
			pEmail,pAddress);
	}	
	
	

	/**
	 * Eleven Strings reach applyEvent.
	 */
	public String callServer(String pIndustryId, String pMyUserId, String pUserName, String pMobile,
		String pEmail, String pCompany, String pJob, String pAttend, String pEventName,
			String pMyCompany, String pMyName) throws ApiException {		 
		return ServerApi.applyEvent(this,pIndustryId,pMyUserId,pUserName,pMobile,pEmail,pCompany,pJob,pAttend,pEventName,pMyCompany,pMyName);
	}	
	
	/**
	 * Sixteen Strings reach addShare. The twenty-one-String overload below extends this list with
	 * tag, class, owner, partner and email and goes to publishEvent instead.
	 */
	public String callServer(String pIndustryId, String pMyUserId, String pDiscussNo,
		String pDiscussBy, String pCustomer, String pMobile, String pDesc, String pContent, String pProduces,
			String pResult, String pAgentCompany, String pAgentName, String pContactWay,
			String pRemark, String pPlanNo, String pJson) throws ApiException {			
		return ServerApi.addShare(this,pIndustryId,pMyUserId,pDiscussNo,pDiscussBy,pCustomer,pMobile,pDesc,pContent,pProduces,
				pResult,pAgentCompany,pAgentName,pContactWay,
				pRemark,pPlanNo,pJson);
	}

	public String callServer(String pIndustryId, String pMyUserId, String pDiscussNo,
			String pDiscussBy, String pCustomer, String pMobile, String pDesc, String pContent, String pProduces,
				String pResult, String pAgentCompany, String pAgentName, String pContactWay,
				String pRemark, String pPlanNo, String pJson, String pPlanTags,String pClassId,String pOwnerId,String pOutPartner,
				String pEmail) throws ApiException {			
			return ServerApi.publishEvent(this,pIndustryId,pMyUserId,pDiscussNo,pDiscussBy,pCustomer,pMobile,pDesc,pContent,pProduces,
					pResult,pAgentCompany,pAgentName,pContactWay,
					pRemark,pPlanNo,pJson,pPlanTags,pClassId,pOwnerId,pOutPartner,pEmail);
	}	
	
	/**
	 * Leading with an int filter returns typed results. Four arguments give GroupInfo items from
	 * searchFriends, seven give Project items from getShareList. Neither form passes this
	 * application to ServerApi.
	 */
	public ArrayList<GroupInfo> callServer(int pFilter, String pIndustryId, String pMyUserId, String pSeachName) throws ApiException{
		return ServerApi.searchFriends(pFilter, pIndustryId,pMyUserId,pSeachName); 
	}
	
	public ArrayList<Project> callServer(int pFilter, String pIndustryId, String pMyUserId, String pMyPwd,
			String pStartRow, String pPageIndex, String pUserId) throws ApiException{
	
		return ServerApi.getShareList(pFilter, pIndustryId,pMyUserId,pMyPwd,pStartRow,pPageIndex,pUserId); 
	}
	
	/**
	 * Eight Strings return ClassInfo items from loadClassList, which, unlike the two int-led forms
	 * above, does receive this instance.
	 */
	public ArrayList<ClassInfo> callServer(String pIndustryId, String pMyUserId, String pStartRow, String pPageIndex,
			String pClassId, String pUserId, String pActivityId,
			String pBeginDate) throws ApiException{		
		return ServerApi.loadClassList(this, pIndustryId,pMyUserId,pStartRow,pPageIndex,pClassId,pUserId,pActivityId,pBeginDate);
	}
	
	/**
	 * Debounces refresh requests: earlier pending runs are cancelled and refreshTask is
	 * rescheduled one second out. Calls at 0 ms with 1 and at 400 ms with 2 leave a single run at
	 * about 1400 ms with pendingArg equal to 2.
	 */
	public void setCurrentPage(int pArg){
		pendingArg = pArg;
		
		handler.removeCallbacks(refreshTask);
		handler.postDelayed(refreshTask, 1000);
	}
	
	/**
	 * The value is stored as a decimal string, so getLastLoginIndustry can parse it back. For
	 * example, 42 is stored as "42".
	 */
	public void saveLastLoginIndustry(long pIndustryId){
		SettingsStore.getInstance(this).setProperty("user.lastlogin.industry", String.valueOf(pIndustryId));
	}
	
	/**
	 * The numeric suffix on callServer2 through callServer20 is only a second overload family.
	 * callServer2(String) reaches reportAppInstall, and callServer2 with two Strings reaches
	 * logout.
	 */
	public String callServer2(String pDeviceId) throws ApiException {		 
		return ServerApi.reportAppInstall(this,pDeviceId);
	}
	
	/**
	 * Passes the user id and device id to ServerApi.login together with this instance.
	 */
	public String loginServer(String pUserId, String pDeviceId) throws ApiException {		 
		return ServerApi.login(this,pUserId,pDeviceId);		
	}
	
	/**
	 * Two Strings and two ints reach getFocusDynamic.
	 */
	public String callServer2(String pIndustryId, String pMyUserId, int pStartRow, int pPageIndex) throws ApiException {
		return ServerApi.getFocusDynamic(this,pIndustryId,pMyUserId,pStartRow,pPageIndex);
	}
	
	public String callServer2(String pIndustryId, String pMyUserId, String pClassId) throws ApiException {		
		return ServerApi.addSubscribe(this,pIndustryId,pMyUserId,pClassId);
	}
	
	public String callServer2(String pIndustryId, String pRequestId, String pClassId, String pCommentNo) throws ApiException {		
		return ServerApi.blackFocus(this,pIndustryId,pRequestId,pClassId,pCommentNo);
	}
	
	/**
	 * Five Strings reach publishDiscuss.
	 */
	public String callServer2(String pRequestId, String pCompanyId, String pMd5Password,
			String pUserId, String pAlias) throws ApiException {
		
		return ServerApi.publishDiscuss(this,pRequestId,pCompanyId,pMd5Password,pUserId,pAlias);
	}
	
	public String callServer2(String pIndustryId, String pMyUserId, String pDiscussBy, String pUserId,
			String pContent, String pClassId) throws ApiException {		
		return ServerApi.updateUImage(this,pIndustryId,pMyUserId,pDiscussBy,pUserId,pContent,pClassId);
	}
	
	public String callServer2(String pIndustryId, String pMyUserId, String pDiscussNo,
			String pReplyContent, String pUserId, String pImageNos, String pCommit2UserName) throws ApiException { 
		
		return ServerApi.replyShareV2(this,pIndustryId,pMyUserId,pDiscussNo,pReplyContent,pUserId,pImageNos,pCommit2UserName);
	}	
		
	/**
	 * Eleven Strings reach publishBiz.
	 */
	public String callServer2(String pIndustryId, String pMyUserId, String pClassId,
			String pSummary, String pImageNos, String pMyCompany, String pMyName,
			String pAt, String pExpire, String pLocal, String pImageDate) throws ApiException {		
		return ServerApi.publishBiz(this,pIndustryId,pMyUserId,pClassId,pSummary,pImageNos,pMyCompany,
				pMyName,pAt,pExpire,pLocal,pImageDate);
	}	
	
	/**
	 * Stores the literal "true" or "false" that isVoiceEnabled later parses.
	 */
	public void setVoiceEnabled(boolean b) {
		SettingsStore.getInstance(this).setProperty("perf_voice",
				String.valueOf(b));	
	}
		
	/**
	 * One String reaches improveInfluence; three Strings reach deleteSubscribe, and two reach
	 * getUnreadMsg.
	 */
	public String callServer3(String pIndustryId) throws ApiException{
		return ServerApi.improveInfluence(this,pIndustryId);
	}
	
	public String callServer(String pAccountId, String pRequestId) throws ApiException {
		return ServerApi.getMyCertify(this,pAccountId,pRequestId);
	}
	
	public String callServer3(String pIndustryId, String pAccountId, int pStartRow,
			int pPageIndex) throws ApiException {
		return ServerApi.getCmdFriends(this,pIndustryId,pAccountId,pStartRow,pPageIndex);
	}
	
	public String callServer3(String pIndustryId, String pAccountId, String pClassId) throws ApiException {
		return ServerApi.deleteSubscribe(this,pIndustryId,pAccountId,pClassId);
	}
	
	public String callServer3(String pIndustryId, String pMyUserId, String pContent, String pDiscussNo) throws ApiException {
		return ServerApi.addFriend(this,pIndustryId,pMyUserId,pContent,pDiscussNo);
	}
	
	/**
	 * Five Strings in callServer3 reach regPassport.
	 */
	public String callServer3(String pIndustryId, String pUserId, String pMyUserId, String pState,
			String pReport) throws ApiException {
		return ServerApi.regPassport(this,pIndustryId,pUserId,pMyUserId,pState,pReport);	
	}
		
	public String callServer3(String pIndustryId, String pMyUserId, String pMobile,
			String pPwd, String pAuthCode, String pVoice) throws ApiException {		
		return ServerApi.addFav(this,pIndustryId,pMyUserId,pMobile,pPwd,pAuthCode,pVoice);
	}
		
	/**
	 * Seven Strings reach submitBehavior.
	 */
	public String callServer3(String pAccountId, String pRequestId, String pUserId,
			String pContent, String pCategory, String pJson, String pValue) throws ApiException {		
		return ServerApi.submitBehavior(this,pAccountId,pRequestId,pUserId,pContent,pCategory,pJson,pValue); 
	}	
	
	public void setPopEnabled(boolean b) {
		SettingsStore.getInstance(this).setProperty("perf_pop",
				String.valueOf(b));	
	}
	
	/**
	 * Two Strings in callServer2 reach logout, as opposed to one String for reportAppInstall.
	 */
	public String callServer2(String pCompanyId, String pRequestId) throws ApiException {		
		return ServerApi.logout(this,pCompanyId,pRequestId);
	}
	
	/**
	 * callServer4 overloads go to getNewFans with ints, then by String count: two for
	 * getDiscovery, three for resetMyPwd, four for blackAddOrDel, five for addWeiBo, six for
	 * replyShare and seven for exportEventList.
	 */
	public String callServer4(String pIndustryId, String pMyUserId, int pStartRow, int pPageIndex) throws ApiException {
		return ServerApi.getNewFans(this,pIndustryId,pMyUserId,pStartRow,pPageIndex);
	}
	
	public String callServer4(String pRequestId, String pNewPsw, String pOldPsw) throws ApiException{
		return ServerApi.resetMyPwd(this,pRequestId,pNewPsw,pOldPsw);
	}
	
	public String callServer4(String pIndustryId, String pUserId, String pMyUserId, String pState) throws ApiException {
		return ServerApi.blackAddOrDel(this,pIndustryId,pUserId,pMyUserId,pState);
	}
	
	public String callServer4(String pIndustryId, String pMyUserId, String pMyPwd,
			String pContent, String pImgPaths) throws ApiException {
		return ServerApi.addWeiBo(this,pIndustryId,pMyUserId,pMyPwd,pContent,pImgPaths);
	}
	
	public String callServer4(String pIndustryId, String pMyUserId, String pDiscussNo,
			String pReplyContent, String pUserId, String pImageNos) throws ApiException {
		return ServerApi.replyShare(this,pIndustryId,pMyUserId,pDiscussNo,pReplyContent,pUserId,pImageNos);
	}
	
	public String callServer4(String pIndustryId, String pMyUserId, String pMyPwd,
			String pClassId, String pUserId, String pId, String pMobile) throws ApiException {		
		return  ServerApi.exportEventList(this,pIndustryId,pMyUserId,pMyPwd,pClassId,pUserId,pId,pMobile);
	}	
	
	/**
	 * Stores the value as given, with no conversion.
	 */
	public void setUkey(String pUkey) {
		SettingsStore.getInstance(this).setProperty("perf_ukey",
				pUkey);	
	}
	
	public void setJpushVoiceEnabled(boolean b) {
		SettingsStore.getInstance(this).setProperty("jupsh_perf_voice",
				String.valueOf(b));	
	}

	/**
	 * Stored as given under perf_user_name. clearCredentials later overwrites it with an empty
	 * string.
	 */
	public void setUserName(String pV) {
		SettingsStore.getInstance(this).setProperty("perf_user_name",
				pV);	
	}
	
	public String callServer3(String pContent, String pNewPsw) throws ApiException {
		return ServerApi.getUnreadMsg(this,pContent,pNewPsw);
	}
	
	/**
	 * callServer5 goes to getMyBizList with ints. By String count it goes to getMySubscribeList
	 * with two, markSysMsgRead with three, getMyHome with four, getEventSignInList with five,
	 * submitReport with six and submitCertify with seven.
	 */
	public String callServer5(String pMyUserId, String pMyPwd, int pStartRow, int pPageIndex) throws ApiException {		
		return ServerApi.getMyBizList(this,pMyUserId,pMyPwd,pStartRow,pPageIndex);
	}
	
	public String callServer5(String pIndustryId, String pRequestId, String pMessageNo) throws ApiException {
		return ServerApi.markSysMsgRead(this,pIndustryId,pRequestId,pMessageNo);
	}
	
	public String callServer5(String pRequestId, String pClassId, String pStartRow,
			String pPageIndex) throws ApiException {		
		return ServerApi.getMyHome(this,pRequestId,pClassId,pStartRow,pPageIndex);
	}	
	
	public String callServer5(String pIndustryId, String pMyUserId, String pPassword2, String pStartDate, String pEndDate) throws ApiException {		
		return  ServerApi.getEventSignInList(this,pIndustryId,pMyUserId,pPassword2,pStartDate,pEndDate);
	}	

	public String callServer5(String pIndustryId, String pMyUserId, String pMyPwd,
			String pContent, String pType, String pImageNos) throws ApiException {		
		return ServerApi.submitReport(this,pIndustryId,pMyUserId,pMyPwd,pContent,pType,pImageNos);
	}

	public String callServer5(String pIndustryId, String pMyUserId, String pClassId,
			String pStartRow, String pPageIndex, String pPassword2, String pStartDate) throws ApiException {		
		return ServerApi.submitCertify(this,pIndustryId,pMyUserId,pClassId,pStartRow,pPageIndex,pPassword2,pStartDate);
	}	
	
	/**
	 * Stores "true" or "false" under the misspelled key read by isJpushVibrateEnabled.
	 */
	public void setJpushVibrateEnabled(boolean b) {
		SettingsStore.getInstance(this).setProperty("jupsh_perf_vibrate",
				String.valueOf(b));			
	}
	
	/**
	 * Stores the uid string as given, under perf_uid.
	 */
	public void setUid(String pUid) {
		SettingsStore.getInstance(this).setProperty("perf_uid",
				pUid);	
	}
	
	public String callServer4(String pIndustryId, String pRequestId) throws ApiException{
		return ServerApi.getDiscovery(this,pIndustryId,pRequestId);
	}
	
	/**
	 * This form takes int id and industry values and reaches updateBizStatus. The four-String form
	 * below reaches addReport.
	 */
	public String callServer6(String pClassId, String pRequestId, int pId, int pIndustryId) throws ApiException {
		return ServerApi.updateBizStatus(this,pClassId,pRequestId,pId,pIndustryId);
	}
	
	public String callServer6(String pClassId, String pRequestId, String pContent) throws ApiException {
		return ServerApi.updateGoodAt(this,pClassId,pRequestId,pContent);
	}
	
	public String callServer6(String pClassId, String pRequestId, String pId, String pIndustryId) throws ApiException {		
		return ServerApi.addReport(this,pClassId,pRequestId,pId,pIndustryId);
	}
	
	public String callServer6(String pClassId, String pRequestId, String pContent, String pSummary,
			String pImageNos) throws ApiException {		
		return ServerApi.updateSummary(this,pClassId,pRequestId,pContent,pSummary,pImageNos);
	}
		
	/**
	 * Six Strings in callServer6 reach getCommentList, and two reach getV3Certify.
	 */
	public String callServer6(String pIndustryId, String pMyUserId, String pClassId,
			String pStartRow, String pPageIndex, String pSummary) throws ApiException {		
		return ServerApi.getCommentList(this,pIndustryId,pMyUserId,pClassId,pStartRow,pPageIndex,pSummary);
	}	
	
	public void setCheckupEnabled(boolean b) {
		SettingsStore.getInstance(this).setProperty("perf_checkup",
				String.valueOf(b));	
	}
	
	/**
	 * The password is written unchanged under perf_user_pwd. clearCredentials empties the same
	 * key.
	 */
	public void setUserPwd(String pUserPwd) {
		SettingsStore.getInstance(this).setProperty("perf_user_pwd",
				pUserPwd);	
	}
	
	public String callServer5(String pRequestId, String pCertifyImage) throws ApiException {
		return ServerApi.getMySubscribeList(this,pRequestId,pCertifyImage);
	} 
	
	/**
	 * Three Strings reach addQQ, four reach updateMyAction, five reach approveEventApply and two
	 * reach uploadImageBase64.
	 */
	public String callServer7(String pIndustryId, String pRequestId, String pStartRow) throws ApiException {		
		return ServerApi.addQQ(this,pIndustryId,pRequestId,pStartRow);
	}
		
	public String callServer7(String pIndustryId, String pRequestId, String pStartRow, String pPageIndex) throws ApiException {		
		return ServerApi.updateMyAction(this,pIndustryId,pRequestId,pStartRow,pPageIndex);
	}

	public String callServer7(String pIndustryId, String pMyUserId, String pMyPwd,
			String pPageIndex, String pClassId) throws ApiException {
		return ServerApi.approveEventApply(this,pIndustryId,pMyUserId,pMyPwd,pPageIndex,pClassId);
	}
	
	/**
	 * Six Strings return Contact items from loadBizs. The four-String fetchItems further down
	 * returns DeviceInfo items instead.
	 */
	public ArrayList<Contact> fetchItems(String pAccountId, String pClassId, String pStartPos, String pIndustryId,
			String pName, String pMobile) throws ApiException {
		return ServerApi.loadBizs(this,pAccountId,pClassId,pStartPos,pIndustryId,pName,pMobile);
	}		
	
	/**
	 * The only writer of chatConnected shown here.
	 */
	public void setChatConnected(boolean pFlag) {
		chatConnected = pFlag;
	}
	
	/**
	 * The certify setters below each store a single string under their own perf_certify_ key,
	 * without changing the static currentCertify fields.
	 */
	public void setCertifyName(String pName) {
		SettingsStore.getInstance(this).setProperty("perf_certify_name",
				pName);
	}
	
	public String callServer6(String pClassId, String pRequestId) throws ApiException {
		return ServerApi.getV3Certify(this,pClassId,pRequestId);
	}
	
	/**
	 * callServer8 reaches resetPwd with three Strings, updateMyFav with four and muteUser with
	 * five.
	 */
	public String callServer8(String pIndustryId, String pRequestId, String pNewPsw) throws ApiException {
		return ServerApi.resetPwd(this, pIndustryId,pRequestId,pNewPsw);
	}
	
	public String callServer8(String pIndustryId, String pMyUserId, String pTitle, String pJob) throws ApiException {		
		return ServerApi.updateMyFav(this,pIndustryId,pMyUserId,pTitle,pJob);
	}

	public String callServer8(String pIndustryId, String pMyUserId, String pProvince,
				String pCity, String pDistrict) throws ApiException {
			return ServerApi.muteUser(this,pIndustryId,pMyUserId, pProvince,pCity,pDistrict);
		}

	public void setCertifyUnit(String pUnit) {
		SettingsStore.getInstance(this).setProperty("perf_certify_unit",
				pUnit);
	}

	public String callServer7(String pRequestId, String pPageIndex) throws ApiException {
		return ServerApi.uploadImageBase64(this,pRequestId,pPageIndex);
		
	}
		
	/**
	 * callServer9 reaches addWeiXin with three Strings, deleteFavByTag with four and
	 * updateProvinceCity with five.
	 */
	public String callServer9(String pIndustryId, String pAccountId, String pMyGender) throws ApiException {		
		return ServerApi.addWeiXin(this,pIndustryId,pAccountId,pMyGender);
	}
	
	public String callServer9(String pRequestId, String pContent, String pClassId, String pImages) throws ApiException {
		return ServerApi.deleteFavByTag(this,pRequestId,pContent,pClassId,pImages);
	}
	
	public String callServer9(String pIndustryId, String pMyUserId, String pUserId, String pMyCompany,
			String pMyName) throws ApiException {
		return ServerApi.updateProvinceCity(this,pIndustryId,pMyUserId,pUserId,pMyCompany,pMyName);
	}
	
	public void setCertifyPosition(String pPosition) {
		SettingsStore.getInstance(this).setProperty("perf_certify_position",
				pPosition);	
	}

	/**
	 * Three Strings reach updateSex. The four-String form adds pV and reaches updateSexAndName.
	 */
	public String callServer10(String pUserId, String pClassId, String pMyInfo) throws ApiException {
		return ServerApi.updateSex(this,pUserId,pClassId,pMyInfo);
	}
	
	public String callServer10(String pUserId, String pClassId, String pMyInfo, String pV) throws ApiException {
		return ServerApi.updateSexAndName(this,pUserId,pClassId,pMyInfo, pV);
	}
	
	public void setCertifyMobile(String pMobile) {
		SettingsStore.getInstance(this).setProperty("perf_certify_mobile",
				pMobile);		
	}
	
	/**
	 * Three Strings reach updateSign. Four reach updateNickName, with pPageIndex passed in second
	 * position as the signature lists it.
	 */
	public String callServer11(String pIndustryId, String pMyUserId, String pStartRow) throws ApiException {		
		return ServerApi.updateSign(this,pIndustryId,pMyUserId,pStartRow);
	}
	
	public String callServer11(String pIndustryId, String pPageIndex, String pMyUserId, String pStartRow) throws ApiException {		
		return ServerApi.updateNickName(this,pIndustryId,pPageIndex,pMyUserId,pStartRow);
	}
	
	/**
	 * Three Strings reach deleteMyEvent; four reach updateAliasName.
	 */
	public String callServer12(String pClassId, String pRequestId, String pId) throws ApiException {
		return ServerApi.deleteMyEvent(this,pClassId,pRequestId,pId);
	}
	
	public String callServer12(String pClassId, String pRequestId, String pId, String pIndustryId) throws ApiException {
		return ServerApi.updateAliasName(this,pClassId,pRequestId,pId,pIndustryId);
	}
	
	/**
	 * Three Strings reach replySys, the same ServerApi method that callServer15 reaches with three
	 * Strings. Four Strings here reach cancelFav instead.
	 */
	public String callServer13(String pIndustryId, String pClassId, String pMyUserId) throws ApiException {
		return ServerApi.replySys(this,pIndustryId,pClassId,pMyUserId);
	}	
	
	public String callServer13(String pIndustryId, String pRequestId, String pClassId, String pCompanyId) throws ApiException {
		return ServerApi.cancelFav(this,pIndustryId,pRequestId,pClassId,pCompanyId);
	}	

	/**
	 * Three Strings reach getEventDetails; four reach reportUserStatic.
	 */
	public String callServer14(String pIndustryId, String pIndustryId2, String pMyUserId) throws ApiException{
		 return ServerApi.getEventDetails(this,pIndustryId,pIndustryId2,pMyUserId);
	}
		
	public String callServer14(String pClassId, String pIndustryId, String pRequestId, String pContent) throws ApiException {
		
		return ServerApi.reportUserStatic(this,pClassId,pIndustryId,pRequestId,pContent);
	}

	public String callServer15(String pIndustryId, String pRequestId, String pContent) throws ApiException {
		return ServerApi.replySys(this,pIndustryId,pRequestId,pContent);
	}
		
	/**
	 * Four Strings in callServer15 reach closeDiscuss.
	 */
	public String callServer15(String pIndustryId, String pClassId, String pMyUserId, String pStartPos) throws ApiException {
		return ServerApi.closeDiscuss(this,pIndustryId,pClassId,pMyUserId,pStartPos);
	}	
	
	/**
	 * Four Strings reach batchCheckApply. Three Strings in callServer16 reach deleteComment.
	 */
	public String callServer16(String pClassId, String pRequestId, String pId, String pIndustryId) throws ApiException {
		return ServerApi.batchCheckApply(this,pClassId,pRequestId,pId,pIndustryId);
	}
		
	/**
	 * Resolves the URL template first, so the placeholder names stay in the string that
	 * ServerApi.sendSmsCode receives together with the three caller values.
	 */
	public String sendMobileCheckCode(String pNewMobile, String pMobile, String pUserName) throws ApiException {
		//url, mobile, numLen, chanel
		final String url = ServerAddress.of("http://jj.example/AppHanlder.aspx?callMethod=SendMobileChkNo&mobileNo={mobileNo}&numLen={numLen}&chanel={chanel}");

		return ServerApi.sendSmsCode(this,url,pNewMobile, pMobile, pUserName);
	}
	

	public String callServer16(String pIndustryId, String pMyUserId, String pBizNo) throws ApiException {
		return ServerApi.deleteComment(this,pIndustryId,pMyUserId,pBizNo);
	}
		
	/**
	 * Four Strings reach recordForward; three reach updateOpenStatus.
	 */
	public String callServer17(String pIndustryId, String pBizNo, String pMyUserId, String pAccountId) throws ApiException {
		return ServerApi.recordForward(this,pIndustryId,pBizNo,pMyUserId,pAccountId);
	}
	
	public String callServer17(String pIndustryId, String pClassId, String pMyUserId) throws ApiException {
		return ServerApi.updateOpenStatus(this,pIndustryId,pClassId,pMyUserId);
	}
		
	/**
	 * Four Strings reach signInEvent.
	 */
	public String callServer18(String pIndustryId, String pMyUserId, String pClassId, String pStartRow) throws ApiException {		
		return ServerApi.signInEvent(this,pIndustryId,pMyUserId,pClassId,pStartRow);		
	}
	
	/**
	 * Three Strings reach recordAccessTime. The no-argument overload of the same name returns the
	 * emoji map instead.
	 */
	public String recordDeviceDetails(String pLoginId, String pFactory, String pDeviceId) throws ApiException {
		return ServerApi.recordAccessTime(this,pLoginId,pFactory,pDeviceId);
	}
					
	public ArrayList<DeviceInfo> fetchItems(String pDeviceId, String pLoginId, String pFactory, String pEntity) throws ApiException {		
		return ServerApi.loadColumnItems(this,pDeviceId,pLoginId,pFactory,pEntity);
	}	

	
	/**
	 * Returns null instead of an empty map. The map is empty only before initEmojiMap has run in
	 * onCreate, so callers must handle null that early.
	 */
	public Map<String, Integer> recordDeviceDetails() {
		return emojiMap.isEmpty() ? null : emojiMap;
	}
	
	/**
	 * Three Strings reach updateCommentSortStep; four reach updateCommentTop.
	 */
	public String callServer19(String pClassId, String pRequestId, String pAliasName) throws ApiException {
		return ServerApi.updateCommentSortStep(this,pClassId,pRequestId,pAliasName);
	}
	
	public String callServer19(String pClassId, String pRequestId, String pStartRow, String pPageIndex) throws ApiException {		
		return ServerApi.updateCommentTop(this,pClassId,pRequestId,pStartRow,pPageIndex);
	}
	
	public String callServer20(String pIndustryId, String pMyUserId, String pClassId) throws ApiException {		
		return ServerApi.getEventDiscuss(this,pIndustryId,pMyUserId,pClassId);
	}

	/**
	 * Despite the names, getServerDate calls ServerApi.getSubscribeList and getServerVersion calls
	 * getCertifyJson.
	 */
	public String getServerDate() throws ApiException {
		return ServerApi.getSubscribeList(this);
	}

	public String getServerVersion() throws ApiException {
		return ServerApi.getCertifyJson(this);
	}

	/**
	 * Calls the friends-list endpoint through the shared restAdapter and maps each result item to
	 * a Contact with id, nickname and avatar. A null result or null data gives an empty list. Any
	 * runtime failure is turned into an ApiException by ApiException.classify.
	 */
	public List<Contact> getRelationsFromServer(String pUid, String pPwd) throws ApiException {
		try {
			GetMyFriendsListResult result = restAdapter.create(IUserData.class).getMyFriendsList("1", "1000", pPwd, pUid);
			List<Contact> list = new ArrayList<Contact>();
			for (int i = 0; result != null && result.data != null && i < result.data.size(); i++) {
				Contact contact = new Contact();
				// A UID that does not parse as an int becomes 0 because of the fallback, so
				// several contacts can end up with id 0.
				contact.setItemId(NumberParser.parseInt(result.data.get(i).UID, 0));
				contact.setNickname(result.data.get(i).UNickName);
				contact.setAvatar(result.data.get(i).UImg);
				list.add(contact);
			}
			return list;
		} catch (RuntimeException e) {
			throw ApiException.classify(e);
		}
	}

	/**
	 * Blanks both stored credentials rather than removing the keys.
	 */
	public void clearCredentials() {
		SettingsStore.getInstance(this).setProperty("perf_user_name", "");
		SettingsStore.getInstance(this).setProperty("perf_user_pwd", "");		
	}

	/**
	 * Returns the stored count, or 0 when the property is missing or not a number, because
	 * Integer.valueOf throws and the catch keeps count at 0.
	 */
	public int getRegisterCount() {
		int count = 0;
		try
		{
			String ct = SettingsStore.getInstance(this).getProperty("limit_register_count");
			count = Integer.valueOf(ct);
		}catch(Exception ex)
		{
			ex.printStackTrace();
		}
		
		return count;
	}

	/**
	 * Read-increment-write without locking. For example, a stored "2" becomes "3". A missing or
	 * invalid value restarts from 0 and becomes "1".
	 */
	public void incrementRegisterCount() {
		int count = getRegisterCount() + 1;

		SettingsStore.getInstance(this).setProperty("limit_register_count", String.valueOf(count));	
	}

	/**
	 * True once the count reaches 3. After three increments from a missing value the count is 3,
	 * so the limit is reached.
	 */
	public boolean isRegisterLimitReached() {
		return getRegisterCount() >= 3;
	}
	
	/**
	 * Sends an action-only intent through LocalBroadcastManager, so only receivers in this process
	 * registered for that action get it.
	 */
	final void sendBroadcastAction(String pBroadcastAction) {

		Intent intent = new Intent(pBroadcastAction);
		
		android.support.v4.content.LocalBroadcastManager.getInstance(this).sendBroadcast(intent);			
	}
	
	/**
	 * Sends a BelvatroSysMsg stamped with the current time on the GPS_RECEIVER action, so it
	 * reaches iotReceiver once onCreate has registered it. The delivery stays inside this process.
	 */
	public static void sendIotBroadcast(Context context){
		BelvatroSysMsg msg = new BelvatroSysMsg();
		msg.timestamp = System.currentTimeMillis();
		
	    Intent intent = new Intent();
	    intent.setAction(GPS_RECEIVER);
	    intent.putExtra("msg", msg);
		android.support.v4.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);	
	}

	/**
	 * Runs in every process the app starts. Work before the process-name check applies to all of
	 * them, and chat, push and receiver setup only happen when a process name is found.
	 */
	@Override
	public void onCreate()
	{
		super.onCreate();
		// Must come first: toggleChatService, loginChat and other static helpers reach the
		// application through this field.
		instance = this;
		
		File cacheDir = com.nostra13.universalimageloader.utils.StorageUtils.getOwnCacheDirectory(getApplicationContext(),"belvaTro/Cache");//获取到缓存的目录地址
        System.out.println(cacheDir + "==================cacheDir");
        //创建配置过得DisplayImageOption对象
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.image_loading_default)
                .showImageOnFail(R.drawable.image_loading_default)
                .cacheInMemory(true)
                .displayer(new com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer())
                .cacheOnDisk(true)
                .build();
      // The image loader caches in memory and on disk, with a 50 * 1024 * 1024 byte (50 MB) disk
      // size, at most 100 files, and a disk cache built by ImagePickAdapter over cacheDir. It must
      // be initialised before any ImageLoader display call.
      com.nostra13.universalimageloader.core.ImageLoaderConfiguration config = new com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder(getApplicationContext()).defaultDisplayImageOptions(options)
        .diskCacheSize(50 * 1024 * 1024)
        .diskCache(com.belvatro.smarthome.android.app.adapter2.ImagePickAdapter.createLimitedDiskCache(cacheDir)).diskCacheFileCount(100)
        .writeDebugLogs().build();
      com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(config);
        initEmojiMap();
		String name = getProcessName(android.os.Process.myPid());
		// A null or empty name makes onCreate return here, so that process skips chat, push and
		// receiver setup.
		if (name == null || name.equals("")) {
			return;
		}

		// EMChat is initialised before startChatDaemon, which comes next.
		EMChat.getInstance().init(this);
		EMChat.getInstance().setDebugMode(true);

		startChatDaemon();
		
		JPushInterface.setDebugMode(true);
		// JPush is initialised before Setting.setJPushNotification and setSilenceTime use it.
		JPushInterface.init(this); 
		Setting.setJPushNotification(this);
		
		// The quiet period runs from 22:30 to 08:30, given as start hour and minute followed by
		// end hour and minute.
		JPushInterface.setSilenceTime(getApplicationContext(), 22, 30, 8, 30);
		
		IntentFilter filter = new IntentFilter();
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		// A system-wide registration for connectivity changes, unlike the local one for
		// iotReceiver on the next line.
		registerReceiver(connectivityReceiver, filter);	
		
		android.support.v4.content.LocalBroadcastManager.getInstance(this).registerReceiver(iotReceiver, new IntentFilter(GPS_RECEIVER));		
	}
	
	/**
	 * Starts ChatService with a login or logout action depending on the flag. Before onCreate the
	 * instance is null, so building or starting the intent throws, and the catch only prints it.
	 */
	private static void toggleChatService(boolean pIsLogin) {
		try {
			Intent intent = new Intent();
			intent.setClass(AppContext.registerLifecycleCallbacks(),
					ChatService.class);
			if (pIsLogin) {
				intent.setAction("com.belvatro.smarthome.android.intent.service.chat_login");				
			} else {
				intent.setAction("com.belvatro.smarthome.android.intent.service.chat_logout");	
			}

			AppContext.registerLifecycleCallbacks().startService(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
}
