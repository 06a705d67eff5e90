/*
 * Status-only response whose data list is typed as plain Object, so its items carry no fixed
 * fields.
 */
package com.belvatro.generate.Event.switchCommunicationCornerState;

import java.util.List;

public class SwitchCommunicationCornerStateResult {
    public String status;
    public String msg;
    public String totalRec;
    public List<Object> data = null;
}
