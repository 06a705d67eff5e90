/*
 * Element of SocialAddWeiXinResult's data list, holding just an id string.
 */
package com.belvatro.generate.MyHomePage.SocialAddWeiXin;

public class Datum {

    public String id;
}
