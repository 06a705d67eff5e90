/*
 * Request-introduce reply; its data list holds this package's Datum, not the introduceFriends one.
 */
package com.belvatro.generate.SecRelation.requestIntroduce;

import java.util.List;

public class RequestIntroduceResult {

    public String status;
    public String msg;
    public String id;
    public String totalRec;
    public List<Datum> data = null;

}
