/*
 * Maps one server focus-list item onto a MyFollow entity. It copies the profile and relation
 * fields and attaches the owner ID passed to the constructor.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.MyFollow;
import com.belvatro.generate.UserData.getMyFocusList.Datum;
import com.belvatro.smarthome.android.app.common.ListConverter;

class MyFollowConverter extends ListConverter<Datum, MyFollow> {
    final MyFollowLoader loader;
    /**
     * Written into every entity this converter builds, so all items from one run share one owner.
     */
    private final Long ownerId;

    MyFollowConverter(MyFollowLoader loader, Long ownerId) {
        this.loader = loader;
        this.ownerId = ownerId;
    }

    @Override
    public MyFollow convertItem(Datum serverData) {
        MyFollow result = new MyFollow();

        result.setCCName(serverData.cCName);
        result.setCUTitle(serverData.cUTitle);
        result.setID(Long.valueOf(serverData.ID));
        // IsCertify, IsFocus, IsFriends and IsRestrict are stored as Short via Short.valueOf. If
        // they arrive as Strings, a value that is not numeric or falls outside -32768..32767
        // throws NumberFormatException.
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
