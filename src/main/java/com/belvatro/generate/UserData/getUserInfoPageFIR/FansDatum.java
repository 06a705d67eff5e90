/*
 * Carries a fans count as a String, one per element of GetUserInfoResult.fansData.
 */
package com.belvatro.generate.UserData.getUserInfoPageFIR;

public class FansDatum {

public String fansNum;

}
