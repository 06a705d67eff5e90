/*
 * Single-field row holding an id string for the request-introduce reply.
 */
package com.belvatro.generate.SecRelation.requestIntroduce;

public class Datum {

    public String id;

}
