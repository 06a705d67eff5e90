/*
 * Builds a UserOpenState for a user id with default values for its ten visibility flags, then
 * submits an OpenStateUpdateTask that overlays values parsed from the openStates JSON onto that
 * same instance.
 */
package com.belvatro.smarthome.android.app.common;

import com.belvatro.dbgenerate.greendao.UserOpenState;

public class UserOpenStateFactory
{
    public static UserOpenState createUserOpenState(Long uid, String openStates)
    {
        UserOpenState os = new UserOpenState();
        os.setEduIsVisibile(Short.valueOf("0"));
        os.setFansIsVisibile(Short.valueOf("2"));
        os.setFriendsIsVisibile(Short.valueOf("2"));
        os.setHobbyIsVisibile(Short.valueOf("0"));
        os.setMobileIsVisibile(Short.valueOf("1"));
        os.setQqIsVisibile(Short.valueOf("1"));
        os.setWeiboIsVisibile(Short.valueOf("0"));
        os.setWeixinIsVisibile(Short.valueOf("1"));
        os.setWorkexpIsVisibile(Short.valueOf("0"));
        os.setWorkingIsVisibile(Short.valueOf("0"));
        os.setUID(uid);
        
        // The defaults must be set before this, since the task unboxes each current value as its
        // fallback; whether the update has finished on return depends on Loader.execute.
        Loader.execute(new OpenStateUpdateTask(openStates, os));
        
        return os;
 
    }
}
