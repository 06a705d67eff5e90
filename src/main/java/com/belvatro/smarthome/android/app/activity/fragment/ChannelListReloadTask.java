/*
 * Restarts loader 0 with the fragment as its callbacks, so the cursor query runs again; any
 * exception from the restart is dropped without logging.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

class ChannelListReloadTask implements Runnable {
    final ChannelListFragment fragment;
    ChannelListReloadTask(ChannelListFragment fragment) {
    	this.fragment=fragment;
    	}
    @Override
    public void run() {
	try {
	    fragment.getLoaderManager().restartLoader(0, null, fragment);
	} catch (Exception error) {
	}
    }
}
