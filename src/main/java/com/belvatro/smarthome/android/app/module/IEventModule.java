/*
 * Joins the IEvent calls with setDelegate taking an IEvent.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.generate.Event.IEvent;

public interface IEventModule extends IEvent, IDelegateSetter<IEvent> {
}
