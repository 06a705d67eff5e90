/*
 * Wraps the single isFav string that ShareGetResult.favData lists.
 */
package com.belvatro.generate.Share.shareGet;

public class FavDatum {

    public String isFav;

}
