/*
 * Turns one server at-me comment item into an AtMe database entity. It copies the item's fields
 * and stamps the entity with the owner ID fixed at construction.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.AtMe;
import com.belvatro.generate.UserData.getAtMeCommentList.Datum;
import com.belvatro.smarthome.android.app.common.DateUtils;
import com.belvatro.smarthome.android.app.common.ListConverter;

class AtMeConverter extends ListConverter<Datum, AtMe> {
    final AtMeLoader loader;
    /**
     * Set on every entity this converter builds, so one conversion run files all items under the
     * same owner.
     */
    private final Long ownerId;

    AtMeConverter(AtMeLoader loader, Long ownerId) {
        this.loader = loader;
        this.ownerId = ownerId;
    }

    @Override
    public AtMe convertItem(Datum serverData) {
        AtMe result = new AtMe();

        // AddTime is parsed by DateUtils.parseDateTime and stored as the value its getTime
        // returns.
        result.setAddTime(DateUtils.parseDateTime(serverData.AddTime).getTime());
        result.setChanel(serverData.Chanel);
        result.setFID(Long.valueOf(serverData.FID));
        result.setID(Long.valueOf(serverData.ID));
        result.setMsg(serverData.Msg);
        result.setOwnerID(ownerId);
        result.setPID(Long.valueOf(serverData.PID));
        result.setReUser(serverData.ReUser);
        result.setTitle(serverData.Title);
        result.setUImg(serverData.UImg);
        result.setUNickName(serverData.uNickName);
        result.setUSign(serverData.USign);

        return result;
    }
}
