/*
 * Maps one server black-list item onto a MyBlackList entity. It copies the item's IDs and user
 * profile fields and attaches the owner ID given at construction.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.MyBlackList;
import com.belvatro.generate.UserData.getMyBlackList.Datum;
import com.belvatro.smarthome.android.app.common.ListConverter;

class MyBlackListConverter extends ListConverter<Datum, MyBlackList> {
    final MyBlackListLoader loader;
    /**
     * Written into every entity this converter builds, so all items from one run share one owner.
     */
    private final Long ownerId;

    MyBlackListConverter(MyBlackListLoader loader, Long ownerId) {
        this.loader = loader;
        this.ownerId = ownerId;
    }

    @Override
    public MyBlackList convertItem(Datum serverData) {
        MyBlackList result = new MyBlackList();

        result.setID(Long.valueOf(serverData.ID));
        result.setOwnerID(ownerId);
        result.setUGoodAt(serverData.uGoodAt);
        // Both ID and UID are converted with Long.valueOf. ID is the field the loader keys and
        // orders entities by.
        result.setUID(Long.valueOf(serverData.UID));
        result.setUImg(serverData.UImg);
        result.setUIntro(serverData.UIntro);
        result.setUNickName(serverData.UNickName);
        result.setUSign(serverData.USign);

        return result;
    }
}
