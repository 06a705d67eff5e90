package com.belvatro.smarthome.android.app.v2;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.belvatro.backend.BackendServer;
import com.belvatro.generate.Account.IAccount;
import com.belvatro.generate.Account.Login.LoginResult;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.app.ServerAddress;
import com.belvatro.smarthome.android.app.common.DesCipher;
import com.belvatro.smarthome.android.app.common.Md5Utils;

import org.json.JSONObject;

import static org.robolectric.Shadows.shadowOf;

/** Test helper for the v2/v3 screens: accounts on the backend stand-in and waiting for the app's threads. */
public final class V23Fixture {
    public static BackendServer server;

    public static void start() {
        server = BackendServer.start();
        ServerAddress.set(server.baseUrl());
    }

    public static void stop() {
        server.stop();
        ServerAddress.set(null);
    }

    /** Registers and logs in a user and returns {uid, pwd, ukey}; "as" makes the app's session that user's. */
    public static String[] user(String phone, String nick, boolean as) {
        IAccount account = AppContext.restAdapter.create(IAccount.class);
        String enc = DesCipher.encrypt(AppContext.encryptionKey, phone);
        account.SendMobileChkNo("RegPassport", "0", enc, "6");
        String pwd = Md5Utils.md5("secret1");
        account.RegPassport("k", enc, pwd, nick, server.smsCode(phone));
        LoginResult login = account.Login(pwd, phone);
        assertEquals("ok", login.status);
        String[] u = {login.data.get(0).UID, login.data.get(0).UPwd, login.data.get(0).UKey};
        if (as) {
            AppContext.currentUserId = u[0];
            AppContext.currentUserName = u[1];
            AppContext.currentChatUser = u[2];
            AppContext.currentCompany = nick;
        }
        return u;
    }

    /** Makes u the app's session. */
    public static void as(String[] u) {
        AppContext.currentUserId = u[0];
        AppContext.currentUserName = u[1];
        AppContext.currentChatUser = u[2];
    }

    /** a asks b to be friends and b agrees, through the app's MyFriendsAdd and MyFriendsChk wrappers; a stays the session. */
    public static void friends(String[] a, String[] b) throws Exception {
        as(a);
        String req = new JSONObject(AppContext.registerLifecycleCallbacks().callServer3(a[0], a[1], b[0], "hi")).getString("id");
        as(b);
        AppContext.registerLifecycleCallbacks().callServer(b[0], b[1], "1", req, "");
        as(a);
    }

    /** Publishes an event as the current user through the app's EventPub wrapper and returns its id. */
    public static String event(String title) throws Exception {
        return event("109", title);
    }

    public static String event(String type, String title) throws Exception {
        String r = AppContext.registerLifecycleCallbacks().callServer(AppContext.currentUserId, AppContext.currentUserName, type,
                "", title, "正文", "简介", "广东", "深圳", "南山", "2030-01-02 09:00:00", "2030-01-02 18:00:00", "0",
                "2020-01-01 00:00:00", "2030-01-01 00:00:00", "0", "", "", "0", "1", "0");
        return new JSONObject(r).getString("id");
    }

    /** Runs the main looper until the condition holds (the app's worker threads post back to it). */
    public static void until(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
