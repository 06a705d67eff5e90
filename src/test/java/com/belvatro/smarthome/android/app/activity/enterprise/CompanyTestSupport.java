package com.belvatro.smarthome.android.app.activity.enterprise;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.belvatro.backend.BackendServer;
import com.belvatro.generate.Account.IAccount;
import com.belvatro.generate.Account.Login.Datum;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.app.ServerAddress;
import com.belvatro.smarthome.android.app.common.DesCipher;
import com.belvatro.smarthome.android.app.common.Md5Utils;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.network.NetworkAccess;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;

/** The company tests' setting: the backend stand-in, a user signed in as the app keeps him, waiting as a user waits. */
abstract class CompanyTestSupport {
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
        AppContext.currentUserId = "0";
        AppContext.currentEnterprise = null;
    }

    static <T> T service(Class<T> type) {
        return ((NetworkAccess) BelvatroApplication.getServices().getService("service_networkaccess_service")).getService(type, true);
    }

    /** Registers a user on the stand-in and signs him in as the app's login does. */
    Datum signIn(String phone, String nick) {
        IAccount account = service(IAccount.class);
        String mobile = DesCipher.encrypt(AppContext.encryptionKey, phone), pwd = Md5Utils.md5("secret1");
        account.SendMobileChkNo("RegPassport", "0", mobile, "6");
        account.RegPassport("k" + phone, mobile, pwd, nick, server.smsCode(phone));
        Datum me = account.Login(pwd, phone).data.get(0);
        AppContext.currentUserId = me.UID;
        AppContext.currentUserName = me.UPwd;
        AppContext.currentChatUser = me.UKey;
        AppContext.currentCompany = me.UNickName;
        return me;
    }

    /**
     * Runs the main looper and gives the app's own threads time, as a user waits: the looper's
     * clock moves on only once the app's thread pool has done what the screens handed it.
     */
    static void settle() {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) ThreadPoolHelper.getExecutor();
        long end = System.currentTimeMillis() + 20000;
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            do {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    return;
                }
            } while (pool.getCompletedTaskCount() < pool.getTaskCount() && System.currentTimeMillis() < end);
        }
    }

    static <T extends Activity> T buildAndSettle(Class<T> type) {
        T screen = Robolectric.buildActivity(type).setup().get();
        settle();
        return screen;
    }

    /** The screen the app started last, of the given class, set up and settled. */
    static <T extends Activity> T opened(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent == null ? null : intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return screen;
    }
}
