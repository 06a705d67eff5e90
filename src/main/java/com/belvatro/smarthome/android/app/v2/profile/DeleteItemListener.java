package com.belvatro.smarthome.android.app.v2.profile;

import android.view.View;

import org.holoeverywhere.app.ad;

class DeleteItemListener implements View.OnClickListener{
        DeleteItemListener(ExperienceItemView expview){
            owner=expview;
        }
    /**
     * Asks for confirmation, and only the confirm button goes on to DeleteConfirmListener.
     * Exceptions while building the dialog are printed.
     */
    public void onClick(View view){
        try{
               ad builder=new ad(owner.context);
                 builder.a("您将删除该条信息？");
                 builder.b("提示");
                 builder.a("确定", new DeleteConfirmListener(this));
                 builder.c("取消", null);
                 builder.a().show();
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
    final ExperienceItemView owner;
}
