/*
 * Application subclass that sets up process-wide state at startup and hands it out through static
 * accessors. onCreate stores the instance first. It then creates the chat session manager, records
 * a device description, registers three services and queues a background init task. Only after
 * that does it run the superclass onCreate, register activity lifecycle callbacks and create the
 * main-thread Handler. Most accessors build their object on the first call and keep it in a static
 * field, so every caller in the process shares one object.
 */
package com.belvatro.smarthome.android.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.baidu.mapapi.BMapManager;
import com.belvatro.smarthome.android.app.chat.ChatDaemonService;
import com.belvatro.smarthome.android.app.chat.ChatSessionManager;
import com.belvatro.smarthome.android.app.common.AppConfig;
import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.bus.BusProvider;
import com.belvatro.smarthome.android.app.manager.RedpointManager;
import com.belvatro.smarthome.android.app.manager.ServiceRegistry;
import com.belvatro.smarthome.android.app.module.AccountManager;
import com.belvatro.smarthome.android.app.module.IRegistrable;
import com.belvatro.smarthome.android.app.module.IStartable;
import com.belvatro.smarthome.android.app.module.NoOpAccountLifecycle;
import com.belvatro.smarthome.android.app.module.ServiceManager;
import com.belvatro.smarthome.android.app.network.NetworkAccessManager;
import com.belvatro.smarthome.android.app.persist.SharedPreferenceStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.holoeverywhere.app.Application;

public class BelvatroApplication extends Application implements IRegistrable{

	static BelvatroApplication instance;
	static BusProvider localDataStore = null;
	static ServiceManager services = null;
	static SharedPreferenceStore persistenceStore;
	static Handler mainHandler = null;
	static ChatSessionManager chatManager = null;
	public static BMapManager mapManager = null;

	public static boolean debugMode = false;

	static ImageDownloader connectionManager = null;
	
	public static RedpointManager appState = new RedpointManager();
	
	public static ServiceRegistry appConfig = new ServiceRegistry();
	
	static Set<Activity> activities = new HashSet<Activity>();
	
	private static Map<String, String> deviceInfo = new HashMap<>();

	/**
	 * Built on the first call with its cache directory set from AppConfig.imageCachePath; later
	 * calls return the same downloader.
	 */
	public static ImageDownloader getConnectionManager() {
		if (connectionManager == null) {
			connectionManager = new ImageDownloader();
			connectionManager.setCacheDir(AppConfig.imageCachePath);
		}
		return connectionManager;
	}

	public static void setDebugMode(boolean debugMode) {
		
	}

	public static ServiceManager getServices() {
		if (services == null) {
			services = new ServiceManager();
		}
		return services;
	}

	/**
	 * Passes the application instance to the store, so the first call has to come after onCreate
	 * has assigned instance.
	 */
	public static SharedPreferenceStore getPersistenceStore() {
		if (persistenceStore == null) {
			persistenceStore = new SharedPreferenceStore(getInstance());
		}
		return persistenceStore;
	}

	public static BusProvider getLocalDataStore() {
		if (localDataStore == null) {
			localDataStore = new BusProvider();
		}
		return localDataStore;
	}

	/**
	 * Returns null until initChatManager has run, which onCreate does right after storing the
	 * instance.
	 */
	public static ChatSessionManager getChatManager() {
		return chatManager;
	}

	public static Application getInstance() {
		return instance;
	}

	/**
	 * The no-argument Handler binds to the Looper of the thread that first calls this, which is
	 * why onCreate calls it on the main thread. A first call from a thread without a Looper would
	 * throw instead.
	 */
	public static Handler getHandler() {
		if (mainHandler == null) {
			mainHandler = new Handler();
		}
		return mainHandler;
	}

	public static RedpointManager getAppState() {
		if (appState == null) {
			appState = new RedpointManager();
		}
		return appState;
	}

