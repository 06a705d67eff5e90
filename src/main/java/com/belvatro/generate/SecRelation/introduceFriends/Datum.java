/*
 * Single-field row holding an id string for the introduce-friends reply.
 */
package com.belvatro.generate.SecRelation.introduceFriends;

public class Datum {

    public String id;

}
