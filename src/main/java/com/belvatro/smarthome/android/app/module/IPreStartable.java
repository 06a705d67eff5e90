/*
 * Subtype of IStartable that adds no methods of its own.
 */
package com.belvatro.smarthome.android.app.module;

public interface IPreStartable extends IStartable {
}
