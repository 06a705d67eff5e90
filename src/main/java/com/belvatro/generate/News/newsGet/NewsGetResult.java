/*
 * Article detail response with rows in data, a favorite flag in favData, and untyped imgData and
 * actData lists, each null until supplied.
 */
package com.belvatro.generate.News.newsGet;

import java.util.List;

public class NewsGetResult {

    public String status;
    public String msg;
    public String totalRec;
    public List<Datum> data = null;
    public List<FavDatum> favData = null;
    public List<Object> imgData = null;
    public List<Object> actData = null;
}
