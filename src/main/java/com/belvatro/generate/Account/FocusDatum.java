/*
 * Fields of a focus item, all held as Strings. DiscoveryResult.focusData uses this type directly,
 * and FocusData extends it.
 */
package com.belvatro.generate.Account;

public class FocusDatum
{

    public String fid;

    public String chanel;

    public String title;

    public String UNickName;

    public String UID;

}
