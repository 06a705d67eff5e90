/*
 * Stand-in for the app's own server: one request to /AppHanlder.aspx (its parameters, whoever
 * sends it) and the reply envelopes the app's callers parse.
 */
package com.belvatro.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Call {

    /** An error reply: {"status":"error","msg":...}, the message the caller shows. */
    static final class Fail extends RuntimeException {
        final Map<String, Object> reply;

        Fail(Map<String, Object> reply) {
            super(String.valueOf(reply.get("msg")), null, false, false);
            this.reply = reply;
        }
    }

    final BackendServer server;
    final Store store;
    private final Map<String, String> params = new LinkedHashMap<>();

    Call(BackendServer server, Map<String, String> raw) {
        this.server = server;
        this.store = server.store;
        // the callers spell the same part uid, UID, uKey, ukey ...: names match ignoring case
        for (Map.Entry<String, String> e : raw.entrySet()) {
            params.put(e.getKey().toLowerCase(Locale.ROOT), e.getValue() == null ? "" : e.getValue().trim());
        }
    }

    /** The first non-empty value among the given names, else "". */
    String p(String... names) {
        for (String n : names) {
            String v = params.get(n.toLowerCase(Locale.ROOT));
            if (v != null && !v.isEmpty()) return v;
        }
        return "";
    }

    boolean has(String name) {
        return params.containsKey(name.toLowerCase(Locale.ROOT));
    }

    int n(String name, int def) {
        try {
            return Integer.parseInt(p(name));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A required parameter: its value, or the error reply with the given message. */
    String need(String name, String msg) {
        String v = p(name);
        if (v.isEmpty()) throw fail(msg);
        return v;
    }

    /** The user who sends the call, when it names one (uid, else uKey); null otherwise. */
    Row viewer() {
        Row u = store.user(p("uid"));
        return u != null ? u : store.userByKey(p("ukey"));
    }

    /** The signed-in user: uid with its password (pwd, or p), or the user's uKey. */
    Row me() {
        Row u = store.user(p("uid"));
        String pwd = p("pwd", "p");
        String key = p("ukey");
        if (u != null && (Store.samePassword(u, pwd) || (!key.isEmpty() && key.equals(u.s("UKey"))))) return u;
        if (u == null && p("uid").isEmpty() && !key.isEmpty()) {
            u = store.userByKey(key);
            if (u != null) return u;
        }
        throw fail(u == null ? "请先登录" : "用户验证失败，请重新登录");
    }

    String uid() {
        Row v = viewer();
        return v == null ? "" : v.s("UID");
    }

    // ---- replies ----

    static Map<String, Object> ok(String msg) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("status", "ok");
        r.put("msg", msg);
        r.put("totalRec", "0");
        r.put("data", new ArrayList<>());
        return r;
    }

    /** An ok reply that names the row it made or changed: data[0].id and id. */
    static Map<String, Object> made(String msg, String id) {
        Map<String, Object> r = ok(msg);
        r.put("data", BackendServer.list(Row.of("id", id)));
        r.put("id", id);
        return r;
    }

    static Map<String, Object> rows(List<?> data) {
        Map<String, Object> r = ok("获取成功");
        r.put("totalRec", String.valueOf(data.size()));
        r.put("data", data);
        return r;
    }

    static Map<String, Object> error(String status, String msg) {
        Map<String, Object> r = ok(msg);
        r.put("status", status);
        r.put("id", "");
        r.put("url", "");
        return r;
    }

    /** For `throw call.fail(...)` in handlers: the error reply with the message the caller shows. */
    Fail fail(String msg) {
        return new Fail(error("error", msg));
    }

    /** One page (currPage from 1, pageSize) of rows, totalRec counting them all. */
    Map<String, Object> page(List<Row> all) {
        int size = Math.max(1, n("pageSize", 10));
        int page = Math.max(1, n("currPage", 1));
        List<Row> slice = new ArrayList<>();
        for (int i = (page - 1) * size; i < all.size() && i < page * size; i++) slice.add(all.get(i));
        Map<String, Object> r = ok(slice.isEmpty() && page == 1 ? "暂无数据" : "获取成功");
        r.put("totalRec", String.valueOf(all.size()));
        r.put("data", slice);
        return r;
    }
}
