package com.belvatro.generate.Event;

import com.belvatro.generate.Event.getMyActivitiesList.GetMyActivitiesListResult;

/**
 *<p><b>说明：</b> 获取我关注的活动列表返回Json对应实体
 */
public class GetMyAttentActivitiesResult extends GetMyActivitiesListResult {

}
