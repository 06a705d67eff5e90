/*
 * Stand-in for the app's own server: events (publish, lists by type, detail), sign-up and its
 * review, sign-in, export of the member lists, summary, and the discussion corner.
 */
package com.belvatro.backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class EventApi {

    static void register(BackendServer s) {
        s.on("EventPub", c -> {
            Row me = c.me();
            String title = c.need("title", "请输入活动标题");
            String start = time(c.need("startTime", "请选择活动开始时间"));
            String end = c.p("endTime").isEmpty() ? start : time(c.p("endTime"));
            if (end.compareTo(start) < 0) throw c.fail("结束时间不能早于开始时间");
            Row e = c.store.add("event", Row.of("UID", me.s("UID"), "eventType", c.p("eventType"), "colID", c.p("eventType"),
                    "clsID", c.p("clsID").matches("\\d+") ? c.p("clsID") : "0", "clsName", c.p("clsID"), "Title", title, "Author", c.p("author").isEmpty() ? me.s("UNickName") : c.p("author"),
                    "Body", c.p("body"), "Intro", c.p("intro"), "Province", c.p("province"), "City", c.p("city"),
                    "Address", c.p("address"), "address", c.p("address"), "lbs", c.p("lbs"), "LBS", c.p("lbs"),
                    "startTime", start, "endTime", end, "applyFee", c.p("applyFee").isEmpty() ? "0" : c.p("applyFee"),
                    "applyStartTime", c.p("applyStartTime").isEmpty() ? Store.now() : time(c.p("applyStartTime")),
                    "applyEndTime", c.p("applyEndTime").isEmpty() ? start : time(c.p("applyEndTime")),
                    "limitPerson", c.p("limitPerson").isEmpty() ? "0" : c.p("limitPerson"),
                    "NeedCertify", "1".equals(c.p("needCertify")) ? "1" : "0", "IsPartNeedEmail", c.p("IsPartNeedEmail"),
                    "PicPath", c.p("picPath"), "IsChk", "1", "IsTop", "0", "Hits", "0", "ZanNum", "0", "CaiNum", "0",
                    "ShareNum", "0", "UseFullNum", "0", "EventSummery", "", "summaryPics", "", "summaryTime", "",
                    "ZanSummaryNum", "0", "disStatus", "0", "hasDiscuss", "0", "disTitle", "", "disIntro", "", "attachment", "", "url", ""));
            return Call.made("活动发布成功", e.s("ID"));
        });
        s.on("EventList", c -> list(c, e -> c.p("eventType").isEmpty() || c.p("eventType").equals(e.s("eventType"))));
        s.on("EventListQ", c -> {
            String type = c.p("eventType"), k = c.p("k"), prov = c.p("province"), city = c.p("city"), now = Store.now();
            boolean notEnd = "1".equals(c.p("notEnd")), canApply = "1".equals(c.p("canApply"));
            return list(c, e -> (type.isEmpty() || type.equals("0") || type.equals(e.s("eventType"))) // 0: all types
                    && (k.isEmpty() || (e.s("Title") + e.s("Intro") + e.s("Body")).contains(k))
                    && (prov.isEmpty() || e.s("Province").contains(prov)) && (city.isEmpty() || e.s("City").contains(city))
                    && (!notEnd || e.s("endTime").compareTo(now) >= 0)
                    && (!canApply || e.s("applyEndTime").compareTo(now) >= 0));
        });
        s.on("MyEventListV2", c -> {
            String uid = c.me().s("UID");
            boolean attended = "2".equals(c.p("eventType"));
            return list(c, e -> attended ? applied(c.store, e.s("ID"), uid) != null : e.s("UID").equals(uid));
        });
        s.on("EventGetDetails", c -> {
            Row e = c.store.get("event", c.need("ID", "缺少活动"));
            if (e == null) throw c.fail("该活动不存在");
            e.bump("Hits", 1);
            return detail(c, e);
        });
        s.on("EventApply", c -> {
            Row me = c.me();
            Row e = event(c);
            String uid = me.s("UID"), now = Store.now();
            if (e.s("UID").equals(uid)) throw c.fail("不能报名自己发起的活动");
            if (applied(c.store, e.s("ID"), uid) != null) throw c.fail("您已经报过名了");
            if (now.compareTo(e.s("applyStartTime")) < 0) throw c.fail("报名尚未开始");
            if (now.compareTo(e.s("applyEndTime")) > 0 || now.compareTo(e.s("endTime")) > 0) throw c.fail("报名已结束");
            if (e.i("limitPerson") > 0 && applicants(c.store, e.s("ID")).size() >= e.i("limitPerson")) throw c.fail("报名人数已满");
            if ("1".equals(e.s("NeedCertify")) && !"1".equals(me.s("IsCertify"))) throw c.fail("该活动需要实名认证后才能报名");
            if ("1".equals(e.s("IsPartNeedEmail")) && c.p("uEmail").isEmpty()) throw c.fail("请填写邮箱");
            Row a = c.store.add("apply", Row.of("eventID", e.s("ID"), "UID", uid, "UTName", c.need("uTName", "请填写真实姓名"),
                    "UMobile", c.need("uMobile", "请填写手机号"), "cCName", c.p("cName"), "UAddr", c.p("uAddr"),
                    "UProvince", c.p("uProvince"), "UCity", c.p("uCity"), "UEmail", c.p("uEmail"), "UDemo", c.p("udemo"),
                    "Status", "1"));
            c.store.notify(e.s("UID"), uid, "event", e.s("ID"), me.s("UNickName") + " 报名了您的活动「" + e.s("Title") + "」");
            Map<String, Object> r = Call.made("报名成功", a.s("ID"));
            r.put("url", c.server.baseUrl() + "AppHanlder.aspx?callMethod=EventGetDetails&ID=" + e.s("ID"));
            return r;
        });
        s.on("EventApplyList", c -> c.page(members(c.store, applicants(c.store, event(c).s("ID")))));
        s.on("EventApplyChk", c -> {
            Row e = own(c);
            Row a = c.store.get("apply", c.need("applyID", "缺少报名"));
            if (a == null || !a.s("eventID").equals(e.s("ID"))) throw c.fail("报名不存在");
            boolean pass = !"0".equals(c.p("isPass")) && !"2".equals(c.p("isPass"));
            a.set("Status", pass ? "1" : "2");
            c.store.notify(a.s("UID"), e.s("UID"), "event", e.s("ID"), "您报名的活动「" + e.s("Title") + "」" + (pass ? "已通过审核" : "未通过审核"));
            return Call.ok(pass ? "已通过" : "已拒绝");
        });
        s.on("EventApplyBatchChk", c -> {
            Row e = own(c);
            String status = c.need("status", "缺少审核结果");
            int n = 0;
            for (Row a : applicants(c.store, e.s("ID"))) {
                a.set("Status", status);
                n++;
            }
            return Call.ok("已审核 " + n + " 人");
        });
        s.on("EventSignIn", c -> {
            Row e = own(c);
            String who = c.need("signUID", "缺少签到用户");
            if (applied(c.store, e.s("ID"), who) == null) throw c.fail("该用户没有报名此活动");
            if (c.store.remove("signin", x -> x.s("eventID").equals(e.s("ID")) && x.s("UID").equals(who))) return Call.ok("签退成功");
            c.store.add("signin", Row.of("eventID", e.s("ID"), "UID", who));
            return Call.ok("签到成功");
        });
        s.on("EventSignInList", c -> {
            Row e = event(c);
            List<Row> signed = new ArrayList<>();
            for (Row x : c.store.find("signin", r -> r.s("eventID").equals(e.s("ID")))) {
                Row a = applied(c.store, e.s("ID"), x.s("UID"));
                signed.add(a == null ? x : a.copy().set("AddTime", x.s("AddTime")));
            }
            return c.page(members(c.store, signed));
        });
        s.on("EventListExport", c -> {
            Row e = own(c);
            // status 1 exports the sign-ups, 2 the sign-ins; exportType 1 saves the file, 2 mails it
            boolean signins = "2".equals(c.p("status"));
            StringBuilder csv = new StringBuilder("\uFEFF姓名,手机,公司,邮箱,报名时间\n");
            for (Row a : applicants(c.store, e.s("ID"))) {
                if (signins && c.store.first("signin", x -> x.s("eventID").equals(e.s("ID")) && x.s("UID").equals(a.s("UID"))) == null) continue;
                csv.append(a.s("UTName")).append(',').append(a.s("UMobile")).append(',').append(a.s("cCName")).append(',')
                        .append(a.s("UEmail")).append(',').append(a.s("AddTime")).append('\n');
            }
            String name = "event" + e.s("ID") + "-" + (c.store.uploads.size() + 1) + ".csv";
            c.store.uploads.put(name, csv.toString().getBytes(StandardCharsets.UTF_8));
            String url = c.server.baseUrl() + "upload/" + name;
            if (!c.p("email").isEmpty()) BackendServer.log("mail to " + c.p("email") + ": " + url);
            Map<String, Object> r = Call.ok("导出成功");
            r.put("url", url);
            return r;
        });
        s.on("EventSummaryUpdate", c -> {
            Row e = own(c);
            e.set("EventSummery", c.need("summary", "请输入活动总结"), "summaryPics", c.p("summaryPics"), "summaryTime", Store.now());
            return Call.made("总结已保存", e.s("ID"));
        });
        s.on("EventDiscussPubV2", c -> {
            Row e = own(c);
            e.set("hasDiscuss", "1", "disStatus", "1", "disTitle", c.need("disTitle", "请输入讨论主题"), "disIntro", c.p("disIntro"));
            return Call.made("讨论已创建", e.s("ID"));
        });
        s.on("EventDiscussGetV2", c -> {
            Row me = c.me();
            Row e = event(c);
            if (!e.s("UID").equals(me.s("UID")) && applied(c.store, e.s("ID"), me.s("UID")) == null) throw c.fail("报名后才能参与讨论");
            if (!"1".equals(e.s("hasDiscuss"))) throw c.fail("该活动还没有开启讨论");
            return detail(c, e);
        });
        s.on("EventDiscussCloseV2", c -> {
            Row e = own(c);
            if (!"1".equals(e.s("hasDiscuss"))) throw c.fail("该活动还没有开启讨论");
            boolean close = "1".equals(c.p("isClose"));
            // 1 open, 2 closed (0 is no discussion yet): what the management screen's button reads
            e.set("disStatus", close ? "2" : "1");
            return Call.ok(close ? "讨论已结束" : "讨论已重新开启");
        });
    }

    private static Row event(Call c) {
        Row e = c.store.get("event", c.need("eventID", "缺少活动"));
        if (e == null) throw c.fail("该活动不存在");
        return e;
    }

    /** The event a call names, when the caller organises it. */
    private static Row own(Call c) {
        Row me = c.me();
        Row e = event(c);
        if (!e.s("UID").equals(me.s("UID"))) throw c.fail("只有活动发起人可以操作");
        return e;
    }

    static Row applied(Store st, String eventId, String uid) {
        return st.first("apply", a -> a.s("eventID").equals(eventId) && a.s("UID").equals(uid));
    }

    private static List<Row> applicants(Store st, String eventId) {
        return st.find("apply", a -> a.s("eventID").equals(eventId) && !"2".equals(a.s("Status")));
    }

    private static List<Row> members(Store st, List<Row> applies) {
        List<Row> out = new ArrayList<>();
        for (Row a : applies) {
            Row m = st.withUser(a.copy(), a.s("UID"));
            m.set("cCName", a.s("cCName").isEmpty() ? m.s("CName") : a.s("cCName"));
            out.add(m);
        }
        return out;
    }

    /** 0 sign-up not open yet, 1 signing up, 2 sign-up closed, 3 over. */
    private static String status(Row e) {
        String now = Store.now();
        if (now.compareTo(e.s("endTime")) > 0) return "3";
        if (now.compareTo(e.s("applyStartTime")) < 0) return "0";
        return now.compareTo(e.s("applyEndTime")) <= 0 ? "1" : "2";
    }

    private static Row item(Store st, Row e) {
        Row d = ContentApi.counted(st, "event", e);
        long days = 0;
        try {
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd");
            days = (f.parse(e.s("startTime")).getTime() - f.parse(Store.now()).getTime()) / 86400000L;
        } catch (java.text.ParseException ignored) {
        }
        List<Row> apply = new ArrayList<>();
        for (Row a : applicants(st, e.s("ID"))) {
            apply.add(Row.of("ID", a.s("ID"), "UID", a.s("UID"), "FID", e.s("ID"), "UTName", a.s("UTName"), "UImg", st.face(a.s("UID")).s("UImg")));
        }
        List<Row> comments = new ArrayList<>();
        for (Row cm : st.find("comment", x -> x.s("FID").equals(e.s("ID")) && ContentApi.table(x.s("Chanel")).equals("event"))) {
            Row u = st.face(cm.s("UID"));
            comments.add(Row.of("ID", cm.s("ID"), "FID", e.s("ID"), "UNickName", u.s("UNickName"), "UImg", u.s("UImg")));
        }
        d.set("Status", status(e), "dfSDAY", String.valueOf(days), "totalPartNum", String.valueOf(apply.size()),
                "summaryCommentNum", d.s("PingLunNum"), "url", "");
        d.put("UApply", apply);
        d.put("Comment", comments);
        return d;
    }

    private static Object list(Call c, java.util.function.Predicate<Row> p) {
        List<Row> rows = new ArrayList<>();
        int n = 0;
        for (Row e : c.store.find("event", p)) rows.add(item(c.store, e).set("RowNumber", String.valueOf(++n)));
        return c.page(rows);
    }

    /** A time as the server keeps it, to the second: "2024-03-01 09:00" and "2024-03-01" are filled out. */
    private static String time(String t) {
        return t.length() == 16 ? t + ":00" : t.length() == 10 ? t + " 00:00:00" : t;
    }

    private static Object detail(Call c, Row e) {
        Row d = item(c.store, e);
        String uid = c.uid();
        Map<String, Object> r = Call.rows(BackendServer.list(d));
        ContentApi.viewerState(c, r, "event", e.s("ID"));
        Row pub = c.store.face(e.s("UID"));
        pub.set("ID", e.s("UID"), "UIntro", pub.s("UIntro"));
        r.put("PuberData", BackendServer.list(pub));
        r.put("ApplyData", d.get("UApply"));
        r.put("isPart", BackendServer.list(Row.of("isPart", applied(c.store, e.s("ID"), uid) != null ? "1" : "0")));
        return r;
    }
}
