/*
 * Reply of IAccount.discovery that groups three lists of different item types with status, message
 * and totalRec.
 */
package com.belvatro.generate.Account.discovery;

import com.belvatro.generate.Account.CmdUDatum;
import com.belvatro.generate.Account.FocusDatum;

import java.util.List;

public class DiscoveryResult
{
    public String status;
    /**
     * Each of these lists starts as null, so check it before iterating.
     */
    public List<DaibanDatum> daibanData = null;
    public List<FocusDatum> focusData = null;
    public List<CmdUDatum> cmdUData = null;
    public String msg;
    public String totalRec;
}
