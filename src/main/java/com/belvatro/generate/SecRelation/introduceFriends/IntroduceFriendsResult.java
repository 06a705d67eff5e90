/*
 * Introduce-friends reply that carries an id both at the top level and in each data row.
 */
package com.belvatro.generate.SecRelation.introduceFriends;

import java.util.List;

public class IntroduceFriendsResult {
 
    public String id;
    public String status;
    public String msg;
    public String totalRec;
    public List<Datum> data = null;

}
