package com.belvatro.smarthome.android.app.activity;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.ui.Setting;

class MenuClickListener implements View.OnClickListener {
    final MainActivity activity;

    MenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.menuPopup.dismiss();
        switch (view.getId()) {
            case R.id.btn_settings:
                Intent intentt = new Intent(activity, Setting.class);
                activity.startActivity(intentt);
                break;
            case R.id.btn_arrangeAccount:
                // 退出Exit from the program.
                ExitActivity.exitApp(activity);
                break;
        }
    }
}
