/*
 * Label and detail pair exposed through getters; the class itself never assigns either field.
 */
package com.belvatro.smarthome.android.app.event.payload;

public class EventPayload {
    private String label;
    private String detail;

    public String getLabel() {
        return label;
    }

    public String getDetail() {
        return detail;
    }


}
