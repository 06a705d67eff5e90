/*
 * Shows the reply as a "label:msg" toast and debug log line, the same output BarcodeToastRunnable
 * gives, then reopens the camera on the preview_view surface and restarts preview decoding.
 * BarcodeQueryTask posts it on activity.handler 1500 ms after the reply or failure.
 */
package com.belvatro.smarthome.android.app.ui;

import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;

import org.json.JSONObject;

class BarcodeRestartRunnable implements Runnable {
    final BarcodeQueryTask task;
    private final String label;
    private final JSONObject response;

    BarcodeRestartRunnable(BarcodeQueryTask task, String label, JSONObject jsonObject) {
        this.task = task;
        this.label = label;
        this.response = jsonObject;
    }

    @Override
    public void run() {
        try {
            Toast.makeText(this.task.activity, label + ":" + response.getString("msg"), Toast.LENGTH_SHORT).show();
            Log.d("Jordan", "toast in barcode:" + label + " msg:" + response.getString("msg"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A separate try lets the camera restart run even when msg is missing and the toast step
        // throws.
        try {
            SurfaceView surfaceView = (SurfaceView) task.activity.findViewById(R.id.preview_view);
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            task.activity.initCamera(surfaceHolder);
            // decodeHandler may be null here; then only initCamera runs.
            if (task.activity.decodeHandler != null) {
                task.activity.decodeHandler.restartPreviewAndDecode();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
