/*
 * Maps one server fans-list item onto a MyFans entity. It copies the profile and relation fields
 * and attaches the owner ID given at construction.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.MyFans;
import com.belvatro.generate.UserData.getMyFansList.Datum;
import com.belvatro.smarthome.android.app.common.ListConverter;

class MyFansConverter extends ListConverter<Datum, MyFans> {
    final MyFansLoader loader;
    /**
     * Stored on every entity this converter builds, so all items of one run land under one owner.
     */
    private final Long ownerId;

    MyFansConverter(MyFansLoader loader, Long ownerId) {
        this.loader = loader;
        this.ownerId = ownerId;
    }

    @Override
    public MyFans convertItem(Datum serverData) {
        MyFans result = new MyFans();

        result.setCCName(serverData.cCName);
        result.setCUTitle(serverData.cUTitle);
        result.setID(Long.valueOf(serverData.ID));
        // The four Is* flags are stored as Short through Short.valueOf. If a flag arrives as a
        // String, a value that is not numeric or lies outside -32768..32767 throws
        // NumberFormatException.
        result.setIsCertify(Short.valueOf(serverData.IsCertify));
        result.setIsFocus(Short.valueOf(serverData.IsFocus));
        result.setIsFriends(Short.valueOf(serverData.IsFriends));
        result.setIsRestrict(Short.valueOf(serverData.IsRestrict));
        result.setOwnerID(ownerId);
        result.setUGoodAt(serverData.uGoodAt);
        result.setUID(Long.valueOf(serverData.UID));
        result.setUImg(serverData.UImg);
        result.setUIntro(serverData.UIntro);
        result.setUNickName(serverData.UNickName);
        result.setUSex(serverData.USex);
        result.setUSign(serverData.USign);

        return result;
    }
}
