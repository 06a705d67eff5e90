/*
 * Click listener that opens the share search result screen with the edit box text under the
 * newsSearch extra, first recording non-empty text in the static search history.
 */
package com.belvatro.smarthome.android.app.v3;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

class ShareSearchClickListener implements View.OnClickListener {
    final ShareSearchActivity activity;

    ShareSearchClickListener(ShareSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Log.i("dcf", this.activity.searchEdit.getText().toString());
        Intent intent = new Intent(this.activity, ShareSearchResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("newsSearch", this.activity.searchEdit.getText().toString());
        String text = this.activity.searchEdit.getText().toString();
        // Empty text still opens the result screen; it is only kept out of the history.
        if(text != null && text.length() > 0) {
            SearchHistoryView.addHistory(text);
        }

        intent.putExtras(bundle);
        this.activity.startActivity(intent);
    }
}
