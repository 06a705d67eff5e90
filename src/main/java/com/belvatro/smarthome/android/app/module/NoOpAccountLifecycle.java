package com.belvatro.smarthome.android.app.module;

/**
 * IStopable whose stop() does nothing and may be called any number of times.
 */
public class NoOpAccountLifecycle implements IStopable {
    @Override
    public void stop() {
    }
}
