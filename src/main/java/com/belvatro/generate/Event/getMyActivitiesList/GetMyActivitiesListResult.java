/*
 * Page of activity rows; totalRec is text, and data stays null until the response fills it.
 */
package com.belvatro.generate.Event.getMyActivitiesList;

import java.util.List;

public class GetMyActivitiesListResult {
    public String status;
    public String msg;
    public String totalRec;
    public List<Datum> data = null;
}
