package com.belvatro.smarthome.android.app.ui;

class PageChangeListener implements android.support.v4.view.by {
	final FaBuBizActivity activity;

    PageChangeListener(FaBuBizActivity faBuBizActivity) {
        activity = faBuBizActivity;
    }

    // 记录当前选中的表情页
    @Override
	public void b_(int position) {
		// pageIndex is read by the emoji grid click to offset the tapped cell into the full emoji
		// list.
		activity.pageIndex = position;
	}

	@Override
	public void a(int position, float offset, int offsetPixels) {
		
	}

	@Override
	public void b(int state) {
		
	}

}
