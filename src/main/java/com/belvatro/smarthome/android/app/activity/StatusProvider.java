/*
 * Contract for a source that reports a count and whether it is available.
 */
package com.belvatro.smarthome.android.app.activity;

public abstract interface StatusProvider
{

    public abstract int getCount();

    public abstract boolean isAvailable();
}
