package com.belvatro.smarthome.android.app.module;

import static com.belvatro.smarthome.android.app.common.NumberParser.parseInt;
import static com.belvatro.smarthome.android.app.common.NumberParser.parseLong;

import android.util.Log;

import com.squareup.otto.Subscribe;
import com.belvatro.dbgenerate.greendao.MyFriends;
import com.belvatro.generate.Account.getUnReadMsgCount.GetUnReadMsgCountResult;
import com.belvatro.generate.Share.GetOtherUserShareListResult;
import com.belvatro.generate.UserData.IUserData;
import com.belvatro.generate.UserData.addInfluence.AddInfluenceResult;
import com.belvatro.generate.UserData.dealwithFriends.DealwithFriendsResult;
import com.belvatro.generate.UserData.getApplyFriendsList.GetApplyFriendsListResult;
import com.belvatro.generate.UserData.getAtMeCommentList.GetAtMeCommentListResult;
import com.belvatro.generate.UserData.getMyBlackList.GetMyBlackListResult;
import com.belvatro.generate.UserData.getMyCommentList.GetMyCommentListResult;
import com.belvatro.generate.UserData.getMyFansList.GetMyFansListResult;
import com.belvatro.generate.UserData.getMyFavList.GetMyFavListResult;
import com.belvatro.generate.UserData.getMyFocusList.GetMyFocusListResult;
import com.belvatro.generate.UserData.getMyFriendsList.GetMyFriendsListResult;
import com.belvatro.generate.UserData.getMyShareList.GetMyShareListResult;
import com.belvatro.generate.UserData.getSysMsgList.GetSysMsgListResult;
import com.belvatro.generate.UserData.getUserInfo.GetUserInfoResult;
import com.belvatro.generate.UserData.getViewMeList.GetViewMeListResult;
import com.belvatro.generate.UserData.notifyModifyinfo.NotifyModifyinfoResult;
import com.belvatro.generate.UserData.uploadMyOpenstate.UploadMyOpenstateResult;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.common.ToastUtil;
import com.belvatro.smarthome.android.app.persist.database.SysMsgContract;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * Forwards IUserData calls to the instance given to setDelegate and turns bus results into Loader
 * tasks. Before setDelegate is called, every forwarding method returns null without making a
 * request.
 */
public class FriendsDataProvider implements IRegistrable, IUserDataModule {

    /**
     * Static, so registerBus registers with the bus once per process, not once per instance.
     */
    private static boolean registered = false;

    IUserData userData;

    /**
     * Orders friends by ascending ID.
     */
    final Comparator<MyFriends> friendComparator = new FriendsIdComparator(this);

    /**
     * Falls back to 0 when AppContext.currentUserId does not parse as a long.
     */
    public Long getCurrentUserId() {
        return parseLong(AppContext.currentUserId, 0L);
    }

    @Override
    public void setDelegate(IUserData defaultIUserData) {
        this.userData = defaultIUserData;
    }

    /**
     * The friends list is stored only if FriendsTotalSupplier yields a value. z and z2 are passed
     * unchanged to MyFriendsLoader.
     */
    public void handleMyFriendsList(GetMyFriendsListResult getMyFriendsListResult, boolean z, boolean z2) {
        if (getMyFriendsListResult != null) {
            Integer useless = Loader.execute(new FriendsTotalSupplier(getMyFriendsListResult));
            Log.d("Haoran", "setGetMyFriendsListResult = " + useless);
            if (useless != null) {
                Loader.execute(new MyFriendsLoader(this, z, z2, getMyFriendsListResult));
            }
        }
    }

    public void postUserInfoUpdate(Long l, GetUserInfoResult getUserInfoResult) {
        Loader.execute(new UserDynamicLoader(this, getUserInfoResult, l));
    }

    @Override
    public AddInfluenceResult addInfluence(String str, String str2, String str3) {
        if (this.userData != null) {
            return this.userData.addInfluence(str, str2, str3);
        }
        return null;
    }

    public void postUserInfoSync(Long l, GetUserInfoResult getUserInfoResult) {
        Loader.execute(new UserItemLoader(this, getUserInfoResult, l));
    }

    public void postUserInfoRefresh(Long l, GetUserInfoResult getUserInfoResult) {
        Loader.execute(new UserCertifyLoader(this, getUserInfoResult, l));
    }

