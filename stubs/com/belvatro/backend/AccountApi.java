/*
 * Stand-in for the app's own server: accounts (SMS code, register, login, passwords, logout),
 * device keys and usage reports, profiles and their parts, certification and uploads.
 */
package com.belvatro.backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

final class AccountApi {

    /** The app's DES key and IV (AppContext.encryptionKey), with which it sends phone numbers. */
    static final String DES_KEY = "YOUR_KEY";
    /** OpenStatus of a new user: the visibility flags the app's PrivacySettings reads. */
    static final String DEFAULT_OPEN_STATUS = "{\"mobileIsVisibile\":1,\"weixinIsVisibile\":1,\"weiboIsVisibile\":0,"
            + "\"qqIsVisibile\":1,\"workexpIsVisibile\":0,\"eduIsVisibile\":0,\"hobbyIsVisibile\":0,"
            + "\"workingIsVisibile\":0,\"friendsIsVisibile\":2,\"fansIsVisibile\":0,\"ReqFriendsSetting\":1}";
    private static final String[][] HOBBIES = {
            {"书籍", "booksData", "iBooks"}, {"电影", "filmsData", "iMovies"}, {"运动", "sportsData", "iSports"},
            {"其他", "otherData", "iOthers"}};
    private static final String[][] DOINGS = {
            {"正在读的书", "bookReadingData", "reading"}, {"正在做的事", "doingData", "doing"},
            {"想要做的事", "wantedData", "wanting"}, {"其他", "otherData", "otherdoing"}};
    private static final Random RANDOM = new Random();

