/*
 * Holds eight profile texts taken at construction and, when run, writes each into the matching
 * UserDataFragment view through setLabel, skipping any view that is still null.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

/**
 * Shows the favourite and doing texts (sub items 405-408 and 401-404) on the profile.
 */
class SubItemTask implements Runnable {
    final UserDataFragment fragment;
    private final String[] values;

    SubItemTask(UserDataFragment fragment, String favBook, String favFilm, String favSport, String favOther,
            String doingOther, String doingReading, String doingDoing, String doingWanting) {
        this.fragment = fragment;
        this.values = new String[] { favBook, favFilm, favSport, favOther, doingOther, doingReading, doingDoing, doingWanting };
    }

    @Override
    public void run() {
        // The views are read at run time, and their order must match the values order built in the
        // constructor, since index i pairs them; index 4 is doingOther.
        android.widget.TextView[] views = { fragment.favBookView, fragment.favFilmView, fragment.favSportView, fragment.favOtherView,
                fragment.doingOtherView, fragment.doingReadingView, fragment.doingDoingView, fragment.doingWantingView };
        for (int i = 0; i < views.length; i++) {
            if (views[i] != null) {
                fragment.setLabel(views[i], values[i]);
            }
        }
    }
}
