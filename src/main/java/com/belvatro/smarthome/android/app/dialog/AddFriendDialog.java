/*
 * Builds the add-friend confirmation dialog. It inflates the input layout, fills in a greeting
 * that names the sender, and wires "提交" to AddFriendClickListener and "取消" to CancelClickListener;
 * the caller must show the returned dialog.
 */
package com.belvatro.smarthome.android.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.belvatro.smarthome.android.app.R;

import org.holoeverywhere.app.AlertDialog;

/**
 * 添加好友的dialog
 */
public class AddFriendDialog {
    public static Dialog createAddFriendDialog(Context context, String myId, String myName, String userId, String chatId,final String titleName) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setMessage("您将申请"+titleName+"为好友.简单留言以方便对方快速通过您的申请!");
        View dialogView = LayoutInflater.from(context).inflate(R.layout.add_friend, null);
        EditText editText = (EditText) dialogView.findViewById(R.id.report_editText);
        editText.setTextColor(context.getResources().getColor(R.color.black));
        // The greeting is filled in so the user can submit without typing; the listener sends
        // whatever text the field holds when submit is pressed.
        editText.setText("您好, 我是"+myName+", 交个朋友吧~~");
        dialogBuilder.setView(dialogView);

        dialogBuilder.setTitle("添加好友");
        dialogBuilder.setPositiveButton("提交", new AddFriendClickListener(editText, userId, chatId,myId));
        dialogBuilder.setNegativeButton("取消", new CancelClickListener());
        return dialogBuilder.create();
    }
}