    static void register(BackendServer s) {
        s.on("SendMobileChkNo", AccountApi::sendCode);
        s.on("ChkMobileNo", c -> c.store.first("user", u -> u.s("UMobileNo").equals(phone(c)) ) == null
                ? Call.error("true", "该手机号可以注册") : Call.error("false", "该手机号已注册"));
        s.on("ChkUNickName", c -> c.store.first("user", u -> u.s("UNickName").equals(c.p("uNickName"))) == null
                ? Call.error("true", "该昵称可以使用") : Call.error("false", "该昵称已被使用"));
        s.on("RegPassport", AccountApi::regPassport);
        s.on("Login", AccountApi::login);
        s.on("LoginOut", c -> {
            c.me().set("IsConnect", "0");
            return Call.ok("已退出登录");
        });
        s.on("ResetPwd", c -> {
            String phone = phone(c);
            Row u = c.store.first("user", x -> x.s("UMobileNo").equals(phone));
            if (u == null) throw c.fail("该手机号尚未注册");
            checkCode(c, phone);
            u.set("UPwd", Store.passwordHash(c.need("newPwd", "请输入新密码")));
            return Call.ok("密码已重置，请重新登录");
        });
        s.on("ResetMyPwd", c -> {
            Row u = c.me();
            u.set("UPwd", Store.passwordHash(c.need("newPwd", "请输入新密码")));
            return Call.ok("密码修改成功");
        });
        s.on("AppInstallStatic", c -> {
            String key = c.need("uKey", "缺少设备标识");
            if (c.store.first("device", d -> d.s("uKey").equals(key)) == null) {
                c.store.add("device", Row.of("uKey", key, "phoneType", c.p("phoneType"), "v", c.p("v")));
            }
            return Call.ok("安装已记录");
        });
        s.on("usestatic", c -> {
            c.store.add("usage", Row.of("uKey", c.p("uKey"), "act", c.p("act"), "phoneType", c.p("phoneType"),
                    "v", c.p("badv", "v")));
            return Call.ok("已记录");
        });
        s.on("AddReport", c -> {
            String msg = c.need("msg", "请填写内容");
            Row r = c.store.add("report", Row.of("UKey", c.p("UKey"), "chanel", c.p("chanel"),
                    "mobileNo", c.p("mobileNo"), "msg", msg));
            return Call.made("提交成功，感谢您的反馈", r.s("ID"));
        });
        s.on("improveinfluence", c -> {
            Row u = c.store.userByKey(c.need("uKey", "缺少用户标识"));
            if (u == null) throw c.fail("用户不存在");
            u.bump("improveCount", 1);
            return Call.ok("已记录");
        });
        s.on("addinfluence", c -> {
            Row me = c.me();
            String to = c.need("toUID", "缺少用户");
            if (c.store.user(to) == null) throw c.fail("用户不存在");
            if (to.equals(me.s("UID"))) throw c.fail("不能为自己增加影响力");
            if (c.store.first("influence", r -> r.s("UID").equals(me.s("UID")) && r.s("toUID").equals(to)) != null) {
                throw c.fail("您已为TA增加过影响力");
            }
            c.store.add("influence", Row.of("UID", me.s("UID"), "toUID", to));
            return Call.ok("影响力+1");
        });
        s.on("notifycompleteinfo", c -> {
            Row me = c.me();
            String to = c.need("toUID", "缺少用户");
            if (c.store.user(to) == null) throw c.fail("用户不存在");
            c.store.notify(to, me.s("UID"), c.p("chanel").isEmpty() ? "nofify" : c.p("chanel"), me.s("UID"), me.s("UNickName") + " 提醒您完善个人资料");
            return Call.ok("已提醒对方完善资料");
        });
        for (String m : new String[]{"MyHomeGet", "MyHomeGetV2", "MyHomeGetV3"}) s.on(m, AccountApi::home);
        s.on("UpdateMyData", c -> {
            // the account form sends an empty uImg when no new photo was uploaded, and in
            // openStatus who may see its certification (1 all, 2 friends)
            Row cert = certOf(c.store, c.me().s("UID"));
            if (cert != null && !c.p("openStatus").isEmpty()) cert.set("OpenStatus", c.p("openStatus"));
            return update(c, "uSex", "USex", c.p("uImg").isEmpty() ? "" : "uImg", "UImg", "uGoodAt", "UGoodAt", "uProvince",
                    "UProvince", "uCity", "UCity", "uSign", "USign", "isNeedCertifyByFriends", "AddFriendsNeedCertify");
        });
        s.on("UpdateUGoodAtV2", c -> update(c, "uGoodAt", "UGoodAt"));
        s.on("UpdateUProvinceCityV3", c -> update(c, "uP", "UProvince", "uC", "UCity", "uaddr", "UAddr"));
        s.on("UpdateUSignV2", c -> update(c, "uSign", "USign"));
        s.on("updateusexandutnamev3", c -> update(c, "uSex", "USex", "uTName", "UTName"));
        s.on("UpdateUSexV2", c -> update(c, "uSex", "USex"));
        s.on("SocialAddQQ", c -> update(c, "qq", "SQQ"));
        s.on("SocialAddWeiXin", c -> update(c, "weixin", "SWeiXin"));
        s.on("SocialAddWeiBo", c -> update(c, "weiBo", "SWeiBo", "weiBoUID", "SWeiBoUID", "weiBoUrl", "SWeiBoUrl"));
        s.on("UpdateUImgV2", c -> {
            Row u = c.me();
            String img = c.p("fs").isEmpty() ? c.p("uImg") : store(c, c.p("fs"), c.p("ext"));
            if (img.isEmpty()) throw c.fail("请选择头像");
            u.set("UImg", img);
            Map<String, Object> r = Call.made("头像已更新", u.s("UID"));
            r.put("url", img);
            return r;
        });
        s.on("UserUpdateUNickNameV2", c -> {
            Row u = c.me();
            String name = c.need("newNickName", "请输入新昵称");
            if (c.store.first("user", x -> x.s("UNickName").equals(name) && x != u) != null) throw c.fail("该昵称已被使用");
            u.set("UNickName", name);
            return Call.made("昵称已修改", u.s("UID"));
        });
        s.on("UserUpdateUAliasNameV2", c -> {
            Row u = c.me();
            u.set("UAliasName", c.need("aliasName", "请选择花名"), "UAliasType", c.p("aliasType"),
                    "UpdateUAliasTime", Store.now());
            return Call.made("花名已更新", u.s("UID"));
        });
        s.on("GetTotalAlias", c -> Call.rows(BackendServer.list(c.store.seed.get("alias"))));
        s.on("MyOpenStatusUpdateV2", c -> {
            Row u = c.me();
            String given = c.need("openStatus", "缺少设置");
            if (given.startsWith("{")) {
                Map<String, Object> merged = json(u.s("OpenStatus"));
                merged.putAll(json(given));
                u.set("OpenStatus", BackendServer.GSON.toJson(merged));
            } else {
                u.set("cOpenStatus", given);
            }
            return Call.ok("隐私设置已保存");
        });
        s.on("v4strangersetting", c -> {
            Row u = c.me();
            String v = c.need("settingVal", "缺少设置");
            Map<String, Object> open = json(u.s("OpenStatus"));
            open.put("ReqFriendsSetting", Integer.valueOf(v.replaceAll("\\D", "0")));
            u.set("OpenStatus", BackendServer.GSON.toJson(open), "AddFriendsNeedCertify", v);
            return Call.ok("设置成功");
        });
        s.on("MyFavUpdateV2", c -> hobby(c, "fav", c.p("favKey"), c.p("favVal")));
        s.on("MyActiongUpdateV2", c -> hobby(c, "act", c.p("actKey"), c.p("actVal")));
        s.on("MyFavDelByTagV2", c -> {
            Row me = c.me();
            String tag = c.p("tag"), key = c.p("key");
            boolean gone = c.store.remove("hobby", h -> h.s("UID").equals(me.s("UID"))
                    && (h.s("ID").equals(key) || h.s("ID").equals(tag)
                    || (category(tag, h.s("kind")).equals(h.s("key")) && h.s("val").equals(key))));
            if (!gone) throw c.fail("没有找到要删除的内容");
            return Call.ok("已删除");
        });
        s.on("MyEventUpdateV2", c -> {
            Row me = c.me();
            Row e = c.p("eventID").isEmpty() ? null : c.store.get("experience", c.p("eventID"));
            if (e != null && !e.s("UID").equals(me.s("UID"))) throw c.fail("无权修改");
            if (e == null) {
                if (c.p("eventTitle").isEmpty()) throw c.fail("请填写名称");
                e = c.store.add("experience", Row.of("UID", me.s("UID"), "IsChk", "1"));
            }
            e.set("eventType", c.p("eventType").isEmpty() ? e.s("eventType") : c.p("eventType"));
            for (String[] f : new String[][]{{"eventTitle", "eventTitle"}, {"eventPosition", "eventPostion"},
                    {"eventIntro", "eventIntro"}, {"eventSTime", "eventSTime"}, {"eventETime", "eventETime"}}) {
                // the dates are kept as the server's datetimes, which its readers parse
                if (c.has(f[0])) e.set(f[1], f[0].endsWith("Time") && c.p(f[0]).length() == 10 ? c.p(f[0]) + " 00:00:00" : c.p(f[0]));
            }
            return Call.made("保存成功", e.s("ID"));
        });
        s.on("MyEventDelV2", c -> {
            Row me = c.me();
            String id = c.need("eventID", "缺少记录");
            if (!c.store.remove("experience", e -> e.s("ID").equals(id) && e.s("UID").equals(me.s("UID")))) {
                throw c.fail("记录不存在");
            }
            return Call.ok("删除成功");
        });
        s.on("MyCertifySubmit", c -> {
            Row me = c.me();
            String name = c.need("uTName", "请填写真实姓名");
            String company = c.need("cName", "请填写公司名称");
            String title = c.need("uTitle", "请填写职务");
            String mobile = c.need("uMobile", "请填写手机号");
            Row cert = certOf(c.store, me.s("UID"));
            if (cert == null) cert = c.store.add("cert", Row.of("UID", me.s("UID")));
            // the back-office's review, done at once: a complete application passes
            cert.set("UTName", name, "CName", company, "UTitle", title, "UMobile", mobile, "UPics", c.p("uPics"),
                    "IsChk", "1", "reason", "", "OpenStatus", cert.s("OpenStatus").isEmpty() ? "1" : cert.s("OpenStatus"),
                    "RefreshTime", Store.now());
            me.set("UTName", name, "CName", company, "UTitle", title, "IsCertify", "1");
            c.store.notify(me.s("UID"), "0", "Certify", cert.s("ID"), "您的实名认证已通过审核");
            return Call.made("认证信息已提交", cert.s("ID"));
        });
        for (String m : new String[]{"MyCertifyGet", "v3certifyget"}) {
            s.on(m, c -> {
                Row cert = certOf(c.store, c.me().s("UID"));
                if (cert == null) throw c.fail("您还没有提交认证信息");
                return Call.rows(BackendServer.list(cert.copy()));
            });
        }
        s.on("UploadImageBase64", c -> {
            Map<String, Object> r = Call.ok("上传成功");
            String fs = c.p("fs");
            if (fs.isEmpty()) return Call.error("error", "上传的图片为空");
            String url = store(c, fs, c.p("ext"));
            if (url.isEmpty()) return Call.error("error", "图片数据有误");
            r.put("status", "success");
            r.put("url", url);
            r.put("data", BackendServer.list(Row.of("url", url)));
            return r;
        });
    }

