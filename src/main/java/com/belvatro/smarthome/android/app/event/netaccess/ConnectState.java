/*
 * Connection outcome of a network access: normal, timeout or disconnect.
 */
package com.belvatro.smarthome.android.app.event.netaccess;

public enum  ConnectState {
    normal, timeout, disconnect
}
