/*
 * Orders MessageItem objects by their add time, oldest first. Each time string is parsed with
 * DateUtils and the two millisecond values are compared.
 */
package com.belvatro.smarthome.android.app.ui;

import com.belvatro.smarthome.android.app.common.DateUtils;
import com.belvatro.smarthome.android.app.model.MessageItem;

import java.util.Date;

class MessageDateComparator implements java.util.Comparator {

    final SysMessageActivity activity;

    MessageDateComparator(SysMessageActivity sysMessageActivity) //按时间排序消息
    {
        activity = sysMessageActivity;
    }

    @Override
    public int compare(Object lhs, Object rhs)
    {
        MessageItem messageItem0 = (MessageItem) lhs;
        MessageItem messageItem1 = (MessageItem) rhs;
        String date0 = messageItem0.getAddTime();
        String date1 = messageItem1.getAddTime();
        Date parsed0 = DateUtils.parseDateTime(date0);
        Date parsed1 = DateUtils.parseDateTime(date1);
        // The long difference is reduced to its sign rather than cast to int, so large gaps cannot
        // overflow. For example, 1000 ms minus 400 ms gives 600 and returns 1.
        long flag = parsed0.getTime() - parsed1.getTime();
        System.out.println("flag=="+flag);
        return flag == 0 ? 0 : (flag > 0 ? 1 : -1);
    }
}
