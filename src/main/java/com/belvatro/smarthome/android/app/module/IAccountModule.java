package com.belvatro.smarthome.android.app.module;

import com.belvatro.generate.Account.IAccount;

/**
 * Joins the IAccount calls with setDelegate taking an IAccount.
 */
public interface IAccountModule extends IAccount, IDelegateSetter<IAccount> {
}
