/*
 * Posted on ImageDownloader's main-thread handler; when it runs, the shared bitmap cache is
 * emptied.
 */
package com.belvatro.smarthome.android.app.common;

class CacheClearRunnable implements Runnable {
    final ImageDownloader owner;

    CacheClearRunnable(ImageDownloader taskOwner) {
        owner = taskOwner;
    }

    @Override
    public void run() {
        owner.clearCache();
    }
}
