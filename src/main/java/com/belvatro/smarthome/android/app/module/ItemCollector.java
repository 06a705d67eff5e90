/*
 * Builds the SubItemThing rows for one user from a user-info result. It runs a series of supplier
 * and converter pairs in turn: each pair pulls one section out of the result, converts it using
 * the owner ID, and appends the converted rows to a list shared with UserItemLoader. Because each
 * section is added in full before the next starts, rows end up grouped by section in the order of
 * the calls. load returns null, since its output is what it adds to the shared list.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.SubItemThing;
import com.belvatro.generate.UserData.getUserInfo.BookReadingDatum;
import com.belvatro.generate.UserData.getUserInfo.DoingDatum_;
import com.belvatro.generate.UserData.getUserInfo.WantedDatum;
import com.belvatro.generate.UserData.getUserInfo.BooksDatum;
import com.belvatro.generate.UserData.getUserInfo.FilmsDatum;
import com.belvatro.generate.UserData.getUserInfo.GetUserInfoResult;
import com.belvatro.generate.UserData.getUserInfo.OtherDatum;
import com.belvatro.generate.UserData.getUserInfo.OtherDatum_;
import com.belvatro.generate.UserData.getUserInfo.SportsDatum;
import com.belvatro.smarthome.android.app.common.Loader;

import java.util.List;

class ItemCollector extends Loader<Void> {

    final UserItemLoader owner;

    /**
     * This list is created by UserItemLoader, which returns it once load finishes, and it is only
     * appended to here.
     */
    private final List<SubItemThing> list;

    /**
     * Every converter receives this value and stamps it as the UID on each row it builds.
     */
    private final Long ownerId;

    private final GetUserInfoResult result;

    ItemCollector(UserItemLoader loader, List<SubItemThing> list, GetUserInfoResult result, Long ownerId) {
        owner = loader;
        this.list = list;
        this.result = result;
        this.ownerId = ownerId;
    }

    @Override
    public Void load() {
        // The first four pairs are built from only the result or the owner ID, while the last four
        // also receive this collector as their owner.
        List<OtherDatum_> doingOthers = execute(new DoingOtherCollector(this, result));
        List<SubItemThing> doingOtherThings = execute(new OtherDatumThingConverter(ownerId).setServerDataList(doingOthers));
        list.addAll(doingOtherThings);

        List<BookReadingDatum> bookReadings = execute(new BookReadingListSupplier(result));
        List<SubItemThing> bookReadingThings = execute(new BookReadingThingConverter(ownerId).setServerDataList(bookReadings));
        list.addAll(bookReadingThings);

        List<DoingDatum_> doings = execute(new DoingListSupplier(result));
        List<SubItemThing> doingThings = execute(new DoingThingConverter(ownerId).setServerDataList(doings));
        list.addAll(doingThings);

        List<WantedDatum> wanted = execute(new WantedListSupplier(result));
        List<SubItemThing> wantedThings = execute(new WantedThingConverter(ownerId).setServerDataList(wanted));
        list.addAll(wantedThings);

        List<BooksDatum> books = execute(new BooksListSupplier(result));
        List<SubItemThing> bookThings = execute(new BookItemConverter(this, ownerId).setServerDataList(books));
        list.addAll(bookThings);

        // Films, favourite others and sports are all read from the first favData entry, so that
        // entry must exist.
        List<FilmsDatum> films = execute(new FilmsCollector(this,result));
        List<SubItemThing> filmThings = execute(new FilmItemConverter(this,ownerId).setServerDataList(films));
        list.addAll(filmThings);

        List<OtherDatum>favOthers=execute(new FavOtherCollector(this,result));
        List<SubItemThing>favOtherThings=execute(new OtherItemConverter(this,ownerId).setServerDataList(favOthers));
        list.addAll(favOtherThings);

        List<SportsDatum>sports=execute(new SportsCollector(this,result));
        List<SubItemThing>sportsThings=execute(new SportsItemConverter(this,ownerId).setServerDataList(sports));
        list.addAll(sportsThings);

        // Returning null is enough because callers read the rows from the shared list.
        return null;
    }
}
