/*
 * Flattens a user-info result into one UserInfo row. Profile fields and flags come from the first
 * data entry. Counts come from the first entry of fansData, guanZhuData, friendNumData,
 * influenceIndexData and zanData, and relationship flags from focusData and friendsData. Social
 * contact fields come from socialData only when it has entries. The row is owned by the provider's
 * current user and written with insertOrReplace, after which a NotifyChangeTask on
 * UserInfoContract.contentUri signals observers; run delegates here and returns null.
 */
package com.belvatro.smarthome.android.app.module;

import android.util.Log;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.UserInfo;
import com.belvatro.generate.UserData.getUserInfo.GetUserInfoResult;
import com.belvatro.smarthome.android.app.common.DatabaseTask;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.common.NotifyChangeTask;
import com.belvatro.smarthome.android.app.persist.database.UserInfoContract;

import de.greenrobot.dao.AbstractDao;

class UserInfoSaver extends DatabaseTask {
    private final FriendsDataProvider owner;
    private final GetUserInfoResult result;

    UserInfoSaver(FriendsDataProvider owner, GetUserInfoResult result) {
        this.owner = owner;
        this.result = result;
    }

    public Void saveUserInfo(DaoSession session) {
        UserInfo info = new UserInfo();
        // Every list other than socialData is read at index 0 without a size check, so each must
        // hold at least one entry or get throws IndexOutOfBoundsException.
        info.setUCity(result.data.get(0).UCity);
        info.setUGoodAt(result.data.get(0).UGoodAt);
        info.setUID(Long.valueOf(result.data.get(0).UID));
        info.setUImg(result.data.get(0).UImg);
        info.setUIntro(result.data.get(0).UIntro);
        info.setUNickName(result.data.get(0).UNickName);
        info.setUProvince(result.data.get(0).UProvince);
        info.setUSex(result.data.get(0).USex);
        info.setUSign(result.data.get(0).USign);
        info.setUTitle(result.data.get(0).UTitle);

        // The flags are parsed as shorts with 0 as the default passed to NumberParser. Some are
        // read from fields, others through getters on the same entry.
        info.setAddFriendsNeedCertify(NumberParser.parseShort(result.data.get(0).AddFriendsNeedCertify, (short) 0));
        info.setIsAddInfluence(NumberParser.parseShort(result.data.get(0).getIsAddInfluence(), (short) 0));
        info.setIsCertify(NumberParser.parseShort(result.data.get(0).IsCertify, (short) 0));
        info.setIsInBlack(NumberParser.parseShort(result.data.get(0).getIsInBlack(), (short) 0));
        info.setIsNotifyCompInfo(NumberParser.parseShort(result.data.get(0).getIsNotifyCompInfo(), (short) 0));
        info.setIsNotifyCompInfoEdu(NumberParser.parseShort(result.data.get(0).getIsNotifyCompInfoEdu(), (short) 0));
        info.setIsNotifyCompInfoWorkExp(NumberParser.parseShort(result.data.get(0).getIsNotifyCompInfoWorkExp(), (short) 0));

        info.setCName(result.data.get(0).CName);
        info.setFansNum(NumberParser.parseInt(result.fansData.get(0).fansNum, 0));
        info.setFocusNum(NumberParser.parseInt(result.guanZhuData.get(0).focusNum, 0));
        info.setFriendsNum(NumberParser.parseInt(result.friendNumData.get(0).friendsNum, 0));
        info.setInfluenceIndex(NumberParser.parseInt(result.influenceIndexData.get(0).InfluenceIndex, 0));
        // InfluenceIndexPercent is parsed as a double with default 0; it is the only fractional
        // value in the row.
        info.setInfluenceIndexPercent(NumberParser.parseDouble(result.influenceIndexData.get(0).InfluenceIndexPercent, 0));
        info.setIsFocus(NumberParser.parseShort(result.focusData.get(0).isFocus, (short) 0));
        info.setIsFriends(NumberParser.parseShort(result.friendsData.get(0).isFriends, (short) 0));
        // OwnerID is the current user from FriendsDataProvider, while UID is the profile's own id.
        info.setOwnerID(owner.getCurrentUserId());
        info.setZanNum(NumberParser.parseInt(result.zanData.get(0).ZanNum, 0));

        // Only socialData is guarded. When it is null or empty, the six social fields stay unset
        // on the new entity.
        if (result.socialData != null && result.socialData.size() > 0) {
            info.setSMobileNo(result.socialData.get(0).SMobileNo);
            info.setSQQ(result.socialData.get(0).SQQ);
            info.setSWeiBo(result.socialData.get(0).SWeiBo);
            info.setSWeiBoUID(result.socialData.get(0).SWeiBoUID);
            info.setSWeiBoUrl(result.socialData.get(0).SWeiBoUrl);
            info.setSWeiXin(result.socialData.get(0).SWeiXin);
        }
        AbstractDao<UserInfo, Long> dao = session.getUserInfoDao();
        // insertOrReplace overwrites an existing row with the same key instead of failing on a
        // duplicate.
        dao.insertOrReplace(info);
        // The notification follows the write, so observers reloading on the URI see the saved row.
        Loader.execute(new NotifyChangeTask(UserInfoContract.contentUri));
        Log.d("Haoming", "notify");
        return null;
    }

    @Override
    public Object run(DaoSession session) {
        return saveUserInfo(session);
    }
}
