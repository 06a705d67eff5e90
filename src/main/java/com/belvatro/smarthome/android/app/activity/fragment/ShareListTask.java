/*
 * Fetches one page of shares for ShareChannelListFragment's channel and feeds it into the
 * fragment. It sends the channel's list request and wraps the result in a ShareListHolder. When
 * the page is the first, it resets the fragment's ids, queue, segments and maxId. It then runs the
 * holder, adds the holder's messages and comment map to the fragment, and schedules a refresh.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import com.belvatro.generate.Share.IShare;
import com.belvatro.generate.Share.shareList.ShareListResult;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.network.NetworkAccess;

class ShareListTask extends Loader {
    final ShareChannelListFragment fragment;
    private final NetworkAccess api;
    private final String pageNo;
    private final String pageSize;

    ShareListTask(ShareChannelListFragment fragment,
                  NetworkAccess api,
                  String pageNo,
                  String pageSize) {
        this.fragment = fragment;
        this.api = api;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public Integer loadShareList() {
        // Here getService gets the extra true argument, which UserShareListTask does not pass.
        final IShare share = api.getService(IShare.class, true);
        ShareListResult result = null;
        if ( fragment.channel == ShareChannel.anonymous ) {
            result = share.getAnonymoudShareList(pageNo, pageSize, fragment.tokenKey, fragment.userKey);
        } else if (fragment.channel == ShareChannel.follow) {
            result = share.getFollowShareList(pageNo, pageSize, fragment.tokenKey, fragment.userKey);
        } else if (fragment.channel == ShareChannel.friends) {
            result = share.getFriendsShareList(pageNo, pageSize, fragment.tokenKey, fragment.userKey);
        } else {
            // Any channel other than the three above, including share, uses the industry list with
            // fixed leading arguments 0 and 1.
            result = share.getIndustryShareList("0", "1", pageNo, pageSize, fragment.tokenKey, fragment.userKey);
        }
        // autoRefresh becomes true only when a result came back.
        fragment.autoRefresh = result != null;
        ShareListHolder holder = new ShareListHolder(this, result);
        // pageNo is parsed with 0 as the fallback, so an unparsable page number never clears the
        // fragment's state.
        if ( NumberParser.parseInt(pageNo, 0) == 1 ) {  //第一页，刷新
            fragment.loadedIds.clear();
            fragment.messageQueue.clear();
            fragment.segments.clear();
            fragment.maxId = -1;
        }
        // The holder runs before its messages and comment map are read from it.
        Loader.execute(holder);
        fragment.addMessages(holder.getSharemsgs());
        fragment.storeSegments(holder.getCommentsMap());
        fragment.scheduleRefresh();
        // Returns the total record count parsed with fallback 0, or -1 when no result came back;
        // for example, totalRec "45" gives 45.
        return result != null ? NumberParser.parseInt(result.totalRec, 0) : -1;
    }

    @Override
    public Object load() {
        return loadShareList();
    }
}
