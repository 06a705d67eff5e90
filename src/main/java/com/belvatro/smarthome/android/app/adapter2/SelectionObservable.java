/*
 * Observable used as the source that ImagePickAdapter.registerObserver subscribes its observer to.
 */
package com.belvatro.smarthome.android.app.adapter2;

import java.util.Observable;

public class SelectionObservable extends Observable {
	
	public SelectionObservable() {
	}
	
}