    @Override
    public DealwithFriendsResult dealwithFriends(String str, String str2, String str3, String str4, String str5) {
        if (this.userData != null) {
            return this.userData.dealwithFriends(str, str2, str3, str4, str5);
        }
        return null;
    }

    @Override
    public GetApplyFriendsListResult getApplyFriendsList(String str, String str2, String str3, String str4) {
        if (this.userData != null) {
            return this.userData.getApplyFriendsList(str, str2, str3, str4);
        }
        return null;
    }

    @Override
    public GetAtMeCommentListResult getAtMeCommentList(String str, String str2, String str3, String str4) {
        if (this.userData != null) {
            this.userData.getAtMeCommentList(str, str2, str3, str4);
        }
        return null;
    }

    @Override
    public GetMyBlackListResult getMyBlackList(String str, String str2, String str3, String str4) {
        if (this.userData != null) {
            this.userData.getMyBlackList(str, str2, str3, str4);
        }
        return null;
    }

    @Override
    public GetMyCommentListResult getMyCommentList(String str, String str2, String str3, String str4) {
        if (this.userData != null) {
            this.userData.getMyCommentList(str, str2, str3, str4);
        }
        return null;
    }

    @Override
    public GetMyFansListResult getMyFansList(String str, String str2, String str3, String str4) {
        if (this.userData != null) {
            this.userData.getMyFansList(str, str2, str3, str4);
        }
        return null;
    }

    @Override
    public GetMyFavListResult getMyFavList(String str, String str2, String str3, String str4) {
        if (this.userData != null) {
            this.userData.getMyFavList(str, str2, str3, str4);
        }
        return null;
    }

    @Override
    public GetMyFocusListResult getMyFocusList(String str, String str2, String str3, String str4) {
        if (this.userData != null) {
            this.userData.getMyFocusList(str, str2, str3, str4);
        }
        return null;
    }

    @Override
    public GetMyFriendsListResult getMyFriendsList(String str, String str2, String str3, String str4) {
        GetMyFriendsListResult getMyFriendsListResult = null;
        if (this.userData != null) {
            getMyFriendsListResult = this.userData.getMyFriendsList(str, str2, str3, str4);
            // z is true only for a non-null result when str parses to 1. Strings that do not parse
            // count as 0.
            boolean z = getMyFriendsListResult != null && parseInt(str, 0) == 1;
            boolean z2;
            // z2 compares str times str2 with totalRec. For example, str 3 and str2 20 give 60,
            // which exceeds a totalRec of 50, so z2 is true; 2 and 20 give 40, so it is false.
            if (getMyFriendsListResult != null) {
                z2 = parseInt(str2, 0) * parseInt(str, 0) > parseInt(getMyFriendsListResult.totalRec, 0);
            } else {
                z2 = false;
            }
            // Called even when the request returned null; handleMyFriendsList then does nothing.
            handleMyFriendsList(getMyFriendsListResult, z, z2);
        }
        return getMyFriendsListResult;
    }

    @Override
    public GetMyShareListResult getMyShareList(String str, String str2, String str3, String str4) {
        if (this.userData != null) {
            this.userData.getMyShareList(str, str2, str3, str4);
        }
        return null;
    }

    @Override
    public GetSysMsgListResult getSysMsgList(String str, String str2, String str3, String str4) {
        if (this.userData != null) {
            return this.userData.getSysMsgList(str, str2, str3, str4);
        }
        return null;
    }

    @Override
    public GetUnReadMsgCountResult getUnReadMsgCount(String str, String str2) {
        if (this.userData != null) {
            return this.userData.getUnReadMsgCount(str, str2);
        }
        return null;
    }

    @Override
    public GetUserInfoResult getUserInfo(String str, String str2, String str3) {
        if (this.userData != null) {
            return this.userData.getUserInfo(str, str2, str3);
        }
        return null;
    }

    @Override
    public GetViewMeListResult getViewMeList(String str, String str2, String str3, String str4) {
        if (this.userData != null) {
            this.userData.getViewMeList(str, str2, str3, str4);
        }
        return null;
    }

    @Override
    public boolean registerBus() {
        // If register throws, registered stays false and the next call retries. The method returns
        // true either way.
        try {
            if (!registered) {
                BelvatroApplication.getLocalDataStore().getBus().register(this);
            }
            registered = true;
        } catch (Exception e) {
        }
        return true;
    }

    @Override
    public NotifyModifyinfoResult notifyModifyinfo(String str, String str2, String str3, String str4) {
        if (this.userData != null) {
            return this.userData.notifyModifyinfo(str, str2, str3, str4);
        }
        return null;
    }

