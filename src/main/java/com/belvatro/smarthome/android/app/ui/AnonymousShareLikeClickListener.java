/*
 * Toggles the current user's like on the share after a login check. It sends the change through
 * activity.submitComment, then at once updates the count label, the icon and the activity's countA
 * and isFavorite, without waiting for the server's reply.
 */
package com.belvatro.smarthome.android.app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.UIHandler;

class AnonymousShareLikeClickListener implements View.OnClickListener {
    final ShareDetailNiMingActivity activity;

    AnonymousShareLikeClickListener(ShareDetailNiMingActivity shareDetailNiMingActivity) {
        activity = shareDetailNiMingActivity;
    }

    public void onClick(View v) {
        if (UIHandler.checkLoginState(activity, activity.context)) {
            System.out.println("赞。。。。。。。。。。。。");
            if (activity.isFavorite == true) {
                //已赞取消点赞
                System.out.println("取消赞。。。。。。。。。。。。" + activity.shareID);
                // The fifth argument "2" asks to remove the like; the like branch below sends "1"
                // instead.
                activity.submitComment("Share", AppContext.currentUserId,
                        activity.shareID + "", "1", "2", AppContext.currentUserName,
                        "");
                // The label is built from countA before countA is decremented, so label and field
                // end up equal, e.g. 5 shows "(4)" and countA becomes 4.
                activity.likeView.setText("(" + (activity.countA - 1) + ")");
                Drawable drawable= activity.resources.getDrawable(R.drawable.icon_favorites_1);
                // setCompoundDrawables draws with the drawable's own bounds, so these must be set
                // first or the icon has no size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                activity.likeView.setCompoundDrawables(drawable,null,null,null);
                activity.countA -= 1;
                activity.isFavorite = false;
            } else {
                //未赞,去进行点赞
                System.out.println("赞。。。。。。。。。。。。" + activity.shareID);
                activity.submitComment("Share", AppContext.currentUserId,
                        activity.shareID + "", "1", "1", AppContext.currentUserName,
                        "");
                activity.likeView.setText("(" + (activity.countA + 1) + ")");
                Drawable drawable= activity.resources.getDrawable(R.drawable.icon_favorites);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                activity.likeView.setCompoundDrawables(drawable,null,null,null);
                activity.countA += 1;
                activity.isFavorite = true;
            }
        }
    }
}
