/*
 * Wraps the isFav flag as text, taken from the detail reply's favData list.
 */
package com.belvatro.generate.Event.eventGet;

public class FavDatum {

    public String isFav;

}
