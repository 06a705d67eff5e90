/*
 * Three String fields. jobSalary is kept as text, so any arithmetic needs parsing first.
 */
package com.belvatro.generate.Enterprise.getEnterprieseInfo;

public class JobDatum {

    public String ID;
    public String jobTitle;
    public String jobSalary;

}
