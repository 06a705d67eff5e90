/*
 * Eight String fields, ShareNum and ZanNum included, so any numeric use requires parsing first.
 */
package com.belvatro.generate.Enterprise.getEnterpriseProductByID;

public class Datum {

    public String ID;
    public String CID;
    public String proTitle;
    public String proPics;
    public String proIntro;
    public String UID;
    public String ShareNum;
    public String ZanNum;

}
