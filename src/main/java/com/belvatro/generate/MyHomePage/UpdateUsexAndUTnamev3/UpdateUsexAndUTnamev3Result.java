/*
 * Response whose data list holds untyped Object entries; unlike its sibling results, it has no id
 * field.
 */
package com.belvatro.generate.MyHomePage.UpdateUsexAndUTnamev3;

import java.util.List;

public class UpdateUsexAndUTnamev3Result {

    public String status;
    public String msg;
    public String totalRec;
    public List<Object> data = null;
}
