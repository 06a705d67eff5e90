/*
 * Variant of the apply list that keeps all of its parent's setup. It loads a different member
 * TYPE, fetches through SignatureListRequest, and submits with a different last argument.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.os.Bundle;
import android.view.View;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.activity.ShareContent;
import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;
import com.belvatro.smarthome.android.app.network.NetworkAccess;

public class ShowSignatureMembersActivity extends ShowApplyListActivity {

	@Override
	public void requestData(NetworkAccess service, String queryTerm,
			String userToken) {
		ThreadPoolHelper.execute(new SignatureListRequest(this, service,
				queryTerm, userToken));
	}

	@Override
	public ShareContent buildQuery(int id, Bundle args) {
		// Keeps the parent's desc, title and content URI and swaps only the selection text.
		ShareContent query = super.buildQuery(id, args);
		query.setText("ACTIVITIES_ID = 149 and TYPE = 302");
		return query;
	}

	@Override
	public void onClick(View v) {
		if(R.id.submit_btn == v.getId())
        {
            // Same call as the parent's onClick, except that the last argument is 2 instead of 1.
            submitApply("member@mail.example", (short) 2, 
                    (short) 2, (short) 2);
        }	
	}
}
