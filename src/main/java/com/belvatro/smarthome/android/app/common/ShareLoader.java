/*
 * Converts the share list from the subclass's fetchShares into Sharemsg records and gathers each
 * message's likes and replies. load delegates to toSharemsgList, which returns the list, also
 * stores it in sharemsgs and fills commentsMap keyed by message id. getSharemsgs and
 * getCommentsMap expose that state, so they reflect the last call that found data and are only
 * meaningful after load has run.
 */
package com.belvatro.smarthome.android.app.common;

import android.util.Log;

import com.belvatro.dbgenerate.greendao.MsgCommentReplay;
import com.belvatro.dbgenerate.greendao.MsgCommentUp;
import com.belvatro.dbgenerate.greendao.Sharemsg;
import com.belvatro.generate.Share.shareList.Datum;
import com.belvatro.generate.Share.shareList.ShareListResult;
import com.belvatro.smarthome.android.app.activity.fragment.CommentsHolder;
import com.belvatro.smarthome.android.app.module.ShareModule;

import java.util.ArrayList;
import java.util.List;

public abstract class ShareLoader extends Loader<List<Sharemsg>>{

    public List<Sharemsg> getSharemsgs() {
        return sharemsgs;
    }

    public android.support.v4.util.LongSparseArray<CommentsHolder> getCommentsMap() {
        return commentsMap;
    }

    /**
     * Set only when a fetch returns data; an empty or null fetch leaves the earlier values, or
     * null if none has ever been set.
     */
    List<Sharemsg> sharemsgs;
    /**
     * Maps a message id to its comments. Only messages with at least one reply or like get an
     * entry, so a missing key means no comments.
     */
    android.support.v4.util.LongSparseArray<CommentsHolder> commentsMap;

    @Override
    public List<Sharemsg> load() {
        return toSharemsgList();
    }

    public abstract ShareListResult fetchShares();
    public List<Sharemsg> toSharemsgList() {

        ShareListResult shareResult = fetchShares();

        // A missing or empty fetch returns null, not an empty list, so callers need a null check.
        List<Sharemsg> items = null;
        if (shareResult == null || shareResult.data == null || shareResult.data.size() == 0) {
            return items;
        }

        List<Datum> data = shareResult.data;

        items = new ArrayList<Sharemsg>(data.size());
        // The list is stored in the field before it is filled, so getSharemsgs returns the same
        // object that is being built.
        sharemsgs = items;
        commentsMap = new android.support.v4.util.LongSparseArray<CommentsHolder>();

        for (Datum datum : data) {
            if (datum == null) {
                continue;
            }
            Sharemsg sharemsg = new Sharemsg();

            // Each entry converts inside its own try, so an entry that throws is logged and
            // skipped. Its comments enter commentsMap only once all its fields are set, just
            // before it is added.
            try {

                sharemsg.setAddTime(datum.AddTime);
                sharemsg.setAtUNames(datum.AtUNames);
                sharemsg.setCaiNum(Integer.valueOf(datum.CaiNum));
                sharemsg.setCName(datum.CName);
                sharemsg.setID(Long.valueOf(datum.ID));
                sharemsg.setIsAnonymous(Short.valueOf(datum.IsAnonymous));
                sharemsg.setIsCertify(Short.valueOf(datum.IsCertify));
                sharemsg.setOpenState(Short.valueOf(datum.OpenState));
                sharemsg.setPicPath(datum.PicPath);
                sharemsg.setPingLunNum(Integer.valueOf(datum.PingLunNum));
                sharemsg.setShareMsg(datum.ShareMsg);
                // Every message from this loader gets type 1, the same value passed to both
                // comment helpers below.
                sharemsg.setSharemsgType(1);
                sharemsg.setShareNum(Integer.valueOf(datum.ShareNum));
                sharemsg.setShareSMsg(datum.ShareSMsg);
                sharemsg.setShareSPicPath(datum.ShareSPicPath);
                sharemsg.setShareTitle(datum.ShareTitle);
                sharemsg.setShareUrl(datum.ShareUrl);
                sharemsg.setTag(datum.Tag);
                sharemsg.setUAliasName(datum.UAliasName);
                sharemsg.setUGoodAt(datum.uGoodAt);
                sharemsg.setUID(Long.valueOf(datum.UID));
                sharemsg.setUImg(datum.UImg);
                sharemsg.setUNickName(datum.UNickName);
                sharemsg.setUSign(datum.USign);
                sharemsg.setUTitle(datum.UTitle);
                sharemsg.setZanNum(Integer.valueOf(datum.ZanNum));
                sharemsg.setShareChannel(datum.ShareChanel);
                sharemsg.setShareFID(datum.ShareFID);
                List<MsgCommentReplay> comments = new ArrayList<MsgCommentReplay>();
                // Likes go into a fresh list and replies into the empty list above. Each helper
                // gets this message's id and type 1, and the check below treats a null list as
                // empty.
                List<MsgCommentUp> commentUps = ShareModule.addZanComments(new ArrayList<MsgCommentUp>(), datum.ZanData, sharemsg.getID(), 1);
                comments = ShareModule.addReplyComments(comments, datum.ReplyData, sharemsg.getID(), 1);
                // For example, a message with two replies and no likes gets a holder with both
                // lists, while one with neither gets no map entry.
                if ((comments != null && comments.size() > 0)
                        || (commentUps != null && commentUps.size() > 0)) {
                    CommentsHolder holder = new CommentsHolder();
                    holder.setReplayComments(comments);
                    holder.setUpComments(commentUps);
                    commentsMap.put(sharemsg.getID(), holder);
                }

                items.add(sharemsg);
            } catch (Exception e) {
                Log.e("Lihua", "sharemsg convert error");
            }
        }


        return items;
    }


}
