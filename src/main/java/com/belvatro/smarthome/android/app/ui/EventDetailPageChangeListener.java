package com.belvatro.smarthome.android.app.ui;

class EventDetailPageChangeListener implements android.support.v4.view.by {
    final EventDetailActivity activity;

    EventDetailPageChangeListener(EventDetailActivity eventDetailActivity) {
        this.activity = eventDetailActivity;
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void b_(int position) {
        // EventDetailEmojiClickListener multiplies this pageIndex by AppContext.pageSize to locate
        // the tapped emoji.
        activity.pageIndex = position;
    }

    @Override
    public void b(int state) {
    }
}
