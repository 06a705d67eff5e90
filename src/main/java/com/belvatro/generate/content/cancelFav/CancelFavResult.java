/*
 * Same shape as AddFavResult: three status strings and an untyped data list that starts null.
 */
package com.belvatro.generate.content.cancelFav;

import java.util.List;

public class CancelFavResult {

    public String status;
    public String msg;
    public String totalRec;
    public List<Object> data = null;

}
