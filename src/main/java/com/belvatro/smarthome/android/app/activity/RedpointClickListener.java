package com.belvatro.smarthome.android.app.activity;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.manager.RedpointManager;

class RedpointClickListener implements View.OnClickListener {
    final MainActivity activity;

    RedpointClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        RedpointManager statusService = BelvatroApplication.getAppState();
        TextView chatNotice = (TextView)activity.findViewById(R.id.btm_tv_business_badge);
        statusService.clearRedPoint(24);

        if(chatNotice  != null) {
            chatNotice.setVisibility(View.INVISIBLE);
            Log.d("Halden","set redpoint invisible");
        }
    }
}
