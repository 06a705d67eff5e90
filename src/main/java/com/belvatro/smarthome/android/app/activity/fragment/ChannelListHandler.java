/*
 * Handles message code 1 on the channel fragment's UI handler by copying the entity reader's
 * current items into the list adapter while keeping the list's scroll state; other codes are
 * ignored, as is code 1 before an adapter exists.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.util.Log;

/** 处理消息类 */
class ChannelListHandler  extends Handler {
    
    final ChannelListFragment fragment;
    ChannelListHandler( ChannelListFragment fragment) {
    	this.fragment=fragment;
    	}
    
    @Override
    public void handleMessage(Message msg) {
	if (msg.what == 1) {
	    if( fragment.listAdapter == null)
		    return;
	    // Drops further queued code-1 messages, so a burst of requests leads to one adapter
	    // update.
	    this.removeMessages(1);
	    try {
	    	
	    	if( fragment.listView != null){
	    		// The list state is saved before setItems and restored after it, so the scroll
	    		// position survives the item swap.
	    		Parcelable state = fragment.listView.onSaveInstanceState();
	
			   fragment.listAdapter.setItems(fragment.entityReader.getItems());
			   fragment.listView.onRestoreInstanceState(state);
	    	}
		
	    } catch (Exception e) {
		e.printStackTrace();
	    }
	    Log.d("Ruiwen", "ChannelListFragment adapter count  = " +  fragment.listAdapter.getCount());
	}
    }
    
}
