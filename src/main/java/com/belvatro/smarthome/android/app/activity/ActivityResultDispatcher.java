/*
 * Routes activity results to callbacks kept in a SparseArray keyed by request code. dispatchResult
 * removes a callback right after invoking it, so a later result with the same code does not reach
 * that callback again.
 */
package com.belvatro.smarthome.android.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import java.util.concurrent.atomic.AtomicInteger;

public class ActivityResultDispatcher
{

    public ActivityResultDispatcher(final Activity activity)
    {
        callbacks = new SparseArray<ActivityResultCallback>(0);
        requestCounter = new AtomicInteger(2048);
        this.activity = activity;
    }

    private void removeCallback(final int requestCode)
    {
        callbacks.remove(requestCode);
    }

    /**
     * Returns true only when a callback was stored for requestCode and has run; false tells the
     * caller that nothing here handled the result.
     */
    public boolean dispatchResult(final int requestCode, final int resultCode, final Intent data)
    {
        final ActivityResultCallback callback = callbacks.get(requestCode);
        boolean result = false;
        if (callback != null) {
            callback.onResult(requestCode, resultCode, data);
            // Removal comes after onResult, so a callback that throws stays in the array.
            removeCallback(requestCode);
            result = true;
        }
        return result;
    }

    private SparseArray<ActivityResultCallback> callbacks;
    AtomicInteger requestCounter;
    private Activity activity;
}
