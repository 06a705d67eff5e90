/*
 * Maps one server share-list item onto a MyShare entity. Text and image fields are copied, and IDs
 * and flags are parsed to Long and Short. Counts go through ShareConverter.toShortCount, and the
 * owner ID comes from the constructor rather than from the item.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.MyShare;
import com.belvatro.generate.UserData.getMyShareList.Datum;
import com.belvatro.smarthome.android.app.common.DateUtils;
import com.belvatro.smarthome.android.app.common.ListConverter;

class MyShareConverter extends ListConverter<Datum, MyShare> {
    final MyShareLoader loader;
    /**
     * Set on every entity this converter builds, so one run files all shares under the same owner.
     */
    private final Long ownerId;

    MyShareConverter(MyShareLoader loader, Long ownerId) {
        this.loader = loader;
        this.ownerId = ownerId;
    }

    @Override
    public MyShare convertItem(Datum serverData) {
        MyShare result = new MyShare();

        // AddTime is parsed by DateUtils.parseDateTime and kept as the value its getTime returns.
        result.setAddTime(DateUtils.parseDateTime(serverData.AddTime).getTime());
        result.setAtUNames(serverData.AtUNames);
        // Counts are stored as Short; one outside -32768..32767 is stored as the nearest bound.
        // A String that is not numeric throws NumberFormatException.
        result.setCaiNum(ShareConverter.toShortCount(serverData.CaiNum));
        result.setCName(serverData.CName);
        result.setID(Long.valueOf(serverData.ID));
        // IsAnonymous, IsCertify and OpenState use Short.valueOf directly, so unlike the counts
        // they are not clamped. If they arrive as Strings, a value outside -32768..32767 or one
        // that is not numeric throws NumberFormatException.
        result.setIsAnonymous(Short.valueOf(serverData.IsAnonymous));
        result.setIsCertify(Short.valueOf(serverData.IsCertify));
        result.setOpenState(Short.valueOf(serverData.OpenState));
        result.setOwnerID(ownerId);
        result.setPicPath(serverData.PicPath);
        result.setPingLunNum(ShareConverter.toShortCount(serverData.PingLunNum));
        result.setShareMsg(serverData.ShareMsg);
        result.setShareNum(ShareConverter.toShortCount(serverData.ShareNum));
        result.setShareSMsg(serverData.ShareSMsg);
        result.setShareSPicPath(serverData.ShareSPicPath);
        result.setShareTitle(serverData.ShareTitle);
        result.setShareUrl(serverData.ShareUrl);
        result.setTag(serverData.Tag);
        result.setUAliasName(serverData.UAliasName);
        result.setUGoodAt(serverData.uGoodAt);
        result.setUImg(serverData.UImg);
        result.setUSign(serverData.USign);
        result.setUTitle(serverData.UTitle);
        result.setZanNum(ShareConverter.toShortCount(serverData.ZanNum));

        return result;
    }
}
