/*
 * Loader job that overlays visibility flags parsed from a JSON string onto an existing
 * UserOpenState; load delegates to updateState, and UserOpenStateFactory submits it through
 * Loader.execute.
 */
package com.belvatro.smarthome.android.app.common;

import com.belvatro.dbgenerate.greendao.UserOpenState;

import org.json.JSONException;
import org.json.JSONObject;

class OpenStateUpdateTask extends Loader
{
    private final String json;
    private final UserOpenState state;
    
    OpenStateUpdateTask(String jsonString, UserOpenState openState)
    {
        json = jsonString;
        state = openState;
    }

    /**
     * Invalid JSON leaves jo null and the state untouched. Each getter's current value is passed
     * as NumberParser's fallback and unboxed, so every flag must be non-null beforehand, as
     * UserOpenStateFactory ensures; optString gives an empty string for a missing key. Always
     * returns null.
     */
    public Void updateState()
    {
        JSONObject jo = null;
        try
        {
            jo = new JSONObject(json);
        }
        catch (JSONException e)
        {
        }
        
        if (jo != null)
        {
            state.setEduIsVisibile(NumberParser.parseShort(jo.optString("eduIsVisibile"), state.getEduIsVisibile().shortValue()));
            state.setFansIsVisibile(NumberParser.parseShort(jo.optString("fansIsVisibile"), state.getFansIsVisibile().shortValue()));
            state.setWeixinIsVisibile(NumberParser.parseShort(jo.optString("weixinIsVisibile"), state.getWeixinIsVisibile().shortValue()));
            state.setWorkexpIsVisibile(NumberParser.parseShort(jo.optString("workexpIsVisibile"), state.getWorkexpIsVisibile().shortValue()));
            state.setFriendsIsVisibile(NumberParser.parseShort(jo.optString("friendsIsVisibile"), state.getFriendsIsVisibile().shortValue()));
            state.setWorkingIsVisibile(NumberParser.parseShort(jo.optString("workingIsVisibile"), state.getWorkingIsVisibile().shortValue()));
            state.setMobileIsVisibile(NumberParser.parseShort(jo.optString("mobileIsVisibile"), state.getMobileIsVisibile().shortValue()));
            state.setHobbyIsVisibile(NumberParser.parseShort(jo.optString("hobbyIsVisibile"), state.getHobbyIsVisibile().shortValue()));
            state.setQqIsVisibile(NumberParser.parseShort(jo.optString("qqIsVisibile"), state.getQqIsVisibile().shortValue()));
            state.setWeiboIsVisibile(NumberParser.parseShort(jo.optString("weiboIsVisibile"), state.getWeiboIsVisibile().shortValue()));
        }

        return null;
    }
    
    @Override
    public Object load()
    {
        return updateState();
    }
}
