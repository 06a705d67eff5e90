/*
 * Holds a single UID string and is the element type of GetMyFansListResult.dataFocused.
 */
package com.belvatro.generate.UserData.getMyFansList;

public class DataFocused {

    public String UID;

}
