/*
 * One enterprise record of fourteen public String fields. The coordinates and flags are text too,
 * so nothing here is typed as a number or boolean.
 */
package com.belvatro.generate.Enterprise.getEnterprieseInfo;

public class Datum {

    public String lat;
    public String lng;
    public String ID;
    public String coName;
    public String coTel;
    public String coContactUser;
    public String coContactTel;
    public String coAddr;
    public String coIntro;
    public String coRequire;
    public String coSupply;
    public String coLogo;
    public String isFocus;
    public String isClaim;

}
