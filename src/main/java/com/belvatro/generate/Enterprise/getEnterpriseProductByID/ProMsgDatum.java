/*
 * Nine String fields per entry. IsCertify is a String, not a boolean, so comparisons must be
 * textual.
 */
package com.belvatro.generate.Enterprise.getEnterpriseProductByID;

public class ProMsgDatum {

    public String ID;
    public String ReUser;
    public String UNickName;
    public String UTitle;
    public String cName;
    public String Msg;
    public String UImg;
    public String IsCertify;
    public String uGoodAt;

}
