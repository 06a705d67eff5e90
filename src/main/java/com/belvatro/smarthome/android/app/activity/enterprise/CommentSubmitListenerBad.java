/*
 * On click, if UIHandler.checkLoginState passes, it captures the typed comment, hides
 * placeholderLayout and the keyboard, clears the input, and hands the text to submitCommentAsync
 * on EnterpriseProductDetailsBad.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.util.Log;
import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class CommentSubmitListenerBad implements View.OnClickListener {
    final EnterpriseProductDetailsBad details;

    CommentSubmitListenerBad(EnterpriseProductDetailsBad details) {
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        if(UIHandler.checkLoginState(details, details)) {
            // The text must be read before the input is cleared below, or an empty comment would
            // be sent.
            String comments = details.commentInput.getText().toString();
            Log.d("Devon", "comments:"+details.commentInput.getText().toString());
            details.placeholderLayout.setVisibility(View.GONE);
            UIHandler.hideKeyboard(details, v);
            details.commentInput.setText("");
            // progressValue goes in first as a string, then "Product", the product id, the
            // captured text, replyTo, the list view and listOwner.
            details.submitCommentAsync(String.valueOf(details.progressValue), "Product", details.productId, comments, details.replyTo, details.listView, details.listOwner);
        }
    }
}
