/*
 * Entry in the muteData list of CommentListResult that identifies a user only by UID.
 */
package com.belvatro.generate.Account.commentList;

public class MuteDatum
{

    public String UID;

}
