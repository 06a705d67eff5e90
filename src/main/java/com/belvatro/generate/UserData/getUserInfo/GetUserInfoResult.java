/*
 * Combines the status, totalRec and msg strings with fifteen lists, from data through
 * uCertifyData. Every list field starts null and stays null unless assigned, so readers need a
 * null check before iterating. Even one-field types such as FansDatum and ZanDatum are held in
 * lists.
 */
package com.belvatro.generate.UserData.getUserInfo;

import java.util.List;

public class GetUserInfoResult {

    public String status;
    public String totalRec;
    public String msg;
    public List<Datum> data = null;
    public List<FriendsDatum> friendsData = null;
    public List<SocialDatum> socialData = null;
    public List<FavDatum> favData = null;
    public List<DoingDatum> doingData = null;
    public List<PrideDatum> prideData = null;
    public List<WorkExpDatum> workExpData = null;
    public List<EduDatum> eduData = null;
    public List<GuanZhuDatum> guanZhuData = null;
    public List<FansDatum> fansData = null;
    public List<ZanDatum> zanData = null;
    public List<FriendNumDatum> friendNumData = null;
    public List<InfluenceIndexDatum> influenceIndexData = null;
    public List<FocusDatum> focusData = null;
    public List<UCertifyDatum> uCertifyData = null;

}
