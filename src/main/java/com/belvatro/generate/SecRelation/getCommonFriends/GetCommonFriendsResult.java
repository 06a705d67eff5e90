/*
 * Reply for a common-friends page: status, message, total as text and friend rows.
 */
package com.belvatro.generate.SecRelation.getCommonFriends;

import java.util.List;

public class GetCommonFriendsResult {

    public String status;
    public String msg;
    public String totalRec;
    public List<Datum> data = null;
	@Override
	public String toString() {
		// Rows print as default Object identity strings, because this Datum does not override
		// toString.
		return "GetCommonFriendsResult [status=" + status + ", msg=" + msg + ", totalRec=" + totalRec + ", data=" + data
				+ "]";
	}
    
}
