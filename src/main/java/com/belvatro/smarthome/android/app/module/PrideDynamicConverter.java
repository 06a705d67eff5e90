/*
 * Maps one pride record from the user-info response to a UserDyanmic row. The add, start and end
 * time strings are parsed, the text fields are copied as they are, and the ID, check flag, fixed
 * event type and owner ID are set.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.UserDyanmic;
import com.belvatro.generate.UserData.getUserInfo.PrideDatum;
import com.belvatro.smarthome.android.app.common.DateUtils;
import com.belvatro.smarthome.android.app.common.ListConverter;

class PrideDynamicConverter extends ListConverter<PrideDatum, UserDyanmic> {
    final DynamicCollector owner;

    private final Long ownerId;

    PrideDynamicConverter(DynamicCollector collector, Long ownerId) {
        owner = collector;
        this.ownerId = ownerId;
    }

    @Override
    public UserDyanmic convertItem(PrideDatum datum) {
        UserDyanmic servant = new UserDyanmic();
        // Each time string must parse to a non-null value, because getTime is called on the parsed
        // result directly.
        servant.setAddTime(DateUtils.parseDateTime(datum.AddTime).getTime());
        servant.setEventETime(DateUtils.parseDateTime(datum.eventETime).getTime());
        servant.setEventIntro(datum.eventIntro);
        servant.setEventPostion(datum.eventPostion);
        servant.setEventSTime(DateUtils.parseDateTime(datum.eventSTime).getTime());
        servant.setEventTitle(datum.eventTitle);
        // event type code for pride entries
        servant.setEventType((short) 502);
        servant.setID(Long.valueOf(datum.ID));
        servant.setIsChk(Short.valueOf(datum.IsChk));
        // The UID comes from the converter's owner ID, not from the record.
        servant.setUID(ownerId);
        return servant;
    }
}
