/*
 * Reply to approving or rejecting an introduction request; data holds untyped elements, null until
 * set.
 */
package com.belvatro.generate.SecRelation.dealwithIntroduceRequest;

import java.util.List;

public class DealwithIntroduceRequestResult {

    public String status;
    public String msg;
    public String totalRec;
    public List<Object> data = null;
}
