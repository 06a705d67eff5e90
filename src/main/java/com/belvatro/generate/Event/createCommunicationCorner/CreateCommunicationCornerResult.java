/*
 * Reply to creating a discussion; data elements are untyped, so callers must check each element's
 * runtime type.
 */
package com.belvatro.generate.Event.createCommunicationCorner;

import java.util.List;

/**
 *<p><b>说明：</b> 创建活动交流角接口的返回Json对应实体
 */
public class CreateCommunicationCornerResult {

    public String msg;
    public String status;
    public String totalRec;
    public List<Object> data = null;

}
