package com.belvatro.smarthome.android.app.app;

import retrofit.Endpoint;

/**
 * The one setting for the server's base address: set() or the system property
 * "belvatro.server" (e.g. http://127.0.0.1:8080/). While it is unset each URL keeps the host
 * that its code names.
 */
public final class ServerAddress {
    private static volatile String base;

    public static void set(String url) {
        base = url;
    }

    public static String get() {
        return base != null ? base : System.getProperty("belvatro.server");
    }

    /**
     * The url with its scheme and host replaced by the setting's.
     */
    public static String of(String url) {
        String b = get();
        if (b == null || b.length() == 0) return url;
        int host = url.indexOf("://") + 3;
        int path = url.indexOf('/', host);
        return (b.endsWith("/") ? b.substring(0, b.length() - 1) : b) + (path < 0 ? "/" : url.substring(path));
    }

    /**
     * A Retrofit endpoint that reads the setting at each call.
     */
    public static Endpoint endpoint(final String url) {
        return new Endpoint() {
            @Override
            public String getUrl() {
                return of(url);
            }

            @Override
            public String getName() {
                return "default";
            }
        };
    }
}
