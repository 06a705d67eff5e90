package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.SubComment;
import com.belvatro.generate.Account.commentList.Datum_;
import com.belvatro.smarthome.android.app.common.DateUtils2;
import com.belvatro.smarthome.android.app.common.ListConverter;
import com.belvatro.smarthome.android.app.common.NumberParser;

/**
 * Maps one server comment datum onto a SubComment entity, one field at a time.
 */
class CommentConverter extends ListConverter<Datum_, SubComment> {

    @Override
    public SubComment convertItem(Datum_ one) {
        SubComment value = new SubComment();
        // AddTime arrives as text and is stored as epoch milliseconds taken from the parsed date.
        value.setAddTime(DateUtils2.parseDateTime(one.AddTime).getTime());
        value.setAtUNames(one.AtUNames);
        value.setCaiNum(one.CaiNum);
        value.setID((long) one.ID);
        value.setMsg(one.Msg);
        value.setPID((long) one.PID);
        value.setReUser(one.ReUser);
        value.setShareNum(one.ShareNum);
        value.setUID((long) one.UID);
        value.setUImg(one.UImg);
        value.setUNickName(one.UNickName);
        value.setUseFullNum(one.UseFullNum);
        value.setZanNum(one.ZanNum);
        // ReUID is parsed from its raw form, and 0 is stored when it does not parse.
        value.setReUID(NumberParser.parseLong(one.ReUID, 0));
        return value;
    }
}
