/*
 * Maps one share record from the share-list response to a MyShare entity. The add time is parsed,
 * the text fields are copied as they are, the ID and owner ID become longs, the flags become
 * shorts, and the four counts go through toShortCount. The owner comes from each record's UID
 * rather than from a value passed in.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.MyShare;
import com.belvatro.generate.Share.shareList.Datum;
import com.belvatro.smarthome.android.app.common.DateUtils;
import com.belvatro.smarthome.android.app.common.ListConverter;

class ShareConverter extends ListConverter<Datum, MyShare> {

    final OtherShareListLoader owner;

    ShareConverter(OtherShareListLoader share) {
        owner = share;
    }

    @Override
    public MyShare convertItem(Datum datum) {
        MyShare share = new MyShare();
        // AddTime must parse to a non-null value, because getTime is called on it directly.
        share.setAddTime(DateUtils.parseDateTime(datum.AddTime).getTime());
        share.setAtUNames(datum.AtUNames);
        // Counts are stored as Short; one outside -32768..32767, such as 40000, is stored as the
        // nearest bound.
        share.setCaiNum(toShortCount(datum.CaiNum));
        share.setCName(datum.CName);
        share.setID(Long.valueOf(datum.ID));
        share.setIsAnonymous(Short.valueOf(datum.IsAnonymous));
        share.setIsCertify(Short.valueOf(datum.IsCertify));
        share.setOpenState(Short.valueOf(datum.OpenState));
        // OtherShareListLoader filters the stored rows on this OwnerID.
        share.setOwnerID(Long.valueOf(datum.UID));
        share.setPicPath(datum.PicPath);
        share.setPingLunNum(toShortCount(datum.PingLunNum));
        share.setShareMsg(datum.ShareMsg);
        share.setShareNum(toShortCount(datum.ShareNum));
        share.setShareSMsg(datum.ShareSMsg);
        share.setShareSPicPath(datum.ShareSPicPath);
        share.setShareTitle(datum.ShareTitle);
        share.setShareUrl(datum.ShareUrl);
        share.setTag(datum.Tag);
        share.setUAliasName(datum.UAliasName);
        share.setUGoodAt(datum.uGoodAt);
        share.setUImg(datum.UImg);
        share.setUSign(datum.USign);
        share.setUTitle(datum.UTitle);
        share.setZanNum(toShortCount(datum.ZanNum));


        return share;
    }

    /**
     * Parsing to a long before clamping means any value in the long range is accepted. Text that
     * is not a number, or a value beyond the long range, makes Long.parseLong throw
     * NumberFormatException.
     */
    static Short toShortCount(String value) {
        long n = Long.parseLong(value);
        return (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, n));
    }

}
