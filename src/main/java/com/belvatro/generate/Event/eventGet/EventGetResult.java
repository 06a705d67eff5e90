/*
 * Detail reply in which data holds the event, while the other lists carry the publisher,
 * applicants, favourite flag and participation flag.
 */
package com.belvatro.generate.Event.eventGet;

import java.util.List;

public class EventGetResult {

    public String msg;
    public String status;
    public String totalRec;
    public List<Datum> data = null;
    public List<PuberDatum> PuberData = null;
    public List<ApplyDatum> ApplyData = null;
    /**
     * Untyped elements; no entity class describes them.
     */
    public List<Object> actData = null;
    public List<FavDatum> favData = null;
    public List<IsPart> isPart = null;

}
