/*
 * Reply for friend requests with introductions; data holds the request rows, null until assigned.
 */
package com.belvatro.generate.SecRelation.getFriendsListWithIntroduce;

import java.util.List;

public class GetFriendsListWithIntroduceResult {

    public String status;
    public String msg;
    public String totalRec;
    public List<Datum> data = null;
}
