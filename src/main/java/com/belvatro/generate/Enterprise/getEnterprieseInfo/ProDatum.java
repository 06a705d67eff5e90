/*
 * Just two String fields, ID and proTitle, with no behaviour.
 */
package com.belvatro.generate.Enterprise.getEnterprieseInfo;

public class ProDatum {

    public String ID;
    public String proTitle;

}
