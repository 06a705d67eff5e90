/*
 * Sets the activity's city spinner to a position fixed at construction; as a Runnable, it can be
 * handed to code that runs it later.
 */
package com.belvatro.smarthome.android.app.ui;

class UserAccountRunnable implements Runnable {

    final UserAccountActivity activity;
    private final int position;

    UserAccountRunnable(UserAccountActivity userAccountActivity, int parm_position)
    {
        activity = userAccountActivity;
        position = parm_position;
    }

    @Override
    public void run()
    {
        activity.citySpinner.setSelection(position);
    }

}
