/*
 * Converts one server comment Datum into a Comment row stamped with the channel and fid the loader
 * was built with. While converting, it forwards the comment's nested Datum_ list to the loader's
 * AccountModule together with the new comment ID. Sub-comments are therefore dispatched item by
 * item while the list is being mapped.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.Comment;
import com.belvatro.generate.Account.commentList.Datum;
import com.belvatro.generate.Account.commentList.Datum_;
import com.belvatro.smarthome.android.app.common.DateUtils;
import com.belvatro.smarthome.android.app.common.ListConverter;

import java.util.List;

class CommentMapper extends ListConverter<Datum,Comment> {

    final CommentLoader loader;
    private final String chanel;
    private final Long fid;

    CommentMapper(CommentLoader loader, String chanel,Long fid) {
        this.loader = loader;
        this.chanel = chanel;
        this.fid = fid;
    }

    @Override
    public Comment convertItem(Datum datum) {
        Comment comment = new Comment();
        // AddTime is stored as the getTime() value of the date that DateUtils.parseDateTime
        // returns for the server string.
        comment.setAddTime(DateUtils.parseDateTime(datum.AddTime).getTime());
        comment.setAtUNames(datum.AtUNames);
        comment.setCaiNum(Integer.valueOf(datum.CaiNum));
        comment.setChanel(chanel);
        comment.setCName(datum.cName);
        comment.setFID(fid);
        comment.setID(Long.valueOf(datum.ID));
        comment.setIsCertify(Short.valueOf(datum.IsCertify));
        comment.setMsg(datum.Msg);
        comment.setPID(Long.valueOf(datum.PID));
        comment.setReUser(datum.ReUser);
        comment.setShareNum(Integer.valueOf(datum.ShareNum));
        comment.setUGoodAt(datum.uGoodAt);
        comment.setUID(Long.valueOf(datum.UID));
        comment.setUImg(datum.UImg);
        comment.setUNickName(datum.UNickName);
        comment.setUseFullNum(Integer.valueOf(datum.UseFullNum));
        comment.setUTitle(datum.UTitle);
        comment.setZanNum(Integer.valueOf(datum.ZanNum));
        List<Datum_> subComment = datum.data;
        // The ID is read back after setID, so sub-comments are dispatched under the same parent ID
        // the row carries; the loader field serves only to reach its provider.
        Long cid = comment.getID();
        loader.provider.dispatchComments(cid,subComment);
        return comment;
    }
}
