/*
 * Shared list reply shape; several subclasses reuse it for different eventType queries.
 */
package com.belvatro.generate.Event.eventList;

import java.util.List;

public class EventListResult {

    public String msg;
    public String status;
    public String totalRec;
    public List<Datum> data = null;

}
