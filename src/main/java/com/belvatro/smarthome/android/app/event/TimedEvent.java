/*
 * Base event that records its creation time in milliseconds since the epoch. The time can be
 * overwritten and appears in toString as "event:time=<ms>;".
 */
package com.belvatro.smarthome.android.app.event;

public class TimedEvent {
    long timestamp = System.currentTimeMillis();

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "event:time=" + getTimestamp() + ";";
    }
}
