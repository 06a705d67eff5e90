/*
 * One instance runs twice: first on a pool thread to fetch, then on refreshHandler's thread to
 * bind. The fetched flag tells the two runs apart, so a reused instance never fetches again and
 * only rebinds.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import com.belvatro.generate.Enterprise.IEnterprise;
import com.belvatro.generate.Enterprise.getEnterpriseSearchHome.GetEnterpriseSearchHomeResult;
import com.belvatro.smarthome.android.app.app.AppContext;

/**
 * Loads the enterprise home ads (CoSearchHome) on a pool thread, then posts itself to the
 * fragment's handler to bind them.
 */
class EnterpriseRefreshTask implements Runnable {
    final EnterpriseListFragment fragment;
    /**
     * Stays null when the request throws, and bindHomeResult then receives null.
     */
    GetEnterpriseSearchHomeResult result;
    boolean fetched = false;

    EnterpriseRefreshTask(EnterpriseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (!fetched) {
            fetched = true;
            try {
                result = fragment.networkService.getService(IEnterprise.class, true)
                        .getEnterpriseSearchHome(AppContext.currentUserId, AppContext.currentChatUser);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Posted even after a failure, so binding still runs.
            fragment.refreshHandler.post(this);
        } else if (fragment.getActivity() != null) {
            fragment.bindHomeResult(result);
        }
    }
}
