// Stand-in for woozzu IndexableListView (com.woozzu.android.util.StringMatcher): whether a value matches an index key.
package com.woozzu.android.util;

import java.util.Locale;

public class StringMatcher {

    /** True when the value holds the keyword, ignoring case. */
    public static boolean match(String value, String keyword) {
        if (value == null || keyword == null) {
            return false;
        }
        return value.toUpperCase(Locale.ROOT).contains(keyword.toUpperCase(Locale.ROOT));
    }
}
