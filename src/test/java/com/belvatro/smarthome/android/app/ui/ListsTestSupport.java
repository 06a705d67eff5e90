package com.belvatro.smarthome.android.app.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.belvatro.backend.BackendServer;
import com.belvatro.generate.Account.IAccount;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.app.ServerAddress;
import com.belvatro.smarthome.android.app.common.DesCipher;
import com.belvatro.smarthome.android.app.common.Md5Utils;
import com.squareup.okhttp.OkHttpClient;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

/** The J50-J58 tests' setting: the backend stand-in, users registered and logged in as the app does. */
abstract class ListsTestSupport {
    BackendServer server;

    @Before
    public void startServer() {
        server = BackendServer.start();
        ServerAddress.set(server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        ServerAddress.set(null);
    }

    /** Registers a user; returns {phone, password hash}. */
    String[] register(String phone, String nick) {
        IAccount account = new RestAdapter.Builder().setClient(new OkClient(new OkHttpClient()))
                .setEndpoint(ServerAddress.endpoint("http://api.example/")).build().create(IAccount.class);
        String des = DesCipher.encrypt("YOUR_KEY", phone), pwd = Md5Utils.md5("secret1");
        account.SendMobileChkNo("RegPassport", "0", des, "6");
        account.RegPassport("k" + phone, des, pwd, nick, server.smsCode(phone));
        return new String[] {phone, pwd};
    }

    /** Logs in through AppContext.loginServer and keeps the session as the app's LoginThread does; returns the UID. */
    String login(String[] user) throws Exception {
        JSONObject me = new JSONObject(app().loginServer(user[0], user[1])).getJSONArray("data").getJSONObject(0);
        AppContext.currentUserId = me.getString("UID");
        AppContext.currentUserName = me.getString("UPwd");
        AppContext.currentChatUser = me.getString("UKey");
        AppContext.currentCompany = me.getString("UNickName");
        return AppContext.currentUserId;
    }

    /** The id a publish call's reply gives. */
    static String id(String reply) throws Exception {
        JSONObject r = new JSONObject(reply);
        return r.has("id") ? r.getString("id") : r.getJSONArray("data").getJSONObject(0).getString("ID");
    }

    /** Publishes a share as the user logged in (ShareAddV2); returns its id. */
    static String share(String msg, String anonymous, String notifyUsers) throws Exception {
        return id(app().callServer(AppContext.currentUserId, AppContext.currentUserName, anonymous, "117", "", "1", "", msg, "",
                notifyUsers, "", "", "", "", "", ""));
    }

    /** Publishes a biz item as the user logged in (BizPub); returns its id. */
    static String biz(String title) throws Exception {
        return id(app().callServer2(AppContext.currentUserId, AppContext.currentUserName, "105", title, title + "详情",
                AppContext.currentCompany, "", "广东", "深圳", "13900000009", ""));
    }

    /** The activity the app starts next, from a plain host screen. */
    static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    static AppContext app() {
        return (AppContext) RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper while the screens' threads talk to the server. */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(40);
        }
    }

    /** The activity that the last click or call started, set up. */
    static <T extends Activity> T started(Class<T> type) throws InterruptedException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName()))
            throw new AssertionError("started " + intent);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }
}
