/*
 * Adapts a friends-list network result to the EntitySyncTask hooks. It names the MyFriends DAO,
 * keys and compares entities by ID, limits rows to those whose OwnerID equals the owner id, and
 * reports MyFriendsTable.contentUri for change notification. fetchEntities turns each non-null
 * Datum into a MyFriends row owned by FriendsDataProvider's current user, with a ChatID built from
 * its UID. The low and high keys span the full Long range. The two constructor flags come back
 * unchanged as hasOpenLow and hasOpenHigh.
 */
package com.belvatro.smarthome.android.app.module;

import android.net.Uri;
import android.util.Log;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.MyFriends;
import com.belvatro.dbgenerate.greendao.MyFriendsDao;
import com.belvatro.generate.UserData.getMyFriendsList.Datum;
import com.belvatro.generate.UserData.getMyFriendsList.GetMyFriendsListResult;
import com.belvatro.smarthome.android.app.chat.ChatLoginHelper;
import com.belvatro.smarthome.android.app.common.EntitySyncTask;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.common.NumberParser;
import com.belvatro.smarthome.android.app.persist.database.MyFriendsTable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.WhereCondition;

class MyFriendsLoader extends EntitySyncTask {
    /**
     * owner supplies getCurrentUserId, which is read both by getOwnerId and when stamping each
     * converted entity's OwnerID.
     */
    private final FriendsDataProvider owner;
    private final boolean boolFirst;
    private final boolean boolSecond;
    private final GetMyFriendsListResult result;

    MyFriendsLoader(FriendsDataProvider owner, boolean boolFirst, boolean boolSecond,
                    GetMyFriendsListResult result) {
        this.owner = owner;
        this.boolFirst = boolFirst;
        this.boolSecond = boolSecond;
        this.result = result;
    }

    @Override
    public AbstractDao<MyFriends, Long> getDao(DaoSession session) {
        return session.getMyFriendsDao();
    }

    @Override
    public Object getEntityKey(Object entity) {
        return getFriendId((MyFriends) entity);
    }

    @Override
    public Comparator<MyFriends> getComparator() {
        return Loader.execute(new MyFriendsIdComparator(this));
    }

    public Long getFriendId(MyFriends entity) {
        return entity.getID();
    }

    @Override
    public boolean hasOpenLow() {
        return boolFirst;
    }

    @Override
    public boolean hasOpenHigh() {
        return boolSecond;
    }

    @Override
    public GetMyFriendsListResult fetchNetworkResult() {
        return result;
    }

    @Override
    public Long getOwnerId() {
        return owner.getCurrentUserId();
    }

    public List<MyFriends> loadFriends(Long ownerId, GetMyFriendsListResult result) {
        List<MyFriends> friends = new ArrayList<MyFriends>();
        // Iterates this.result, the response given to the constructor. Null entries are skipped,
        // so the returned list can be shorter than data; for example, three entries with one null
        // yield two friends.
        for (Datum datum : this.result.data) {
            if (datum == null) {
                continue;
            }
            MyFriends myFriends = new MyFriends();
            // OwnerID is the same value that getOwnerId returns, which keeps the converted rows
            // aligned with the OwnerID condition built by getOrderProperty.
            myFriends.setOwnerID(owner.getCurrentUserId());
            myFriends.setID(Long.valueOf(datum.ID));
            myFriends.setStartChar(datum.startChar);
            myFriends.setUDemo(datum.UDemo);
            myFriends.setUGoodAt(datum.uGoodAt);
            myFriends.setUID(Long.valueOf(datum.UID));
            myFriends.setUImg(datum.UImg);
            myFriends.setUIntro(datum.UIntro);
            myFriends.setUNickName(datum.UNickName);
            myFriends.setUSign(datum.USign);
            myFriends.setCName(datum.CName);
            myFriends.setUTitle(datum.UTitle);
            // IsCertify is parsed as a short with 0 passed to parseShort as the default.
            myFriends.setIsCertify(NumberParser.parseShort(datum.IsCertify, (short) 0));
            // ChatID is derived from the raw UID through ChatLoginHelper.buildAuthKey, not from
            // the parsed Long.
            myFriends.setChatID(ChatLoginHelper.buildAuthKey(datum.UID));
            Log.d("Magic", "dump " + myFriends);
            friends.add(myFriends);
        }
        return friends;
    }

    @Override
    public List fetchEntities(Long ownerId, Object result) {
        return loadFriends(ownerId, (GetMyFriendsListResult) result);

    }

    @Override
    public WhereCondition getOrderProperty(Long ownerId) {
        // Limits the rows taken into account to those with OwnerID equal to ownerId.
        return MyFriendsDao.Properties.OwnerID.eq(ownerId);
    }

    @Override
    public Property getDatabase() {
        // Returns the ID property, the same field that getFriendId reads as the entity key.
        return MyFriendsDao.Properties.ID;
    }

    @Override
    public Uri getNotifyUri() {
        return MyFriendsTable.contentUri;
    }

    /**
     * Long.MIN_VALUE as the low key and Long.MAX_VALUE as the high key make the key range cover
     * every possible ID.
     */
    public Long getMinId() {
        return Long.MIN_VALUE;
    }

    public Long getMaxId() {
        return Long.MAX_VALUE;
    }

    @Override
    public Object getLowKey() {
        return getMinId();
    }

    @Override
    public Object getHighKey() {
        return getMaxId();
    }
}
