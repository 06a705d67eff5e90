/*
 * Timed event describing one network access by its connection state and business result, both
 * starting as normal. toString writes the two states, then the parent's time; for example, a
 * timeout with a system exception gives
 * "NetAccessEvent:AccessState=timeout;sysException;event:time=<ms>;".
 */
package com.belvatro.smarthome.android.app.event.netaccess;

import com.belvatro.smarthome.android.app.event.TimedEvent;

public class NetAccessEvent extends TimedEvent {
    ConnectState connectState = ConnectState.normal;
    ResultState bizState = ResultState.normal;

    public void setBizState(ResultState bizState) {
        this.bizState = bizState;
    }

    public void setConnectState(ConnectState connectState) {
        this.connectState = connectState;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("NetAccessEvent:");
        builder.append("AccessState=");
        // Any state other than normal or timeout, including null, prints as "disconnect";
        // likewise, a bizState other than normal or systemException prints as "businessError".
        builder.append(connectState == ConnectState.normal ? "normal" : (connectState == ConnectState.timeout ? "timeout" : "disconnect"));
        builder.append(';');
        builder.append(ResultState.normal == bizState ? "normal" : (bizState == ResultState.systemException ? "sysException" : "businessError"));
        builder.append(';');
        builder.append(super.toString());
        return builder.toString();
    }
}
