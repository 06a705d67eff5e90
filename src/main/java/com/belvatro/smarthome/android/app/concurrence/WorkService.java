/*
 * Abstract IntentService base whose instances register in a static map under ids from a shared
 * counter and share one background HandlerThread. Each incoming intent goes to handleIntent of
 * every registered instance, not only the receiver. Messages from send or sendDelayed carry the
 * sender's id in arg1 and dispatchMessage routes them back to that instance's handleMessage.
 */
package com.belvatro.smarthome.android.app.concurrence;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 并发
 */
public abstract class WorkService extends IntentService {

	private static Handler handler;
	private static AtomicInteger idCounter = new AtomicInteger(0);
	private static HashMap<String, WorkService> services = new HashMap<String, WorkService>();

	private int serviceId = 0;
	private int serviceMask = 0;

	Handler.Callback callback = new MessageDispatcher(this);

	public WorkService() {
		super(WorkService.class.getName());
		register();
		ensureHandler();
	}

	public WorkService(String name) {
		super(name);
		register();
		ensureHandler();
	}

	/**
	 * Only the first instance creates the thread and handler; later instances reuse them, and
	 * routing still works because the callback forwards to the static dispatchMessage by arg1.
	 */
	private void ensureHandler() {
		if (handler == null) {
			HandlerThread t = new HandlerThread("WorkService");
			t.start();
			handler = new Handler(t.getLooper(), callback);
		}
	}

	private void dispatchIntent(Intent intent) {
		ArrayList<WorkService> list;
		// Copies the instances under the lock so handleIntent runs without holding it and
		// registrations during delivery cannot disturb the loop.
		synchronized (services) {
			list = new ArrayList<WorkService>(services.values());
		}
		for (WorkService ws : list) {
			if (ws != null) {
				Log.d("AppDebug", "WorkService handleIntent");
				ws.handleIntent(intent);
			}
		}
	}

	protected abstract void handleIntent(Intent intent);

	static void dispatchMessage(Message msg) {
		if (msg != null) {
			WorkService ws;
			synchronized (services) {
				ws = services.get(String.valueOf(msg.arg1));
			}
			if (ws != null) {
				ws.handleMessage(msg);
			}
		}
	}

	private void register() {
		this.serviceId = idCounter.addAndGet(1);
		if (this.serviceId > 31) {
			new Error("To many WorkService...");
		}
		// Each instance gets one bit: the first gets id 1 and mask 2, the third id 3 and mask 8.
		this.serviceMask = 1 << this.serviceId;
		synchronized (services) {
			services.put(String.valueOf(this.serviceId), this);
		}
	}

	protected abstract boolean handleMessage(Message msg);

	protected final int getMask() {
		return this.serviceMask;
	}

	protected void send(Message msg) {
		sendDelayed(msg, 0);
	}

	protected void sendDelayed(Message msg, long delay) {
		if (msg != null) {
			// arg1 is overwritten with the sender's id, so callers cannot pass their own value in
			// it.
			msg.arg1 = this.serviceId;
			handler.sendMessageDelayed(msg, delay);
		}
	}

	protected Handler getHandler() {
		return handler;
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		dispatchIntent(intent);
	}
}
