/*
 * Loads the summary detail for the activity's activityId on a background thread. It posts the
 * parsed PuberData and data arrays to the activity's handler as a BindSummaryRunnable, which fills
 * the views.
 */
package com.belvatro.smarthome.android.app.v2;

import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONArray;
import org.json.JSONObject;

class LoadSummaryRunnable implements Runnable
{
    LoadSummaryRunnable(ShowActivitiesSummaryActivity activity)
    {
        this.activity = activity;
    }

    final ShowActivitiesSummaryActivity activity;

    @Override
    public void run()
    {
        try
        {
            // The user ids come from AppContext's static fields, and the activity id is turned
            // into a string by concatenation.
            String result = AppContext.registerLifecycleCallbacks().callServer14(
                    AppContext.currentUserId, AppContext.currentChatUser, "" + this.activity.activityId);
            if (result != null)
            {
                JSONObject jObj = new JSONObject(result);
                if (jObj != null)
                {
                    // If either key is missing or is not an array, parsing throws and the catch
                    // below drops the whole update, so neither part is shown.
                    JSONArray puberData = new JSONArray(jObj.optString("PuberData"));
                    JSONArray data = new JSONArray(jObj.optString("data"));
                    this.activity.handler.post(new BindSummaryRunnable(this, puberData, data));
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
