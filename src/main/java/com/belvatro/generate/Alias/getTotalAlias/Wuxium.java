/*
 * Plain entry of two text fields: a name and its intro text.
 */
package com.belvatro.generate.Alias.getTotalAlias;

public class Wuxium {
    public String name;
    public String intro;
}
