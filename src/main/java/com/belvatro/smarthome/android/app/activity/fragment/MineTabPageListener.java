/*
 * Page-change listener for the tabs of Mine2Fragments: selecting a page clears the badge tied to
 * that tab, and selecting page 1 first checks the login state.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.UIHandler;

/**
 * 实现选项卡切换监听器接口
 * 
 */
class MineTabPageListener implements android.support.v4.view.ViewPager.OnPageChangeListener {

	MineTabPageListener(Mine2Fragments fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageSelected(int position) {
		// If the check fails, page 1 returns early and its badge stays; while the fragment has no
		// activity the check is skipped and the badge is cleared.
		final Mine2Fragments holder = fragment;
		// 检查登录状态
		if (1 == position
				&& holder.getActivity() != null
				&& !UIHandler.checkLoginState(holder.getActivity(),
						holder.getActivity())) {
			return;
		}
		// Pages map to badges: 0 to 32 with mychat, 1 to 33 with mynearby, 2 to 31 with myfriends;
		// any other position clears nothing.
		if (2 == position) {
			holder.clearBadge(31, R.id.myfriends);
		} else if (position == 0) {
			holder.clearBadge(32, R.id.mychat);
		} else if (1 == position) {
			holder.clearBadge(33, R.id.mynearby);
		}
	}

	final Mine2Fragments fragment;

}
