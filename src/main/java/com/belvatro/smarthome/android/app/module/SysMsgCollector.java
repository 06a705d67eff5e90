package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.SysMsg;
import com.belvatro.generate.UserData.getSysMsgList.Datum;
import com.belvatro.generate.UserData.getSysMsgList.GetSysMsgListResult;
import com.belvatro.smarthome.android.app.common.DateUtils2;
import com.belvatro.smarthome.android.app.common.Loader;

import java.util.List;

/**
 * Converts system-message data into SysMsg entities and appends them to the caller's list.
 */
class SysMsgCollector extends Loader {

    private final GetSysMsgListResult result;

    private final List list;

    SysMsgCollector(GetSysMsgListResult result, List list) {
        this.result = result;
        this.list = list;
    }

    public Integer collectMessages() {
        // Null entries are skipped, and the list is appended to, not cleared.
        for (Datum datum : result.data) {
            if (datum == null) {
                continue;
            }
            SysMsg msg = new SysMsg();
            msg.setToUID((long) datum.toUID);
            msg.setFromUID((long) datum.fromUID);
            msg.setMsg(datum.msg);
            msg.setIsRead(datum.IsRead);
            msg.setID((long) datum.ID);
            // AddTime arrives as text and is stored as epoch milliseconds.
            msg.setAddTime(DateUtils2.parseDateTime(datum.AddTime).getTime());
            msg.setFID((long) datum.FID);
            msg.setChanel(datum.Chanel);
            list.add(msg);
        }
        // The count includes entries already in the list. For example, 2 existing plus 3 non-null
        // data gives 5.
        return list.size();
    }

    @Override
    public Object load() {
        return collectMessages();
    }
}
