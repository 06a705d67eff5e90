/*
 * Handles taps on the friend popup menu. The friend's id and name are read from the popup's title
 * and subtitle. Position 0 opens the personal homepage, 1 asks for confirmation before deleting,
 * and 2 opens a chat; any other position does nothing.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.content.Intent;
import android.view.View;

import com.belvatro.smarthome.android.app.chat.activity.ChatActivity;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.widget.TipItem;
import com.belvatro.smarthome.android.app.widget.TipItemListener;
import com.belvatro.smarthome.android.app.widget.TwoButtonDialog;

class FriendItemClickListener implements TipItemListener {

    final MyFriendsActivity activity;
    
    FriendItemClickListener(final MyFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(TipItem parent, View view, int position) {
        // The title must hold a numeric user id, since both the homepage and chat branches parse
        // it with Integer.parseInt.
        String user = activity.popupMenu.getTitle();
        String userName = activity.popupMenu.getSubtitle();
        System.out.println("选中了" + position + "    userName" + userName);
        System.out.println("选中了" + position + "    v" + view);
        System.out.println("选中了" + position + "   user" + user);
        if (position == 0) { // 查看信息
            Intent in = new Intent(view.getContext(),
                    UIHandler.getPersonalHomepageClass());

            // The id goes out as an int extra keyed "user", while the chat branch sends it as a
            // String.
            in.putExtra("user", Integer.parseInt(user));

            activity.startActivity(in);
        } else if (position == 1) { // 删除好友

            TwoButtonDialog dialog = new TwoButtonDialog(
                    activity, "提醒", "您确定要删除该好友吗?",
                    new DeleteFriendCallback(this
                            , user));

            dialog.show();

        } else if (position == 2) { // 聊天
            // 跳转到聊天的类体
            Intent intent = new Intent();
            try {
                // 设置用于跳转的类
                intent.setClass(activity,
            			ChatActivity.class);
                // Parsing and re-stringifying normalizes the id: "042" becomes "42", while " 42"
                // fails to parse. Any failure is caught below and only printed.
                int userid = Integer.parseInt(user);

                System.out.println("user的id是" + userid);
                // 向需要跳转的类体传递参数
                intent.putExtra("userId", String.valueOf(userid));
                intent.putExtra("userName", userName);
                activity.startActivity(intent);
                System.out.println("去聊天页面");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

}
