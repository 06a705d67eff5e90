/*
 * Stand-in for the app's own server: follows and fans, friends and friend requests,
 * introductions and second-degree contacts, blacklist, visitors, system messages, red points,
 * discovery and the dynamics of followed users.
 */
package com.belvatro.backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class RelationApi {

    static void register(BackendServer s) {
        s.on("MyFocusAddOrCanel", c -> {
            Row me = c.me();
            String to = c.need("toUID", "缺少用户");
            String uid = me.s("UID");
            if (c.store.user(to) == null) throw c.fail("用户不存在");
            if ("1".equals(c.p("status"))) {
                if (to.equals(uid)) throw c.fail("不能关注自己");
                if (c.store.blocked(to, uid)) throw c.fail("对方已将您加入黑名单");
                if (!c.store.follows(uid, to)) {
                    c.store.add("follow", Row.of("UID", uid, "toUID", to));
                    c.store.notify(to, uid, "fans", uid, me.s("UNickName") + " 关注了您");
                }
                return Call.ok("关注成功");
            }
            c.store.remove("follow", r -> r.s("UID").equals(uid) && r.s("toUID").equals(to));
            return Call.ok("已取消关注");
        });
        s.on("MyFocusList", c -> {
            String uid = c.me().s("UID");
            List<Row> rows = new ArrayList<>();
            for (Row f : c.store.find("follow", r -> r.s("UID").equals(uid))) rows.add(person(c.store, uid, f.s("toUID"), f));
            Map<String, Object> r = c.page(rows);
            r.put("dataFriends", ids(c.store.friendIds(uid)));
            return r;
        });
        s.on("MyFocusedList", c -> {
            String uid = c.me().s("UID");
            List<Row> rows = new ArrayList<>();
            List<String> back = new ArrayList<>();
            for (Row f : c.store.find("follow", r -> r.s("toUID").equals(uid))) {
                rows.add(person(c.store, uid, f.s("UID"), f));
                if (c.store.follows(uid, f.s("UID"))) back.add(f.s("UID"));
            }
            Map<String, Object> r = c.page(rows);
            r.put("dataFocused", ids(back));
            return r;
        });
        s.on("myNewFans", c -> {
            Row me = c.me();
            String uid = me.s("UID"), since = me.s("FansReadTime");
            List<Row> rows = new ArrayList<>();
            for (Row f : c.store.find("follow", r -> r.s("toUID").equals(uid) && r.s("AddTime").compareTo(since) >= 0)) {
                rows.add(person(c.store, uid, f.s("UID"), f));
            }
            me.set("FansReadTime", Store.now());
            return c.page(rows);
        });
        s.on("MyFriends", c -> {
            String uid = c.me().s("UID");
            List<Row> rows = new ArrayList<>();
            List<String> focused = new ArrayList<>();
            for (Row f : c.store.find("friend", r -> r.s("UID").equals(uid))) {
                rows.add(person(c.store, uid, f.s("FID"), f).set("UDemo", f.s("Demo"), "ID", f.s("FID")));
                if (c.store.follows(uid, f.s("FID"))) focused.add(f.s("FID"));
            }
            Map<String, Object> r = c.page(rows);
            r.put("dataFocused", ids(focused));
            return r;
        });
        s.on("MyFriendsAdd", c -> {
            Row me = c.me();
            String uid = me.s("UID"), to = c.need("toUID", "缺少用户");
            Row target = c.store.user(to);
            if (target == null) throw c.fail("用户不存在");
            if (to.equals(uid)) throw c.fail("不能添加自己为好友");
            if (c.store.friends(uid, to)) throw c.fail("你们已经是好友了");
            if (c.store.blocked(to, uid)) throw c.fail("对方已将您加入黑名单");
            if (target.s("OpenStatus").contains("\"ReqFriendsSetting\":0")) throw c.fail("对方不接受陌生人的好友请求");
            Row req = pending(c.store, uid, to);
            if (req == null) req = c.store.add("friendReq", Row.of("UID", uid, "toUID", to, "CmdUID", "0", "Stage", "direct", "IsChk", "0"));
            req.set("Demo", c.p("demo"), "AddTime", Store.now());
            c.store.notify(to, uid, "FriendsReq", req.s("ID"), me.s("UNickName") + " 请求添加您为好友");
            return Call.made("好友请求已发送", req.s("ID"));
        });
        s.on("MyFriendsChkList", c -> {
            String uid = c.me().s("UID");
            List<Row> rows = new ArrayList<>();
            for (Row q : c.store.find("friendReq", r -> r.s("toUID").equals(uid) && r.s("Stage").equals("direct"))) {
                rows.add(c.store.withUser(Row.of("ID", q.s("ID"), "Demo", q.s("Demo"), "IsChk", q.s("IsChk"),
                        "AddTime", q.s("AddTime")), q.s("UID")));
            }
            return c.page(rows);
        });
        for (String m : new String[]{"MyFriendsChk", "myFriendsChk", "V4CmdFriendsReqChk"}) s.on(m, RelationApi::deal);
        s.on("MyFriendsDel", c -> {
            String uid = c.me().s("UID"), f = c.need("friendUID", "缺少好友");
            if (!c.store.friends(uid, f)) throw c.fail("对方不是您的好友");
            c.store.remove("friend", r -> r.s("UID").equals(uid) && r.s("FID").equals(f) || r.s("UID").equals(f) && r.s("FID").equals(uid));
            return Call.ok("已删除好友");
        });
        s.on("CmdFriends", c -> {
            String uid = c.me().s("UID");
            List<Row> rows = new ArrayList<>();
            for (String o : recommended(c.store, uid)) rows.add(person(c.store, uid, o, null));
            return c.page(rows);
        });
        s.on("SearchFriends", c -> {
            String uid = c.me().s("UID"), k = c.need("qk", "请输入搜索内容");
            List<Row> rows = new ArrayList<>();
            for (Row u : c.store.find("user", u -> !u.s("UID").equals(uid) && (u.s("UNickName").contains(k)
                    || u.s("UMobileNo").equals(k) || u.s("UID").equals(k)))) {
                rows.add(person(c.store, uid, u.s("UID"), null));
            }
            return c.page(rows);
        });
        s.on("MyBlackList", c -> {
            String uid = c.me().s("UID");
            List<Row> rows = new ArrayList<>();
            for (Row b : c.store.find("black", r -> r.s("UID").equals(uid))) {
                rows.add(c.store.withUser(Row.of("ID", b.s("ID"), "AddTime", b.s("AddTime")), b.s("blackUID")));
            }
            return c.page(rows);
        });
        s.on("MyBlackAddOrDel", c -> black(c, Arrays.asList(c.need("blackUID", "缺少用户")), !"1".equals(c.p("isDel"))));
        s.on("blackfocus", c -> black(c, Arrays.asList(c.need("toUIDS", "缺少用户").split("[,，;]")), "1".equals(c.p("isBlack"))));
        s.on("MuteUserV2", c -> {
            Row me = c.me();
            String to = c.need("toUID", "缺少用户"), fid = c.p("fid");
            Row event = c.store.get("event", fid);
            if (event != null && !event.s("UID").equals(me.s("UID"))) throw c.fail("只有活动发起人可以禁言");
            c.store.remove("mute", r -> r.s("FID").equals(fid) && r.s("UID").equals(to));
            if ("1".equals(c.p("isDel"))) return Call.ok("已解除禁言");
            c.store.add("mute", Row.of("FID", fid, "UID", to));
            return Call.ok("已禁言");
        });
        s.on("MyPageViewV2", c -> {
            String uid = c.me().s("UID");
            List<Row> rows = new ArrayList<>();
            for (Row v : c.store.find("view", r -> r.s("vsID").equals(uid))) {
                rows.add(c.store.withUser(Row.of("vsID", v.s("vsID"), "AddTime", v.s("AddTime")), v.s("UID")));
            }
            return c.page(rows);
        });
        s.on("SysMsgList", c -> {
            String uid = c.me().s("UID");
            List<Row> mine = c.store.find("sysmsg", r -> r.s("toUID").equals(uid));
            List<Row> rows = new ArrayList<>();
            for (Row m : mine) rows.add(m.copy());
            Map<String, Object> r = c.page(rows);
            if ("1".equals(c.p("isUpdateRead"))) {
                for (Object o : (List<?>) r.get("data")) c.store.get("sysmsg", ((Row) o).s("ID")).set("IsRead", "1");
            }
            return r;
        });
        s.on("SysMsgRead", c -> {
            String uid = c.me().s("UID");
            Row m = c.store.get("sysmsg", c.need("msgID", "缺少消息"));
            if (m == null || !m.s("toUID").equals(uid)) throw c.fail("消息不存在");
            m.set("IsRead", "1");
            return Call.ok("已读");
        });
        s.on("ReplySys", c -> {
            Row me = c.me();
            Row r = c.store.add("sysreply", Row.of("UID", me.s("UID"), "msg", c.need("msg", "请输入回复内容")));
            return Call.made("回复成功", r.s("ID"));
        });
        s.on("V4RenmaiHome", c -> {
            Row me = c.me();
            String uid = me.s("UID"), since = me.s("RenmaiReadTime");
            List<String> second = secondDegree(c.store, uid);
            int newFriends = c.store.find("friend", r -> r.s("UID").equals(uid) && r.s("AddTime").compareTo(since) >= 0).size();
            List<Row> cmd = new ArrayList<>();
            for (String o : second) if (cmd.size() < 10) cmd.add(person(c.store, uid, o, null));
            Map<String, Object> r = Call.ok("获取成功");
            r.put("totalRec", "1");
            r.put("data", BackendServer.list(Row.of("FriendsNum", String.valueOf(c.store.friendIds(uid).size()),
                    "NewFriendsNum", String.valueOf(newFriends), "TwoDegreeNum", String.valueOf(second.size()),
                    "NewTwoDegreeNum", String.valueOf(second.size()), "friendsReqNum", String.valueOf(waiting(c.store, uid).size()))));
            r.put("cmdData", cmd);
            me.set("RenmaiReadTime", Store.now());
            return r;
        });
        s.on("v4renmailist", c -> {
            String uid = c.me().s("UID");
            List<Row> rows = new ArrayList<>();
            for (String o : secondDegree(c.store, uid)) rows.add(person(c.store, uid, o, null));
            return c.page(rows);
        });
        s.on("V4CommFriends", c -> {
            String uid = c.me().s("UID"), q = c.need("qUID", "缺少用户");
            List<Row> rows = new ArrayList<>();
            for (String f : c.store.friendIds(uid)) if (c.store.friends(f, q)) rows.add(person(c.store, uid, f, null));
            return c.page(rows);
        });
        s.on("V4MyChkFriends", c -> {
            String uid = c.me().s("UID");
            List<Row> rows = new ArrayList<>();
            for (Row q : waiting(c.store, uid)) rows.add(request(c.store, q));
            return c.page(rows);
        });
        s.on("V4ClearFriendsReqRec", c -> {
            String uid = c.me().s("UID");
            c.store.remove("friendReq", q -> q.s("Stage").equals("direct") ? q.s("toUID").equals(uid) : q.s("CmdUID").equals(uid));
            return Call.ok("已清空");
        });
        s.on("V4CmdFriendsReq", c -> {
            Row me = c.me();
            String uid = me.s("UID"), mid = c.need("cmdUID", "请选择介绍人"), to = c.need("toUID", "缺少用户");
            if (c.store.user(to) == null || c.store.user(mid) == null) throw c.fail("用户不存在");
            if (c.store.friends(uid, to)) throw c.fail("你们已经是好友了");
            if (!c.store.friends(uid, mid) || !c.store.friends(mid, to)) throw c.fail("介绍人须是你们共同的好友");
            Row req = c.store.add("friendReq", Row.of("UID", uid, "toUID", to, "CmdUID", mid, "Stage", "intro",
                    "IsChk", "0", "Demo", c.p("demo")));
            c.store.notify(mid, uid, "FriendsReq", req.s("ID"), me.s("UNickName") + " 请您介绍认识 " + c.store.user(to).s("UNickName"));
            return Call.made("介绍请求已发送", req.s("ID"));
        });
        s.on("V4CmdFriendsGet", c -> {
            String uid = c.me().s("UID"), mid = c.p("cmdUID"), q = c.need("qUID", "缺少用户");
            if (c.store.user(q) == null) throw c.fail("用户不存在");
            Row req = c.store.first("friendReq", r -> r.s("UID").equals(q) && (r.s("toUID").equals(uid) || r.s("CmdUID").equals(uid)));
            Map<String, Object> r = Call.ok("获取成功");
            r.put("totalRec", "1");
            r.put("data", BackendServer.list(person(c.store, uid, q, req).set("influence", influence(c.store, q))));
            List<Object> mids = new ArrayList<>();
            if (c.store.user(mid) != null) {
                mids.add(person(c.store, uid, mid, null).set("influence", influence(c.store, mid),
                        "Demo", req == null ? "" : req.s("Demo")));
            }
            r.put("friendData", mids);
            return r;
        });
        s.on("discovery", c -> {
            Row me = c.me();
            String uid = me.s("UID");
            int influence = c.store.find("influence", r -> r.s("toUID").equals(uid)).size(), complete = AccountApi.completeness(me);
            int others = c.store.t("user").size() - 1, below = c.store.find("user", u -> AccountApi.completeness(u) < complete).size();
            List<Row> cmd = new ArrayList<>();
            for (String o : recommended(c.store, uid)) if (cmd.size() < 6) cmd.add(person(c.store, uid, o, null));
            Map<String, Object> r = Call.ok("获取成功");
            r.put("daibanData", BackendServer.list(Row.of("influence", String.valueOf(influence),
                    "influenceP", String.valueOf(Math.min(100, influence * 10)), "influenceIsStart", influence > 0 ? "1" : "0",
                    "infoComplete", String.valueOf(complete), "infoCompleteP", String.valueOf(others > 0 ? 100 * below / others : 0),
                    "myMsgUnReadNum", String.valueOf(unread(c.store, uid)),
                    "newFans", String.valueOf(c.store.find("follow", x -> x.s("toUID").equals(uid)
                            && x.s("AddTime").compareTo(me.s("FansReadTime")) >= 0).size()))));
            r.put("focusData", dynamics(c.store, uid));
            r.put("cmdUData", cmd);
            return r;
        });
        s.on("myFocusDynamic", c -> c.page(dynamics(c.store, c.me().s("UID"))));
        s.on("MyUnReadMsg", c -> {
            Row me = c.me();
            Map<String, Object> r = Call.rows(BackendServer.list(redpoints(c, me)));
            r.put("totalRec", String.valueOf(unread(c.store, me.s("UID"))));
            return r;
        });
        s.on("getAppRedpoint", c -> Call.rows(BackendServer.list(redpoints(c, c.me()))));
        s.on("MyAccessTimeUpdate", c -> {
            Row me = c.me();
            me.set("access." + c.need("chanel", "缺少频道"), Store.now());
            return Call.ok("已记录");
        });
    }

    // ---- helpers ----

    /** A user as the relation lists show him to uid: face and the relations between the two. */
    static Row person(Store st, String uid, String other, Row rel) {
        Row p = st.face(other);
        String first = p.s("UNickName").isEmpty() ? "#" : p.s("UNickName").substring(0, 1).toUpperCase();
        p.set("IsFriends", st.friends(uid, other) ? "1" : "0", "isFriends", st.friends(uid, other) ? "1" : "0",
                "IsFocus", st.follows(uid, other) ? "1" : "0", "isFocus", st.follows(uid, other) ? "1" : "0",
                "IsRestrict", st.blocked(uid, other) ? "1" : "0", "startChar", first.matches("[A-Z]") ? first : "#",
                "CommFrdsNum", String.valueOf(common(st, uid, other)),
                "isNeedCmd", st.friends(uid, other) ? "0" : "1");
        if (rel != null) p.set("ID", rel.s("ID"), "AddTime", rel.s("AddTime"));
        return p;
    }

    private static int common(Store st, String a, String b) {
        int n = 0;
        for (String f : st.friendIds(a)) if (st.friends(f, b)) n++;
        return n;
    }

    private static String influence(Store st, String uid) {
        return String.valueOf(st.find("influence", r -> r.s("toUID").equals(uid)).size());
    }

    private static List<Row> ids(List<String> uids) {
        List<Row> out = new ArrayList<>();
        for (String u : uids) out.add(Row.of("UID", u));
        return out;
    }

    static List<String> secondDegree(Store st, String uid) {
        Set<String> out = new LinkedHashSet<>();
        for (String f : st.friendIds(uid)) {
            for (String ff : st.friendIds(f)) if (!ff.equals(uid) && !st.friends(uid, ff) && !st.blocked(uid, ff)) out.add(ff);
        }
        return new ArrayList<>(out);
    }

    /** Second-degree contacts first, then the newest other users who aren't friends yet. */
    private static List<String> recommended(Store st, String uid) {
        Set<String> out = new LinkedHashSet<>(secondDegree(st, uid));
        for (Row u : st.find("user", u -> true)) {
            String o = u.s("UID");
            if (!o.equals(uid) && !st.friends(uid, o) && !st.blocked(uid, o)) out.add(o);
        }
        return new ArrayList<>(out);
    }

    private static Row pending(Store st, String from, String to) {
        return st.first("friendReq", r -> r.s("UID").equals(from) && r.s("toUID").equals(to) && r.s("IsChk").equals("0"));
    }

    /** Requests waiting for uid: friend requests to him, introductions he is asked to make. */
    static List<Row> waiting(Store st, String uid) {
        return st.find("friendReq", q -> q.s("IsChk").equals("0")
                && (q.s("Stage").equals("direct") ? q.s("toUID").equals(uid) : q.s("CmdUID").equals(uid)));
    }

    private static Row request(Store st, Row q) {
        Row mid = st.user(q.s("CmdUID"));
        Row target = st.user(q.s("toUID"));
        return st.withUser(Row.of("ID", q.s("ID"), "Demo", q.s("Demo"), "IsChk", q.s("IsChk"), "AddTime", q.s("AddTime"),
                "ReqType", q.s("Stage").equals("intro") ? "cmdReq" : "req", "FromSource", "0".equals(q.s("CmdUID")) ? "1" : "2",
                "CmdUID", q.s("CmdUID"), "CmdUNickName", mid == null ? "" : mid.s("UNickName"),
                "toUID", q.s("toUID"), "toUNickName", target == null ? "" : target.s("UNickName")), q.s("UID"));
    }

    /** Agree (isChk 1), ignore (2) or refuse (3) a request: the introducer passes it on, the target answers it. */
    private static Object deal(Call c) {
        Row me = c.me();
        String uid = me.s("UID");
        Row q = c.store.get("friendReq", c.need("id", "缺少请求"));
        if (q == null) throw c.fail("请求不存在");
        boolean agree = "1".equals(c.p("isChk"));
        if (!"0".equals(q.s("IsChk"))) throw c.fail("该请求已处理");
        if (q.s("Stage").equals("intro") && q.s("CmdUID").equals(uid)) {
            if (!agree) {
                q.set("IsChk", "2");
                return Call.ok("已忽略");
            }
            q.set("Stage", "direct", "AddTime", Store.now());
            c.store.notify(q.s("toUID"), q.s("UID"), "FriendsReq", q.s("ID"),
                    me.s("UNickName") + " 向您介绍了 " + c.store.face(q.s("UID")).s("UNickName"));
            return Call.ok("已为对方引荐");
        }
        if (!q.s("Stage").equals("direct") || !q.s("toUID").equals(uid)) throw c.fail("无权处理该请求");
        q.set("IsChk", agree || "3".equals(c.p("isChk")) ? c.p("isChk") : "2", "ChkDemo", c.p("demo"));
        if (!agree) return Call.ok("已忽略");
        String from = q.s("UID");
        if (!c.store.friends(uid, from)) {
            c.store.add("friend", Row.of("UID", uid, "FID", from, "Demo", q.s("Demo")));
            c.store.add("friend", Row.of("UID", from, "FID", uid, "Demo", q.s("Demo")));
        }
        c.store.notify(from, uid, "FriendsReq", uid, me.s("UNickName") + " 通过了您的好友请求");
        return Call.ok("已添加为好友");
    }

    private static Object black(Call c, List<String> who, boolean add) {
        String uid = c.me().s("UID");
        for (String raw : who) {
            String b = raw.trim();
            if (b.isEmpty()) continue;
            if (c.store.user(b) == null) throw c.fail("用户不存在");
            if (b.equals(uid)) throw c.fail("不能将自己加入黑名单");
            c.store.remove("black", r -> r.s("UID").equals(uid) && r.s("blackUID").equals(b));
            if (add) {
                c.store.add("black", Row.of("UID", uid, "blackUID", b));
                c.store.remove("follow", r -> r.s("UID").equals(b) && r.s("toUID").equals(uid));
            }
        }
        return Call.ok(add ? "已加入黑名单" : "已移出黑名单");
    }

    static int unread(Store st, String uid) {
        return st.find("sysmsg", r -> r.s("toUID").equals(uid) && !"1".equals(r.s("IsRead"))).size();
    }

    /** What the people uid follows did lately: shares, events, biz and comments (on their item's chanel, in lower case as the list reads it), newest first. */
    private static List<Row> dynamics(Store st, String uid) {
        List<Row> out = new ArrayList<>();
        String[][] kinds = {{"share", "share", "ShareTitle"}, {"event", "event", "Title"}, {"biz", "biz", "Title"},
                {"comment", "comment", "Msg"}};
        for (String[] k : kinds) {
            for (Row r : st.find(k[0], x -> st.follows(uid, x.s("UID")) && !"1".equals(x.s("IsAnonymous")))) {
                String title = r.s(k[2]).isEmpty() ? r.s("ShareMsg") : r.s(k[2]);
                out.add(st.withUser(Row.of("ID", r.s("ID"), "fid", k[0].equals("comment") ? r.s("FID") : r.s("ID"),
                        "chanel", k[0].equals("comment") ? r.s("Chanel").toLowerCase(java.util.Locale.ROOT) : k[1], "title", title, "AddTime", r.s("AddTime")), r.s("UID")));
            }
        }
        out.sort((a, b) -> b.s("AddTime").compareTo(a.s("AddTime")));
        return out;
    }

    /**
     * The red-point counts of the tabs: what is new in each since the time the call gives for it
     * (getAppRedpoint's xxxTime parts), else since the user last opened that channel.
     */
    static Row redpoints(Call c, Row me) {
        Store st = c.store;
        String uid = me.s("UID");
        java.util.function.Function<String, String> since = ch -> c.p(ch + "Time").isEmpty() ? me.s("access." + ch) : c.p(ch + "Time");
        String fans = c.p("myFansTime").isEmpty() ? me.s("FansReadTime") : c.p("myFansTime");
        String renmai = c.p("newRenMaiTime").isEmpty() ? me.s("RenmaiReadTime") : c.p("newRenMaiTime");
        String sysMsg = count(st, "sysmsg", r -> r.s("toUID").equals(uid) && !"1".equals(r.s("IsRead")), since.apply("sysMsg"));
        String fansNum = count(st, "follow", r -> r.s("toUID").equals(uid), fans);
        String replies = count(st, "comment", r -> r.s("ReUID").equals(uid) && !r.s("UID").equals(uid), since.apply("replyMe"));
        String requests = String.valueOf(waiting(st, uid).stream().filter(q -> q.s("AddTime").compareTo(since.apply("friendsReq")) >= 0).count());
        return st.face(uid).set("UImg", me.s("UImg"), "UAliasName", me.s("UAliasName"),
                "UpdateUAliasTime", me.s("UpdateUAliasTime"), "UAliasIntro", me.s("UAliasIntro"), "dfMinutes", "0",
                "sysMsgNum", sysMsg, "msgNum", sysMsg, "friendsReqNum", requests, "reqFriendsNum", requests,
                "myFansNum", fansNum, "FansNum", fansNum, "replyMeNum", replies, "replyNum", replies,
                "hdNum", count(st, "event", r -> true, since.apply("industry")),
                "jobNum", count(st, "job", r -> true, since.apply("industry")),
                "proNum", count(st, "product", r -> true, since.apply("industry")),
                "urgentNeedNum", count(st, "biz", r -> r.s("bizType").equals("104"), since.apply("urgent")),
                "urgentSupplyNum", count(st, "biz", r -> r.s("bizType").equals("105"), since.apply("urgent")),
                "coMsgNum", count(st, "sysmsg", r -> r.s("toUID").equals(uid) && r.s("Chanel").equals("company"), since.apply("coMsg")),
                "myFocusCoNum", count(st, "fav", r -> r.s("UID").equals(uid) && r.s("Chanel").equals("company"), since.apply("myFocusCo")),
                "renmaiNum", String.valueOf(secondDegree(st, uid).size()),
                "newRenMaiNum", count(st, "friend", r -> r.s("UID").equals(uid), renmai),
                "bizNum", String.valueOf(st.find("biz", r -> r.s("UID").equals(uid)).size()),
                "pubEventNum", String.valueOf(st.find("event", r -> r.s("UID").equals(uid)).size()),
                "partEventNum", String.valueOf(st.find("apply", r -> r.s("UID").equals(uid)).size()),
                "totalPercent", String.valueOf(AccountApi.completeness(me)));
    }

    private static String count(Store st, String table, java.util.function.Predicate<Row> p, String since) {
        return String.valueOf(st.find(table, r -> p.test(r) && r.s("AddTime").compareTo(since) >= 0).size());
    }
}
