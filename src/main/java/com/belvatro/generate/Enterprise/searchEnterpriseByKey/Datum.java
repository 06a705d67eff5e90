/*
 * Seven String fields, lng and lat among them, so coordinates need parsing.
 */
package com.belvatro.generate.Enterprise.searchEnterpriseByKey;

public class Datum {

    public String lng;
    public String lat;
    public String ID;
    public String coName;
    public String coAddr;
    public String coSupply;
    public String coRequire;

}
