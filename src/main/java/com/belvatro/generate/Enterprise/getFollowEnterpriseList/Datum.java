/*
 * Eleven String fields. jobNum, proNum and the two IsNew flags are text, so numeric or boolean use
 * needs parsing first.
 */
package com.belvatro.generate.Enterprise.getFollowEnterpriseList;

public class Datum {

    public String ID;
    public String coName;
    public String coSupply;
    public String lat;
    public String lng;
    public String coRequire;
    public String coAddr;
    public String jobNum;
    public String proNum;
    public String supplyIsNew;
    public String requireIsNew;

}
