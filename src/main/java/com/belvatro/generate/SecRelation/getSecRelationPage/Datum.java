/*
 * Five counts for the relation page, all Strings that need parsing before arithmetic.
 */
package com.belvatro.generate.SecRelation.getSecRelationPage;

public class Datum {

    public String FriendsNum;
    public String NewFriendsNum;
    public String TwoDegreeNum;
    public String NewTwoDegreeNum;
    public String friendsReqNum;

}
