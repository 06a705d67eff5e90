package com.belvatro.smarthome.android.app.module;

/**
 * Extends IStartable only, so it declares no stop method.
 */
public interface IStopable extends IStartable {
}
