/*
 * A single isPart text flag, delivered in a list under the isPart key.
 */
package com.belvatro.generate.Event.eventGet;

public class IsPart {

    public String isPart;

}
