package com.belvatro.generate.UserData.getUserInfo;

import java.util.List;

/**
 * Groups four lists, otherData, wantedData, bookReadingData and doingData, whose elements each
 * carry actVal and ID; every list is null by default.
 */
public class DoingDatum {

    public List<OtherDatum_> otherData = null;
    public List<WantedDatum> wantedData = null;
    public List<BookReadingDatum> bookReadingData = null;
    public List<DoingDatum_> doingData = null;

}
