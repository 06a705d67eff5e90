/*
 * Element of UpdateUProvinceCityV3Result's data list, holding just an id string.
 */
package com.belvatro.generate.MyHomePage.UpdateUProvinceCityV3;

public class Datum {

    public String id;
}
