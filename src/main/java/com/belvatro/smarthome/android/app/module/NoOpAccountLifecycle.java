package com.belvatro.smarthome.android.app.module;

/**
 * IStopable whose start() and stop() do nothing and may be called any number of times.
 */
public class NoOpAccountLifecycle implements IStopable {
    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }
}
