/*
 * Static helpers that turn the current AppContext user into chat login data, derive its MD5-based
 * keys and fetch user records through Loader queries.
 */
package com.belvatro.smarthome.android.app.chat;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.Md5Utils;
import com.belvatro.smarthome.android.app.common.Loader;

import java.util.Locale;

public class ChatLoginHelper {
    public static ChatUserData buildLoginInfo() {
        ChatUserData info = new ChatUserData();
        // The fields are mapped across: role goes into UKey, company into Img, user id into name
        // and chat user into uid. The chat id is then derived from the name.
        info.setUKey(AppContext.currentRole);
        info.setImg(AppContext.currentCompany);
        info.setName( AppContext.currentUserId);
        info.setUid(AppContext.currentChatUser);
        info.setChatId(buildAuthKey(info.getName()));
        return info;
    }

    public static String buildAuthKey(String mobile) {
        // The auth key is the lower-case MD5 of the MD5 of "sh" plus the argument. Locale.US keeps
        // the case mapping the same on every device locale.
        final String code = Md5Utils.md5(Md5Utils.md5("sh" + mobile)).toLowerCase(Locale.US);
        return code;
    }

    public static String digestUpper(String secret) {
        // Upper-case MD5 of the input. ChatService uses it on the uid as the login password.
        final String code = Md5Utils.md5(secret).toUpperCase(Locale.US);
        return code;
    }

    public static ChatUserData fetchUserInfo(String authKey) {
        ChatIdUserQuery query = new ChatIdUserQuery(authKey);
        ChatUserData userModel = Loader.<ChatUserData>execute(query);
        return userModel;
    }

    public static ChatUserData fetchProfile(String userId) {
        UidUserQuery query = new UidUserQuery(userId);
        ChatUserData userModel = Loader.<ChatUserData>execute(query);
        return userModel;
    }

}
