/*
 * The four share list channels; ShareListTask sends a different list request for each, and share
 * falls through to the default branch.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

public enum ShareChannel {
    share,
    anonymous,
    friends,
    follow
}
