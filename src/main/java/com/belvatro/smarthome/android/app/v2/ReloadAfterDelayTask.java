/*
 * Runnable posted after a summary submit returns status ok. It reaches the activity through
 * SendSummaryTask and UploadHandler, calls openSummary, and prints any exception.
 */
package com.belvatro.smarthome.android.app.v2;

class ReloadAfterDelayTask implements Runnable{

    final SendSummaryTask owner;
    ReloadAfterDelayTask(SendSummaryTask owner)
    {
        this.owner = owner;
    }

    public void run()
    {
        try {
            owner.owner.activity.openSummary();
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
