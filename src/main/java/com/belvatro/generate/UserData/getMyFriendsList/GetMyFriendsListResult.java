/*
 * Has the same shape as GetMyFansListResult, but is typed on this package's own Datum and
 * DataFocused.
 */
package com.belvatro.generate.UserData.getMyFriendsList;

import java.util.List;

public class GetMyFriendsListResult {

    public String status;
    public String totalRec;
    public String msg;
    public List<Datum> data = null;
    public List<DataFocused> dataFocused = null;

}
