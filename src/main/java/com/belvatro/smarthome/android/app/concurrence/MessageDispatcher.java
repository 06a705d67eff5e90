/*
 * Handler callback that forwards every message to the static WorkService.dispatchMessage and
 * returns true, so the Handler's own handleMessage is never called.
 */
package com.belvatro.smarthome.android.app.concurrence;

import android.os.Handler;
import android.os.Message;

/**
 * 并发
 *
 */
class MessageDispatcher implements Handler.Callback {

	final WorkService service;

	MessageDispatcher(WorkService workService) {
		this.service = workService;
	}

	@Override
	public boolean handleMessage(Message message) {
		WorkService.dispatchMessage(message);
		return true;
	}
}
