/*
 * Sends a reply to a system message from the input box once the user is confirmed as logged in. It
 * then clears the box and hides the soft keyboard.
 */
package com.belvatro.smarthome.android.app.ui;

import android.util.Log;
import android.view.View;

import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.common.UIHandler;

class CommentSubmitClickListener implements android.view.View.OnClickListener {

    final SysMessageActivity activity;

    CommentSubmitClickListener(SysMessageActivity sysMessageActivity)
    {
        activity = sysMessageActivity;
    }

    @Override
    public void onClick(final View v)
    {

        Log.i("info", "in btnCommentDetail onCLick");
        // A failed login check ends the click here, so nothing is sent and the typed text stays in
        // the box.
        if (!UIHandler.checkLoginState(activity, activity))
        {
            return;
        }
        Log.i("info", "in btnCommentDetail onCLick2");

        System.out.println(activity.commentInput.getText().toString());
        System.out.println("提交评论。。。。。。。。。。。。"+activity.commentInput.getText().toString());
        // The text is read here, before the box is cleared below; doing it the other way round
        // would send an empty reply.
        activity.replySysMessage(
                AppContext.currentUserId,
                AppContext.currentUserName,
                activity.commentInput.getText().toString());
        activity.commentInput.setText("");

        // The clicked view's window token identifies the window whose keyboard should be
        // dismissed.
        activity.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

}
