/*
 * Plain entry of two text fields, a name and its intro.
 */
package com.belvatro.generate.Alias.getTotalAlias;

public class Sanguo {
    public String name;
    public String intro;
}
