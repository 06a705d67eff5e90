/*
 * Receives connection events from the chat SDK and keeps a reference to the daemon service; as
 * shown, none of the callbacks changes any state.
 */
package com.belvatro.smarthome.android.app.chat;

import com.easemob.chat.ConnectionListener;

class ConnectionStateListener implements ConnectionListener {
	final ChatDaemonService service;

	ConnectionStateListener(ChatDaemonService service) {
		this.service = service;
	}

	@Override
	public void onConnected() {
	}

	@Override
	public void onConnecting(String state) {
	}

	@Override
	public void onDisConnected(String error) {
		if ((error != null) && (error.contains("conflict")))
			;
	}

	@Override
	public void onReConnected() {
	}

	@Override
	public void onReConnecting() {
	}
}
