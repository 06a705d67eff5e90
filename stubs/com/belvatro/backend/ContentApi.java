/*
 * Stand-in for the app's own server: shares with replies, comments and sub-comments with votes,
 * likes, favourites, forwards and reports; news and ads; biz (supply and demand); hot keywords
 * and subscribed columns.
 */
package com.belvatro.backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ContentApi {

    static void register(BackendServer s) {
        s.on("ShareAddV2", ContentApi::addShare);
        s.on("ShareList", c -> {
            String viewer = c.uid(), k = c.p("k", "tag"), col = c.p("colID"), anon = c.p("IsAnonymous"),
                    open = c.p("OpenState"), author = c.p("qUID");
            List<Row> rows = new ArrayList<>();
            for (Row sh : c.store.find("share", x -> visible(c.store, x, viewer))) {
                String uid = sh.s("UID");
                if (!author.isEmpty() && (!uid.equals(author) || "1".equals(sh.s("IsAnonymous")))) continue;
                if (!col.isEmpty() && !col.equals("0") && !col.equals(sh.s("colID"))) continue;
                if (!anon.isEmpty() && !anon.equals(sh.s("IsAnonymous"))) continue;
                if (open.equals("2") && !uid.equals(viewer) && !c.store.friends(viewer, uid)) continue;
                if (open.equals("3") && !uid.equals(viewer) && !c.store.follows(viewer, uid)) continue;
                if (!k.isEmpty() && !(sh.s("ShareMsg") + sh.s("ShareTitle") + sh.s("Tag")).contains(k)) continue;
                rows.add(share(c.store, sh));
            }
            return c.page(rows);
        });
        s.on("MyShareList", c -> {
            String uid = c.me().s("UID");
            List<Row> rows = new ArrayList<>();
            for (Row sh : c.store.find("share", x -> x.s("UID").equals(uid))) rows.add(c.store.withUser(counted(c.store, "share", sh), uid));
            return c.page(rows);
        });
        s.on("ShareGet", c -> {
            Row sh = c.store.get("share", c.need("ID", "缺少分享"));
            if (sh == null || !visible(c.store, sh, c.uid())) throw c.fail("该分享不存在或已删除");
            sh.bump("Hits", 1);
            Row d = share(c.store, sh);
            d.set("shareSMsg", sh.s("ShareSMsg"), "shareSPicPath", sh.s("ShareSPicPath"), "IsCertify1", d.s("IsCertify"), "UID1", d.s("UID"));
            Map<String, Object> page = c.page(replies(c, "share", sh.s("ID")));
            Map<String, Object> r = Call.rows(BackendServer.list(d));
            r.put("replyData", page.get("data"));
            viewerState(c, r, "share", sh.s("ID"));
            r.put("zanUsersData", likers(c.store, "share", sh.s("ID")));
            return r;
        });
        s.on("ShareReplyList", c -> {
            String id = c.need("shareID", "缺少分享");
            Map<String, Object> r = c.page(replies(c, "share", id));
            r.put("actData", acts(c.store, c.uid(), "comment", null));
            return r;
        });
        // a share's replies are its comments on chanel "Share", as the app names them and "@me" reads them
        s.on("ShareReplyAdd", c -> comment(c, "Share", c.p("fid"), c.p("pid"), c.p("replyMsg"), c.p("reUser")));
        s.on("ShareReplyAddV2", c -> comment(c, "Share", c.p("fid"), c.p("pid"), c.p("replyMsg"), c.p("reUser")));
        s.on("CommentAdd", c -> comment(c, c.p("chanel"), c.p("FID"), c.p("PID"), c.p("msg"), c.p("reUser")));
        for (String m : new String[]{"CommentList", "commentlist"}) {
            s.on(m, c -> {
                String chanel = c.p("chanel"), fid = c.need("FID", "缺少内容");
                Map<String, Object> r = c.page(replies(c, chanel, fid));
                r.put("actData", acts(c.store, c.uid(), "comment", null));
                List<Row> mutes = new ArrayList<>();
                for (Row m2 : c.store.find("mute", x -> x.s("FID").equals(fid))) mutes.add(Row.of("UID", m2.s("UID")));
                r.put("muteData", mutes);
                r.put("zanData", likers(c.store, chanel, fid));
                return r;
            });
        }
        s.on("CommentDelV2", c -> {
            String uid = c.me().s("UID");
            Row cm = c.store.get("comment", c.need("commentID", "缺少评论"));
            if (cm == null) throw c.fail("评论不存在");
            Row item = item(c.store, cm.s("Chanel"), cm.s("FID"));
            if (!cm.s("UID").equals(uid) && (item == null || !item.s("UID").equals(uid))) throw c.fail("无权删除该评论");
            c.store.remove("comment", x -> x == cm || x.s("PID").equals(cm.s("ID")));
            return Call.ok("删除成功");
        });
        s.on("CommentUpdateTopV2", c -> {
            ownComment(c).set("IsTop", "1".equals(c.p("isTop")) ? "1" : "0");
            return Call.ok("1".equals(c.p("isTop")) ? "已置顶" : "已取消置顶");
        });
        s.on("CommentUpdateSortStep", c -> {
            ownComment(c).set("IsChk", "1").bump("SortStep", 1);
            return Call.ok("评论已批准");
        });
        s.on("SubmitMyBehavior", ContentApi::behavior);
        s.on("FavAdd", c -> {
            // kept in lower case, as my favourites read it (the share detail sends "Share")
            String uid = c.me().s("UID"), chanel = c.need("chanel", "缺少频道").toLowerCase(Locale.ROOT), fid = c.need("fid", "缺少内容");
            Row item = item(c.store, chanel, fid);
            if (item == null) throw c.fail("收藏的内容不存在");
            if (c.store.first("fav", f -> f.s("UID").equals(uid) && f.s("Chanel").equals(chanel) && f.s("FID").equals(fid)) != null) {
                return Call.ok("已收藏");
            }
            String title = c.p("title");
            Row f = c.store.add("fav", Row.of("UID", uid, "Chanel", chanel, "FID", fid, "Title",
                    title.isEmpty() ? titleOf(item) : title, "url", c.p("siteUrl"), "Author", item.s("UID")));
            return Call.made(chanel.equals("company") ? "关注成功" : "收藏成功", f.s("ID"));
        });
        s.on("FavCancel", c -> {
            String uid = c.me().s("UID"), chanel = c.p("chanel").toLowerCase(Locale.ROOT), fid = c.need("fid", "缺少内容");
            if (!c.store.remove("fav", f -> f.s("UID").equals(uid) && f.s("FID").equals(fid)
                    && (chanel.isEmpty() || f.s("Chanel").equals(chanel)))) {
                throw c.fail("您还没有收藏");
            }
            return Call.ok(chanel.equals("company") ? "已取消关注" : "已取消收藏");
        });
        s.on("MyFavList", c -> {
            String uid = c.me().s("UID");
            List<Row> rows = new ArrayList<>();
            for (Row f : c.store.find("fav", x -> x.s("UID").equals(uid))) {
                rows.add(c.store.withUser(f.copy(), f.s("Author").isEmpty() ? uid : f.s("Author")));
            }
            return c.page(rows);
        });
        s.on("UZhuanFaRec", c -> {
            String uid = c.me().s("UID"), chanel = c.need("chanel", "缺少频道"), fid = c.need("fid", "缺少内容");
            Row item = item(c.store, chanel, fid);
            if (item == null) throw c.fail("转发的内容不存在");
            item.bump("ShareNum", 1);
            c.store.add("forward", Row.of("UID", uid, "Chanel", chanel, "FID", fid));
            return Call.rows(BackendServer.list(Row.of("ShareNum", item.s("ShareNum"))));
        });
        s.on("SubmitReport", c -> {
            String msg = c.need("msg", "请填写举报内容");
            Row me = c.viewer();
            Row r = c.store.add("report", Row.of("UID", me == null ? "" : me.s("UID"), "chanel", c.p("chanel"),
                    "fid", c.p("fid"), "mobileNo", c.p("mobileNo"), "msg", msg));
            return Call.made("举报已提交，我们会尽快处理", r.s("ID"));
        });
        s.on("MyCommentList", c -> {
            String uid = c.me().s("UID");
            List<Row> rows = new ArrayList<>();
            for (Row cm : c.store.find("comment", x -> x.s("UID").equals(uid))) rows.add(mention(c.store, cm));
            return c.page(rows);
        });
        s.on("MyCommentAtList", c -> {
            Row me = c.me();
            String uid = me.s("UID"), at = "@" + me.s("UNickName");
            List<Row> rows = new ArrayList<>();
            for (Row cm : c.store.find("comment", x -> !x.s("UID").equals(uid)
                    && (x.s("ReUID").equals(uid) || x.s("AtUNames").contains(me.s("UNickName")) || x.s("Msg").contains(at)))) {
                rows.add(mention(c.store, cm));
            }
            return c.page(rows);
        });
        // ---- news and ads ----
        s.on("NewsListPage", ContentApi::news);
        s.on("NewsList", ContentApi::news);
        s.on("NewsGet", c -> {
            Row n = c.store.get("news", c.need("ID", "缺少资讯"));
            if (n == null) throw c.fail("该资讯不存在");
            n.bump("Hits", 1);
            Map<String, Object> r = Call.rows(BackendServer.list(counted(c.store, "art", n)));
            viewerState(c, r, "art", n.s("ID"));
            r.put("imgData", new ArrayList<>());
            r.put("zanData", likers(c.store, "art", n.s("ID")));
            return r;
        });
        // The news banner reads an ad's Chanel as a type number (3 biz, 4 event, else news) and its ID as the item's id.
        s.on("QSysAd", c -> {
            List<Row> ads = ads(c.store, "");
            for (Row a : ads) {
                String ch = a.s("Chanel");
                a.set("ID", a.s("FID"), "Chanel", ch.equalsIgnoreCase("biz") ? "3" : ch.equalsIgnoreCase("event") ? "4" : "2");
            }
            return Call.rows(ads);
        });
        // ---- biz ----
        s.on("BizPub", c -> {
            Row me = c.me();
            String title = c.need("bizTitle", "请输入标题"), msg = c.need("bizMsg", "请输入内容");
            String type = c.p("bizType").isEmpty() ? "105" : c.p("bizType");
            Row b = c.store.add("biz", Row.of("UID", me.s("UID"), "bizType", type, "Source", type, "Title", title, "Body", msg,
                    "Intro", msg.length() > 60 ? msg.substring(0, 60) : msg, "PicPath", c.p("picPath"),
                    "Province", c.p("province"), "City", c.p("city"), "MobileNo", c.p("mobileNo"), "Tag", c.p("tag"),
                    "Author", c.p("author").isEmpty() ? me.s("UNickName") : c.p("author"), "IsChk", "1", "IsClose", "0",
                    "ZanNum", "0", "CaiNum", "0", "ShareNum", "0", "Hits", "0", "url", ""));
            return Call.made("发布成功", b.s("ID"));
        });
        s.on("BizGet", c -> {
            Row b = c.store.get("biz", c.need("ID", "缺少商情"));
            if (b == null) throw c.fail("该商情不存在");
            b.bump("Hits", 1);
            Map<String, Object> r = Call.rows(BackendServer.list(counted(c.store, "biz", b)));
            viewerState(c, r, "biz", b.s("ID"));
            return r;
        });
        for (String m : new String[]{"BizList", "BizListQ", "BizListV2"}) {
            s.on(m, c -> {
                String type = c.p("bizType", "type"), tag = c.p("tag"), k = c.p("k"), prov = c.p("province", "zone", "p"),
                        city = c.p("city", "c");
                List<Row> rows = new ArrayList<>();
                for (Row b : c.store.find("biz", x -> !"1".equals(x.s("IsClose")))) {
                    if (!type.isEmpty() && !type.equals(b.s("bizType"))) continue;
                    if (!tag.isEmpty() && !b.s("Tag").contains(tag)) continue;
                    if (!prov.isEmpty() && !b.s("Province").contains(prov)) continue;
                    if (!city.isEmpty() && !b.s("City").contains(city)) continue;
                    if (!k.isEmpty() && !(b.s("Title") + b.s("Body") + b.s("Tag")).contains(k)) continue;
                    rows.add(counted(c.store, "biz", b));
                }
                return c.page(rows);
            });
        }
        s.on("MyBizListV2", c -> {
            String uid = c.me().s("UID");
            List<Row> rows = new ArrayList<>();
            for (Row b : c.store.find("biz", x -> x.s("UID").equals(uid))) rows.add(counted(c.store, "biz", b));
            return c.page(rows);
        });
        s.on("BizStatusUpdate", c -> {
            String uid = c.me().s("UID");
            Row b = c.store.get("biz", c.need("bizID", "缺少商情"));
            if (b == null) throw c.fail("该商情不存在");
            if (!b.s("UID").equals(uid)) throw c.fail("只能修改自己发布的商情");
            boolean close = "2".equals(c.p("isClose"));
            b.set("IsClose", close ? "1" : "0", "Status", close ? "0" : "1", "IsChk", close ? "2" : "1");
            return Call.ok(close ? "已结束" : "已重新开启");
        });
        // ---- search words and columns ----
        s.on("SearchHotKeyWords", c -> {
            String chanel = c.p("chanel");
            Map<String, Integer> counts = new LinkedHashMap<>();
            Map<String, String> chanels = new LinkedHashMap<>();
            for (Row w : c.store.t("searchword")) {
                if (!chanel.isEmpty() && !w.s("Chanel").isEmpty() && !w.s("Chanel").equalsIgnoreCase(chanel)) continue;
                counts.merge(w.s("k"), w.i("Count") == 0 ? 1 : w.i("Count"), Integer::sum);
                chanels.putIfAbsent(w.s("k"), w.s("Chanel"));
            }
            List<Map.Entry<String, Integer>> ranked = new ArrayList<>(counts.entrySet());
            ranked.sort((a, b) -> b.getValue() - a.getValue());
            List<Row> rows = new ArrayList<>();
            for (Map.Entry<String, Integer> e : ranked) rows.add(Row.of("k", e.getKey(), "Chanel", chanels.get(e.getKey())));
            return Call.rows(rows);
        });
        s.on("SysSubscribleList", c -> Call.rows(copies(c.store.find("column", x -> true))));
        s.on("MySubscribleList", c -> {
            String uid = c.me().s("UID");
            List<Row> rows = new ArrayList<>();
            for (Row t : c.store.find("subscription", x -> x.s("UID").equals(uid))) rows.add(Row.of("ID", t.s("ID"), "Tag", t.s("Tag")));
            return Call.rows(rows);
        });
        s.on("MySubscribleAdd", c -> {
            String uid = c.me().s("UID");
            List<String> tags = tags(c.need("tag", "请选择栏目"));
            for (String t : tags) {
                if (c.store.first("subscription", x -> x.s("UID").equals(uid) && x.s("Tag").equals(t)) == null) {
                    c.store.add("subscription", Row.of("UID", uid, "Tag", t));
                }
            }
            return Call.ok("订阅成功");
        });
        s.on("MySubscribleDel", c -> {
            String uid = c.me().s("UID");
            List<String> tags = tags(c.need("tag", "请选择栏目"));
            if (!c.store.remove("subscription", x -> x.s("UID").equals(uid) && tags.contains(x.s("Tag")))) throw c.fail("没有订阅该栏目");
            return Call.ok("已取消订阅");
        });
    }

    // ---- shares ----

    private static Object addShare(Call c) {
        Row me = c.me();
        String msg = c.p("shareMsg"), title = c.p("shareTitle"), pics = c.p("picPath");
        if (msg.isEmpty() && title.isEmpty() && pics.isEmpty() && c.p("shareUrl").isEmpty()) throw c.fail("请输入分享内容");
        String open = c.p("openState").isEmpty() ? "1" : c.p("openState");
        Row sh = c.store.add("share", Row.of("UID", me.s("UID"), "ShareTitle", title, "ShareMsg", msg,
                "ShareSMsg", c.p("shareSMsg").isEmpty() ? (msg.length() > 60 ? msg.substring(0, 60) : msg) : c.p("shareSMsg"),
                "ShareSPicPath", c.p("shareSPicPath").isEmpty() ? pics.split(";")[0] : c.p("shareSPicPath"),
                "PicPath", pics, "ShareUrl", c.p("shareUrl"), "Tag", c.p("tag"), "colID", c.p("colID"), "clsID", c.p("clsID"),
                "IsAnonymous", "1".equals(c.p("isAnonymous")) ? "1" : "0", "OpenState", open, "notifyUsers", c.p("notifyUsers"),
                "ShareChanel", c.p("ShareChanel"), "ShareFID", c.p("ShareFID"), "IsChk", "1",
                "ZanNum", "0", "CaiNum", "0", "ShareNum", "0", "UseFullNum", "0", "Hits", "0",
                "UAliasName", me.s("UAliasName")));
        StringBuilder at = new StringBuilder();
        for (String to : tags(c.p("notifyUsers"))) {
            Row u = c.store.user(to);
            if (u == null) continue;
            at.append(at.length() == 0 ? "" : ",").append(u.s("UNickName"));
            c.store.notify(to, me.s("UID"), "share", sh.s("ID"), me.s("UNickName") + " 的分享提到了您");
        }
        sh.set("AtUNames", at.toString());
        return Call.made("发布成功", sh.s("ID"));
    }

    /** Who may see a share: open to all (1, 4), to the author's friends (2) or followers (3). */
    private static boolean visible(Store st, Row sh, String viewer) {
        String uid = sh.s("UID"), open = sh.s("OpenState");
        if (uid.equals(viewer) || open.equals("1") || open.equals("4") || open.isEmpty() || open.equals("0")) return true;
        if (st.blocked(uid, viewer)) return false;
        return open.equals("2") ? st.friends(uid, viewer) : open.equals("3") && st.follows(viewer, uid);
    }

    /** A share as the lists show it, the author hidden behind his alias when it is anonymous. */
    private static Row share(Store st, Row sh) {
        Row d = st.withUser(counted(st, "share", sh), sh.s("UID"));
        if ("1".equals(sh.s("IsAnonymous"))) {
            String alias = sh.s("UAliasName").isEmpty() ? "匿名用户" : sh.s("UAliasName");
            d.set("UID", "0", "UNickName", alias, "uNickName", alias, "UImg", "", "USign", "", "CName", "", "cName", "",
                    "UTitle", "", "IsCertify", "0", "UAliasName", alias);
        }
        List<Row> replies = new ArrayList<>();
        for (Row r : st.find("comment", x -> x.s("Chanel").equalsIgnoreCase("share") && x.s("FID").equals(sh.s("ID")))) {
            if (replies.size() < 5) {
                Row u = st.face(r.s("UID"));
                replies.add(Row.of("ID", r.s("ID"), "UNickName", u.s("UNickName"), "UAliasName", u.s("UAliasName"),
                        "Msg", r.s("Msg"), "ReUser", r.s("ReUser")));
            }
        }
        d.put("ZanData", likers(st, "share", sh.s("ID")));
        d.put("ReplyData", replies);
        return d;
    }

    // ---- the item a chanel and fid name ----

    static String table(String chanel) {
        switch (chanel.toLowerCase(Locale.ROOT)) {
            case "art": case "news": return "news";
            case "event": case "activity": return "event";
            case "eventdis": return "eventdis"; // an event's discussion: its comments, kept apart from the event's own
            case "biz": return "biz";
            case "share": case "shareanonymous": return "share";
            case "product": return "product";
            case "company": case "enterprise": case "co": return "company";
            case "job": return "job";
            case "comment": case "sharereply": return "comment"; // a share's replies are its comments
            default: return "";
        }
    }

    static Row item(Store st, String chanel, String fid) {
        String t = table(chanel);
        return t.isEmpty() ? null : st.get(t.equals("eventdis") ? "event" : t, fid);
    }

    private static String titleOf(Row item) {
        for (String f : new String[]{"Title", "ShareTitle", "proTitle", "coName", "jobTitle", "ShareMsg", "Msg"}) {
            if (!item.s(f).isEmpty()) return item.s(f);
        }
        return "";
    }

    /** A copy of an item with the author's face and its comment count. */
    static Row counted(Store st, String chanel, Row item) {
        String t = table(chanel);
        int n = 0;
        for (Row cm : st.t("comment")) if (cm.s("FID").equals(item.s("ID")) && table(cm.s("Chanel")).equals(t)) n++;
        Row d = st.withUser(item.copy(), item.s("UID"));
        return d.set("PingLunNum", String.valueOf(n), "cmdNum", String.valueOf(n));
    }

    /** favData, actData and isPart of the viewer for an item. */
    static void viewerState(Call c, Map<String, Object> r, String chanel, String fid) {
        String uid = c.uid();
        String t = table(chanel);
        boolean fav = c.store.first("fav", f -> f.s("UID").equals(uid) && f.s("FID").equals(fid) && table(f.s("Chanel")).equals(t)) != null;
        r.put("favData", BackendServer.list(Row.of("isFav", fav ? "1" : "0")));
        r.put("actData", acts(c.store, uid, chanel, fid));
    }

    private static List<Row> acts(Store st, String uid, String chanel, String fid) {
        List<Row> out = new ArrayList<>();
        for (Row a : st.find("act", x -> x.s("UID").equals(uid) && table(x.s("Chanel")).equals(table(chanel))
                && (fid == null || x.s("FID").equals(fid)))) {
            out.add(Row.of("FID", a.s("FID"), "Chanel", a.s("Chanel"), "Action", a.s("Action")));
        }
        return out;
    }

    static List<Row> likers(Store st, String chanel, String fid) {
        List<Row> out = new ArrayList<>();
        for (Row a : st.find("act", x -> x.s("FID").equals(fid) && x.s("Action").equals("1") && table(x.s("Chanel")).equals(table(chanel)))) {
            out.add(Row.of("UID", a.s("UID"), "UNickName", st.face(a.s("UID")).s("UNickName")));
        }
        return out;
    }

    // ---- comments ----

    private static Object comment(Call c, String chanel, String fid, String pid, String msg, String reUser) {
        Row me = c.me();
        if (msg.isEmpty()) throw c.fail("请输入评论内容");
        Row item = item(c.store, chanel, fid);
        if (item == null) throw c.fail("评论的内容不存在");
        if (c.store.first("mute", m -> m.s("FID").equals(fid) && m.s("UID").equals(me.s("UID"))) != null) throw c.fail("您已被禁言");
        Row parent = pid.isEmpty() || pid.equals("0") ? null : c.store.get("comment", pid);
        String reUid = parent != null ? parent.s("UID") : item.s("UID");
        if (!reUser.isEmpty()) {
            Row named = c.store.first("user", u -> u.s("UNickName").equals(reUser));
            if (named != null) reUid = named.s("UID");
        }
        StringBuilder at = new StringBuilder();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("@([^\\s@:：,，]+)").matcher(msg);
        while (m.find()) {
            String name = m.group(1);
            Row u = c.store.first("user", x -> x.s("UNickName").equals(name));
            if (u == null) continue;
            at.append(at.length() == 0 ? "" : ",").append(name);
            c.store.notify(u.s("UID"), me.s("UID"), chanel, fid, me.s("UNickName") + " 在评论中提到了您");
        }
        Row cm = c.store.add("comment", Row.of("Chanel", chanel, "FID", fid, "PID", parent == null ? "0" : parent.s("ID"),
                "UID", me.s("UID"), "Msg", msg, "ReUser", reUser, "ReUID", reUid, "AtUNames", at.toString(),
                "DisRumour", c.p("disRumour"), "ZanNum", "0", "CaiNum", "0", "UseFullNum", "0", "ShareNum", "0",
                "IsTop", "0", "IsChk", "1", "SortStep", "0"));
        if (!reUid.equals(me.s("UID"))) c.store.notify(reUid, me.s("UID"), chanel, fid, me.s("UNickName") + " 回复了您: " + msg);
        return Call.made("评论成功", cm.s("ID"));
    }

    /** Top-level comments of an item (top ones first; sortType 1: most liked), each with its replies in data. */
    private static List<Row> replies(Call c, String chanel, String fid) {
        String t = table(chanel);
        List<Row> top = c.store.find("comment", x -> x.s("FID").equals(fid) && table(x.s("Chanel")).equals(t)
                && (x.s("PID").isEmpty() || x.s("PID").equals("0")));
        boolean hot = "1".equals(c.p("sortType"));
        top.sort((a, b) -> a.i("IsTop") != b.i("IsTop") ? b.i("IsTop") - a.i("IsTop") : hot ? b.i("ZanNum") - a.i("ZanNum") : 0);
        List<Row> out = new ArrayList<>();
        for (Row cm : top) {
            Row d = c.store.withUser(cm.copy(), cm.s("UID"));
            List<Row> subs = new ArrayList<>();
            List<Row> children = c.store.find("comment", x -> x.s("PID").equals(cm.s("ID")));
            java.util.Collections.reverse(children);
            for (Row sub : children) subs.add(c.store.withUser(sub.copy(), sub.s("UID")));
            d.put("data", subs);
            out.add(d);
        }
        return out;
    }

    /** A comment as "my comments" and "@me" show it: its item's title and the commenter. */
    private static Row mention(Store st, Row cm) {
        Row item = item(st, cm.s("Chanel"), cm.s("FID"));
        return st.withUser(cm.copy(), cm.s("UID")).set("Title", item == null ? "" : titleOf(item));
    }

    /** The comment a call names, when the caller owns the item it is on. */
    private static Row ownComment(Call c) {
        String uid = c.me().s("UID");
        Row cm = c.store.get("comment", c.need("commentID", "缺少评论"));
        if (cm == null) throw c.fail("评论不存在");
        Row item = item(c.store, cm.s("Chanel"), cm.s("FID"));
        if (item == null || !item.s("UID").equals(uid)) throw c.fail("只有发布者可以管理评论");
        return cm;
    }

    /** Like (action 1), dislike (2), useful (3) on an item or, with subID, on a comment; op 0 takes it back. */
    private static Object behavior(Call c) {
        String uid = c.me().s("UID"), chanel = c.p("chanel"), fid = c.p("fid"), sub = c.p("subID");
        String action = c.p("action").isEmpty() ? "1" : c.p("action");
        Row target = sub.isEmpty() ? null : c.store.get("comment", sub);
        if (!sub.isEmpty() && target == null) {
            // a search: subID is the keyword, kept for the hot keywords
            c.store.add("searchword", Row.of("k", sub, "Chanel", chanel, "UID", uid));
            return Call.ok("已记录");
        }
        String tchanel = target != null ? "comment" : chanel;
        String tid = target != null ? target.s("ID") : fid;
        if (target == null) target = item(c.store, chanel, fid);
        if (target == null) throw c.fail("内容不存在");
        String field = action.equals("2") ? "CaiNum" : action.equals("3") ? "UseFullNum" : action.equals("1") ? "ZanNum" : "ActNum" + action;
        boolean undo = "0".equals(c.p("op")) || "-1".equals(c.p("op")) || "2".equals(c.p("op"));
        boolean had = c.store.remove("act", a -> a.s("UID").equals(uid) && a.s("FID").equals(tid)
                && table(a.s("Chanel")).equals(table(tchanel)) && a.s("Action").equals(action));
        if (had) target.bump(field, -1);
        if (!undo) {
            c.store.add("act", Row.of("UID", uid, "Chanel", tchanel, "FID", tid, "Action", action));
            target.bump(field, 1);
        }
        return Call.rows(BackendServer.list(Row.of("ZanNum", target.s("ZanNum"), "CaiNum", target.s("CaiNum"),
                "UseFullNum", target.s("UseFullNum"), "ID", tid)));
    }

    // ---- news, ads ----

    private static Object news(Call c) {
        String col = c.p("colID"), k = c.p("k");
        List<Row> rows = new ArrayList<>();
        for (Row n : c.store.find("news", x -> true)) {
            if (!col.isEmpty() && !col.equals("0") && !col.equals(n.s("colID"))) continue;
            if (!k.isEmpty() && !(n.s("Title") + n.s("Intro") + n.s("Body")).contains(k)) continue;
            rows.add(counted(c.store, "art", n));
        }
        rows.sort((a, b) -> b.i("IsTop") != a.i("IsTop") ? b.i("IsTop") - a.i("IsTop") : b.s("AddTime").compareTo(a.s("AddTime")));
        return c.page(rows);
    }

    /** The shown ads of a place ("" for the home banner), in their sort order. */
    static List<Row> ads(Store st, String place) {
        List<Row> out = new ArrayList<>();
        for (Row a : st.t("ad")) if (!"0".equals(a.s("IsShow")) && a.s("place").equals(place)) out.add(a.copy());
        out.sort((a, b) -> a.i("SortNum") - b.i("SortNum"));
        return out;
    }

    private static List<Row> copies(List<Row> rows) {
        List<Row> out = new ArrayList<>();
        for (Row r : rows) out.add(r.copy());
        java.util.Collections.reverse(out);
        return out;
    }

    static List<String> tags(String s) {
        List<String> out = new ArrayList<>();
        for (String t : Arrays.asList(s.split("[,，;；|]"))) if (!t.trim().isEmpty()) out.add(t.trim());
        return out;
    }
}
