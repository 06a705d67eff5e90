/*
 * Fetches one page for the channel list through the entity reader, stores whether more pages
 * remain in reloadPending, asks the UI handler to refresh the adapter and then calls
 * reloadWithPaging on the fragment.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

class ChannelListLoadTask implements Runnable {
    final ChannelListFragment fragment;
    private final String pageNo;
    private final String pageSize;
    ChannelListLoadTask(ChannelListFragment fragment, String pageNo, String pageSize) {
    	this.fragment=fragment;
		this.pageNo = pageNo;
		this.pageSize = pageSize;
	}

    @Override
    public void run() {
	// A failure here counts as no more data; the cached rows are still reloaded.
	boolean fetched = true;
	try {
	    fragment.entityReader.setSortParams(pageNo, pageSize);
	} catch (Exception e1) {
	    e1.printStackTrace();
	    fetched = false;
	}
	
	// 判断是否还有更多数据
	( fragment).reloadPending = fetched && fragment.entityReader.hasMore();
	
	// Removing pending code-1 messages before sending one keeps at most one refresh queued.
	fragment.uiHandler.removeMessages(1);
	fragment.uiHandler.sendEmptyMessage(1);
	fragment.reloadWithPaging();
    }
    
}
