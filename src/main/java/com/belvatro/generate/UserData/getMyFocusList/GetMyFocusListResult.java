/*
 * Holds a typed Datum list and a dataFriends list that are both null until assigned. Because
 * dataFriends is List<Object>, its elements carry no declared type.
 */
package com.belvatro.generate.UserData.getMyFocusList;

import java.util.List;

public class GetMyFocusListResult {

    public String status;
    public String totalRec;
    public String msg;
    public List<Datum> data = null;
    public List<Object> dataFriends = null;

}
