/*
 * Joins the IShare calls with setDelegate taking an IShare.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.generate.Share.IShare;

public interface IShareModule extends IShare, IDelegateSetter<IShare> {
}
