/*
 * Declares no fields or methods, so instances carry no state.
 */
package com.belvatro.smarthome.android.app.activity;

public class EmptyHolder
{
}
