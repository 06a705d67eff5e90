/*
 * Supplies the books list from a user-info result. load delegates to getBooksData, which reads
 * booksData from the first favData entry, so favData must hold at least one entry or get(0)
 * throws.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.generate.UserData.getUserInfo.BooksDatum;
import com.belvatro.generate.UserData.getUserInfo.GetUserInfoResult;
import com.belvatro.smarthome.android.app.common.Loader;

import java.util.List;

class BooksListSupplier extends Loader<List<BooksDatum>> {

    private final GetUserInfoResult result;

    BooksListSupplier(GetUserInfoResult result) {
        this.result = result;
    }

    public List<BooksDatum> getBooksData() {
        return result.favData.get(0).booksData;
    }

    @Override
    public List<BooksDatum> load() {
        return getBooksData();
    }
}
