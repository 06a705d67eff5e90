package com.belvatro.smarthome.android.app.activity.fragment;

/**
 * The three event lists of ActivitiesFragment: EventList types 109, 108 and 107.
 */
public enum IndustryEventType {
    activity,
    meeting,
    exihibition
}
