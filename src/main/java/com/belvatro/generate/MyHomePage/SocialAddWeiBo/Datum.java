/*
 * Element of SocialAddWeiBoResult's data list, holding just an id string.
 */
package com.belvatro.generate.MyHomePage.SocialAddWeiBo;

public class Datum {

    public String id;
}
