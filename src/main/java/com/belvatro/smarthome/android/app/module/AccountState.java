/*
 * Enumerates the account states, from none through registering and login to logout and dismiss.
 */
package com.belvatro.smarthome.android.app.module;

public enum AccountState {
    none,
    temporal,
    registering,
    registered,
    logined,
    logining,
    logout,
    logouting,
    dismiss
}
