/*
 * Opens the personal homepage for a tapped row of the joined-events list. The user id is read as
 * text from the row's R.id.signyuid view and parsed as an int. The target class comes from
 * UIHandler.getPersonalHomepageClass(), which receives the id under the Bundle key "user".
 */
package com.belvatro.smarthome.android.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.UIHandler;

import org.holoeverywhere.widget.Toast;

/**单击已参与活动列表，跳转到相应的人的主页*/
class EventCanYuItemClickListener implements AdapterView.OnItemClickListener {
    final EventCanYuActivity activity;

    EventCanYuItemClickListener(EventCanYuActivity eventCanYuActivity) {
        this.activity = eventCanYuActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // 从条目中取出用户ID
        try {
            TextView userName = (TextView) view
                    .findViewById(R.id.signyuid);
            final int UserID = Integer.parseInt(userName.getText().toString());
            Intent intent = new Intent(activity, UIHandler.getPersonalHomepageClass());

            Bundle userinfo = new Bundle();
            userinfo.putInt("user", UserID);
            intent.putExtras(userinfo);
            activity.startActivity(intent);
        } catch (Exception e) {
            // Any failure above ends in the not-found toast instead of navigation, for example
            // empty or non-numeric id text (NumberFormatException) or a row without that view.
            e.printStackTrace();
            Toast.makeText(activity,"查无此人",Toast.LENGTH_SHORT).show();
        }


    }
}
