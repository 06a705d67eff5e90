/*
 * Encodes BelvatroMessage objects into Easemob command messages and decodes them back. Sending
 * puts action, time, platform and version into string attributes and the whole Gson JSON under an
 * attribute named after the platform. Decoding first builds a message from those attributes, then
 * replaces it with the JSON payload when that can be read and parsed. Sending needs a connected
 * EMChatManager and a current user ID of at least 1000.
 */
package com.belvatro.smarthome.android.app.msgcenter;

import android.text.TextUtils;
import android.util.Log;

import com.easemob.chat.CmdMessageBody;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.google.gson.Gson;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.chat.ChatLoginHelper;
import com.belvatro.smarthome.android.app.common.NumberParser;

import java.io.Serializable;

/**
 * 自定义消息解析帮助类
 * 对sdk提供的自定义消息通道进行封装
 *
 */
public class MessageCodec {

    /**
     * The target user is converted with ChatLoginHelper.buildAuthKey and used as the receipt; the
     * status code from sendCmdMessage is returned unchanged.
     */
    public static long sendMessage2(BelvatroMessage msg, String user) {
        return sendCmdMessage(msg, ChatLoginHelper.buildAuthKey(user));
    }

    /**
     * Looks up the JSON under key, then under "json" if the first lookup throws or is empty; the
     * parsed object replaces msg only when Gson returns non-null, otherwise the attribute-built
     * msg comes back unchanged.
     */
    private static BelvatroMessage parseMessage(EMMessage emMessage, BelvatroMessage msg, String key) {
        String json = null;
        try {
            json = emMessage.getStringAttribute(key);
        } catch (Exception e) {
        }
        if (TextUtils.isEmpty(json)) {
            try {
                json = emMessage.getStringAttribute("json");
            } catch (Exception e) {
            }
        }
        if (!TextUtils.isEmpty(json)) {
            try {
                Gson mGson = new Gson();
                BelvatroMessage rMsg = null;
                // The class is chosen from the command action, so only "sysmsg" keeps totalmsg;
                // any other action parses as the base type and extra JSON fields are dropped.
                if ("sysmsg".equals(msg.action)) {
                    rMsg = mGson.fromJson(json, BelvatroSysMsg.class);
                } else {
                    rMsg = mGson.fromJson(json, BelvatroMessage.class);
                }
                if (rMsg != null) {
                    msg = rMsg;
                    Log.d("AppDebug", "json action = " + msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return msg;
    }

    /**
     * 根据cmd字段或者自定义消息字段，进行消息对象转换
     * @param emMessage
     * @return 转换后的消息对象，出错时返回null
     */
    public static Serializable decodeMessage(EMMessage emMessage) {
        BelvatroMessage msg = null;
        try {
            // A body that is not a CmdMessageBody fails this cast, which lands in the catch and
            // makes the method return null.
            CmdMessageBody body = (CmdMessageBody) emMessage.getBody();
            msg = new BelvatroMessage();
            msg.action = body.action;
            // The second argument is the fallback value NumberParser is given for time and
            // version.
            msg.timestamp = NumberParser.parseLong(emMessage.getStringAttribute("time"), 0L);
            msg.platform = emMessage.getStringAttribute("platform");
            msg.version = NumberParser.parseInt(emMessage.getStringAttribute("version"), 0);
            // Both branches read the JSON under the platform name; the literal only changes case,
            // so platform "Android" reads key "android" while "web" reads "web".
            if ("android".equalsIgnoreCase(msg.platform)) {
                Log.d("AppDebug", "json in " + msg.platform);
                msg = parseMessage(emMessage, msg, "android");
            } else {
                Log.d("AppDebug", "json in " + msg.platform);
                msg = parseMessage(emMessage, msg, msg.platform);
            }
        } catch (Exception e) {
            e.printStackTrace();
            msg = null;
        }
        return msg;
    }

    /**
     * 封装发送指令功能
     * @param msg 消息对象
     * @param user 消息目标
     * @return -1 无聊天管理器，-2 未连接，-3 当前用户ID小于1000，否则0
     */
    private static long sendCmdMessage(BelvatroMessage msg, String user) {
        try {
            if (EMChatManager.getInstance() == null) {
                return -1;
            }
            if (!EMChatManager.getInstance().isConnected()) {
                return -2;
            }
            // Example: an ID of "999" returns -3 before any message is built.
            long currentUserId = NumberParser.parseLong(AppContext.currentUserId, 0L);
            if (currentUserId < 1000L) {
                return -3;// 用户ID小于1000时不发送
            }
            EMMessage emMessage = EMMessage.createSendMessage(EMMessage.Type.CMD);
            CmdMessageBody cmdBody = new CmdMessageBody(msg.action);
            // The receipt is the converted target user from sendMessage2.
            emMessage.setReceipt(user);

            emMessage.setAttribute("action", msg.action);
            emMessage.setAttribute("time", String.valueOf(msg.timestamp));
            emMessage.setAttribute("platform", msg.platform);
            // The version attribute is always "1" whatever msg.version holds, while the JSON below
            // carries msg.version as set.
            emMessage.setAttribute("version", "1");

            Gson mGson = new Gson();
            String json = mGson.toJson(msg);
            // The attribute key is the platform value, which is the key decodeMessage looks up on
            // the receiving side.
            emMessage.setAttribute(msg.platform, json);
            Log.d("AppDebug", "send json msg = " + json);

            emMessage.addBody(cmdBody);

            // Parses the JSON back only to log its fields; rMsg is not sent.
            BelvatroMessage rMsg = mGson.fromJson(json, BelvatroMessage.class);
            if (rMsg != null) {
                Log.d("AppDebug", "json action = " + rMsg.action + " time stamp = " + rMsg.timestamp + " platform = " + rMsg.platform + " version = " + rMsg.version);
            }
            // The return value does not reflect delivery: 0 comes back after this call and also
            // when any step above throws.
            EMChatManager.getInstance().sendMessage(emMessage, null);

            Log.d("AppDebug", "try to send examplecorp msg action = " + msg.action);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
