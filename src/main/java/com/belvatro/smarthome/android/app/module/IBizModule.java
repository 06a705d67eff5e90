/*
 * Joins the IBiz calls with setDelegate taking an IBiz.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.generate.Biz.IBiz;

public interface IBizModule extends IBiz, IDelegateSetter<IBiz> {
}
