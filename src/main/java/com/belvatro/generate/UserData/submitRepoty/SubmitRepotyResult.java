/*
 * Carries status, totalRec and msg; the data list holds untyped Object elements and starts null.
 */
package com.belvatro.generate.UserData.submitRepoty;

import java.util.List;

public class SubmitRepotyResult {

public String status;
public String totalRec;
public String msg;
public List<Object> data = null;

}
