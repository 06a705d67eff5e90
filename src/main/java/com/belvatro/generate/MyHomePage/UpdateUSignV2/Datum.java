/*
 * Element of UpdateUSignV2Result's data list, holding just an id string.
 */
package com.belvatro.generate.MyHomePage.UpdateUSignV2;

public class Datum {

    public String id;
}
