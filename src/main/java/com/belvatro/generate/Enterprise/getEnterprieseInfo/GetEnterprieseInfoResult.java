/*
 * Carries status and message plus three typed lists, of Datum, JobDatum and ProDatum. Each list
 * stays null until assigned.
 */
package com.belvatro.generate.Enterprise.getEnterprieseInfo;

import java.util.List;

public class GetEnterprieseInfoResult {

    public String status;
    public String msg;
    public List<Datum> data = null;
    public List<JobDatum> jobData = null;
    public List<ProDatum> proData = null;

}
