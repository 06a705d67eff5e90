/*
 * Maps one server view Datum to a ViewMe row, copying its fields and adding the owner ID given at
 * construction.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.ViewMe;
import com.belvatro.generate.UserData.getViewMeList.Datum;
import com.belvatro.smarthome.android.app.common.DateUtils;
import com.belvatro.smarthome.android.app.common.ListConverter;

class ViewMeMapper extends ListConverter<Datum, ViewMe> {

    private final Long ownerId;

    ViewMeMapper(Long ownerId) {
        this.ownerId = ownerId;
    }

    @Override
    public ViewMe convertItem(Datum datum) {
        ViewMe vm = new ViewMe();
        vm.setAddTime(DateUtils.parseDateTime(datum.AddTime).getTime());
        vm.setCName(datum.CName);
        // The key comes from vsID, while UID is stored in its own column.
        vm.setID(Long.valueOf(datum.vsID));
        vm.setIsCertify(Short.valueOf(datum.IsCertify));
        // OwnerID is not part of the server data; it is the value that the OwnerID condition in
        // ViewMeLoader matches.
        vm.setOwnerID(ownerId);
        vm.setUAliasName(datum.UAliasName);
        vm.setUGoodAt(datum.uGoodAt);
        vm.setUID(Long.valueOf(datum.UID));
        vm.setUImg(datum.UImg);
        vm.setUNickName(datum.UNickName);
        vm.setUSign(datum.USign);
        vm.setUTitle(datum.UTitle);
        return vm;
    }
}
