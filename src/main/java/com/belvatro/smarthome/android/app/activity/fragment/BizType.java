/*
 * Selects which business list BizChannelListLoader requests: require or provide.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

public enum BizType {
    require,
    provide;
}
