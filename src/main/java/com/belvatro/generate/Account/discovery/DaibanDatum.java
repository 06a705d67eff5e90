/*
 * Entry in the daibanData list of DiscoveryResult. All seven values arrive as Strings and need
 * parsing before any numeric use.
 */
package com.belvatro.generate.Account.discovery;

public class DaibanDatum
{
    public String influenceIsStart;

    public String myMsgUnReadNum;

    public String influence;

    public String infoComplete;

    public String influenceP;

    public String infoCompleteP;

    public String newFans;

}
