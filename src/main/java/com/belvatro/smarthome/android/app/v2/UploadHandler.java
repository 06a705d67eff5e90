package com.belvatro.smarthome.android.app.v2;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;

/**
 * Created with no Looper, so it handles messages on the thread that built it; both tasks post
 * their results back here.
 */
class UploadHandler extends Handler{
    final AddActivitiesSummaryActivity activity;
    UploadHandler(AddActivitiesSummaryActivity activity){
        super();
        this.activity = activity;
    }

    public void handleMessage(Message msg)
    {
        // what 1 comes from UploadImagesThread for an empty list or a failed upload, after the
        // URLs of the images that did upload; those go out with the summary, and with none it is
        // submitted without attachments.
        if (msg.what == 1)
        {
            if (activity.textBuffer.length() > 0)
                ThreadPoolHelper.execute(new SendSummaryTask(this, activity.textBuffer.substring(0, activity.textBuffer.length() - 1), this));
            else
                ThreadPoolHelper.execute(new SendContentTask(this, this));
        }
        else if (msg.what == 2)
        {
            // what 2 carries one uploaded URL. URLs build up as "u1;u2;" and the trailing ';' is
            // cut off, giving "u1;u2".
            String filePath = (String)msg.obj;
            activity.textBuffer.append(filePath);
            activity.textBuffer.append(";");
            System.out.println("sb is " + activity.textBuffer);
            System.out.println("sb 截取后的字符串，是用它来上传的" + activity.textBuffer.substring(0, activity.textBuffer.length() - 1));
            String sbstrs = activity.textBuffer.substring(0, activity.textBuffer.length() - 1).toString();
            activity.count += 1;
            System.out.println("count---------" + activity.count);
            System.out.println("datas.size()" + activity.imagePaths.size());
            // The summary with attachments goes out only once the success count equals the number
            // of chosen paths.
            if (activity.imagePaths.size() == activity.count)
                ThreadPoolHelper.execute(new SendSummaryTask(this, sbstrs, this));
        }
    }
}