	public static ServiceRegistry getAppConfig() {
		if (appConfig == null) {
			appConfig = new ServiceRegistry();
		}
		return appConfig;
	}
	
	public static Collection<Activity> getActivities() {
		
		// Returns a snapshot list, so callers can iterate or change it without touching the shared
		// set.
		return new ArrayList<Activity>(activities);
	}
	
	/**
	 * Joins Build fields as KEY:value pairs separated by '-', for example
	 * BRAND:x-CPU_ABI:y-...-VERSION:r with no trailing separator, and logs the string at info
	 * level before returning it.
	 */
	public static String buildDeviceInfo() {
		StringBuilder builder = new StringBuilder();
		
		builder.append("BRAND:").append(Build.BRAND).append("-");
		builder.append("CPU_ABI:").append(Build.CPU_ABI).append("-");
		builder.append("CPU_ABI2:").append(Build.CPU_ABI2).append("-");
		builder.append("DEVICE:").append(Build.DEVICE).append("-");
		builder.append("HARDWARE:").append(Build.HARDWARE).append("-");
		builder.append("HOST:").append(Build.HOST).append("-");
		builder.append("ID:").append(Build.ID).append("-");
		builder.append("MANUFACTURER:").append(Build.MANUFACTURER).append("-");
		builder.append("MODEL:").append(Build.MODEL).append("-");
		builder.append("TAGS:").append(Build.TAGS).append("-");
		builder.append("TYPE:").append(Build.TYPE).append("-");
		builder.append("USER:").append(Build.USER).append("-");
		builder.append("VERSION:").append(android.os.Build.VERSION.RELEASE).append("");
		
		Log.i("Ruiwen", builder.toString());
		return builder.toString();
	}
	
	/**
	 * Returns the live map that recordDeviceDetails fills under the key phoneDetails, not a copy.
	 */
	public static Map<String, String> getDeviceInfo() {
		return deviceInfo;
	}
	
	private void onPreCreate() {
		
	}

	private void registerLifecycleCallbacks() {
		registerActivityLifecycleCallbacks(new LifecycleCallbacks(this));
	}
	
	private void recordDeviceDetails() {
		deviceInfo.put("phoneDetails", buildDeviceInfo());
	}

	/**
	 * Starts ChatDaemonService with an explicit Intent; any exception is printed and swallowed, so
	 * a failed start does not reach the caller.
	 */
	protected void startChatDaemon() {
		try{
			Intent service = new Intent();
			service.setClass(this, ChatDaemonService.class);
			startService(service);
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Creates the manager only once; repeat calls keep the existing instance.
	 */
	public void initChatManager() {
		if (chatManager == null) {
			chatManager = new ChatSessionManager(this);
		}

	}
	
	/**
	 * Runs InitTask on the shared thread pool so its work stays off the main thread during
	 * startup.
	 */
	public void startInitTasks() {
		InitTask task = new InitTask(this);
		ThreadPoolHelper.execute(task);
	}
	
	/**
	 * Creates the service manager if needed and registers the account, network access and settings
	 * services under fixed string keys. Of the three, only the account service is started here.
	 */
	@Override
	public boolean registerBus(){
		if (services == null) {
			services = new ServiceManager();
		}
		IStartable service = new AccountManager();
		services.registerService(
				"service_account_service",
				service);
		
		services.registerService(
				"service_networkaccess_service",
				new NetworkAccessManager());

		services.registerService(
				"service_setting_service",
				new NoOpAccountLifecycle());
		
		service.start();
		return false;
	}

	@Override
	public void onCreate() {

		// Assigned first so that later steps, and code they reach, can call getInstance.
		instance = this;
		
		initChatManager();
		
		recordDeviceDetails();
		
		registerBus();
		
		startInitTasks();

		super.onCreate();
		
		registerLifecycleCallbacks();
		
		onPreCreate();
		
		//initialize the main handler
		getHandler();
	}

}
