/*
 * Five String fields, a lighter shape than the job-by-ID Datum.
 */
package com.belvatro.generate.Enterprise.getEnterpriseJobList;

public class Datum {

    public String ID;
    public String CID;
    public String CoName;
    public String jobTitle;
    public String jobSalary;

}
