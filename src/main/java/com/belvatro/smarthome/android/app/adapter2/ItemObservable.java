/*
 * Observable that keeps a single observer. addObserver replaces any earlier one, and
 * notifyObservers calls it directly without the changed flag that the standard Observable checks.
 */
package com.belvatro.smarthome.android.app.adapter2;

import java.util.Observer;

class ItemObservable extends SelectionObservable {
	final FocusListAdapter owner;
	Observer observer;

	ItemObservable(FocusListAdapter focusListAdapter) {
		super();
		owner = focusListAdapter;
	}

	@Override
	public void addObserver(Observer observer) {
		this.observer = observer;
	}

	@Override
	public void notifyObservers(Object object) {
		if (observer != null) {
			observer.update(this, object);
		}
	}
}
