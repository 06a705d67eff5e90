/*
 * Ten public String fields with no methods or defaults. Every field starts null, so callers must
 * check before use.
 */
package com.belvatro.generate.Enterprise.getEnterpriseJobBuID;

public class Datum {

    public String ID;
    public String CID;
    public String jobTitle;
    public String jobSalary;
    public String jobAddr;
    public String jobIntro;
    public String jobContactUser;
    public String jobContactTel;
    public String jobContactEmail;
    public String jobWelfare;

}
