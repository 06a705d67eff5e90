/*
 * Collects the uploaded image URLs reported by messages with what == 2 and counts them in the
 * activity's uploadState. When the count reaches 2, it submits the application on the thread pool
 * with the URLs joined by ";". Other messages are ignored.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.os.Handler;
import android.os.Message;

import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;

class ApplyMessageHandler extends Handler {
    final EntripriseApply outer;
    /**
     * Holds every URL received so far, each followed by ";".
     */
    StringBuffer collected = new StringBuffer();

    ApplyMessageHandler(EntripriseApply outer) {
        this.outer = outer;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 2) {
            String url = (String) message.obj;
            this.collected.append(url);
            this.collected.append(";");
            // Drops the trailing ";". For example, after "a" and "b", collected is "a;b;" and
            // joinedUrls is "a;b".
            String joinedUrls = this.collected.substring(0, this.collected.length() - 1).toString();
            // The submit below fires only on the message that makes this exactly 2; a later
            // message makes it 3 and submits nothing.
            this.outer.uploadState = this.outer.uploadState + 1;
            // Submit the application once both uploads have reported back.
            if (2 == this.outer.uploadState) {
                ThreadPoolHelper.execute(new ApplyTask(this, joinedUrls));
            }
        }
    }
}
