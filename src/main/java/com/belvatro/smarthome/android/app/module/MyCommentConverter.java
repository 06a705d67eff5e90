/*
 * Turns one server comment datum into a MyComments entity, stamping each entity with the owner id
 * given at construction; MyCommentsLoader feeds it the result's data list.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.MyComments;
import com.belvatro.generate.UserData.getMyCommentList.Datum;
import com.belvatro.smarthome.android.app.common.DateUtils;
import com.belvatro.smarthome.android.app.common.ListConverter;

class MyCommentConverter extends ListConverter<Datum, MyComments> {

    final MyCommentsLoader owner;

    private final Long ownerId;

    MyCommentConverter(MyCommentsLoader myCommentsLoader, Long l) {
        this.owner = myCommentsLoader;
        this.ownerId = l;
    }

    @Override
    public MyComments convertItem(Datum item) {
        MyComments myComments = new MyComments();
        // AddTime is stored as the getTime() value of the DateUtils parse, while FID, ID and PID
        // go through Long.valueOf.
        myComments.setAddTime(DateUtils.parseDateTime(item.AddTime).getTime());
        myComments.setChanel(item.Chanel);
        myComments.setFID(Long.valueOf(item.FID));
        myComments.setID(Long.valueOf(item.ID));
        myComments.setMsg(item.Msg);
        myComments.setOwnerID(this.ownerId);
        myComments.setPID(Long.valueOf(item.PID));
        myComments.setReUser(item.ReUser);
        myComments.setTitle(item.Title);
        myComments.setUImg(item.UImg);
        myComments.setUNickName(item.uNickName);
        myComments.setUSign(item.USign);
        return myComments;
    }
}
