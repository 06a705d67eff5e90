/*
 * Turns incoming intent actions into numbered messages for a single shared handler thread, where
 * the server work runs. onHandleIntent only posts messages. The callback then syncs friends,
 * uploads privacy settings or refreshes the alias on repeating timers, fetches and stores one
 * user's profile on request, or sends an exit report. Because workHandler is static, every
 * instance shares one queue, so messages run one at a time and a slow server call delays the rest.
 * Profile data from the server is parsed and stored through ProfileDao and PrivacySettings.
 */
package com.belvatro.smarthome.android.app.v2;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.belvatro.smarthome.android.app.app.ApiException;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.model.Contact;
import com.belvatro.smarthome.android.app.model.SecuritySettingItem;
import com.belvatro.smarthome.android.app.model.UserInfoDetails;
import com.belvatro.smarthome.android.app.api.PrivacySettings;
import com.belvatro.smarthome.android.app.api.ProfileDao;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class WorkService extends IntentService {
	
	private static boolean initialized = false;

	/**
	 * Created in the first instance's constructor and kept for the process, so a service created
	 * again after onDestroy reuses its thread and loops. Message codes: 1 friends, 2 settings
	 * upload, 3 alias, 4 one user's profile, 5 exit report.
	 */
	private static Handler workHandler;
	
	/**
	 * Runs on the handler thread, not the service's intent thread. Unknown codes fall through and
	 * return false.
	 */
	Handler.Callback messageCallback = new Handler.Callback() {
		
		@Override
		public boolean handleMessage(Message msg) {
			
			boolean ret = false;
			switch(msg.what) {
			case 1:
				// When isToGetFriends is false no request is made, but the loop is still re-posted
				// below.
				if(AppContext.isToGetFriends()) {					
					AppContext app = (AppContext)getApplicationContext();
					try {
						// A null list saves nothing, and an ApiException is only printed. In both
						// cases the loop continues.
						List<Contact> list = app.getRelationsFromServer(AppContext.currentUserId, AppContext.currentUserName);
						if(list != null) FriendUtils.saveContacts(list, WorkService.this);
					} catch (ApiException e) {
						e.printStackTrace();
					}
				} 

				Message msg2 = new Message();
				msg2.what = 1;
				// Codes 1 to 3 re-post themselves every MIN_TIMER_PERIOD, so one intent starts a
				// loop that runs until removePendingTask removes it. The pending one is dropped
				// first, so a further intent with the same action runs at once and keeps one loop.
				workHandler.removeMessages(1);
				workHandler.sendMessageDelayed(msg2, AppContext.MIN_TIMER_PERIOD);
				ret = true;
				break;
			case 2:
				if(AppContext.debugFlag) Log.d("Larkin","submit settings to server...");
				if(AppContext.isUpdatingToServer()) {
					sendPushRequest();  
				} else {
					if(AppContext.debugFlag) Log.d("Larkin","submit not updated, do nothing");
				}

				Message msg3 = new Message();
				msg3.what = 2;
				workHandler.removeMessages(2);
				workHandler.sendMessageDelayed(msg3, AppContext.MIN_TIMER_PERIOD); 
				
				ret = true;
				break;
			case 3:
				if(AppContext.debugFlag) Log.d("Larkin","call alias api..."); 
				if(AppContext.isCurrentUserAliasChanged()) {
					AppContext appContext = (AppContext)WorkService.this.getApplicationContext();
					try {
						if(AppContext.debugFlag) Log.d("Larkin","call alias api now!!!");
						// The flag is cleared only after callServer3 returns, so a failing call
						// leaves it set and the next cycle tries again.
						appContext.callServer3(AppContext.currentUserId, AppContext.currentUserName);
						// 重置状态
						AppContext.setCurrentUserAliasChanged(false);
					} catch (Exception e) {
						e.printStackTrace();
						if(AppContext.debugFlag) Log.d("Larkin","error is -> " + e.toString()); 
					}
				} else {
					if(AppContext.debugFlag) Log.d("Larkin","alias no change, do nothing"); 
				}

				Message msg4 = new Message();
				msg4.what = 3;
				workHandler.removeMessages(3);
				workHandler.sendMessageDelayed(msg4, AppContext.MIN_TIMER_PERIOD); 
				
				ret = true;
				break;
			case 4:
				// Code 4 is not re-posted, so each request fetches one user once. A null obj, ""
				// or a uid such as "10a" is skipped, while "1024" is fetched.
				if(msg.obj != null) {
					String uid = (String) msg.obj;
					if(!this.isNumeric(uid)) {
						if (AppContext.debugFlag) Log.d("Workservice", "invalid uid " + uid);
					} else {
						if (AppContext.debugFlag) Log.d("Workservice", "fetch user information for " + uid);
						fetchUserInfo(uid);
					}
				}
				
				ret = true;
				break;
			case 5:
				if(AppContext.debugFlag) Log.d("Workservice", "Report app exit..."); 
				reportAppExit();
				ret = true;				
				break;
			
			}
			return ret;
		}

		// Null or empty input counts as non-numeric. Otherwise the whole string must be one or
		// more ASCII digits.
		private boolean isNumeric(String uid) {
			boolean ret = false;
			if(!TextUtils.isEmpty(uid)) {
				ret = uid.matches("^\\d+$");
			}
			return ret;
		}
	};
	
	/**
	 * Builds the thread only when no handler exists yet. Later instances reuse it, so the
	 * messageCallback of the first instance, and that instance as WorkService.this, serve every
	 * message.
	 */
	private void ensureHandler() {
		if(workHandler == null) {
			HandlerThread thr = new HandlerThread("Account-manager");
			thr.start();
			workHandler = new Handler(thr.getLooper(), messageCallback);
		}
	}

	/**
	 * Removes only queued messages. If a run for that code is already in progress, it re-posts
	 * itself when it ends, so the loop goes on.
	 */
	void removePendingTask(int what) {
		if(workHandler != null) {
			workHandler.removeMessages(what);
			Log.d("Larkin","remove pending task... wa ha ha");
		}
	}
	
	void fetchUserInfo(String uid) {
		AppContext appContext = (AppContext) this.getApplicationContext();

		try { 
			String result = appContext.callServer(appContext, AppContext.currentUserId, AppContext.currentUserName, uid);
			if(result != null) {
				JSONObject json = new JSONObject(result);
				// A null reply, or any status other than "ok" in any letter case, leaves stored
				// data unchanged.
				if("ok".equalsIgnoreCase(json.get("status").toString())) {
					String member = json.getString("socialData");
					// uid passed isNumeric, but a digit string beyond int range throws here, and
					// the outer catch ends the fetch before anything is cleared or saved.
					int id = Integer.valueOf(uid);
					List<UserInfoDetails> list = ProfileDao.parseContactList(member, id);
					// The privacy and friend parts each have their own catch, so bad OpenStatus or
					// friendsData only skips that part and the profile is still saved.
					try {
						JSONArray array = new JSONArray(member);
						if(array != null && array.length() > 0) {
							JSONObject object = (JSONObject) array.get(0);
							if(object != null) {
								List<SecuritySettingItem> settings = PrivacySettings.parseSettingsJson(object.getString("OpenStatus"), uid);
								if(settings != null && settings.size() > 0) {
									Log.d("Larkin","open status size = " + settings.size());
									for(SecuritySettingItem item : settings) PrivacySettings.saveSetting(getContentResolver(), item);
								}
							} 
						}
					} catch(Exception e) {
						e.printStackTrace();
					}
					
					try {
						String friends = json.getString("friendsData");
						JSONArray array = new JSONArray(friends);
						if(array != null) {
							// Only the first entry is read. An empty array throws and is caught
							// just below.
							JSONObject object = (JSONObject) array.get(0);
							if(object != null) {
								if("1".equals(object.getString("isFriends"))) {
									Log.d("Larkin","is friend " + uid + " and " + AppContext.currentUserId);
									PrivacySettings.addRelation(AppContext.currentUserId, uid);
								}
							}
						}
					} catch(Exception e) {
						e.printStackTrace();
					}
					
					// Each section key must be present, because a missing one throws to the outer
					// catch and the old rows stay.
					list.addAll(ProfileDao.parseHobbyList(json.getString("favData"), id));
					list.addAll(ProfileDao.parseDoingList(json.getString("doingData"), id));
					list.addAll(ProfileDao.parseHonorList(json.getString("prideData"), id));
					list.addAll(ProfileDao.parseWorkList(json.getString("workExpData"), id));
					list.addAll(ProfileDao.parseEducationList(json.getString("eduData"), id));
					
					Log.d("USERINFO", "got user info list size = " + list.size());
					// Old rows for this uid are deleted only after every section has parsed, and
					// then the new list is inserted, so stored rows from an earlier fetch do not
					// mix with the new ones.
					clearUserData(uid);
					saveUserInfo(list);
				}
			} 
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	private void saveUserInfo(List<UserInfoDetails> list) {
		if(list != null) {
            for(UserInfoDetails info : list) {
            	ProfileDao.insertRecord(getContentResolver(), info);
            }
		}
	}
	
	final void reportAppExit() {
		try {
			if(false) throw (ApiException) null;
			// Sends one report through the object returned by registerLifecycleCallbacks, using
			// the current chat user. An ApiException is printed and nothing retries.
			AppContext.registerLifecycleCallbacks().callServer14("2", "android","10", AppContext.currentChatUser);
		} catch (ApiException e) {
			e.printStackTrace();
		}
	}
	
    private void clearUserData(String uid) {
		ProfileDao.deleteByUserId(getContentResolver(), uid);
	}
	
	final void sendPushRequest() {
        String result = null;
        try { 
            AppContext ctx = (AppContext) this.getApplication();
            // Loads the current user's stored settings and sends them as one JSON string. On
            // ApiException, result stays null and only the log shows it.
            String json = PrivacySettings.toJson(PrivacySettings.loadSettings(getContentResolver(), AppContext.currentUserId));
            result = ctx.callServer17(AppContext.currentUserId, AppContext.currentUserName, json);
            Log.d("Larkin","push = " + json);
        } catch(ApiException e) {
        	e.printStackTrace();
        }
        Log.d("Larkin", "http result = " + result);
	}
	
	/**
	 * Both constructors call ensureHandler, so the thread exists before the first intent is
	 * handled.
	 */
	public WorkService() {
		super(WorkService.class.getName());
		ensureHandler();
	}

	public WorkService(String name) {
		super(name);
		ensureHandler();
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		// Each action maps to one code. A null intent or an unknown action posts nothing.
		if(intent != null && "com.belvatro.smarthome.android.intent.action.service_work_friends".equals(intent.getAction())) {
			if(workHandler != null) workHandler.sendEmptyMessage(1);
		}
		
		if(intent != null && "com.belvatro.smarthome.android.intent.action.service_work_security".equals(intent.getAction())) {
			if(workHandler != null) workHandler.sendEmptyMessage(2);
		}
		
		if(intent != null && "com.belvatro.smarthome.android.intent.action.service_work_alias".equals(intent.getAction())) {
			if(workHandler != null) workHandler.sendEmptyMessage(3);
		}
		
		if(intent != null && "com.belvatro.smarthome.android.intent.action.service_work_user_details".equals(intent.getAction())) {
			if(workHandler != null) {
				Message msg4 = new Message();
				msg4.what = 4;
				// A missing "uid" extra gives a null obj, which case 4 ignores.
				msg4.obj = intent.getStringExtra("uid");
				Log.d("Workservice", "receive uid = " + msg4.obj);
				workHandler.sendMessage(msg4);
			}
		}
		
		if(intent != null && "com.belvatro.smarthome.android.intent.action.service_work_app_exit_submit".equals(intent.getAction())) {
			if(workHandler != null) {
				Message msg4 = new Message();
				msg4.what = 5;
				workHandler.sendMessage(msg4);
			}
		}
	}
}
