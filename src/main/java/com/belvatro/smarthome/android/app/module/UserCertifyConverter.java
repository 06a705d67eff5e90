/*
 * Builds a UserCertify from one UCertifyDatum. Text fields are copied directly, AddTime and
 * RefreshTime are parsed by DateUtils into the longs from getTime, and IsChk is parsed as a short
 * with default 0. UID comes from the constructor, which UserCertifyLoader fills with the same uid
 * that it returns as its owner id.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.UserCertify;
import com.belvatro.generate.UserData.getUserInfo.UCertifyDatum;
import com.belvatro.smarthome.android.app.common.DateUtils;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.common.ListConverter;

class UserCertifyConverter extends ListConverter<UCertifyDatum, UserCertify> {
    private final Long uid;

    UserCertifyConverter(Long uid) {
        this.uid = uid;
    }

    @Override
    public UserCertify convertItem(UCertifyDatum one) {
        UserCertify value = new UserCertify();
        value.setAddTime(DateUtils.parseDateTime(one.AddTime).getTime());
        value.setCName(one.CName);
        value.setID(Long.valueOf(one.ID));
        value.setIsChk(NumberParser.parseShort(one.IsChk, (short) 0));
        value.setOpenStatus(one.OpenStatus);
        value.setRefreshTime(DateUtils.parseDateTime(one.RefreshTime).getTime());
        // The uid passed in is stamped on the row, not a uid read from the datum.
        value.setUID(uid);
        value.setUMobile(one.UMobile);
        value.setUPics(one.UPics);
        value.setUTitle(one.UTitle);
        value.setUTName(one.UTName);
        return value;
    }
}
