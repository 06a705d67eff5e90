/*
 * Background task that submits the summary with attachments. content is passed after the title
 * text; as UploadHandler builds it, it is the uploaded URLs joined by semicolons with no trailing
 * one, e.g. "a;b". The result is toasted, and status ok reopens the summary.
 */
package com.belvatro.smarthome.android.app.v2;

import android.os.Handler;

import com.belvatro.smarthome.android.app.app.AppContext;

import org.json.JSONObject;

import java.util.Collections;

class SendSummaryTask implements Runnable {
    final UploadHandler owner;
    private final String content;
    private final Handler handler;

    SendSummaryTask(UploadHandler owner, String content,Handler handler)
    {
        this.owner = owner;
        this.content = content;
        this.handler = handler;
    }

    public void run()
    {
        try
        {
            String text = AppContext.registerLifecycleCallbacks().callServer6(AppContext.currentUserId, AppContext.currentUserName, "" + owner.activity.eventActivityId, owner.activity.title_content.getText().toString(), "" + content);
            JSONObject json = new JSONObject(text);
            if (json != null)
                handler.post(new ShowResultRunnable(this, json));
            if ((json != null) && ("ok".equals(json.optString("status"))))
                handler.postDelayed(new ReloadAfterDelayTask(this), 300L);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Any failure, including non-JSON text, posts a fixed failure message in the same msg
            // shape that ShowResultRunnable reads.
            handler.post(new ShowResultRunnable(this, new JSONObject(Collections.singletonMap("msg", "提交失败，请稍后重试"))));
        }
    }
}
