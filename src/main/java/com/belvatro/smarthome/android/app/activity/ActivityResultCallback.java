/*
 * Receives an activity result: its request code, result code and result Intent.
 */
package com.belvatro.smarthome.android.app.activity;

import android.content.Intent;

public abstract interface ActivityResultCallback
{

    public abstract void onResult(int i, int j, Intent intent);
}
