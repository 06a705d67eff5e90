/*
 * Supplies the tab titles and lazily builds the page fragments: an anonymous-channel list at
 * position 0 and a share-channel list at position 1, each bound to the given ViewPager.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.belvatro.smarthome.android.app.view.BelvaTroFragment;
import com.belvatro.smarthome.android.app.view.BelvatroChannelFragment;

import java.util.ArrayList;
import java.util.List;

public class SocietyFragment extends BelvatroChannelFragment {
	
	private List<Fragment> tabFragments;
	
	private BelvaTroFragment anonymousFragment;
	private BelvaTroFragment shareFragment;
	
	@Override
	public String[] getTitles() {

		return new String[]{"匿名","实名","好友", "关注"};
	}


	@Override
	public List<Fragment> createFragments(ViewPager viewPager) {
		

		// Built only once; later calls return the same fragments even when given a different
		// ViewPager.
		if(tabFragments ==null){
			tabFragments = new ArrayList<Fragment>();
			
			anonymousFragment = new ShareChannelListFragment(ShareChannel.anonymous, viewPager, 0);
			
			shareFragment=new ShareChannelListFragment(ShareChannel.share, viewPager, 1);
			
			
			tabFragments.add(anonymousFragment);

			tabFragments.add(shareFragment);
		}

		return tabFragments;
	}


    
}
