/*
 * Reply of IAccount.ResetMyPwd. Its data list holds untyped Objects, so callers must cast any
 * entries they read.
 */
package com.belvatro.generate.Account.ResetMyPwd;

import java.util.List;

public class ResetMyPwdResult
{
    public String status;
    public List<Object> data = null;
    public String msg;
    public String totalRec;
}
