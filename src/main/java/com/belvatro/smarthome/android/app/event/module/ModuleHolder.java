package com.belvatro.smarthome.android.app.event.module;

import com.belvatro.smarthome.android.app.module.AccountState;

/**
 * Account-state event on the bus; AccountManager keeps the state of the newest sequence.
 */
public class ModuleHolder {
    private final long sequence;
    private final AccountState module;

    public ModuleHolder(long sequence, AccountState module) {
        this.sequence = sequence;
        this.module = module;
    }

    public long getSequence() {
        return sequence;
    }

    public AccountState getModule() {
        return module;
    }
}
