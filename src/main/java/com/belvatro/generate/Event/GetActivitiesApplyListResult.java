package com.belvatro.generate.Event;

import com.belvatro.generate.Event.getActivitiesApplyList.GetActivitiesApplyORSignatureListResult;

/**
 *<p><b>说明：</b> 获取活动报名列表返回Json对应实体
 */
public class GetActivitiesApplyListResult extends GetActivitiesApplyORSignatureListResult {

}
