/*
 * Nine String fields. distance is text too, so sorting by it numerically needs parsing first.
 */
package com.belvatro.generate.Enterprise.searchEnterpriseByPostion;

public class Datum {

    public String ID;
    public String coName;
    public String coAddr;
    public String coSupply;
    public String coRequire;
    public String lng;
    public String lat;
    public String coLogo;
    public String  distance;

}
