/*
 * Background task that submits the summary without attachments. It sends the current user, the
 * event id and the title text, with an empty string as the last argument. The server's JSON result
 * is posted to the handler's thread for a toast.
 */
package com.belvatro.smarthome.android.app.v2;

import android.os.Handler;

import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONObject;

import java.util.Collections;

class SendContentTask implements Runnable{
    final UploadHandler handlerOwner;
    private final Handler handler;

    SendContentTask(UploadHandler handlerOwner, Handler handler)
    {
        this.handlerOwner = handlerOwner;
        this.handler = handler;
    }

    public void run()
    {
        try
        {
            // title_content is read on this worker thread, so the text sent is whatever the field
            // holds when the task runs.
            String text = AppContext.registerLifecycleCallbacks().callServer6(AppContext.currentUserId, AppContext.currentUserName, String.valueOf(handlerOwner.activity.eventActivityId), handlerOwner.activity.title_content.getText().toString(), "");
            JSONObject jsonObject = new JSONObject(text);
            if (jsonObject != null)
                handler.post(new ShowMessageRunnable(this, jsonObject));
            // Only status "ok" reopens the summary, 300 ms later. Otherwise openSummary is not
            // called. Non-JSON text throws, and the catch posts a failure toast.
            if ((jsonObject != null) && ("ok".equals(jsonObject.optString("status"))))
                handler.postDelayed(new ReloadAfterDelayRunnable(this), 300L);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // The fallback object has only a msg key, which is what the toast reads; no reload is
            // scheduled on this path.
            handler.post(new ShowMessageRunnable(this, new JSONObject(Collections.singletonMap("msg", "提交失败，请稍后重试"))));
        }
    }
}
