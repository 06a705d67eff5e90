package com.belvatro.smarthome.android.app.activity.fragment;

/**
 * Posted on the bus by the header back button and the tab fragments; code 1 to 4 names the child
 * fragment that MainActivity and IndustryFragment switch to.
 */
public class ClickEvent {

    public int code;

}
