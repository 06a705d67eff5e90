/*
 * Wraps status, totalRec and msg together with a Datum list that starts null.
 */
package com.belvatro.generate.UserData.getViewMeList;

import java.util.List;

public class GetViewMeListResult {

public String status;
public String totalRec;
public String msg;
public List<Datum> data = null;

}
