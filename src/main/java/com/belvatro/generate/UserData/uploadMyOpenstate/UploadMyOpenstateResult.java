/*
 * Carries status, totalRec and msg; the data list holds untyped Object elements and starts null.
 */
package com.belvatro.generate.UserData.uploadMyOpenstate;

import java.util.List;

public class UploadMyOpenstateResult {

public String status;
public String totalRec;
public String msg;
public List<Object> data = null;

}
