/*
 * Holds focusNum as a String, one per element of GetUserInfoResult.guanZhuData.
 */
package com.belvatro.generate.UserData.getUserInfoPageFIR;

public class GuanZhuDatum {

public String focusNum;

}
