package com.belvatro.smarthome.android.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.belvatro.backend.BackendServer;
import com.belvatro.generate.Account.IAccount;
import com.belvatro.generate.Account.Login.Datum;
import com.belvatro.generate.Relation.IRelation;
import com.belvatro.generate.SecRelation.ISecRelation;
import com.belvatro.generate.UserData.IUserData;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.app.ServerAddress;
import com.belvatro.smarthome.android.app.common.DesCipher;
import com.belvatro.smarthome.android.app.common.Md5Utils;
import com.belvatro.smarthome.android.app.network.NetworkAccess;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** Test helpers of the home tabs and friends tests: the backend stand-in, users, waiting. */
public final class TabsTestSupport {
    public static BackendServer server;

    public static void startServer() {
        server = BackendServer.start();
        ServerAddress.set(server.baseUrl());
    }

    public static void stopServer() {
        server.stop();
        ServerAddress.set(null);
        AppContext.currentUserId = "0";
    }

    public static <T> T service(Class<T> type) {
        return ((NetworkAccess) BelvatroApplication.getServices().getService("service_networkaccess_service")).getService(type, true);
    }

    /** Registers a user on the stand-in and logs it in; with signIn the app's session is that user's. */
    public static Datum user(String phone, String nick, boolean signIn) {
        IAccount account = service(IAccount.class);
        String mobile = DesCipher.encrypt(AppContext.encryptionKey, phone), pwd = Md5Utils.md5("secret1");
        account.SendMobileChkNo("RegPassport", "0", mobile, "6");
        account.RegPassport("k" + phone, mobile, pwd, nick, server.smsCode(phone));
        Datum me = account.Login(pwd, phone).data.get(0);
        if (signIn) {
            signIn(me);
        }
        return me;
    }

    /** The app's session becomes me's. */
    public static void signIn(Datum me) {
        AppContext.currentUserId = me.UID;
        AppContext.currentUserName = me.UPwd;
        AppContext.currentChatUser = me.UKey;
        AppContext.currentCompany = me.UNickName;
    }

    /** from asks to, to accepts (MyFriendsAdd, V4MyChkFriends, MyFriendsChk). */
    public static void friends(Datum from, Datum to) {
        service(IRelation.class).addFriend("你好", from.UPwd, to.UID, from.UID);
        String id = service(ISecRelation.class).getFriendsListWithIntroduce("1", "20", to.UPwd, to.UID).data.get(0).ID;
        service(IUserData.class).dealwithFriends("", id, "1", to.UPwd, to.UID);
    }

    /**
     * Runs the main looper for 100 ms as a device does, its clock moving a millisecond at a time
     * between tasks: the news banner's Gallery fling reposts itself at once until its Scroller's
     * time is up, and idleFor, whose clock stands still while tasks are due, ran it for ever.
     */
    public static void tick() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (int ms = 0; ms < 100; ms++) {
            for (int n = 0; n < 10 && !main.isIdle(); n++) {
                main.runOneTask();
            }
            ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        }
    }

    /** Runs the main looper and gives the app's own threads time, as a user waits. */
    public static void settle() {
        for (int i = 0; i < 25; i++) {
            tick();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Settles until done holds, for at most ten seconds. */
    public static void until(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            tick();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
