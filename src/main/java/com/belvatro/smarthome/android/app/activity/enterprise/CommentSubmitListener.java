/*
 * On click, if UIHandler.checkLoginState passes, it captures the typed comment, hides the pager
 * panel and the keyboard, clears the input, and hands the text to submitComment with the selected
 * id, product id, reply user name and list context.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.util.Log;
import android.view.View;

import com.belvatro.smarthome.android.app.common.UIHandler;

class CommentSubmitListener implements View.OnClickListener {
    final EnterpriseProductDetails details;

    CommentSubmitListener(EnterpriseProductDetails details) {
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        if(UIHandler.checkLoginState(details, details)) {
            // The text is captured before the input is cleared below; reading it afterwards would
            // submit an empty string.
            String comments = details.commentInput.getText().toString();
            Log.d("Devon", "comments:"+details.commentInput.getText().toString());
            details.pagerContainer.setVisibility(View.GONE);
            UIHandler.hideKeyboard(details, v);
            details.commentInput.setText("");
            // selectedId goes in first as a string, then the literal "Product", the product id,
            // the captured text, the reply user name, the list view and its tag.
            details.submitComment(String.valueOf(details.selectedId), "Product", details.productId, comments, details.replyUserName, details.listView, details.listTag);
        }
    }
}
