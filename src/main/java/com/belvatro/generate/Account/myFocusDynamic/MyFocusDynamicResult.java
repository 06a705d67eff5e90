/*
 * Result with status, msg, totalRec held as text, and a FocusDatum list that stays null until set.
 */
package com.belvatro.generate.Account.myFocusDynamic;

import com.belvatro.generate.Account.FocusDatum;

import java.util.List;

public class MyFocusDynamicResult
{
    public String status;
    public String msg;
    public String totalRec;
    public List<FocusDatum> data = null;
}
