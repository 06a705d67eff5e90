/*
 * Holds three lists of name and intro entries; each list stays null until assigned.
 */
package com.belvatro.generate.Alias.getTotalAlias;

import java.util.List;

public class Datum {
    public List<Sanguo> sanguo = null;
    public List<Wuxium> wuxia = null;
    public List<Shuihu> shuihu = null;
}
