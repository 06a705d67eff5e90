/*
 * Reply to bizGet that holds only status and msg text.
 */
package com.belvatro.generate.Biz.bizGet;

public class BizGetResult {

    public String status;
    public String msg;

}
