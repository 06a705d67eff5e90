/*
 * UI-side step of SendSummaryTask that shows the result's msg field as a toast on the summary
 * activity. When msg is absent, it prints the exception instead.
 */
package com.belvatro.smarthome.android.app.v2;

import org.holoeverywhere.widget.Toast;
import org.json.JSONObject;

class ShowResultRunnable implements Runnable{

    final SendSummaryTask owner;
    private final JSONObject result;
    ShowResultRunnable(SendSummaryTask owner, JSONObject result)
    {
        this.owner = owner;
        this.result = result;
    }

    public void run()
    {
        try
        {
            Toast.makeText(owner.owner.activity, result.getString("msg"), 300).show();
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
