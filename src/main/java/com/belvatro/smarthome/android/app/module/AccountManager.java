package com.belvatro.smarthome.android.app.module;

import android.text.TextUtils;
import android.util.Log;

import com.squareup.otto.Produce;
import com.squareup.otto.Subscribe;
import com.belvatro.generate.Account.LoginDatum;
import com.belvatro.generate.Account.getUnReadMsgCount.Datum;
import com.belvatro.generate.Account.getUnReadMsgCount.GetUnReadMsgCountResult;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.common.DateUtils;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.event.module.ModuleHolder;

public class AccountManager
        extends PlaceholderModule
        implements IPostStartable {


    String deviceId;

    LoginDatum accountData;

    String avatarUrl;

    String nickName;

    String defaultNickName;

    long lastUpdateTime;

    short remainingHours;

    UserSettings preferences;

    private int msgNum, reqFriendsNum, fansNum, replyNum, bizNum, pubEventNum, partEventNum, totalPercent;

    AccountState accountState;

    ModuleHolder accountEvent;

    /**
     * preferences must be created before loadAccountState and initDeviceId, because both read it.
     */
    public AccountManager() {
        this.avatarUrl = "";
        this.nickName = "匿名";
        this.defaultNickName = "当前未设置匿名";
        this.lastUpdateTime = 0L;
        this.remainingHours = 24;
        this.preferences = new UserSettings();
        this.accountState = loadAccountState();
        initDeviceId();
    }

    private void saveAccountState(AccountState state) {
        if (this.preferences != null) {
            this.preferences.getUserStore().putString("belvatro_acctount_state", state.toString());
        }
    }

    /**
     * The stored text must be an AccountState constant name, since valueOf throws on anything
     * else.
     */
    private AccountState loadAccountState() {
        AccountState state;
        if (this.preferences != null) {
            state = AccountState.valueOf(this.preferences.getUserStore().getString("belvatro_acctount_state", AccountState.none.toString()));
        } else {
            state = AccountState.none;
        }
        return state;
    }

    /**
     * Runs only while the state is none. A stored user key of 8 or more chars is reused; otherwise
     * a new one is generated and stored. The state then becomes temporal and is persisted, so
     * later constructions skip this. The run count grows on every construction.
     */
    private void initDeviceId() {
        String userKey;
        if (this.accountState == AccountState.none) {
            userKey = this.preferences.getUserKey();
            if (TextUtils.isEmpty(userKey) || userKey.length() < 8) {
                this.deviceId = this.preferences.generateUuid();
                this.preferences.setUserKey(this.deviceId);
            } else {
                this.deviceId = userKey;
            }
            this.accountState = AccountState.temporal;
            saveAccountState(this.accountState);
        }
        this.preferences.incrementRunCount();
    }

    private void placeholder() {
    }

    @Override
    public void start() {
        BelvatroApplication.getLocalDataStore().getBus().register(this);
        placeholder();
        this.remainingHours = 0;
    }

    public LoginDatum getAccountData() {
        return this.accountData;
    }

    /**
     * Hours left of a 24-hour window starting at lastUpdateTime, clamped to 0..24. An update 5.5
     * hours ago gives 24 - 5 = 19. With lastUpdateTime still 0 the result is 0, and a time in the
     * future gives 24.
     */
    public int getRemainingHours() {
        int i = 24;
        int currentTimeMillis = (int) ((System.currentTimeMillis() - this.lastUpdateTime) / 3600000);
        int i2 = i - currentTimeMillis < 0 ? 0 : i - currentTimeMillis;
        if (i2 <= 24) {
            i = i2;
        }
        return i;
    }

    @Produce
    public AccountManager getAccount() {
        return this;
    }

    public boolean login() {
        if (getAccountData() == null) {
            return true;
        }
        return false;
    }

    public boolean logout() {
        return false;
    }

    public boolean register() {
        return false;
    }

    @Subscribe
    public void setAccountEvent(ModuleHolder moduleHolder) {
        if (moduleHolder != null) {
            if (this.accountEvent == null) {
                this.accountEvent = moduleHolder;
            } else if (this.accountEvent.getSequence() > moduleHolder.getSequence()) {
                // ignore events older than the stored one
                return;
            }
            Log.d("Haoran", "receive account event");
            saveAccountState(moduleHolder.getModule());
        }
    }

    @Subscribe
    public void setUnReadMsgCount(GetUnReadMsgCountResult getUnReadMsgCountResult) {
        // Nothing changes if the loader yields no datum.
        Datum res = (Datum) Loader.execute(new AccountDatumHolder(this, getUnReadMsgCountResult));
        if (res != null) {
            this.nickName = res.UAliasName;
            this.avatarUrl = res.UImg;
            String str = res.UpdateUAliasTime;
            // Only a non-empty update time replaces lastUpdateTime and recomputes remainingHours;
            // otherwise both keep their earlier values.
            if (str != null && str.length() > 0) {

                this.lastUpdateTime = DateUtils.parseDateTime(str).getTime();
                this.remainingHours = (short) getRemainingHours();
            }
            msgNum = res.msgNum;
            reqFriendsNum = res.reqFriendsNum;
            fansNum = res.FansNum;
            replyNum = res.replyNum;
            bizNum = res.bizNum;
            pubEventNum = res.pubEventNum;
            partEventNum = res.partEventNum;
            totalPercent = res.totalPercent;
        }
    }
}
