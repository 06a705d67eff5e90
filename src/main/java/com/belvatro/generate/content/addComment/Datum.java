/*
 * Single entry of AddCommentResult.data, carrying only an id string.
 */
package com.belvatro.generate.content.addComment;

public class Datum {

    public String id;

}
