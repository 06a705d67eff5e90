/*
 * Holds status, msg, totalRec and an untyped data list that stays null until assigned.
 */
package com.belvatro.generate.content.addFav;

import java.util.List;

public class AddFavResult {

    public String status;
    public String msg;
    public String totalRec;
    public List<Object> data = null;

}
