/*
 * Holds a fetched comment list with its channel and fid, and hands them to
 * AccountModule.dispatchCommentList only when run is called.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.generate.Account.commentList.CommentListResult;

class CommentLoadTask implements Runnable {
    final AccountModule provider;
    private final String chanel;
    private final String fid;
    private final CommentListResult result;

    CommentLoadTask(AccountModule provider, String chanel, String fid, CommentListResult result) {
        this.provider = provider;
        this.chanel = chanel;
        this.fid = fid;
        this.result = result;
    }

    @Override
    public void run() {
        // fid is parsed here, so a null or non-numeric fid throws NumberFormatException inside run
        // rather than at construction.
        provider.dispatchCommentList(chanel,Long.valueOf(fid),result);
    }
}
