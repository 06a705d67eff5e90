/*
 * Holds sixteen named int constants, each given a distinct value once when the class is
 * initialized, with no methods or other state. Every field is assigned in the static initializer,
 * not at its declaration. So none is a compile-time constant, and other classes read its value at
 * run time instead of copying the number into their own code.
 */
package com.belvatro.smarthome.android.app;

public final class R$integer {
    public static final int abs__max_action_buttons;
    public static final int config_activityDefaultDur;
    public static final int config_activityShortDur;
    public static final int config_longAnimTime;
    public static final int config_maxResolverActivityColumns;
    public static final int config_mediumAnimTime;
    public static final int config_shortAnimTime;
    public static final int default_circle_indicator_orientation;
    public static final int default_title_indicator_footer_indicator_style;
    public static final int default_title_indicator_line_position;
    public static final int default_underline_indicator_fade_delay;
    public static final int default_underline_indicator_fade_length;
    public static final int preference_fragment_scrollbarStyle;
    public static final int preference_screen_header_scrollbarStyle;
    public static final int preferences_left_pane_weight;
    public static final int preferences_right_pane_weight;

    static {
        // Values run up by one from 2131558400 to 2131558415 in the order assigned here, which
        // differs from the order the fields are declared. Every field holds a different number, so
        // any new entry needs a value no other field uses.
        default_circle_indicator_orientation = 2131558400;
        default_title_indicator_footer_indicator_style = 2131558401;
        default_title_indicator_line_position = 2131558402;
        default_underline_indicator_fade_delay = 2131558403;
        default_underline_indicator_fade_length = 2131558404;
        abs__max_action_buttons = 2131558405;
        config_activityShortDur = 2131558406;
        config_activityDefaultDur = 2131558407;
        config_shortAnimTime = 2131558408;
        config_mediumAnimTime = 2131558409;
        config_longAnimTime = 2131558410;
        config_maxResolverActivityColumns = 2131558411;
        preference_screen_header_scrollbarStyle = 2131558412;
        preference_fragment_scrollbarStyle = 2131558413;
        preferences_left_pane_weight = 2131558414;
        preferences_right_pane_weight = 2131558415;
    }
}
