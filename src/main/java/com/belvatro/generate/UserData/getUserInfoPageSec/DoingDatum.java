/*
 * Groups four lists of ID/actVal entries; each list starts null and stays null unless assigned.
 */
package com.belvatro.generate.UserData.getUserInfoPageSec;

import java.util.List;

public class DoingDatum {

public List<OtherDatum_> otherData = null;
public List<WantedDatum> wantedData = null;
public List<BookReadingDatum> bookReadingData = null;
public List<DoingDatum_> doingData = null;

}
