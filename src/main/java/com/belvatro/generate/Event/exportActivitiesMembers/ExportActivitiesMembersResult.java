/*
 * Response with text status fields, an untyped data list left null if absent, and a url string.
 */
package com.belvatro.generate.Event.exportActivitiesMembers;

import java.util.List;

public class ExportActivitiesMembersResult {

    public String status;
    public String msg;
    public String totalRec;
    public List<Object> data = null;
    public String url;
}
