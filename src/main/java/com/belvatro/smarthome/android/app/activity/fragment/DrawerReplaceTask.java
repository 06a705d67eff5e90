/*
 * Applies a prepared FragmentTransaction that shows the fragment's userFragment and pushes the
 * change onto the back stack, so Back returns to the previous drawer content. It commits with
 * commitAllowingStateLoss so that a commit after state saving does not throw. A
 * FragmentTransaction can be committed only once, so each instance must run a single time.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import com.belvatro.smarthome.android.app.R;

class DrawerReplaceTask implements Runnable {
    final DrawerFragment fragment;
    private final FragmentTransaction transaction;
    
    DrawerReplaceTask(DrawerFragment fragment, FragmentTransaction transaction) {
        this.fragment = fragment;
        this.transaction = transaction;
    }
    
    @Override
    public void run() {
        // The target is the drawer container, holding userFragment. Any exception is logged.
        try {
            transaction.replace(R.id.frag_navigation_drawer,
                    fragment.userFragment);
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
        } catch (Exception error) {
            Log.e("DrawerFragment", "Could not show the drawer fragment", error);
        }
        
    }
}
