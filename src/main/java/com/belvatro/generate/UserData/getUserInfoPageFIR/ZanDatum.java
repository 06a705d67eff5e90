/*
 * Holds ZanNum as a String, one per element of GetUserInfoResult.zanData.
 */
package com.belvatro.generate.UserData.getUserInfoPageFIR;

public class ZanDatum {

public String ZanNum;

}
