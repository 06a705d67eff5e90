/*
 * Pairs a UID with a UNickName for each zanUsersData entry.
 */
package com.belvatro.generate.Share.shareGet;

public class ZanUsersDatum {

    public String UID;
    public String UNickName;

}
