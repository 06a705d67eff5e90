// Stand-in for HoloEverywhere (org.holoeverywhere): its global settings class.
package org.holoeverywhere;

public final class HoloEverywhere {
    /** Debug switch of the library; the stand-in logs nothing either way. */
    public static boolean DEBUG = false;

    private HoloEverywhere() {
    }
}
