/*
 * Carries status, totalRec and msg; the data list holds untyped Object elements and starts null.
 */
package com.belvatro.generate.UserData.notifyModifyinfo;

import java.util.List;

public class NotifyModifyinfoResult {

public String status;
public String totalRec;
public String msg;
public List<Object> data = null;

}
