/*
 * Holds isFocus as text and is the element type of GetUserInfoResult.focusData.
 */
package com.belvatro.generate.UserData.getUserInfo;

public class FocusDatum {

    public String isFocus;

}
