/*
 * Reports the result of sending a reply. On code 1 it toasts success, builds a local MessageItem
 * from the current user and the sent text, inserts it into the activity's message list, re-sorts
 * the list, refreshes the adapter and scrolls to the end. On code 0 it toasts the text carried in
 * obj. Code -1 does nothing.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.model.MessageItem;

import java.text.SimpleDateFormat;
import java.util.Date;

class SysMessageReplyResultHandler extends Handler {

    final SysMessageActivity activity;

    SysMessageReplyResultHandler(SysMessageActivity sysMessageActivity, String content)
    {
        activity = sysMessageActivity;
        this.content = content;
    }

    private final String content;

    @Override
    public void handleMessage(Message message)
    {
        if (message.what == 1) //说明到达服务器成功啦
        {
            try
            {
                Toast.makeText(activity, "回复成功", Toast.LENGTH_SHORT).show();
                //等到成功之后主动把这条评论在本地显示一下
                SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                MessageItem messageItem = new MessageItem();
                messageItem.setAddTime(sDateFormat.format(new Date()));
                // Integer.valueOf throws NumberFormatException for a non-numeric user id. The
                // catch below logs it, so the success toast has already shown but no item is
                // added.
                messageItem.setFromUid(Integer.valueOf(AppContext.currentUserId).intValue());
                messageItem.setMsg(content);
                messageItem.setStatus(0);
                messageItem.setImageUrl("sys");
                messageItem.setId(10000);
                // Inserting at index 0 only places the item; sortMessages decides where it ends
                // up.
                activity.messages.add(0, messageItem);
                Log.d("dcf", "listMyChat  add " + messageItem.toString());
                activity.sortMessages(activity.messages);
                activity.adapter.setItems(activity.messages); //通知view来更新
                if (activity.messages.size() > 0)
                {
                    activity.listView.setSelection(activity.messages.size());
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            }

        } else if (message.what == 0)
        {
            // obj holds text for the user here, so it must not be null.
            Toast.makeText(activity, message.obj.toString(), Toast.LENGTH_SHORT).show();

        } else if (message.what == -1)
        {

        }
    }
}
