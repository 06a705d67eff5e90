/*
 * ActivityListConverter whose fetchEventList returns the EventListResult given at construction.
 * This lets a result already in hand be fed through the converter.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import com.belvatro.generate.Event.eventList.EventListResult;
import com.belvatro.smarthome.android.app.common.ActivityListConverter;

class EventListResultTask extends ActivityListConverter {

    final ActivitiesLoader source;

    private final EventListResult result;

    EventListResultTask(ActivitiesLoader source, EventListResult result) {
        super();
        this.source = source;
        this.result = result;
    }

    @Override
    public EventListResult fetchEventList() {
        // Returns the stored result unchanged, including when it is null.
        return result;
    }

}
