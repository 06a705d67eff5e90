package com.belvatro.generate.Event;

import com.belvatro.generate.Event.getMyActivitiesList.GetMyActivitiesListResult;

/**
 *<p><b>说明：</b> 获取我发起的活动列表返回Json对应的实体
 */
public class GetMyOwnActivitiesResult extends GetMyActivitiesListResult {

}
