/*
 * Relation list reply whose data list starts null, so check it before iterating.
 */
package com.belvatro.generate.SecRelation.getSecRelationList;

import java.util.List;

public class GetSecRelationListResult {

    public String status;
    public String msg;
    public String totalRec;
    public List<Datum> data = null;

}
