/*
 * An empty class with no fields or methods.
 */
package com.belvatro.smarthome.android.app.api;

public class PrivacyStub {
}
