/*
 * Converts one server Datum of a friend application into an ApplyFriends row. It copies the server
 * fields one to one and adds the owner ID supplied at construction.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.ApplyFriends;
import com.belvatro.generate.UserData.getApplyFriendsList.Datum;
import com.belvatro.smarthome.android.app.common.ListConverter;

class ApplyFriendsMapper extends ListConverter<Datum, ApplyFriends> {

    private final Long ownerId;

    ApplyFriendsMapper(Long ownerId) {
        this.ownerId = ownerId;
    }

    @Override
    public ApplyFriends convertItem(Datum datum) {
        ApplyFriends applyFriends = new ApplyFriends();
        applyFriends.setCCName(datum.cCName);
        applyFriends.setCUTitle(datum.cUTitle);
        applyFriends.setDemo(datum.Demo);
        // ID becomes the row key that the loader and the ID comparator use for matching and
        // ordering.
        applyFriends.setID(Long.valueOf(datum.ID));
        applyFriends.setIsCertify(Short.valueOf(datum.IsCertify));
        applyFriends.setIsChk(Short.valueOf(datum.IsChk));
        // OwnerID is not in the server data; it comes from the constructor so that rows can be
        // selected per user.
        applyFriends.setOwnerID(ownerId);
        applyFriends.setUGoodAt(datum.uGoodAt);
        applyFriends.setUID(Long.valueOf(datum.UID));
        applyFriends.setUImg(datum.UImg);
        applyFriends.setUIntro(datum.UIntro);
        applyFriends.setUNickName(datum.UNickName);
        applyFriends.setUSex(datum.USex);
        applyFriends.setUSign(datum.USign);
        return applyFriends;
    }
}
