/*
 * Stand-in for the app's own server: its in-memory state. Tables of rows (users, shares, comments,
 * events, companies, relations ...); the back-office content comes from Seed, all else starts
 * empty and grows through the app's calls.
 */
package com.belvatro.backend;

import com.google.gson.reflect.TypeToken;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Store {

    private final Map<String, List<Row>> tables = new HashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();
    /** phone → the last SMS code sent to it */
    final Map<String, String> smsCodes = new HashMap<>();
    /** file name → bytes of an uploaded image */
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, Object> seed;

    @SuppressWarnings("unchecked")
    Store() {
        lastIds.put("user", 10000);
        seed = BackendServer.GSON.fromJson(Seed.JSON, new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
        for (Map.Entry<String, Object> e : seed.entrySet()) {
            if (!(e.getValue() instanceof List)) continue;
            for (Map<String, Object> m : (List<Map<String, Object>>) e.getValue()) {
                Row r = new Row();
                for (Map.Entry<String, Object> f : m.entrySet()) {
                    Object v = f.getValue();
                    r.put(f.getKey(), v instanceof Double && (Double) v == Math.rint((Double) v)
                            ? String.valueOf(((Double) v).longValue()) : v instanceof List ? v : String.valueOf(v));
                }
                add(e.getKey(), r);
            }
        }
        for (Map.Entry<String, Object> img : ((Map<String, Object>) seed.get("images")).entrySet()) {
            uploads.put(img.getKey(), java.util.Base64.getDecoder().decode(String.valueOf(img.getValue())));
        }
    }

    List<Row> t(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    /** Stores a row, giving it the next ID of its table and an AddTime when it has none. */
    Row add(String table, Row r) {
        int id = lastIds.getOrDefault(table, 0);
        if (r.s("ID").isEmpty()) {
            r.put("ID", String.valueOf(++id));
        } else {
            try {
                id = Math.max(id, Integer.parseInt(r.s("ID")));
            } catch (NumberFormatException ignored) {
            }
        }
        lastIds.put(table, id);
        if (r.s("AddTime").isEmpty()) r.put("AddTime", now());
        t(table).add(r);
        return r;
    }

    Row get(String table, String id) {
        for (Row r : t(table)) if (r.s("ID").equals(id)) return r;
        return null;
    }

    /** Matching rows, newest first. */
    List<Row> find(String table, Predicate<Row> p) {
        List<Row> out = new ArrayList<>();
        for (Row r : t(table)) if (p.test(r)) out.add(r);
        Collections.reverse(out);
        return out;
    }

    Row first(String table, Predicate<Row> p) {
        for (Row r : t(table)) if (p.test(r)) return r;
        return null;
    }

    boolean remove(String table, Predicate<Row> p) {
        return t(table).removeIf(p);
    }

    // ---- users ----

    Row user(String uid) {
        return uid == null || uid.isEmpty() ? null : get("user", uid);
    }

    Row userByKey(String key) {
        return key == null || key.isEmpty() ? null : first("user", u -> key.equals(u.s("UKey")));
    }

    /** The public face of a user that list rows carry, under each spelling the callers read. */
    Row face(String uid) {
        Row u = user(uid);
        if (u == null) u = Row.of("UID", uid == null ? "" : uid);
        return Row.of("UID", u.s("UID"), "UNickName", u.s("UNickName"), "uNickName", u.s("UNickName"),
                "UImg", u.s("UImg"), "USign", u.s("USign"), "USex", u.s("USex"), "UIntro", u.s("UIntro"), "UDemo", u.s("UDemo"),
                "IsCertify", u.s("IsCertify").isEmpty() ? "0" : u.s("IsCertify"), "ULevel", u.s("ULevel"),
                "UGoodAt", u.s("UGoodAt"), "uGoodAt", u.s("UGoodAt"), "UTitle", u.s("UTitle"),
                "CName", u.s("CName"), "cName", u.s("CName"), "cCName", u.s("CName"), "cUTitle", u.s("UTitle"),
                "UTName", u.s("UTName"), "UAliasName", u.s("UAliasName"), "UProvince", u.s("UProvince"),
                "UCity", u.s("UCity"));
    }

    /** A copy of the row with the public face of user uid added (the row's own fields win). */
    Row withUser(Row r, String uid) {
        Row out = face(uid);
        out.putAll(r);
        return out;
    }

    static boolean samePassword(Row user, String given) {
        if (given == null || given.isEmpty()) return false;
        String stored = user.s("UPwd");
        return stored.equalsIgnoreCase(given) || stored.equalsIgnoreCase(md5(given));
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A password as stored: the MD5 the app sends, or the MD5 of a plain one. */
    static String passwordHash(String given) {
        return given.matches("[0-9a-fA-F]{32}") ? given.toLowerCase() : md5(given);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- relations shared by several areas ----

    boolean friends(String a, String b) {
        return first("friend", r -> r.s("UID").equals(a) && r.s("FID").equals(b)) != null;
    }

    boolean follows(String a, String b) {
        return first("follow", r -> r.s("UID").equals(a) && r.s("toUID").equals(b)) != null;
    }

    boolean blocked(String a, String b) {
        return first("black", r -> r.s("UID").equals(a) && r.s("blackUID").equals(b)) != null;
    }

    List<String> friendIds(String uid) {
        List<String> out = new ArrayList<>();
        for (Row r : t("friend")) if (r.s("UID").equals(uid)) out.add(r.s("FID"));
        return out;
    }

    /** A system message to a user (what the back-office or another user's action tells him). */
    void notify(String toUid, String fromUid, String chanel, String fid, String msg) {
        add("sysmsg", Row.of("fromUID", fromUid, "toUID", toUid, "FID", fid, "Chanel", chanel, "msg", msg,
                "Msg", msg, "IsRead", "0"));
    }
}
