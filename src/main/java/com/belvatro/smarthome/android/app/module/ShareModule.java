/*
 * Wraps an IShare implementation, forwarding each share call and returning null while no delegate
 * is set. The anonymous, feeling, follow, industry and friends list methods also derive paging
 * flags from the request and result. A low flag is set when page 1 was requested, and, for every
 * list except the anonymous one, a high flag is set when pageIndex times pageSize exceeds the
 * reported total. Four of them hand the result and flags to a notifier on ThreadPoolHelper. The
 * friends list instead goes through dispatchShareList, which queues a ShareMsgSyncTask and then a
 * CommentSaveTask on Loader, and these two tasks share the reply and up lists.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.MsgCommentReplay;
import com.belvatro.dbgenerate.greendao.MsgCommentUp;
import com.belvatro.generate.Share.AnonymoudShareListResult;
import com.belvatro.generate.Share.FeelingShareListResult;
import com.belvatro.generate.Share.FollowShareListResult;
import com.belvatro.generate.Share.FriendsShareListResult;
import com.belvatro.generate.Share.GetOtherUserShareListResult;
import com.belvatro.generate.Share.IShare;
import com.belvatro.generate.Share.IndustryShareListResult;
import com.belvatro.generate.Share.ShareReplyList.ShareReplyListResult;
import com.belvatro.generate.Share.shareAddV2.ShareAddV2Result;
import com.belvatro.generate.Share.shareGet.ShareGetResult;
import com.belvatro.generate.Share.shareList.ReplyDatum;
import com.belvatro.generate.Share.shareList.ShareListResult;
import com.belvatro.generate.Share.shareList.ZanDatum;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ShareModule implements IShare, IRegistrable, IShareModule {
    /**
     * Forwarding target; it stays null until setDelegate is called.
     */
    IShare delegate;

    /**
     * Converts each non-null ZanDatum into a MsgCommentUp tied to msgId and msgType, appends it to
     * ups and returns that same list. If either list is null, nothing is added and ups is returned
     * as given. A UID that Long.valueOf cannot parse throws NumberFormatException, which is
     * printed and skips only that entry, because the add comes last.
     */
    public static List<MsgCommentUp> addZanComments(List<MsgCommentUp> ups, List<ZanDatum> zan,
                                                    long msgId, int msgType) {
        if (zan != null && ups != null) {
            Iterator<ZanDatum> iter = zan.iterator();
            while (iter.hasNext()) {
                ZanDatum datum = iter.next();
                if (datum != null) {
                    MsgCommentUp up = new MsgCommentUp();
                    try {
                        up.setMsgReferenceID(msgId);
                        up.setMsgType(msgType);
                        up.setUID(Long.valueOf(datum.UID));
                        up.setUNickName(datum.UNickName);
                        ups.add(up);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return ups;
    }

    /**
     * Same conversion for replies: each non-null ReplyDatum becomes a MsgCommentReplay keyed by
     * its own ID. A non-numeric ID skips only that entry, and the reply list is returned even when
     * data is null.
     */
    public static List<MsgCommentReplay> addReplyComments(List<MsgCommentReplay> replay,
                                                          List<ReplyDatum> data, long msgId, int msgType) {
        if (data != null && replay != null) {
            Iterator<ReplyDatum> iter = data.iterator();
            while (iter.hasNext()) {
                ReplyDatum datum = iter.next();
                if (datum != null) {
                    MsgCommentReplay msg = new MsgCommentReplay();
                    try {
                        msg.setID(Long.valueOf(datum.ID));
                        msg.setMsg(datum.Msg);
                        msg.setMsgReferenceID(msgId);
                        msg.setMsgType(msgType);
                        msg.setReUser(datum.ReUser);
                        msg.setUAliasName(datum.UAliasName);
                        msg.setUNickName(datum.UNickName);
                        replay.add(msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return replay;
    }

    /**
     * Does nothing for a null result. The three lists start empty, and the sync task fills the up,
     * reply and id lists while it converts the result. The CommentSaveTask queued next therefore
     * has rows to write only if it runs after that conversion.
     */
    static void dispatchShareList(ShareListResult result, int type, boolean openHigh,
                                  boolean openLow) {
        if (result != null) {
            List<MsgCommentReplay> replay = new ArrayList<MsgCommentReplay>();
            List<MsgCommentUp> up = new ArrayList<MsgCommentUp>();
            List<Long> list = new ArrayList<Long>();
            Loader.execute(new ShareMsgSyncTask(type, openHigh, openLow, result, up, replay, list));
            Loader.execute(new CommentSaveTask(replay, up));
        }
    }

    @Override
    public ShareReplyListResult ShareReplyList(String currPage, String pageSize, String shareID, String sortType,
                                               String uKey) {
        if (delegate != null)
            return delegate.ShareReplyList(currPage, pageSize, shareID, sortType, uKey);
        else
            return null;
    }

    /**
     * ServiceManager.wrapService calls this on a freshly created instance, before registerBus, for
     * IShare services.
     */
    @Override
    public void setDelegate(IShare delegate) {
        this.delegate = delegate;
    }

    /**
     * Static, so it is shared by every ShareModule instance: only the first registerBus call that
     * succeeds in the process registers with the bus, and later instances are never registered.
     */
    private static boolean registered = false;

    @Override
    public AnonymoudShareListResult getAnonymoudShareList(String pageIndex, String pageSize,
                                                          String mode, String id) {
        if (delegate != null) {
            AnonymoudShareListResult result = delegate.getAnonymoudShareList(pageIndex, pageSize,
                    mode, id);
            boolean openLow = false;
            // Example: pageIndex "1" gives openLow true, pageIndex "2" gives false, and a null
            // result always leaves it false.
            if (result != null && NumberParser.parseInt(pageIndex, 0) == 1) {
                openLow = true;
            }
            // The notifier is submitted even when the delegate returned null, and in that case it
            // receives a null result with openLow false.
            ThreadPoolHelper.execute(new AnonymousShareNotifier(this, result, openLow));
            return result;
        } else
            return null;
    }

    @Override
    public FeelingShareListResult getFeelingShareList(String isAnonymous, String openState, String pageIndex,
                                                      String pageSize, String pwd, String uid) {
        if (delegate != null) {
            FeelingShareListResult result = delegate.getFeelingShareList(isAnonymous, openState, pageIndex,
                    pageSize, pwd, uid);
            boolean openLow = false;
            if (result != null && NumberParser.parseInt(pageIndex, 0) == 1) {
                openLow = true;
            }
            boolean openHigh = false;
            // Example: pageIndex 3, pageSize 10 and totalRec 25 give 30 > 25, so openHigh is true;
            // with totalRec 40 it stays false. Requesting page 1 of a list shorter than one page
            // sets both flags.
            if (result != null && (NumberParser.parseInt(pageIndex, 0) * NumberParser.parseInt(
                    pageSize, 0)) > NumberParser.parseInt(result.totalRec, 0)) {
                openHigh = true;
            }
            ThreadPoolHelper.execute(new FeelingShareNotifier(this, result, openLow, openHigh));
            return result;
        } else
            return null;
    }

    @Override
    public FollowShareListResult getFollowShareList(String pageIndex, String pageSize, String symbol,
                                                    String userId) {
        if (delegate != null) {
            FollowShareListResult result = delegate.getFollowShareList(pageIndex, pageSize, symbol,
                    userId);
            boolean openLow = false;
            if (result != null && NumberParser.parseInt(pageIndex, 0) == 1) {
                openLow = true;
            }
            boolean openHigh = false;
            if (result != null && (NumberParser.parseInt(pageIndex, 0) * NumberParser.parseInt(
                    pageSize, 0)) > NumberParser.parseInt(result.totalRec, 0)) {
                openHigh = true;
            }

            ThreadPoolHelper.execute(new FollowShareNotifier(this, result, openLow, openHigh));
            return result;
        } else
            return null;
    }

    @Override
    public FriendsShareListResult getFriendsShareList(String pageIndex, String pageSize,
                                                      String mode, String id) {
        if (delegate != null) {
            FriendsShareListResult result = delegate.getFriendsShareList(pageIndex, pageSize, mode,
                    id);
            boolean openLow = false;
            if (result != null && NumberParser.parseInt(pageIndex, 0) == 1) {
                openLow = true;
            }
            boolean openHigh = false;
            if (result != null && (NumberParser.parseInt(pageIndex, 0) * NumberParser.parseInt(
                    pageSize, 0)) > NumberParser.parseInt(result.totalRec, 0)) {
                openHigh = true;
            }
            // 125 is the share type of the friends list
            dispatchShareList(result, 125, openLow, openHigh);
            return result;
        } else
            return null;
    }

    @Override
    public IndustryShareListResult getIndustryShareList(String isAnonymous, String openState, String pageIndex,
                                                        String pageSize, String pwd, String uid) {
        if (delegate != null) {
            IndustryShareListResult result = delegate.getIndustryShareList(isAnonymous, openState, pageIndex,
                    pageSize, pwd, uid);
            boolean openLow = false;
            if (result != null && NumberParser.parseInt(pageIndex, 0) == 1) {
                openLow = true;
            }
            boolean openHigh = false;
            if (result != null && (NumberParser.parseInt(pageIndex, 0) * NumberParser.parseInt(
                    pageSize, 0)) > NumberParser.parseInt(result.totalRec, 0)) {
                openHigh = true;
            }
            ThreadPoolHelper.execute(new IndustryShareNotifier(this, result, openLow, openHigh));
            return result;

        } else
            return null;
    }

    /**
     * Forwarded without paging flags or notifications, unlike the other list methods.
     */
    @Override
    public GetOtherUserShareListResult getUserShareList(String UID, String pageIndex,
                                                        String pageSize, String symbol, String keyword) {
        if (delegate != null)
            return delegate.getUserShareList(UID, pageIndex, pageSize, symbol, keyword);
        else
            return null;
    }

    /**
     * Any exception is swallowed and true is returned either way. Because registered is set only
     * after register returns, a failed attempt leaves it false and the next call retries.
     */
    @Override
    public boolean registerBus() {
        try {
            if (!registered) {
                BelvatroApplication.getLocalDataStore().getBus().register(this);
            }
            registered = true;
        } catch (Exception e) {
        }
        return true;
    }

    @Override
    public ShareAddV2Result shareAddV2(String uid, String clsID, String colID, String isAnonymous,
                                       String notifyUsers, String openState, String picPath, String pwd, String shareMsg, String shareSMsg,
                                       String shareSPicPath, String shareTitle, String shareUrl, String tag) {
        if (delegate != null)
            return delegate
                    .shareAddV2(uid, clsID, colID, isAnonymous, notifyUsers, openState, picPath, pwd, shareMsg, shareSMsg, shareSPicPath,
                            shareTitle, shareUrl, tag);
        else
            return null;
    }

    @Override
    public ShareGetResult shareGet(String id, String currPage, String pageSize, String pwd, String sortType,
                                   String uKey) {
        if (delegate != null)
            return delegate.shareGet(id, currPage, pageSize, pwd, sortType, uKey);
        else
            return null;
    }

    /**
     * shareList, shareListQ and shareListQuery all return a ShareListResult but do not go through
     * dispatchShareList, so these calls queue no sync or save task.
     */
    @Override
    public ShareListResult shareList(String isAnonymous, String openState, String colID, String currPage,
                                     String pageSize, String pwd, String uid) {
        if (delegate != null)
            return delegate.shareList(isAnonymous, openState, colID, currPage, pageSize, pwd, uid);
        else
            return null;
    }

    @Override
    public ShareListResult shareListQ(String openState, String currPage, String k, String pageSize,
                                      String pwd, String uid) {
        if (delegate != null)
            return delegate.shareListQ(openState, currPage, k, pageSize, pwd, uid);
        else
            return null;
    }

    @Override
    public ShareListResult shareListQuery(String isAnonymous, String openState, String colID, String currPage,
                                          String tag, String pageSize, String pwd, String uid) {
        if (delegate != null)
            return delegate
                    .shareListQuery(isAnonymous, openState, colID, currPage, tag, pageSize, pwd, uid);
        else
            return null;
    }
}
