/*
 * Replaces the drawer container's content with the fragment's noneUserFragment in the given
 * transaction and adds the change to the back stack. It commits with state loss allowed, so the
 * commit does not throw when it runs after the host has saved its state.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import com.belvatro.smarthome.android.app.R;

class DrawerReplaceSecondaryTask implements Runnable {
    final DrawerFragment fragment;
    private final FragmentTransaction transaction;
    DrawerReplaceSecondaryTask(DrawerFragment fragment, FragmentTransaction transaction) {
    	this.fragment=fragment;
		this.transaction = transaction;
	}

    @Override
    public void run() {
	// Same as DrawerReplaceTask but with noneUserFragment. Any exception is logged.
	try {
	    transaction.replace(R.id.frag_navigation_drawer,
		    fragment.noneUserFragment);
	    transaction.addToBackStack(null);
	    transaction.commitAllowingStateLoss();
	} catch (Exception error) {
	    Log.e("DrawerFragment", "Could not show the drawer fragment", error);
	}
	
    }
}
