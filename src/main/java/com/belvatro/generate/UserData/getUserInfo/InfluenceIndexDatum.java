/*
 * Holds InfluenceIndex and InfluenceIndexPercent, both kept as unparsed strings.
 */
package com.belvatro.generate.UserData.getUserInfo;

public class InfluenceIndexDatum {

    public String InfluenceIndex;
    public String InfluenceIndexPercent;

}
