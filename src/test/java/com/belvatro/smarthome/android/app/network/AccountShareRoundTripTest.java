/*
 * Calls the generated Retrofit interfaces for accounts and shares against a local BackendServer
 * that is started before each test and stopped after it. Each step feeds the next: the SMS code
 * the server recorded lets registration succeed, the login row supplies the UID and UPwd used by
 * the share calls, and the published share's id must come back from the listing.
 */
package com.belvatro.smarthome.android.app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belvatro.backend.BackendServer;
import com.belvatro.generate.Account.IAccount;
import com.belvatro.generate.Account.Login.LoginResult;
import com.belvatro.generate.Account.RegPassport.RegPassportResult;
import com.belvatro.generate.Share.IShare;
import com.belvatro.generate.Share.shareAddV2.ShareAddV2Result;
import com.belvatro.generate.Share.shareList.ShareListResult;
import com.belvatro.smarthome.android.app.app.ServerAddress;
import com.belvatro.smarthome.android.app.common.DesCipher;
import com.belvatro.smarthome.android.app.common.Md5Utils;
import com.squareup.okhttp.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

/** J02 register, J03 log in, J32 publish a share, J11 list shares: the app's Retrofit calls against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccountShareRoundTripTest {
    private BackendServer server;
    private RestAdapter rest;

    @Before
    public void startServer() {
        server = BackendServer.start();
        // The adapter takes its endpoint from ServerAddress.endpoint, so the address has to be set
        // before the builder runs.
        ServerAddress.set(server.baseUrl());
        // as NetworkAccessManager builds it
        rest = new RestAdapter.Builder().setClient(new OkClient(new OkHttpClient()))
                .setEndpoint(ServerAddress.endpoint("http://api.example/")).build();
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing the address keeps a later test from resolving to this stopped server.
        ServerAddress.set(null);
    }

    @Test
    public void registerLoginPublishAndListShares() {
        IAccount account = rest.create(IAccount.class);
        // Only the SMS and registration calls take the phone DES-encrypted; Login below takes the
        // plain number.
        String phone = DesCipher.encrypt("YOUR_KEY", "13912345678");
        // The code request has to come first, because it is what makes the server hold a code for
        // this phone.
        assertEquals("ok", account.SendMobileChkNo("RegPassport", "0", phone, "6").status);
        String pwd = Md5Utils.md5("secret1");
        // A code that does not match is refused with the server's message, and no account is
        // created.
        RegPassportResult wrongCode = account.RegPassport("k", phone, pwd, "tester", "000000x");
        assertEquals("验证码错误", wrongCode.msg);
        // server.smsCode looks up the code by the plain phone number, not the encrypted one.
        RegPassportResult reg = account.RegPassport("k", phone, pwd, "tester", server.smsCode("13912345678"));
        assertEquals("ok", reg.status);

        assertEquals("用户名或密码错误", account.Login(Md5Utils.md5("wrong"), "13912345678").msg);
        // The password goes as the same MD5 hash used at registration; an MD5 of another word gets
        // the error message instead.
        LoginResult login = account.Login(pwd, "13912345678");
        assertEquals("ok", login.status);
        // UID and UPwd from the first login row identify the user in both share calls.
        String uid = login.data.get(0).UID, upwd = login.data.get(0).UPwd;
        assertEquals(reg.data.get(0).UID, uid);

        IShare share = rest.create(IShare.class);
        ShareAddV2Result added = share.shareAddV2(uid, "", "117", "0", "", "1", "", upwd, "第一条分享", "", "", "标题", "", "照明");
        assertEquals("ok", added.status);
        ShareListResult list = share.shareListQuery("0", "1", "", "1", "", "20", upwd, uid);
        // totalRec is a string, here "1" for the single share just added.
        assertEquals("1", list.totalRec);
        assertEquals(added.id, list.data.get(0).ID);
        assertEquals("第一条分享", list.data.get(0).ShareMsg);
        assertEquals("tester", list.data.get(0).UNickName);
        // A keyword that matches no share gives an empty, non-null data list.
        assertTrue(share.shareListQuery("0", "1", "", "1", "无此词", "20", upwd, uid).data.isEmpty());
    }
}
