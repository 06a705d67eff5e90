/*
 * Base type for an action whose subclasses supply the work in execute().
 */
package com.belvatro.smarthome.android.app.widget;

public abstract class AbstractAction
{
	protected abstract void execute();
}
