/*
 * Element of SocialAddQQResult's data list, holding just an id string.
 */
package com.belvatro.generate.MyHomePage.SocialAddQQ;

public class Datum {

    public String id;
}
