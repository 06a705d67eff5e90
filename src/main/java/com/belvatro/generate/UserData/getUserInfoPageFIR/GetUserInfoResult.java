/*
 * Collects a first-page user-info response: status, msg and totalRec as Strings, plus one list per
 * section typed by this package's Datum classes. Each list starts null and stays null unless
 * assigned, so check it before iterating.
 */
package com.belvatro.generate.UserData.getUserInfoPageFIR;

import java.util.List;

public class GetUserInfoResult {

public String status;
public String msg;
public String totalRec;
public List<FansDatum> fansData = null;
public List<GuanZhuDatum> guanZhuData = null;
public List<ZanDatum> zanData = null;
public List<FriendNumDatum> friendNumData = null;
public List<InfluenceIndexDatum> influenceIndexData = null;
public List<FocusDatum> focusData = null;
public List<FriendsDatum> friendsData = null;
public List<Datum> data = null;
public List<ShareDatum> shareData = null;

}
