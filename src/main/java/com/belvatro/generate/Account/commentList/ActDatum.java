/*
 * Action entry listed in CommentListResult.actData, keyed by the FID and Chanel values.
 */
package com.belvatro.generate.Account.commentList;

public class ActDatum
{

    public String FID;
    public String Chanel;
    public String Action;

}
