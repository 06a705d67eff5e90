/*
 * Minimal response made of status and message only, with no record count or data list.
 */
package com.belvatro.generate.MyHomePage.improveinfluence;

public class ImproveinfluenceResult {

    public String status;
    public String msg;
}
