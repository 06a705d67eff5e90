/*
 * Stand-in for the app's own server: one stored record (a user, share, comment, event ...), its
 * fields named as the app's callers read them; all values are strings, as the server sends them.
 */
package com.belvatro.backend;

import java.util.LinkedHashMap;

final class Row extends LinkedHashMap<String, Object> {

    static Row of(Object... kv) {
        Row r = new Row();
        for (int i = 0; i + 1 < kv.length; i += 2) r.put(String.valueOf(kv[i]), kv[i + 1]);
        return r;
    }

    String s(String key) {
        Object v = get(key);
        return v == null ? "" : String.valueOf(v);
    }

    int i(String key) {
        try {
            return Integer.parseInt(s(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    Row set(Object... kv) {
        for (int i = 0; i + 1 < kv.length; i += 2) put(String.valueOf(kv[i]), kv[i + 1] == null ? "" : kv[i + 1]);
        return this;
    }

    /** Adds delta to a count field. */
    Row bump(String key, int delta) {
        put(key, String.valueOf(Math.max(0, i(key) + delta)));
        return this;
    }

    /** A copy to send, so that what a reply adds stays out of the store. */
    Row copy() {
        Row r = new Row();
        r.putAll(this);
        return r;
    }
}
