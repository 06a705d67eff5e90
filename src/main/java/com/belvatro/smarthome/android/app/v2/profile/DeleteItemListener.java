/*
 * Shows a confirmation dialog before an experience item is deleted; the actual removal is done by
 * DeleteConfirmListener.
 */
package com.belvatro.smarthome.android.app.v2.profile;

import android.view.View;

import org.holoeverywhere.app.AlertDialog;

class DeleteItemListener implements View.OnClickListener{
        DeleteItemListener(ExperienceItemView expview){
            owner=expview;
        }
    public void onClick(View view){
        try{
               AlertDialog.Builder builder=new AlertDialog.Builder(owner.context);
                 builder.setMessage("您将删除该条信息？");
                 builder.setTitle("提示");
                 // The button labelled "确定" is wired as the negative button and carries the delete
                 // action.
                 builder.setNegativeButton("确定", new DeleteConfirmListener(this));
                 // A null listener means this button only closes the dialog.
                 builder.setPositiveButton("取消", null);
                 builder.create().show();
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
    final ExperienceItemView owner;
}
