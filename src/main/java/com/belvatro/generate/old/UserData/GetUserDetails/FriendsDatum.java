/*
 * Element of GetUserDetailsResult.friendsData with a single isFriends string and an extra-property
 * map that starts empty.
 */
package com.belvatro.generate.old.UserData.GetUserDetails;

import java.util.HashMap;
import java.util.Map;

public class FriendsDatum {

    public String isFriends;
    public Map<String, Object> additionalProperties = new HashMap<String, Object>();

}
