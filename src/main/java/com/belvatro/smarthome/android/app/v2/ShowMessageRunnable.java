/*
 * Runs on the handler's thread to toast the msg string of a content-only submit result on the
 * summary activity. A result without msg throws JSONException, which is only printed.
 */
package com.belvatro.smarthome.android.app.v2;

import org.holoeverywhere.widget.Toast;
import org.json.JSONObject;

class ShowMessageRunnable implements Runnable{
    final SendContentTask owner;
    private final JSONObject result;

    ShowMessageRunnable(SendContentTask owner, JSONObject result)
    {
        this.owner = owner;
        this.result = result;
    }

    public void run()
    {
        try {
            Toast.makeText(owner.handlerOwner.activity, result.getString("msg"), 300).show();
        }catch(Exception e)
        {
            e.printStackTrace();
        }
    }
}
