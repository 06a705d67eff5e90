package com.belvatro.smarthome.android.app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belvatro.backend.BackendServer;
import com.belvatro.generate.Account.IAccount;
import com.belvatro.generate.Account.RegPassport.RegPassportResult;
import com.belvatro.generate.Biz.BizProvideListResult;
import com.belvatro.generate.Biz.IBiz;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.app.ServerAddress;
import com.belvatro.smarthome.android.app.common.DesCipher;
import com.belvatro.smarthome.android.app.common.Md5Utils;
import com.belvatro.smarthome.android.app.ui.AccountJobsTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Issue 7 (J30 publish biz, J10 supply and demand lists): IBiz through the NetworkAccessManager the app registers, at ServerAddress. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountJobsTest.App.class)
public class BizServiceTest {
    private BackendServer server;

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

    @Test
    public void publishedBizIsListedAndSearched() {
        NetworkAccess net = (NetworkAccess) BelvatroApplication.getServices().getService("service_networkaccess_service");
        IAccount account = net.getService(IAccount.class, true);
        String phone = DesCipher.encrypt(AppContext.encryptionKey, "13912345678");
        account.SendMobileChkNo("RegPassport", "0", phone, "6");
        RegPassportResult reg = account.RegPassport("k", phone, Md5Utils.md5("secret1"), "tester", server.smsCode("13912345678"));
        String uid = reg.data.get(0).UID, pwd = reg.data.get(0).UPwd;

        IBiz biz = net.getService(IBiz.class, true);
        assertEquals("ok", biz.bizPub(uid, "tester", "十台调光灯", "急供调光灯", "105", "上海市", "13912345678", "", "上海市", pwd, "照明").status);
        BizProvideListResult provided = biz.bizProvideList("1", "20");
        assertEquals("急供调光灯", provided.data.get(0).Title);
        assertTrue(biz.bizRequireList("1", "20").data.isEmpty());
        assertEquals("1", biz.bizListQuery("105", "", "1", "调光", "照明", "", "20", "").totalRec);
        assertEquals("0", biz.bizListQuery("104", "", "1", "调光", "照明", "", "20", "").totalRec);
    }
}
