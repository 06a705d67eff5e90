/*
 * Applies a zan result to the row view it was built with. On what 1 it parses the "(n)" count from
 * zanText, writes n+1 back, switches to the zan icon and sets entity_zanFlag to "1", so the next
 * click on that row takes the unlike path. On what 0 it toasts msg.obj, and what -1 does nothing.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.R;

class CommentZanHandler extends Handler {
    final CommentListAdapter adapter;
    private final View itemView;
    CommentZanHandler(CommentListAdapter adapter, View itemView) {
        super();
        this.adapter = adapter;
        this.itemView = itemView;
    }
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 1){
            	
            	//点赞成功后，原来的旁边的赞改为加一
            	
                TextView zanText = (TextView) itemView.findViewById(R.id.zanText);
                String zanNum = zanText.getText().toString();
                System.out.println("zanNum"+zanNum);
                System.out.println(zanNum.substring(1, zanNum.length()-1));
                // Example: "(4)" loses its first and last characters to give "4", and the view
                // then shows "(5)"; text not in that form makes parseInt throw
                // NumberFormatException on this thread.
                zanText.setText("("+(Integer.parseInt(zanNum.substring(1, zanNum.length()-1))+1)+")");
                
                //这里TextView的设置
                Drawable drawable= adapter.context.getResources().getDrawable(R.drawable.zan);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                zanText.setCompoundDrawables(drawable, null, null, null);
                
                // 更新这个点赞状态
                
                zanText.setTag(R.id.entity_zanFlag, "1");
              
            } else if(msg.what == 0){
                // 点赞失败
                Toast.makeText(itemView.getContext(), msg.obj.toString(), Toast.LENGTH_LONG).show();
            } else if(msg.what == -1){
                // 有异常
            }
        }
    }
