/*
 * Base payload for custom command messages; MessageCodec copies these fields into message
 * attributes and serializes the whole object to JSON with Gson.
 */
package com.belvatro.smarthome.android.app.msgcenter;

import java.io.Serializable;

/**
 * 自定义消息对象定义
 * 通过环信自定义消息通道转发的消息样式定义
 *
 */
public class BelvatroMessage implements Serializable {
    private static final long serialVersionUID = 15329522L;

    public String action;// 消息行为，通过此字段区分消息行为或者消息个类型确定下一步骤动作
    public long timestamp; // 消息时间戳
    public String platform = "android";// 消息来源平台
    public int version = 1;// 消息格式版本
}
