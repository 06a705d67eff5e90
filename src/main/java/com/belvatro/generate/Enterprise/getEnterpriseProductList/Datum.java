/*
 * Four String fields with no methods: ID, CID, coName, proTitle.
 */
package com.belvatro.generate.Enterprise.getEnterpriseProductList;

public class Datum {

    public String ID;
    public String CID;
    public String coName;
    public String proTitle;

}
