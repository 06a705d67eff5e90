/*
 * Holds fansNum as a String and is the element type of GetUserInfoResult.fansData.
 */
package com.belvatro.generate.UserData.getUserInfo;

public class FansDatum {

    public String fansNum;

}
