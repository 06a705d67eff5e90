/*
 * Holds int identifiers of form 0x7f07XXXX for raw resources, indices 0x0000 to 0x000c, which
 * Resources.openRawResource takes to open the bytes as a stream; alias at 0x7f070000 is 2131165184
 * in decimal.
 */
package com.belvatro.smarthome.android.app;

public final class R$raw {
    public static final int alias=0x7f070000;
    public static final int beep=0x7f070001;
    public static final int ccities=0x7f070002;
    public static final int cities=0x7f070003;
    public static final int itemcats=0x7f070004;
    public static final int msg=0x7f070005;
    public static final int outgoing=0x7f070006;
    public static final int pprovince=0x7f070007;
    public static final int province=0x7f070008;
    public static final int roboto_bold=0x7f070009;
    public static final int roboto_bolditalic=0x7f07000a;
    public static final int roboto_italic=0x7f07000b;
    public static final int roboto_regular=0x7f07000c;
}
