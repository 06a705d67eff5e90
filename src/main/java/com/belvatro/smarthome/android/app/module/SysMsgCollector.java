/*
 * Converts each non-null system-message Datum of a result into a SysMsg and appends it to the list
 * given to the constructor. load then returns that list's size. Because the list is appended to
 * and never cleared, the count includes any entries it already held.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.SysMsg;
import com.belvatro.generate.UserData.getSysMsgList.Datum;
import com.belvatro.generate.UserData.getSysMsgList.GetSysMsgListResult;
import com.belvatro.smarthome.android.app.common.DateUtils;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.common.Loader;

import java.util.List;

class SysMsgCollector extends Loader<Integer> {

    private final GetSysMsgListResult result;

    private final List list;

    SysMsgCollector(GetSysMsgListResult result, List list) {
        this.result = result;
        this.list = list;
    }

    public Integer collectMessages() {
        for (Datum datum : result.data) {
            if (datum == null) {
                continue;
            }
            SysMsg msg = new SysMsg();
            // toUID, fromUID, ID and FID go through Long.valueOf, while IsRead and AddTime go
            // through the parsing helpers.
            msg.setToUID(Long.valueOf(datum.toUID));
            msg.setFromUID(Long.valueOf(datum.fromUID));
            msg.setMsg(datum.msg);
            // IsRead is parsed as a short with 0 passed to parseShort as the default.
            msg.setIsRead(NumberParser.parseShort(datum.IsRead, (short) 0));
            msg.setID(Long.valueOf(datum.ID));
            msg.setAddTime(DateUtils.parseDateTime(datum.AddTime).getTime());
            msg.setFID(Long.valueOf(datum.FID));
            msg.setChanel(datum.Chanel);
            list.add(msg);
        }
        // Example: a list holding 2 messages beforehand and a result with 3 data entries, one of
        // them null, gives 4.
        return list.size();
    }

    @Override
    public Integer load() {
        return collectMessages();
    }
}
