/*
 * Result holder with a text status and msg plus a Datum list that starts null.
 */
package com.belvatro.generate.Alias.getTotalAlias;

import java.util.List;

public class GetTotalAliasResult {
    public String status;
    public String msg;
    public List<Datum> data = null;
}
