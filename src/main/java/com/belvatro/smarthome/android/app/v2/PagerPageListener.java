package com.belvatro.smarthome.android.app.v2;

class PagerPageListener implements android.support.v4.view.by {
	final ActivitiesCommunicationActivity activity;

    PagerPageListener(ActivitiesCommunicationActivity activity) {
        this.activity = activity;
    }

    public void a(int position, float offset, int offsetPixels) {
    }

    public void b(int state) {
    }

    /**
     * startPage is multiplied by pageSize in EmoticonClickListener to index the emoticons
     */
    public void b_(int position) {
        this.activity.startPage = position;
    }
}
