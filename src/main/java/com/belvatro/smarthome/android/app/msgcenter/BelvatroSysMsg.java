/*
 * System-message payload whose action is fixed to "sysmsg", which makes MessageCodec parse
 * incoming JSON into this subclass so totalmsg survives.
 */
package com.belvatro.smarthome.android.app.msgcenter;

/**
 * 系统消息对象定义
 * @see BelvatroMessage
 *
 */
public class BelvatroSysMsg extends BelvatroMessage {
    private static final long serialVersionUID = 7657443734558590527L;
    public int totalmsg = 0;

    public BelvatroSysMsg() {
        super();
        this.action = "sysmsg";
    }

}
