/*
 * Receives FollowTask's result on the thread that built it. what 1 flips the status of the item at
 * the stored position and redraws the list. what 0 shows the server message as a long toast, and
 * any other code shows nothing.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.os.Handler;
import android.os.Message;

import org.holoeverywhere.widget.Toast;

import com.belvatro.smarthome.android.app.model.GroupInfo;

class FollowHandler extends Handler {
   final AttentionAdapter adapter;
   private final int position;

   FollowHandler(AttentionAdapter attentionadapter, int pos)
   {
       adapter = attentionadapter;
       position = pos;
   }

   @Override
   public void handleMessage(Message message)
   {
       if (message.what == 1)
       {
           GroupInfo groupinfo = adapter.items.get(position);
           // toggle between followed and not followed
           byte status;
           // Status 1 becomes 0 and any other value becomes 1; for example, both 0 and 2 become 1.
           if (groupinfo.getStatus() == 1)
               status = 0;
           else
               status = 1;
           groupinfo.setStatus(status);
           adapter.refresh();
           return;
       }
       // A JSON parse failure in FollowTask also arrives as what 0, so its toast shows the
       // exception text.
       if (message.what == 0)
           Toast.makeText(adapter.context, message.obj.toString(), Toast.LENGTH_LONG).show();
       else
       {
           int i = message.what;
       }
   }
}
