/*
 * Plain data holder with one public id string, kept in a list by ShareAddV2Result.
 */
package com.belvatro.generate.Share.shareAddV2;

public class Datum {

    public String id;

}
