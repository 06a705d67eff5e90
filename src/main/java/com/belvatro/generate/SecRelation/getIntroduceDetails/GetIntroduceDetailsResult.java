/*
 * Carries the introduce-details reply: status, message, a record count and two lists that start
 * null.
 */
package com.belvatro.generate.SecRelation.getIntroduceDetails;

import java.util.List;

public class GetIntroduceDetailsResult {

    public String status;
    public String msg;
    public String totalRec;
    public List<Datum> data = null;//引荐人
    public List<FriendDatum> friendData = null;//相互认识的朋友
}
