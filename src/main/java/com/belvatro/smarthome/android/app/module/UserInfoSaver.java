package com.belvatro.smarthome.android.app.module;

import android.util.Log;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.UserInfo;
import com.belvatro.generate.UserData.getUserInfo.GetUserInfoResult;
import com.belvatro.smarthome.android.app.common.DatabaseTask;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.common.NotifyChangeTask;
import com.belvatro.smarthome.android.app.persist.database.UserInfoContract;

import de.greenrobot.dao.AbstractDao;

/**
 * Writes one UserInfo row built from a user-info result, then notifies observers of the UserInfo
 * URI.
 */
class UserInfoSaver extends DatabaseTask {
    private final FriendsDataProvider owner;
    private final GetUserInfoResult result;

    UserInfoSaver(FriendsDataProvider owner, GetUserInfoResult result) {
        this.owner = owner;
        this.result = result;
    }

    /**
     * Every list read at index 0, except socialData, must be non-empty. An empty one throws before
     * anything is written.
     */
    public Void saveUserInfo(DaoSession session) {
        UserInfo info = new UserInfo();
        info.setUCity(result.data.get(0).UCity);
        info.setUGoodAt(result.data.get(0).UGoodAt);
        info.setUID((long) result.data.get(0).UID);
        info.setUImg(result.data.get(0).UImg);
        info.setUIntro(result.data.get(0).UIntro);
        info.setUNickName(result.data.get(0).UNickName);
        info.setUProvince(result.data.get(0).UProvince);
        info.setUSex(result.data.get(0).USex);
        info.setUSign(result.data.get(0).USign);
        info.setUTitle(result.data.get(0).UTitle);

        info.setAddFriendsNeedCertify(result.data.get(0).AddFriendsNeedCertify);
        info.setIsAddInfluence(result.data.get(0).getIsAddInfluence());
        info.setIsCertify(result.data.get(0).IsCertify);
        info.setIsInBlack(result.data.get(0).getIsInBlack());
        info.setIsNotifyCompInfo(result.data.get(0).getIsNotifyCompInfo());
        info.setIsNotifyCompInfoEdu(result.data.get(0).getIsNotifyCompInfoEdu());
        info.setIsNotifyCompInfoWorkExp(result.data.get(0).getIsNotifyCompInfoWorkExp());

        info.setCName(result.data.get(0).CName);
        info.setFansNum(result.fansData.get(0).fansNum);
        info.setFocusNum(result.fansData.get(0).fansNum);
        info.setFriendsNum(result.friendNumData.get(0).friendsNum);
        info.setInfluenceIndex(result.influenceIndexData.get(0).InfluenceIndex);
        info.setInfluenceIndexPercent(result.influenceIndexData.get(0).InfluenceIndexPercent);
        info.setIsFocus(result.focusData.get(0).isFocus);
        info.setIsFriends(result.friendsData.get(0).isFriends);
        // OwnerID records the current user, which may differ from the UID of the profile being
        // saved.
        info.setOwnerID(owner.getCurrentUserId());
        info.setZanNum(result.zanData.get(0).ZanNum);

        // socialData is optional, and when it is null or empty the social fields stay unset.
        if (result.socialData != null && result.socialData.size() > 0) {
            info.setSMobileNo(result.socialData.get(0).SMobileNo);
            info.setSQQ(result.socialData.get(0).SQQ);
            info.setSWeiBo(result.socialData.get(0).SWeiBo);
            info.setSWeiBoUID(result.socialData.get(0).SWeiBoUID);
            info.setSWeiBoUrl(result.socialData.get(0).SWeiBoUrl);
            info.setSWeiXin(result.socialData.get(0).SWeiXin);
        }
        AbstractDao<UserInfo, Long> dao = session.getUserInfoDao();
        // insertOrReplace overwrites a row with the same key, so saving the same profile again
        // updates it in place.
        dao.insertOrReplace(info);
        // The notification comes after the write so observers reload data that is already stored.
        Loader.execute(new NotifyChangeTask(UserInfoContract.contentUri));
        Log.d("Haoming", "notify");
        return null;
    }

    @Override
    public Object run(DaoSession session) {
        return saveUserInfo(session);
    }
}