    // ---- accounts ----

    /** The phone number a call sends: DES-encrypted hex with the app's key, or plain. */
    static String phone(Call c) {
        String v = c.p("mobileNo", "u");
        if (!v.matches("[0-9A-Fa-f]{16,}") || v.length() % 16 != 0) return v;
        try {
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE,
                    SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(DES_KEY.getBytes())),
                    new IvParameterSpec(DES_KEY.getBytes()));
            byte[] hex = new byte[v.length() / 2];
            for (int i = 0; i < hex.length; i++) hex[i] = (byte) Integer.parseInt(v.substring(2 * i, 2 * i + 2), 16);
            return new String(cipher.doFinal(hex), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return v;
        }
    }

    private static Object sendCode(Call c) {
        String phone = phone(c);
        if (!phone.matches("1\\d{10}")) throw c.fail("请输入正确的手机号码");
        boolean known = c.store.first("user", u -> u.s("UMobileNo").equals(phone)) != null;
        String chanel = c.p("chanel");
        if (chanel.equalsIgnoreCase("RegPassport") && known) throw c.fail("该手机号已注册");
        if (chanel.toLowerCase().contains("pwd") && !known) throw c.fail("该手机号尚未注册");
        int len = Math.min(8, Math.max(4, c.n("numLen", 6)));
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < len; i++) code.append(RANDOM.nextInt(10));
        c.store.smsCodes.put(phone, code.toString());
        // No SMS goes out. The code is only written to the server log and kept in smsCodes, where
        // checkCode looks for it.
        BackendServer.log("SMS to " + phone + " (" + chanel + "): verification code " + code);
        return Call.ok("验证码已发送");
    }

    private static void checkCode(Call c, String phone) {
        String code = c.need("verifyNo", "请输入验证码");
        if (!code.equals(c.store.smsCodes.get(phone))) throw c.fail("验证码错误");
        c.store.smsCodes.remove(phone);
    }

    private static Object regPassport(Call c) {
        String name = c.need("uNickName", "请输入昵称");
        String phone = phone(c);
        if (!phone.matches("1\\d{10}")) throw c.fail("请输入正确的手机号码");
        String pwd = c.need("pwd", "请输入密码");
        if (c.store.first("user", u -> u.s("UMobileNo").equals(phone)) != null) throw c.fail("该手机号已注册");
        if (c.store.first("user", u -> u.s("UNickName").equals(name)) != null) throw c.fail("该昵称已被使用");
        checkCode(c, phone);
        Row u = c.store.add("user", Row.of("UNickName", name, "UMobileNo", phone, "UPwd", Store.passwordHash(pwd),
                "IsCertify", "0", "ULevel", "1", "USex", "1", "OpenStatus", DEFAULT_OPEN_STATUS,
                "AddFriendsNeedCertify", "1", "Status", "1", "IsConnect", "1"));
        u.set("UID", u.s("ID"), "UKey", Store.md5(u.s("ID") + ":" + RANDOM.nextLong()),
                "DeviceKey", c.p("UKey"));
        Map<String, Object> r = Call.ok("注册成功");
        r.put("data", BackendServer.list(account(c.store, u)));
        return r;
    }

    private static Object login(Call c) {
        String who = phone(c);
        String pwd = c.p("p", "pwd");
        if (who.isEmpty() || pwd.isEmpty()) throw c.fail("请输入账号和密码");
        Row u = c.store.first("user", x -> x.s("UMobileNo").equals(who) || x.s("UNickName").equals(who)
                || x.s("UID").equals(who));
        if (u == null || !Store.samePassword(u, pwd)) throw c.fail("用户名或密码错误");
        u.set("IsConnect", "1", "LastLogin", Store.now());
        Map<String, Object> r = Call.ok("登录成功");
        r.put("data", BackendServer.list(account(c.store, u)));
        return r;
    }

    /** What login and register return about the user: the account with its certification. */
    static Row account(Store store, Row u) {
        Row a = store.face(u.s("UID"));
        a.putAll(u);
        Row cert = certOf(store, u.s("UID"));
        if (cert != null) {
            a.set("cCName", cert.s("CName"), "cUTitle", cert.s("UTitle"), "cUTName", cert.s("UTName"),
                    "cUMobile", cert.s("UMobile"), "cUPics", cert.s("UPics"), "cOpenStatus", cert.s("OpenStatus"));
        }
        a.remove("DeviceKey");
        for (String f : new String[]{"UPwd", "UKey", "UMobileNo", "UProvince", "UCity", "UAddr", "UAliasName", "UpdateUAliasTime",
                "UIntro", "UEmail", "USocialNo", "UName", "UTitle", "UDemo", "UDepartment", "UGoodAt", "UImg", "OpenStatus",
                "USign", "UTName", "CName", "cCName", "cUTitle", "cUTName", "cUMobile", "cUPics", "cOpenStatus"}) {
            a.putIfAbsent(f, "");
        }
        a.set("ThksNum", "0", "ZanNum", "0", "CaiNum", "0");
        return a.set("ShareNum", String.valueOf(store.find("share", x -> x.s("UID").equals(u.s("UID"))).size()),
                "PingLunNum", String.valueOf(store.find("comment", x -> x.s("UID").equals(u.s("UID"))).size()));
    }

    /** How much of his profile a user has filled in, in percent, of the fields the app's editors set. */
    static int completeness(Row u) {
        String[] fields = {"UImg", "USign", "UGoodAt", "UProvince", "UTName", "SQQ", "SWeiXin", "SWeiBo"};
        int done = 0;
        for (String f : fields) if (!u.s(f).isEmpty()) done++;
        return 100 * done / fields.length;
    }

    static Row certOf(Store store, String uid) {
        return store.first("cert", x -> x.s("UID").equals(uid));
    }

    // ---- profile ----

    /** Sets each user field named by a parameter the call sends: pairs of (parameter, field). */
    private static Object update(Call c, String... pairs) {
        Row u = c.me();
        boolean any = false;
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            if (c.has(pairs[i])) {
                u.set(pairs[i + 1], c.p(pairs[i]));
                any = true;
            }
        }
        if (!any) throw c.fail("没有要修改的内容");
        return Call.made("修改成功", u.s("UID"));
    }

    private static String category(String key, String kind) {
        for (String[] names : kind.equals("fav") ? HOBBIES : DOINGS) {
            for (String n : names) if (n.equalsIgnoreCase(key)) return names[0];
        }
        return key;
    }

    /**
     * Hobbies (fav: the typed items are added) and doings (act: the app sends the whole set of the
     * category, "a;b;", which replaces it).
     */
    private static Object hobby(Call c, String kind, String key, String val) {
        Row me = c.me();
        if (key.isEmpty()) throw c.fail("请选择类别");
        String cat = category(key, kind);
        List<String> items = ContentApi.tags(val);
        if (kind.equals("fav") && items.isEmpty()) throw c.fail("请填写内容");
        if (kind.equals("act")) {
            c.store.remove("hobby", h -> h.s("UID").equals(me.s("UID")) && h.s("kind").equals(kind) && h.s("key").equals(cat));
        }
        String id = "";
        for (String item : items) {
            id = c.store.add("hobby", Row.of("UID", me.s("UID"), "kind", kind, "key", cat, "val", item)).s("ID");
        }
        return Call.made("保存成功", id);
    }

    /** The hobby (fav) or doing (act) lists of a user, under both spellings the callers read. */
    private static Row hobbies(Store store, String uid, String kind) {
        Row out = new Row();
        for (String[] names : kind.equals("fav") ? HOBBIES : DOINGS) {
            List<Row> items = new ArrayList<>();
            for (Row h : store.t("hobby")) {
                if (h.s("UID").equals(uid) && h.s("kind").equals(kind) && h.s("key").equals(names[0])) {
                    items.add(Row.of("ID", h.s("ID"), kind + "Val", h.s("val")));
                }
            }
            out.put(names[0], items);
            out.put(names[1], items);
        }
        return out;
    }

    /** "1" once the viewer has asked uid (notifycompleteinfo) to fill in that part, as the homepage hides its ask then. */
    private static String notified(Store st, String me, String uid, String part) {
        return st.first("sysmsg", m -> m.s("fromUID").equals(me) && m.s("toUID").equals(uid) && m.s("Chanel").equals(part)) == null ? "0" : "1";
    }

    private static Object home(Call c) {
        Row viewer = c.viewer();
        String qName = c.p("qUNickName");
        Row who = !c.p("queryUID").isEmpty() ? c.store.user(c.p("queryUID"))
                : !qName.isEmpty() ? c.store.first("user", u -> u.s("UNickName").equals(qName)) : viewer;
        if (who == null) throw c.fail(viewer == null && c.p("queryUID").isEmpty() ? "请先登录" : "用户不存在");
        Store st = c.store;
        String uid = who.s("UID"), me = viewer == null ? "" : viewer.s("UID");
        if (!me.isEmpty() && !me.equals(uid)) {
            st.remove("view", v -> v.s("UID").equals(me) && v.s("vsID").equals(uid));
            st.add("view", Row.of("UID", me, "vsID", uid));
        }
        Row data = account(st, who);
        data.remove("UPwd");
        data.remove("UKey");
        if (!me.equals(uid)) data.remove("UMobileNo");
        data.set("UMobile", me.equals(uid) ? who.s("UMobileNo") : "",
                "isInBlack", st.blocked(me, uid) ? "1" : "0",
                "isAddInfluence", st.first("influence", r -> r.s("UID").equals(me) && r.s("toUID").equals(uid)) == null ? "0" : "1",
                "isNotifyCompInfo", who.s("UIntro").isEmpty() ? "1" : "0",
                "isNotifyCompInfoEdu", notified(st, me, uid, "教育背景"),
                "isNotifyCompInfoWorkExp", notified(st, me, uid, "工作经历"));
        int influence = st.find("influence", r -> r.s("toUID").equals(uid)).size();
        int most = 1;
        for (Row u : st.t("user")) {
            most = Math.max(most, st.find("influence", r -> r.s("toUID").equals(u.s("UID"))).size());
        }
        int zan = 0;
        List<Row> shares = new ArrayList<>();
        for (Row sh : st.find("share", x -> x.s("UID").equals(uid) && !"1".equals(x.s("IsAnonymous")))) {
            zan += sh.i("ZanNum");
            if (shares.size() < 3) shares.add(ContentApi.counted(st, "share", sh));
        }
        List<Row> edu = new ArrayList<>(), work = new ArrayList<>(), pride = new ArrayList<>();
        for (Row e : st.find("experience", x -> x.s("UID").equals(uid))) {
            String type = e.s("eventType").toLowerCase();
            // the app's type codes: 1 honour (myhonor), 2 work (workcareer), 3 education (educationcareer)
            (type.contains("edu") || type.equals("3") ? edu : type.contains("work") || type.equals("2") ? work : pride).add(e.copy());
        }
        Row cert = certOf(st, uid);
        List<Object> certs = cert == null ? new ArrayList<>() : BackendServer.list(cert.copy());
        Map<String, Object> r = Call.ok("获取成功");
        r.put("totalRec", "1");
        r.put("data", BackendServer.list(data));
        r.put("friendsData", BackendServer.list(Row.of("isFriends", st.friends(me, uid) ? "1" : "0")));
        r.put("focusData", BackendServer.list(Row.of("isFocus", st.follows(me, uid) ? "1" : "0")));
        r.put("socialData", BackendServer.list(Row.of("SQQ", who.s("SQQ"), "SWeiXin", who.s("SWeiXin"),
                "SWeiBo", who.s("SWeiBo"), "SWeiBoUID", who.s("SWeiBoUID"), "SWeiBoUrl", who.s("SWeiBoUrl"),
                "SMobileNo", me.equals(uid) || st.friends(me, uid) ? who.s("UMobileNo") : "",
                "OpenStatus", who.s("OpenStatus"))));
        r.put("favData", BackendServer.list(hobbies(st, uid, "fav")));
        r.put("doingData", BackendServer.list(hobbies(st, uid, "act")));
        r.put("eduData", edu);
        r.put("workExpData", work);
        r.put("prideData", pride);
        r.put("fansData", BackendServer.list(Row.of("fansNum", String.valueOf(st.find("follow", x -> x.s("toUID").equals(uid)).size()))));
        r.put("guanZhuData", BackendServer.list(Row.of("focusNum", String.valueOf(st.find("follow", x -> x.s("UID").equals(uid)).size()))));
        r.put("zanData", BackendServer.list(Row.of("ZanNum", String.valueOf(zan))));
        r.put("friendNumData", BackendServer.list(Row.of("friendsNum", String.valueOf(st.friendIds(uid).size()))));
        r.put("huoYueData", BackendServer.list(Row.of("activeNum", String.valueOf(st.find("share", x -> x.s("UID").equals(uid)).size()
                + st.find("comment", x -> x.s("UID").equals(uid)).size()))));
        r.put("influenceIndexData", BackendServer.list(Row.of("InfluenceIndex", String.valueOf(influence),
                "InfluenceIndexPercent", String.valueOf(100 * influence / most))));
        r.put("uCertifyData", certs);
        r.put("certifyData", certs);
        r.put("shareData", shares);
        return r;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> json(String s) {
        try {
            Map<String, Object> m = BackendServer.GSON.fromJson(s.isEmpty() ? DEFAULT_OPEN_STATUS : s, Map.class);
            for (Map.Entry<String, Object> e : m.entrySet()) {
                if (e.getValue() instanceof Double) e.setValue(((Double) e.getValue()).intValue());
            }
            return m;
        } catch (RuntimeException e) {
            return json(DEFAULT_OPEN_STATUS);
        }
    }

    // ---- uploads ----

    /** Stores a base64 image and gives the URL this server serves it at ("" when it isn't base64). */
    static String store(Call c, String base64, String ext) {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(base64.replace(' ', '+'));
        } catch (IllegalArgumentException e) {
            return "";
        }
        if (bytes.length == 0) return "";
        String name = (c.store.uploads.size() + 1) + "." + (ext.isEmpty() ? "jpg" : ext.replace(".", "").toLowerCase());
        c.store.uploads.put(name, bytes);
        return c.server.baseUrl() + "upload/" + name;
    }
}
