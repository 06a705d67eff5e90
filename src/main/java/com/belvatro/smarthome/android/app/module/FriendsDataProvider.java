/*
 * Bridges user-data requests and their results: forwarding methods pass each call to the IUserData
 * delegate, and Otto subscriber methods turn results posted on the bus into Loader tasks that
 * convert, save or collect the data. The friends list takes a direct path, since getMyFriendsList
 * works out first-page and last-page flags from the paging strings and hands its own result to
 * handleMyFriendsList. Two pieces of state drive behaviour: the delegate set by setDelegate and
 * the static registered flag. registerBus must run before any subscriber can receive a posted
 * result, and setDelegate before any request reaches the delegate.
 */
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
     * Static, so shared by every instance in the process; it is set only after a bus registration
     * call returns without throwing.
     */
    private static boolean registered = false;

    IUserData userData;

    /**
     * Orders MyFriends by ascending ID through FriendsIdComparator.
     */
    final Comparator<MyFriends> friendComparator = new FriendsIdComparator(this);

    /**
     * Parses AppContext.currentUserId and falls back to 0 when it does not parse; MyCommentsLoader
     * uses this value as the owner id of the comments it stores.
     */
    public Long getCurrentUserId() {
        return parseLong(AppContext.currentUserId, 0L);
    }

    /**
     * Replaces the delegate on every call, so the last instance given receives all later requests;
     * passing null makes the forwarding methods return null again.
     */
    @Override
    public void setDelegate(IUserData defaultIUserData) {
        this.userData = defaultIUserData;
    }

    /**
     * The friends list is stored only if FriendsTotalSupplier yields a value. firstPage and lastPage are passed
     * unchanged to MyFriendsLoader.
     */
    public void handleMyFriendsList(GetMyFriendsListResult getMyFriendsListResult, boolean firstPage, boolean lastPage) {
        // A null result starts no task at all.
        if (getMyFriendsListResult != null) {
            // Only whether FriendsTotalSupplier yields a value matters here; the number itself is
            // just logged.
            Integer useless = Loader.execute(new FriendsTotalSupplier(getMyFriendsListResult));
            Log.d("Haoran", "setGetMyFriendsListResult = " + useless);
            if (useless != null) {
                Loader.execute(new MyFriendsLoader(this, firstPage, lastPage, getMyFriendsListResult));
            }
        }
    }

    /**
     * postUserInfoUpdate, postUserInfoSync and postUserInfoRefresh each run one loader through
     * Loader.execute with the same result and user id; setUserInfo calls all three in that order.
     */
    public void postUserInfoUpdate(Long userId, GetUserInfoResult getUserInfoResult) {
        Loader.execute(new UserDynamicLoader(this, getUserInfoResult, userId));
    }

    @Override
    public AddInfluenceResult addInfluence(String pwd, String toUid, String uid) {
        if (this.userData != null) {
            return this.userData.addInfluence(pwd, toUid, uid);
        }
        return null;
    }

    public void postUserInfoSync(Long userId, GetUserInfoResult getUserInfoResult) {
        Loader.execute(new UserItemLoader(this, getUserInfoResult, userId));
    }

    public void postUserInfoRefresh(Long userId, GetUserInfoResult getUserInfoResult) {
        Loader.execute(new UserCertifyLoader(this, getUserInfoResult, userId));
    }

    @Override
    public DealwithFriendsResult dealwithFriends(String demo, String id, String isChk, String pwd, String uid) {
        if (this.userData != null) {
            return this.userData.dealwithFriends(demo, id, isChk, pwd, uid);
        }
        return null;
    }

    @Override
    public GetApplyFriendsListResult getApplyFriendsList(String currPage, String pageSize, String pwd, String uid) {
        if (this.userData != null) {
            return this.userData.getApplyFriendsList(currPage, pageSize, pwd, uid);
        }
        return null;
    }

    @Override
    public GetAtMeCommentListResult getAtMeCommentList(String currPage, String pageSize, String pwd, String uid) {
        if (this.userData != null) {
            this.userData.getAtMeCommentList(currPage, pageSize, pwd, uid);
        }
        return null;
    }

    @Override
    public GetMyBlackListResult getMyBlackList(String currPage, String pageSize, String pwd, String uid) {
        if (this.userData != null) {
            this.userData.getMyBlackList(currPage, pageSize, pwd, uid);
        }
        return null;
    }

    @Override
    public GetMyCommentListResult getMyCommentList(String currPage, String pageSize, String pwd, String uid) {
        if (this.userData != null) {
            this.userData.getMyCommentList(currPage, pageSize, pwd, uid);
        }
        return null;
    }

    @Override
    public GetMyFansListResult getMyFansList(String currPage, String pageSize, String pwd, String uid) {
        if (this.userData != null) {
            this.userData.getMyFansList(currPage, pageSize, pwd, uid);
        }
        return null;
    }

    @Override
    public GetMyFavListResult getMyFavList(String currPage, String pageSize, String pwd, String uid) {
        if (this.userData != null) {
            this.userData.getMyFavList(currPage, pageSize, pwd, uid);
        }
        return null;
    }

    @Override
    public GetMyFocusListResult getMyFocusList(String currPage, String pageSize, String pwd, String uid) {
        if (this.userData != null) {
            this.userData.getMyFocusList(currPage, pageSize, pwd, uid);
        }
        return null;
    }

    @Override
    public GetMyFriendsListResult getMyFriendsList(String currPage, String pageSize, String pwd, String uid) {
        // Stays null when no delegate is set, so the method then returns null and starts no
        // loader.
        GetMyFriendsListResult getMyFriendsListResult = null;
        if (this.userData != null) {
            getMyFriendsListResult = this.userData.getMyFriendsList(currPage, pageSize, pwd, uid);
            // firstPage is true only for a non-null result when currPage parses to 1. Strings that do not parse
            // count as 0.
            boolean firstPage = getMyFriendsListResult != null && parseInt(currPage, 0) == 1;
            boolean lastPage;
            // lastPage compares currPage times pageSize with totalRec. For example, currPage 3 and pageSize 20 give 60,
            // which exceeds a totalRec of 50, so lastPage is true; 2 and 20 give 40, so it is false.
            if (getMyFriendsListResult != null) {
                lastPage = parseInt(pageSize, 0) * parseInt(currPage, 0) > parseInt(getMyFriendsListResult.totalRec, 0);
            } else {
                // Without a result there is no totalRec to compare against.
                lastPage = false;
            }
            // Runs even for a null result, in which case handleMyFriendsList returns at once.
            handleMyFriendsList(getMyFriendsListResult, firstPage, lastPage);
        }
        return getMyFriendsListResult;
    }

    @Override
    public GetMyShareListResult getMyShareList(String currPage, String pageSize, String pwd, String uid) {
        if (this.userData != null) {
            this.userData.getMyShareList(currPage, pageSize, pwd, uid);
        }
        return null;
    }

    @Override
    public GetSysMsgListResult getSysMsgList(String currPage, String pageSize, String pwd, String uid) {
        if (this.userData != null) {
            return this.userData.getSysMsgList(currPage, pageSize, pwd, uid);
        }
        return null;
    }

    @Override
    public GetUnReadMsgCountResult getUnReadMsgCount(String pwd, String uid) {
        if (this.userData != null) {
            return this.userData.getUnReadMsgCount(pwd, uid);
        }
        return null;
    }

    @Override
    public GetUserInfoResult getUserInfo(String p, String queryUid, String uid) {
        if (this.userData != null) {
            return this.userData.getUserInfo(p, queryUid, uid);
        }
        return null;
    }

    @Override
    public GetViewMeListResult getViewMeList(String currPage, String pageSize, String pwd, String uid) {
        if (this.userData != null) {
            this.userData.getViewMeList(currPage, pageSize, pwd, uid);
        }
        return null;
    }

    /**
     * Registers this instance on the shared bus at most once per process, because the flag is
     * static. If register throws, the exception is swallowed before the flag is set, so a later
     * call tries again; the method returns true in either case.
     */
    @Override
    public boolean registerBus() {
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
    public NotifyModifyinfoResult notifyModifyinfo(String chanel, String pwd, String toUid, String uid) {
        if (this.userData != null) {
            return this.userData.notifyModifyinfo(chanel, pwd, toUid, uid);
        }
        return null;
    }

    /**
     * Each subscriber below receives one result type posted on the bus once registerBus has
     * registered this instance, and hands it, together with this provider where the task takes
     * one, to a matching Loader task.
     */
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
        // Goes on only when totalRec parses to a number above 0; a null result, "0" or an
        // unparseable count ends the method without a toast.
        if (getSysMsgListResult != null && parseLong(getSysMsgListResult.totalRec, 0L) > 0L) {
            // toUid serves only as a check here: a null value shows a toast and stops before any
            // message is collected.
            Long toUid = (Long) Loader.execute(new ToUidSupplier(getSysMsgListResult));
            if (toUid == null) {
                ToastUtil.showToast("magic = null", 0);
                return;
            }
            // The same list object is filled by SysMsgCollector and then handed to SysMsgInserter.
            ArrayList messages = new ArrayList<>();
            // SysMsgCollector fills messages and returns its count. A null or zero count stops
            // before any insert.
            Integer count = Loader.execute(new SysMsgCollector(getSysMsgListResult, messages));
            if (count == null || count.intValue() == 0) {
                ToastUtil.showToast("list size = null", 0);
                return;
            }
            // The insert runs only after both checks pass, and notifyChange follows it so
            // observers registered on SysMsgContract.contentUri are told after the rows are
            // written.
            Loader.execute(new SysMsgInserter(messages));
            BelvatroApplication.getInstance().getContentResolver().notifyChange(SysMsgContract.contentUri, null);
        }
    }

    @Subscribe
    public void setUserInfo(GetUserInfoResult getUserInfoResult) {
        // A null result is ignored entirely.
        if (getUserInfoResult != null) {
            // Both savers run before the emptiness check, so they see every non-null result, even
            // one whose data list is empty.
            Loader.execute(new UserInfoSaver(this, getUserInfoResult));
            Loader.execute(new OpenStateSaver(getUserInfoResult));
            // With an empty data list there is no UID, so the three follow-up loaders are skipped.
            if (getUserInfoResult.data.isEmpty()) {
                return;
            }
            // The first datum's UID becomes the user id for all three follow-up loaders; later
            // entries in data are not read here.
            Long userId = Long.valueOf(getUserInfoResult.data.get(0).UID);
            postUserInfoUpdate(userId, getUserInfoResult);
            postUserInfoSync(userId, getUserInfoResult);
            postUserInfoRefresh(userId, getUserInfoResult);
        }
    }

    @Subscribe
    public void setUserShare(GetOtherUserShareListResult getOtherUserShareListResult) {
        // Java evaluates the constructor argument first, so OtherUserShareKeyProvider runs before
        // OtherShareListLoader is built, and its Long result, null included, is passed in as the
        // key.
        Loader.execute(new OtherShareListLoader(this, getOtherUserShareListResult, (Long) Loader.execute(new OtherUserShareKeyProvider(this, getOtherUserShareListResult))));
    }

    @Subscribe
    public void setViewMeListResult(GetViewMeListResult getViewMeListResult) {
        Loader.execute(new ViewMeLoader(this, getViewMeListResult));
    }

    @Override
    public UploadMyOpenstateResult uploadMyOpenstate(String openStatus, String pwd, String uid) {
        if (this.userData != null) {
            return this.userData.uploadMyOpenstate(openStatus, pwd, uid);
        }
        return null;
    }
}
