/*
 * Same UID and UNickName pair as ZanUsersDatum, used inside shareList Datum.ZanData.
 */
package com.belvatro.generate.Share.shareList;

public class ZanDatum {

    public String UID;
    public String UNickName;

}
