/*
 * Element of UpdateUGoodAtV2Result's data list, holding just an id string.
 */
package com.belvatro.generate.MyHomePage.UpdateUGoodAtV2;

public class Datum {

    public String id;
}
