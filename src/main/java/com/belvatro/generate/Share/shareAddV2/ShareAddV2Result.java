/*
 * Response holder whose fields are all strings, except data, a Datum list that stays null unless
 * filled.
 */
package com.belvatro.generate.Share.shareAddV2;

import java.util.List;

public class ShareAddV2Result {

    public String msg;
    public String status;
    public String totalRec;
    public List<com.belvatro.generate.Share.shareAddV2.Datum> data = null;
    public String id;

}
