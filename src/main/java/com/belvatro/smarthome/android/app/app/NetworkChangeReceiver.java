/*
 * Watches connectivity and Wi-Fi state broadcasts and posts a NetworkState marked connected on the
 * bus from BelvatroApplication's local data store. lastNetState remembers what was last seen, so a
 * run of connected broadcasts posts only once, and a broadcast that finds no connection resets it.
 * An exception, including one from a null action or missing network info, is printed and the
 * broadcast is dropped.
 */
package com.belvatro.smarthome.android.app.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.belvatro.smarthome.android.app.BelvatroApplication;

class NetworkChangeReceiver extends BroadcastReceiver {
	final AppContext appContext;
	/**
	 * Starts disconnected, so the first broadcast that finds a connection posts.
	 */
	NetworkState lastNetState = new NetworkState();

	NetworkChangeReceiver(AppContext appContext) {
		this.appContext = appContext;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		final String action = intent.getAction();
		Log.d("Ruiwen", "net work change...");

		try {
			NetworkState netState = new NetworkState();
			if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
				NetworkInfo netWorkInfo = intent
						.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
				ConnectivityManager conn = (ConnectivityManager) context
						.getSystemService(Context.CONNECTIVITY_SERVICE);
				// getNetworkInfo returns null for a type the device lacks, e.g. no mobile radio;
				// the getState call then throws and the catch below ends the run with nothing
				// posted.
				State mobileState = conn.getNetworkInfo(
						ConnectivityManager.TYPE_MOBILE).getState();
				State wifiState = conn.getNetworkInfo(
						ConnectivityManager.TYPE_WIFI).getState();

				Log.d("Ruiwen", "the state is [" + mobileState
						+ "] the wifi state is [" + wifiState
						+ "] the network is [" + netWorkInfo.isConnected()
						+ "]");

				if (!netWorkInfo.isConnected()
						&& mobileState != State.CONNECTED
						&& wifiState == State.CONNECTED) {
				}
				// 移动网络或wifi已连接时，通知网络状态变化
				if (mobileState == State.CONNECTED
						|| wifiState == State.CONNECTED) {
					netState.connected = true; // (记录网络状态变化，以让接收者根据状态进行相关处理)
					// Only the connected flag is compared: for broadcasts connected, connected,
					// disconnected, connected, posts happen on the first and fourth.
					if (!lastNetState.equals(netState)) {
						BelvatroApplication.getLocalDataStore().getBus()
								.post(netState);
						lastNetState = netState;
					}
				}
			} else if (action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) { // wifi状态发生改变，进行相关操作
				Log.d("Ruiwen", "the wifi state change action..");
				// This branch checks only the Wi-Fi network, so a mobile-only connection does not
				// post from this action.
				ConnectivityManager conn = (ConnectivityManager) context
						.getSystemService(Context.CONNECTIVITY_SERVICE);
				// 判断当前wifi网络是否已经连接,并进行相关处理
				if (conn.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
						.isConnected()) {
					State wifiState = conn.getNetworkInfo(
							ConnectivityManager.TYPE_WIFI).getState();
					if (wifiState == State.CONNECTED) {
						Log.d("Ruiwen", "the wifi state is CONNECTED");
						if (wifiState == State.CONNECTED) {
							netState.connected = true; // 记录网络状态变化，以让接收者根据状态进行相关处理
							if (!lastNetState.equals(netState)) {
								BelvatroApplication.getLocalDataStore()
										.getBus()
										.post(netState);
								lastNetState = netState;
							}
						}
					}
				}
			}
			// A broadcast that finds no connection is kept, so the next connection is posted again.
			if (!netState.connected) {
				lastNetState = netState;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
