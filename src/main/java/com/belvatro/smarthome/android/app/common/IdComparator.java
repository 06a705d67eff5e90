package com.belvatro.smarthome.android.app.common;

import java.util.Comparator;

/**
 * Orders entities by the difference of their keys; Loader.execute turns it into a Comparator.
 */
public abstract class IdComparator<T> extends Loader<Comparator<T>> {
	public abstract Long compare(T lhs, T rhs);

	@Override
	public Comparator<T> load() {
		return new LongResultComparator(this);
	}
}
