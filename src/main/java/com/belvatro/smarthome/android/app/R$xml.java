/*
 * Two XML resource identifiers, type byte 0x06, for calls such as Resources.getXml.
 */
package com.belvatro.smarthome.android.app;

public final class R$xml {
    public static final int preferences=0x7f060000;
    public static final int set=0x7f060001;
}
