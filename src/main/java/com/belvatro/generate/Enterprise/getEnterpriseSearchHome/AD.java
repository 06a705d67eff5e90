/*
 * Six String fields. SortNum and IsShow are text, so numeric or boolean use needs parsing.
 */
package com.belvatro.generate.Enterprise.getEnterpriseSearchHome;

public class AD {

    public String ID;
    public String ImgPath;
    public String SortNum;
    public String IsShow;
    public String Chanel;
    public String FID;

}
