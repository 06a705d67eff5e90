/*
 * Holds the isFocus flag as a String, one per element of GetUserInfoResult.focusData.
 */
package com.belvatro.generate.UserData.getUserInfoPageFIR;

public class FocusDatum {

public String isFocus;

}
