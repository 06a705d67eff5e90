/*
 * Reply of IAccount.Login with status, message and a list of account entries that stays null until
 * filled.
 */
package com.belvatro.generate.Account.Login;

import java.util.List;

public class LoginResult
{
    public String status;
    public List<Datum> data = null;
    public String msg;
}
