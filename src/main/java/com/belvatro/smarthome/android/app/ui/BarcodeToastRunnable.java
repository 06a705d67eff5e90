/*
 * Shows a short "label:msg" toast on the barcode activity and logs the same text; BarcodeQueryTask
 * posts it on activity.handler once a reply or failure is known. If the reply has no msg,
 * getString throws, the exception is printed and no toast appears.
 */
package com.belvatro.smarthome.android.app.ui;

import android.util.Log;
import android.widget.Toast;

import org.json.JSONObject;

class BarcodeToastRunnable implements Runnable {
    final BarcodeQueryTask task;
    private final String label;
    private final JSONObject response;

    BarcodeToastRunnable(BarcodeQueryTask task, String label, JSONObject jsonObject) {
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
    }
}
