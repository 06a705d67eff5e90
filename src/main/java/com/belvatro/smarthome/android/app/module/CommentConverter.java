/*
 * Converts one comment Datum_ into a SubComment entity. Text fields are copied as they are,
 * AddTime is parsed by DateUtils and stored as the long that getTime returns, and the four
 * counters go through NumberParser.parseInt with 0 passed as the default.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.SubComment;
import com.belvatro.generate.Account.commentList.Datum_;
import com.belvatro.smarthome.android.app.common.DateUtils;
import com.belvatro.smarthome.android.app.common.ListConverter;
import com.belvatro.smarthome.android.app.common.NumberParser;

class CommentConverter extends ListConverter<Datum_, SubComment> {

    @Override
    public SubComment convertItem(Datum_ one) {
        SubComment value = new SubComment();
        value.setAddTime(DateUtils.parseDateTime(one.AddTime).getTime());
        value.setAtUNames(one.AtUNames);
        value.setCaiNum(NumberParser.parseInt(one.CaiNum, 0));
        value.setID(Long.valueOf(one.ID));
        value.setMsg(one.Msg);
        value.setPID(Long.valueOf(one.PID));
        value.setReUser(one.ReUser);
        value.setShareNum(NumberParser.parseInt(one.ShareNum, 0));
        value.setUID(Long.valueOf(one.UID));
        value.setUImg(one.UImg);
        value.setUNickName(one.UNickName);
        value.setUseFullNum(NumberParser.parseInt(one.UseFullNum, 0));
        value.setZanNum(NumberParser.parseInt(one.ZanNum, 0));
        // ReUID goes through parseLong with a 0 default, unlike ID, PID and UID, which are passed
        // straight to Long.valueOf.
        value.setReUID(NumberParser.parseLong(one.ReUID, 0));
        return value;
    }
}
