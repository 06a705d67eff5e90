/*
 * One comment entry nested in an event of a list reply.
 */
package com.belvatro.generate.Event.eventList;

public class Comment {

    public String UNickName;
    public String ID;
    public String UImg;
    public String FID;

}