    @Subscribe
    public void setApplyFriendsListResult(GetApplyFriendsListResult getApplyFriendsListResult) {
        Loader.execute(new ApplyFriendsLoader(this, getApplyFriendsListResult));
    }

    @Subscribe
    public void setAtMeCommentList(GetAtMeCommentListResult getAtMeCommentListResult) {
        Loader.execute(new AtMeLoader(this, getAtMeCommentListResult));
    }

    @Subscribe
    public void setMyBlackList(GetMyBlackListResult getMyBlackListResult) {
        Loader.execute(new MyBlackListLoader(this, getMyBlackListResult));
    }

    @Subscribe
    public void setMyCommentList(GetMyCommentListResult getMyCommentListResult) {
        Loader.execute(new MyCommentsLoader(this, getMyCommentListResult));
    }

    @Subscribe
    public void setMyFansList(GetMyFansListResult getMyFansListResult) {
        Loader.execute(new MyFansLoader(this, getMyFansListResult));
    }

    @Subscribe
    public void setMyFavListResult(GetMyFavListResult getMyFavListResult) {
        Loader.execute(new MyFavsLoader(this, getMyFavListResult));
    }

    @Subscribe
    public void setMyFocusList(GetMyFocusListResult getMyFocusListResult) {
        Loader.execute(new MyFollowLoader(this, getMyFocusListResult));
    }

    @Subscribe
    public void setMyShareList(GetMyShareListResult getMyShareListResult) {
        Loader.execute(new MyShareLoader(this, getMyShareListResult));
    }

    @Subscribe
    public void setSysMsgListResult(GetSysMsgListResult getSysMsgListResult) {
        // Only results with a positive totalRec are processed. A missing or unparseable totalRec
        // counts as 0 and skips everything.
        if (getSysMsgListResult != null && parseLong(getSysMsgListResult.totalRec, 0L) > 0L) {
            // Without a ToUidSupplier value nothing is collected or stored.
            Long l = (Long) Loader.execute(new ToUidSupplier(getSysMsgListResult));
            if (l == null) {
                ToastUtil.showToast("magic = null", 0);
                return;
            }
            ArrayList arrayList = new ArrayList<>();
            // SysMsgCollector fills arrayList and returns its count. A null or zero count stops
            // before any insert.
            Integer num = Loader.execute(new SysMsgCollector(getSysMsgListResult, arrayList));
            if (num == null || num.intValue() == 0) {
                ToastUtil.showToast("list size = null", 0);
                return;
            }
            Loader.execute(new SysMsgInserter(arrayList));
            // Notified only after the insert, so observers of the system-message URI re-query rows
            // that are already stored.
            BelvatroApplication.getInstance().getContentResolver().notifyChange(SysMsgContract.contentUri, null);
        }
    }

    @Subscribe
    public void setUserInfo(GetUserInfoResult getUserInfoResult) {
        if (getUserInfoResult != null) {
            // Only the first data entry's UID keys the three follow-up loaders. The user-info
            // saver and open-state saver run first, in this order.
            Loader.execute(new UserInfoSaver(this, getUserInfoResult));
            Loader.execute(new OpenStateSaver(getUserInfoResult));
            if (getUserInfoResult.data.isEmpty()) {
                return;
            }
            Long l = Long.valueOf(getUserInfoResult.data.get(0).UID);
            postUserInfoUpdate(l, getUserInfoResult);
            postUserInfoSync(l, getUserInfoResult);
            postUserInfoRefresh(l, getUserInfoResult);
        }
    }

    @Subscribe
    public void setUserShare(GetOtherUserShareListResult getOtherUserShareListResult) {
        // The key provider runs first, and its result, null included, is handed to
        // OtherShareListLoader.
        Loader.execute(new OtherShareListLoader(this, getOtherUserShareListResult, (Long) Loader.execute(new OtherUserShareKeyProvider(this, getOtherUserShareListResult))));
    }

    @Subscribe
    public void setViewMeListResult(GetViewMeListResult getViewMeListResult) {
        Loader.execute(new ViewMeLoader(this, getViewMeListResult));
    }

    @Override
    public UploadMyOpenstateResult uploadMyOpenstate(String str, String str2, String str3) {
        if (this.userData != null) {
            return this.userData.uploadMyOpenstate(str, str2, str3);
        }
        return null;
    }
}
