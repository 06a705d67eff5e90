/*
 * Holds focusNum as a String and is the element type of GetUserInfoResult.guanZhuData.
 */
package com.belvatro.generate.UserData.getUserInfo;

public class GuanZhuDatum {

    public String focusNum;

}
