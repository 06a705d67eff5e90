/*
 * Relation page reply that pairs count rows in data with CmdDatum entries in cmdData; both lists
 * start null.
 */
package com.belvatro.generate.SecRelation.getSecRelationPage;

import java.util.List;

public class GetSecRelationPageResult {
//二度人脉接口
    public String status;
    public String msg;
    public String totalRec;
    public List<Datum> data = null;
    public List<CmdDatum> cmdData = null;
}
