/*
 * Response with status, message and record count as text, a Datum list that stays null unless
 * supplied, and an id.
 */
package com.belvatro.generate.Event.eventPub;

import java.util.List;

public class EventPubResult {
    public String status;
    public String msg;
    public String totalRec;
    public List<Datum> data = null;
    public String id;
}
