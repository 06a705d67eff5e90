/*
 * Turns the friend list from the subclass's fetchFriends into MyFriends records. load delegates to
 * toFriendList, which copies each non-null entry field by field. It stamps the current user as
 * owner and derives a chat id from the entry's UID.
 */
package com.belvatro.smarthome.android.app.common;

import com.belvatro.dbgenerate.greendao.MyFriends;
import com.belvatro.generate.UserData.getMyFriendsList.Datum;
import com.belvatro.generate.UserData.getMyFriendsList.GetMyFriendsListResult;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.chat.ChatLoginHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class FriendsLoader extends Loader<List<MyFriends>>{

    @Override
    public List<MyFriends> load() {
        return toFriendList();
    }

    public abstract GetMyFriendsListResult fetchFriends();

    public List<MyFriends> toFriendList() {

        // A null result or a null data list throws NullPointerException in the loop below; when
        // run through Loader.execute, the caller then gets null instead of a list.
        GetMyFriendsListResult friendsResult = fetchFriends();

        List<MyFriends> items = new ArrayList<MyFriends>();


        for (Datum result : friendsResult.data) {
            if (result == null) {
                continue;
            }
            MyFriends item = new MyFriends();

            // If AppContext.currentUserId does not parse, the owner falls back to 0.
            item.setOwnerID(NumberParser.parseLong(AppContext.currentUserId, 0L));

            // Long.valueOf throws on a non-numeric ID or UID, and there is no per-entry catch, so
            // one such entry fails the whole list.
            item.setID(Long.valueOf(result.ID));
            item.setStartChar(result.startChar);
            item.setUDemo(result.UDemo);
            item.setUGoodAt(result.uGoodAt);
            item.setUID(Long.valueOf(result.UID));
            item.setUImg(result.UImg);
            item.setUIntro(result.UIntro);
            item.setUNickName(result.UNickName);
            item.setUSign(result.USign);
            item.setCName(result.CName);
            item.setUTitle(result.UTitle);
            // IsCertify falls back to 0 when it cannot be parsed.
            item.setIsCertify(NumberParser.parseShort(result.IsCertify, (short) 0));
            item.setChatID(ChatLoginHelper.buildAuthKey(result.UID));
            items.add(item);
        }

        return items;

    }
}
