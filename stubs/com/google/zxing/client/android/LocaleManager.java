// Stand-in for the ZXing Android app's LocaleManager (com.google.zxing.client.android.LocaleManager, not in zxing core).
package com.google.zxing.client.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The Google domain for product searches in the device's country.
 */
public final class LocaleManager {
    private static final Map<String, String> PRODUCT_SEARCH_TLDS = new HashMap<String, String>();

    static {
        PRODUCT_SEARCH_TLDS.put("AU", "com.au");
        PRODUCT_SEARCH_TLDS.put("DE", "de");
        PRODUCT_SEARCH_TLDS.put("ES", "es");
        PRODUCT_SEARCH_TLDS.put("FR", "fr");
        PRODUCT_SEARCH_TLDS.put("GB", "co.uk");
        PRODUCT_SEARCH_TLDS.put("IT", "it");
        PRODUCT_SEARCH_TLDS.put("JP", "co.jp");
        PRODUCT_SEARCH_TLDS.put("NL", "nl");
    }

    private LocaleManager() {
    }

    public static String getProductSearchCountryTLD(Context context) {
        String tld = PRODUCT_SEARCH_TLDS.get(Locale.getDefault().getCountry());
        return tld == null ? "com" : tld;
    }
}
