/*
 * Runnable posted after a content-only submit returns status ok. It calls openSummary on the
 * summary activity through the UploadHandler and prints any exception instead of throwing.
 */
package com.belvatro.smarthome.android.app.v2;

class ReloadAfterDelayRunnable implements Runnable{
    final SendContentTask owner;
    ReloadAfterDelayRunnable(SendContentTask owner)
    {
        this.owner = owner;
    }

    public void run()
    {
        try {
            owner.handlerOwner.activity.openSummary();
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
