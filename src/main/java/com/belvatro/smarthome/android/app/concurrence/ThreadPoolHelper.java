/*
 * Shares one lazily created fixed pool of five threads; submit and execute wrap tasks so
 * exceptions are logged, and a failing callable's Future yields null instead of an
 * ExecutionException.
 */
package com.belvatro.smarthome.android.app.concurrence;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class ThreadPoolHelper {

	private static volatile ExecutorService executor = null;
	private static Object lock = new Object();

	public static ExecutorService getExecutor() {
		// Double-checked locking on the volatile field lets concurrent first callers create only
		// one pool.
		if (executor == null)
			synchronized (lock) {
				if (executor == null) {
					executor = Executors.newFixedThreadPool(5);
				}
			}
		return executor;
	}

	public static <T> Future<T> submit(Callable<T> callable) {
		return getExecutor().submit(new SafeCallable<T>(callable));
	}

	public static void execute(Runnable task) {
		if (task != null) {
			getExecutor().submit(new SafeRunnable(task));
		}
	}
}
