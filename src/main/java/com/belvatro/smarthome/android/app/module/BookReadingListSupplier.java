/*
 * Supplies the book-reading list from a user-info result. load delegates to getBookReadingData,
 * which reads bookReadingData from the first doingData entry, so that list must hold at least one
 * entry or get(0) throws IndexOutOfBoundsException.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.generate.UserData.getUserInfo.BookReadingDatum;
import com.belvatro.generate.UserData.getUserInfo.GetUserInfoResult;
import com.belvatro.smarthome.android.app.common.Loader;

import java.util.List;

class BookReadingListSupplier extends Loader<List<BookReadingDatum>> {

    private final GetUserInfoResult result;

    BookReadingListSupplier(GetUserInfoResult result) {
        this.result = result;
    }

    public List<BookReadingDatum> getBookReadingData() {
        return result.doingData.get(0).bookReadingData;
    }

    @Override
    public List<BookReadingDatum> load() {
        return getBookReadingData();
    }
}
