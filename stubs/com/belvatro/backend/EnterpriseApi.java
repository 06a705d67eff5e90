/*
 * Stand-in for the app's own server: companies (search, detail, follow via favourites), their
 * products and jobs, claims, creating, binding and unbinding a company, and the bound user's edits.
 */
package com.belvatro.backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class EnterpriseApi {

    static void register(BackendServer s) {
        s.on("CoSearchHome", c -> {
            Map<String, Object> r = Call.ok("获取成功");
            r.put("topAd", ContentApi.ads(c.store, "cotop"));
            r.put("bottomAd", ContentApi.ads(c.store, "cobottom"));
            return r;
        });
        s.on("CoSearch", c -> {
            String k = c.p("k"), prov = c.p("p"), city = c.p("c"), area = c.p("a");
            double lat = num(c.p("lat")), lng = num(c.p("lng")), within = num(c.p("distance"));
            boolean near = !c.p("lat").isEmpty() && !c.p("lng").isEmpty();
            List<Row> rows = new ArrayList<>();
            for (Row co : c.store.find("company", x -> !"0".equals(x.s("IsShow")))) {
                if (!k.isEmpty() && !(co.s("coName") + co.s("coIntro") + co.s("coSupply") + co.s("coRequire")).contains(k)) continue;
                if (!prov.isEmpty() && !in(prov, co, "coProvince", "pCode")) continue;
                if (!city.isEmpty() && !in(city, co, "coCity", "cCode")) continue;
                if (!area.isEmpty() && !in(area, co, "coArea", "aCode")) continue;
                double d = near ? km(lat, lng, num(co.s("lat")), num(co.s("lng"))) : 0;
                if (near && within > 0 && d > within) continue;
                rows.add(co.copy().set("distance", String.format(Locale.ROOT, "%.2f", d)));
            }
            if (near) rows.sort((a, b) -> Double.compare(num(a.s("distance")), num(b.s("distance"))));
            return c.page(rows);
        });
        s.on("CoGet", c -> {
            Row co = company(c, c.need("cid", "缺少企业"));
            String uid = c.uid();
            Row d = co.copy().set("isFocus", followed(c.store, uid, co.s("ID")) ? "1" : "0",
                    "isClaim", !co.s("UID").isEmpty() || c.store.first("claim", x -> x.s("cid").equals(co.s("ID")) && x.s("UID").equals(uid)) != null ? "1" : "0");
            strip(d);
            Map<String, Object> r = Call.rows(BackendServer.list(d));
            List<Row> jobs = new ArrayList<>(), pros = new ArrayList<>();
            for (Row j : c.store.find("job", x -> x.s("CID").equals(co.s("ID")))) jobs.add(Row.of("ID", j.s("ID"), "jobTitle", j.s("jobTitle"), "jobSalary", j.s("jobSalary")));
            for (Row p : c.store.find("product", x -> x.s("CID").equals(co.s("ID")))) pros.add(Row.of("ID", p.s("ID"), "proTitle", p.s("proTitle")));
            r.put("jobData", jobs);
            r.put("proData", pros);
            return r;
        });
        s.on("CoProGet", c -> {
            Row p = c.store.get("product", c.need("proID", "缺少产品"));
            if (p == null) throw c.fail("该产品不存在");
            p.bump("Hits", 1);
            Map<String, Object> r = Call.rows(BackendServer.list(p.copy()));
            List<Row> msgs = new ArrayList<>();
            for (Row cm : c.store.find("comment", x -> x.s("FID").equals(p.s("ID")) && ContentApi.table(x.s("Chanel")).equals("product"))) {
                msgs.add(c.store.withUser(Row.of("ID", cm.s("ID"), "Msg", cm.s("Msg"), "ReUser", cm.s("ReUser")), cm.s("UID")));
            }
            r.put("proMsgData", msgs);
            r.put("zanData", ContentApi.likers(c.store, "product", p.s("ID")));
            ContentApi.viewerState(c, r, "product", p.s("ID"));
            return r;
        });
        s.on("CoJobGet", c -> {
            Row j = c.store.get("job", c.need("jobID", "缺少职位"));
            if (j == null) throw c.fail("该职位不存在");
            return Call.rows(BackendServer.list(j.copy()));
        });
        s.on("CoProList", c -> c.page(listed(c.store, "product", mine(c).s("ID"), "")));
        s.on("CoJobList", c -> c.page(listed(c.store, "job", mine(c).s("ID"), "")));
        s.on("CoSearchProList", c -> c.page(listed(c.store, "product", "", c.p("k"))));
        s.on("CoSearchJobList", c -> c.page(listed(c.store, "job", "", c.p("k"))));
        s.on("coprodel", c -> remove(c, "product", c.need("proID", "请选择产品")));
        s.on("cojobdel", c -> remove(c, "job", c.need("jobID", "请选择职位")));
        s.on("CoMyFocus", c -> {
            Row me = c.me();
            String since = me.s("access.company");
            List<Row> rows = new ArrayList<>();
            for (Row f : c.store.find("fav", x -> x.s("UID").equals(me.s("UID")) && x.s("Chanel").equals("company"))) {
                Row co = c.store.get("company", f.s("FID"));
                if (co == null) continue;
                Row d = co.copy();
                strip(d);
                d.set("jobNum", String.valueOf(c.store.find("job", x -> x.s("CID").equals(co.s("ID"))).size()),
                        "proNum", String.valueOf(c.store.find("product", x -> x.s("CID").equals(co.s("ID"))).size()),
                        "supplyIsNew", co.s("coSupplyTime").compareTo(since) > 0 ? "1" : "0",
                        "requireIsNew", co.s("coRequireTime").compareTo(since) > 0 ? "1" : "0");
                rows.add(d);
            }
            return c.page(rows);
        });
        s.on("CoChk", c -> {
            c.me();
            String name = c.need("coName", "请输入企业名称");
            if (c.store.first("company", x -> x.s("coName").equals(name)) != null) throw c.fail("该企业已存在，您可以认领它");
            return Call.ok("该企业可以创建");
        });
        s.on("CoSubmit", c -> {
            Row me = c.me();
            String name = c.need("coName", "请输入企业名称");
            if (c.store.first("company", x -> x.s("coName").equals(name)) != null) throw c.fail("该企业已存在，您可以认领它");
            if (c.store.first("company", x -> x.s("UID").equals(me.s("UID"))) != null) throw c.fail("您已绑定了一家企业");
            Row co = c.store.add("company", Row.of("coName", name, "coProvince", c.p("coProvince"), "coCity", c.p("coCity"),
                    "coArea", c.p("coArea"), "coAddr", c.p("coAddr"), "coContactUser", c.p("coContactUser"),
                    "coContactTel", c.p("coContactTel"), "coTel", c.p("coContactTel"), "coIntro", c.p("coIntro"),
                    "coLogo", c.p("coLogo"), "UID", me.s("UID"), "IsShow", "1", "coRequire", "", "coSupply", "",
                    "lat", "0", "lng", "0"));
            co.set("coAccount", "co" + co.s("ID"));
            return Call.made("企业已创建", co.s("ID"));
        });
        s.on("CoClaim", c -> {
            Row me = c.me();
            Row co = company(c, c.need("cid", "缺少企业"));
            if (co.s("UID").equals(me.s("UID"))) throw c.fail("您已绑定该企业");
            Row cl = c.store.add("claim", Row.of("cid", co.s("ID"), "UID", me.s("UID"), "userName", c.need("userName", "请填写联系人"),
                    "userTel", c.need("userTel", "请填写联系电话"), "userTitle", c.p("userTitle"), "userEmail", c.p("userEmail"),
                    "claimPics", c.p("claimPics"), "IsChk", "0"));
            c.store.notify(me.s("UID"), "0", "company", co.s("ID"), "您认领「" + co.s("coName") + "」的申请已提交，审核通过后将发送企业帐号");
            return Call.made("认领申请已提交", cl.s("ID"));
        });
        s.on("cobind", c -> {
            Row me = c.me();
            String account = c.need("coAccount", "请输入企业帐号"), pwd = c.need("copwd", "请输入密码");
            Row co = c.store.first("company", x -> x.s("coAccount").equalsIgnoreCase(account));
            if (co == null || !co.s("coPwd").equalsIgnoreCase(pwd)) throw c.fail("企业帐号或密码错误");
            if (!co.s("UID").isEmpty() && !co.s("UID").equals(me.s("UID"))) throw c.fail("该企业已被其他用户绑定");
            if (c.store.first("company", x -> x.s("UID").equals(me.s("UID")) && x != co) != null) throw c.fail("您已绑定了一家企业");
            co.set("UID", me.s("UID"));
            return Call.ok("绑定成功");
        });
        s.on("counbind", c -> {
            mine(c).set("UID", "");
            return Call.ok("已解除绑定");
        });
        s.on("CoGetMy", c -> {
            Row co = c.store.first("company", x -> x.s("UID").equals(c.me().s("UID")));
            if (co == null) throw c.fail("您还没有绑定企业");
            Row d = co.copy();
            strip(d);
            return Call.rows(BackendServer.list(d));
        });
        s.on("ClaimPwdUpdate", c -> {
            Row co = mine(c);
            String old = c.need("oldPwd", "请输入原密码"), fresh = c.need("newPwd", "请输入新密码");
            if (!co.s("coPwd").equalsIgnoreCase(old)) throw c.fail("原密码错误");
            String plain;
            try {
                plain = new String(Base64.getMimeDecoder().decode(fresh), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                plain = fresh;
            }
            co.set("coPwd", Store.md5(plain).toUpperCase(Locale.ROOT));
            return Call.ok("密码修改成功");
        });
        s.on("cologoupdate", c -> edit(c, "clogo", "coLogo", "企业标志已更新"));
        s.on("cointroupdate", c -> edit(c, "cIntro", "coIntro", "企业简介已更新"));
        s.on("corequireupdate", c -> edit(c, "require", "coRequire", "需求已更新"));
        s.on("cosupplyupdate", c -> edit(c, "supply", "coSupply", "供应已更新"));
        s.on("coaddrupdate", c -> {
            Row co = mine(c);
            co.set("coAddr", c.need("addr", "请输入地址"), "coProvince", c.p("province"), "coCity", c.p("city"), "coArea", c.p("area"));
            return Call.ok("地址已更新");
        });
        s.on("CoContactUpdate", c -> {
            Row co = mine(c);
            co.set("coContactUser", c.need("contactUser", "请输入联系人"), "coContactTel", c.need("contactTel", "请输入联系电话"));
            return Call.ok("联系方式已更新");
        });
        s.on("getEnterpriseHint", c -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> hint = (Map<String, Object>) c.store.seed.get("enterpriseHint");
            Map<String, Object> r = Call.ok("获取成功");
            r.putAll(hint);
            return r;
        });
        s.on("qhyad", c -> {
            String since = c.p("accessTime");
            Map<String, Object> r = Call.rows(BackendServer.list(Row.of(
                    "proNum", String.valueOf(c.store.find("product", x -> x.s("AddTime").compareTo(since) > 0).size()),
                    "jobNum", String.valueOf(c.store.find("job", x -> x.s("AddTime").compareTo(since) > 0).size()))));
            r.put("topAd", ContentApi.ads(c.store, "cotop"));
            return r;
        });
    }

    private static Row company(Call c, String id) {
        Row co = c.store.get("company", id);
        if (co == null) throw c.fail("该企业不存在");
        return co;
    }

    /** The company bound to the signed-in user. */
    private static Row mine(Call c) {
        Row me = c.me();
        Row co = c.store.first("company", x -> x.s("UID").equals(me.s("UID")));
        if (co == null) throw c.fail("您还没有绑定企业");
        if (!c.p("cid").isEmpty() && !c.p("cid").equals(co.s("ID"))) throw c.fail("只能管理自己绑定的企业");
        return co;
    }

    private static Object edit(Call c, String param, String field, String msg) {
        mine(c).set(field, c.need(param, "请输入内容"), field + "Time", Store.now());
        return Call.ok(msg);
    }

    private static Object remove(Call c, String table, String ids) {
        Row co = mine(c);
        List<String> list = ContentApi.tags(ids);
        if (!c.store.remove(table, x -> x.s("CID").equals(co.s("ID")) && list.contains(x.s("ID")))) throw c.fail("没有找到要删除的内容");
        return Call.ok("删除成功");
    }

    private static List<Row> listed(Store st, String table, String cid, String k) {
        List<Row> out = new ArrayList<>();
        for (Row r : st.find(table, x -> (cid.isEmpty() || x.s("CID").equals(cid))
                && (k.isEmpty() || (x.s("proTitle") + x.s("jobTitle") + x.s("proIntro") + x.s("jobIntro")).contains(k)))) {
            Row co = st.get("company", r.s("CID"));
            String name = co == null ? "" : co.s("coName");
            out.add(r.copy().set("coName", name, "CoName", name));
        }
        return out;
    }

    private static boolean followed(Store st, String uid, String cid) {
        return st.first("fav", f -> f.s("UID").equals(uid) && f.s("Chanel").equals("company") && f.s("FID").equals(cid)) != null;
    }

    private static boolean in(String v, Row co, String name, String code) {
        return co.s(name).contains(v) || co.s(code).equals(v);
    }

    /** The company's account password stays on the server. */
    private static void strip(Row d) {
        d.remove("coPwd");
    }

    private static double num(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
