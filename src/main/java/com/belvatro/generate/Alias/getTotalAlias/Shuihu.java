/*
 * Plain entry holding two text fields, a name and an intro.
 */
package com.belvatro.generate.Alias.getTotalAlias;

public class Shuihu {
    public String name;
    public String intro;
}
