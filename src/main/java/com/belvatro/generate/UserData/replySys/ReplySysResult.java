/*
 * Carries id, status, totalRec and msg together with a Datum list that starts null.
 */
package com.belvatro.generate.UserData.replySys;

import java.util.List;

public class ReplySysResult {

public String id;
public String status;
public String totalRec;
public String msg;
public List<Datum> data = null;

}
