/*
 * Only status and message. Unlike its siblings, it has no count or list.
 */
package com.belvatro.generate.Enterprise.resetEnterprisePSW;

public class ResetEnterprisePSWResult {

    public String status;
    public String msg;

}
