package com.belvatro.generate.Event;

import com.belvatro.generate.Event.eventList.EventListResult;

/**
 *<p><b>说明：</b> 获取会议列表的返回Json对应实体
 */
public class GetMeetingsListResult extends EventListResult{

}
