/*
 * Joins the IUserData calls with setDelegate taking an IUserData.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.generate.UserData.IUserData;

public interface IUserDataModule extends IUserData, IDelegateSetter<IUserData> {
}
