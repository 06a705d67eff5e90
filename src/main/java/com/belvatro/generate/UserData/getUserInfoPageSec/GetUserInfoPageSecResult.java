/*
 * Collects a second-page user-info response: status, msg, totalRec and one list per section. The
 * data list holds untyped Object elements, and every list starts null until assigned.
 */
package com.belvatro.generate.UserData.getUserInfoPageSec;

import java.util.List;

public class GetUserInfoPageSecResult {

public String status;
public String msg;
public String totalRec;
public List<Object> data = null;
public List<FriendsDatum> friendsData = null;
public List<SocialDatum> socialData = null;
public List<FavDatum> favData = null;
public List<DoingDatum> doingData = null;
public List<PrideDatum> prideData = null;
public List<WorkExpDatum> workExpData = null;
public List<EduDatum> eduData = null;

}
