/*
 * Shows the server's msg from a BlacklistTask as a toast on the thread that built this handler.
 * what 1 gives a short toast and what 0 a long one. Any other code, such as -1 after an
 * ApiException, shows nothing.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

class BlacklistToastHandler extends Handler {
    final BlacklistAdapter adapter;
    private final View view;

    BlacklistToastHandler(BlacklistAdapter blacklistadapter, View view)
    {
        this.adapter = blacklistadapter;
        this.view = view;
    }

    @Override
    public void handleMessage(Message message)
    {
        if(message.what == 1)
        {
            Toast.makeText(view.getContext(), message.obj.toString(), Toast.LENGTH_SHORT).show();
        } else
        if(message.what == 0)
        Toast.makeText(view.getContext(), message.obj.toString(), Toast.LENGTH_LONG).show();
        else
        {
            int i = message.what;
        }
    }
}
