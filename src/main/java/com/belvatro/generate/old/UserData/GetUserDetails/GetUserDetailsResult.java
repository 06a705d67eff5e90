/*
 * Reply type of IUserData.getUserDetails. Besides the status, msg, totalRec and untyped data
 * fields, it carries seven typed lists built from this package's Datum classes: friendsData,
 * socialData, favData, doingData, prideData, workExpData and eduData. Each list, data included,
 * and the extra-property map start empty, not null.
 */
package com.belvatro.generate.old.UserData.GetUserDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetUserDetailsResult {

    public String status;
    public String msg;
    public List<Object> data = new ArrayList<Object>();
    public String totalRec;
    public List<FriendsDatum> friendsData = new ArrayList<FriendsDatum>();
    public List<SocialDatum> socialData = new ArrayList<SocialDatum>();
    public List<FavDatum> favData = new ArrayList<FavDatum>();
    public List<DoingDatum> doingData = new ArrayList<DoingDatum>();
    public List<PrideDatum> prideData = new ArrayList<PrideDatum>();
    public List<WorkExpDatum> workExpData = new ArrayList<WorkExpDatum>();
    public List<EduDatum> eduData = new ArrayList<EduDatum>();
    public Map<String, Object> additionalProperties = new HashMap<String, Object>();

}
