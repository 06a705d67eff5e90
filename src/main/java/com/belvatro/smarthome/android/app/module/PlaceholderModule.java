package com.belvatro.smarthome.android.app.module;

/**
 * Empty class with no fields or methods.
 */
public class PlaceholderModule {
}
