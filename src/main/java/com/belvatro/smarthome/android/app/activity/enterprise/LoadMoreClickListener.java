/*
 * Queues a load-more query on the thread pool for every click, after hiding and disabling the
 * reset button. Clicks are ignored while that button is null.
 */
package com.belvatro.smarthome.android.app.activity.enterprise;

import android.view.View;
import android.widget.Toast;

import com.belvatro.smarthome.android.app.concurrence.ThreadPoolHelper;

class LoadMoreClickListener implements View.OnClickListener {

	final NearbyEnterpriseDisplayActivity activity;
	long lastClickTime;
	
	LoadMoreClickListener(NearbyEnterpriseDisplayActivity activity) {
		this.activity = activity;
		this.lastClickTime = 0;
	}
	
	@Override
	public void onClick(View v) {
		if (activity.resetButton != null) {
			long currentTime = System.currentTimeMillis();
			long ellapsed = currentTime - lastClickTime;
			// Only the toast is throttled, to once per 3000 ms. The first click always shows it
			// because lastClickTime starts at 0, and the query runs on every click.
			if (ellapsed > 3000) {
				Toast.makeText(v.getContext(), "加载更多结果, 请稍候", Toast.LENGTH_SHORT).show();
				lastClickTime = currentTime;
			} 
			activity.resetButton.setEnabled(false);
			activity.resetButton.setVisibility(View.GONE);
			ThreadPoolHelper.execute(new QueryNextTask(this));
		}
	}
}
