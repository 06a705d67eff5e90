/*
 * Runnable that swaps IndustryFragment's fragment_container to one child through a transaction
 * handed in by the caller. Subclasses override child() to choose which child.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import com.belvatro.smarthome.android.app.R;

/**
 * Shows the activities child of IndustryFragment (ClickEvent code 1); the other *ChildReplaceTask classes show the rest.
 */
class ActivitiesChildReplaceTask implements Runnable {
    final IndustryFragment fragment;
    private final FragmentTransaction transaction;

    ActivitiesChildReplaceTask(IndustryFragment fragment, FragmentTransaction transaction) {
        this.fragment = fragment;
        this.transaction = transaction;
    }

    /**
     * The hook that subclasses override; this default returns activitiesFragment.
     */
    Fragment child() {
        return fragment.activitiesFragment;
    }

    @Override
    public void run() {
        // A transaction can be committed once, so each task instance must run only once. A second
        // run throws, and the error is logged and dropped below.
        try {
            transaction.replace(R.id.fragment_container, child());
            // commitAllowingStateLoss commits even after the host has saved its state, where
            // commit would throw; the swap may then be lost on restore.
            transaction.commitAllowingStateLoss();
        } catch (Exception error) {
            Log.e("IndustryFragment", "Could not show child fragment", error);
        }
    }
}
