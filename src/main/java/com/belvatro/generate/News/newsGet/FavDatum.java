/*
 * Element of NewsGetResult's favData list, holding the isFav flag as a string.
 */
package com.belvatro.generate.News.newsGet;

public class FavDatum {

    public String isFav;
}
