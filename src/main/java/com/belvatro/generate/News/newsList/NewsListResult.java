/*
 * Reply for a news list, with status, message, a string count and item rows.
 */
package com.belvatro.generate.News.newsList;

import java.util.List;

public class NewsListResult {

    public String status;
    public String msg;
    public String totalRec;
    public List<Datum> data = null;

}
