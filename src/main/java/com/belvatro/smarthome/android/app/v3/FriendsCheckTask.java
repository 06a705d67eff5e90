/*
 * Decides whether the viewer and the profile owner are friends by reading the first entry of the
 * reply's friendsData array, and returns that answer through Loader's load method.
 */
package com.belvatro.smarthome.android.app.v3;

import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.common.NumberParser;

import org.json.JSONException;
import org.json.JSONObject;

class FriendsCheckTask extends Loader {

    private final JSONObject data;
    final PersonalDataHandler handler;

    FriendsCheckTask(PersonalDataHandler handler, JSONObject data) {
        this.handler = handler;
        this.data = data;
    }

    public Boolean hasFriends() {
        try {
            // A missing array or an empty one makes getJSONArray or getJSONObject(0) throw, which
            // the catch turns into false.
            if (data.getJSONArray("friendsData") != null) {
                String isFriendStr = data.getJSONArray("friendsData").getJSONObject(0).optString("isFriends");
                // Only a positive number counts: an isFriends value of "1" gives true, while "0"
                // gives false.
                return NumberParser.parseInt(isFriendStr, 0) > 0 ? true : false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public Object load() {
        return hasFriends();
    }

}
