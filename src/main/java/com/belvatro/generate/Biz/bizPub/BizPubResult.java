/*
 * Reply to bizPub that carries only status and msg text.
 */
package com.belvatro.generate.Biz.bizPub;

public class BizPubResult {

    public String status;
    public String msg;

}
