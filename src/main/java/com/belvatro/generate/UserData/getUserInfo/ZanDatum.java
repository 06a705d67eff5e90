/*
 * Holds ZanNum as a String and is the element type of GetUserInfoResult.zanData.
 */
package com.belvatro.generate.UserData.getUserInfo;

public class ZanDatum {

    public String ZanNum;

}
