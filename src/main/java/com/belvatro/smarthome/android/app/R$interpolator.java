/*
 * Holds thirteen named int constants, each set once in the static initializer, so other classes
 * read them at run time rather than inlining them.
 */
package com.belvatro.smarthome.android.app;

public final class R$interpolator {
    public static final int accelerate_cubic;
    public static final int accelerate_decelerate;
    public static final int accelerate_quad;
    public static final int accelerate_quint;
    public static final int anticipate;
    public static final int anticipate_overshoot;
    public static final int bounce;
    public static final int cycle;
    public static final int decelerate_cubic;
    public static final int decelerate_quad;
    public static final int decelerate_quint;
    public static final int linear;
    public static final int overshoot;

    static {
        // Values climb by one from 2131034112 to 2131034124 following the alphabetical order of
        // the names. So accelerate_quad gets 2131034114 and accelerate_quint 2131034115, even
        // though quint is assigned first, and no two fields share a value.
        accelerate_cubic = 2131034112;
        accelerate_quint = 2131034115;
        accelerate_quad = 2131034114;
        accelerate_decelerate = 2131034113;
        anticipate = 2131034116;
        anticipate_overshoot = 2131034117;
        bounce = 2131034118;
        cycle = 2131034119;
        decelerate_cubic = 2131034120;
        decelerate_quint = 2131034122;
        decelerate_quad = 2131034121;
        linear = 2131034123;
        overshoot = 2131034124;
    }
}
