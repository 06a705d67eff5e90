/*
 * Adapts IdComparator's Long result to an int comparator by keeping only its sign; e.g.
 * 4294967296L gives 1, where an int cast would give 0.
 */
package com.belvatro.smarthome.android.app.common;

import java.util.Comparator;

class LongResultComparator implements Comparator
{
	final IdComparator delegate;

	LongResultComparator(final IdComparator delegate)
	{
		this.delegate = delegate;
	}

	@Override
	public int compare(final Object lhs, final Object rhs)
	{
		Long r = delegate.compare(lhs, rhs);
		return r > 0 ? 1 : (r < 0 ? -1 : 0);
	}
}
