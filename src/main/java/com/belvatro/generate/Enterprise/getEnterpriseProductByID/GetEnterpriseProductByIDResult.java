/*
 * Carries status and message plus three lists, each null until set. Their element types are Datum,
 * ProMsgDatum and ZanDatum.
 */
package com.belvatro.generate.Enterprise.getEnterpriseProductByID;

import com.belvatro.generate.Share.shareList.ZanDatum;

import java.util.List;

public class GetEnterpriseProductByIDResult {

    public String status;
    public String msg;
    public List<Datum> data = null;
    public List<ProMsgDatum> proMsgData = null;
    /**
     * The element type comes from the Share.shareList package, not this one.
     */
    public List<ZanDatum> zanData = null;

}
