/*
 * Holds InfluenceIndex and InfluenceIndexPercent as Strings for
 * GetUserInfoResult.influenceIndexData.
 */
package com.belvatro.generate.UserData.getUserInfoPageFIR;

public class InfluenceIndexDatum {

public String InfluenceIndex;
public String InfluenceIndexPercent;

}
