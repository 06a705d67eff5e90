/*
 * Wraps a Callable so that any Exception it throws is logged under AppDebug and returned as a null
 * result; Errors still propagate.
 */
package com.belvatro.smarthome.android.app.concurrence;

import android.util.Log;

import java.util.concurrent.Callable;

/**
 * 并发
 */
class SafeCallable<T> implements Callable<T> {

	private final Callable<T> callable;

	SafeCallable(Callable<T> callable) {
		this.callable = callable;
	}

	@Override
	public T call() {
		T result = null;
		try {
			result = callable.call();
		} catch (Exception ex) {
			Log.e("AppDebug", String.valueOf(ex.getMessage()), ex);
		}
		return result;
	}

}
