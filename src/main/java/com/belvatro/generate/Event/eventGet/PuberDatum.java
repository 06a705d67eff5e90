/*
 * Publisher of an event in the detail reply; uGoodAt starts in lower case here, while the event
 * Datum uses UGoodAt.
 */
package com.belvatro.generate.Event.eventGet;

public class PuberDatum {

    public String CName;
    public String ID;
    public String IsCertify;
    public String UImg;
    public String UIntro;
    public String UNickName;
    public String USign;
    public String UTitle;
    public String uGoodAt;

}
