/*
 * Wraps an IBiz delegate: each IBiz call forwards to it when one is set and returns null
 * otherwise. The two paged calls, bizProvideList and bizRequireList, also derive refresh and
 * hasMore flags from the page numbers. They queue a BizListSync through Loader.execute so the
 * fetched page is stored locally, with biz type 105 or 104. registerBus registers with the
 * application's bus, guarded by a static flag.
 */
package com.belvatro.smarthome.android.app.module;

import android.util.Log;

import com.belvatro.generate.Biz.BizListQResult;
import com.belvatro.generate.Biz.BizProvideListResult;
import com.belvatro.generate.Biz.BizRequireListResult;
import com.belvatro.generate.Biz.IBiz;
import com.belvatro.generate.Biz.bizGet.BizGetResult;
import com.belvatro.generate.Biz.bizList.BizListResult;
import com.belvatro.generate.Biz.bizPub.BizPubResult;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.common.NumberParser;

public class BizNetworkProxy implements IBiz, IBizModule, IRegistrable {
	/**
	 * Set through setDelegate; until then each IBiz call returns null.
	 */
	private IBiz delegate;
	/**
	 * Static, so it is shared by all instances; once any instance has registered, a later instance
	 * skips registration.
	 */
	private static boolean registered = false;

	@Override
	public void setDelegate(IBiz delegate) {
		this.delegate = delegate;
	}

	private void postBizListEvent(final BizListResult result, final int bizType, final boolean refresh, final boolean hasMore) {
		// A null result queues no sync.
		if(result != null) {
			Loader.execute(new BizListSync(this, refresh, hasMore, bizType, result));
		}
	}
	
	@Override
	public BizGetResult bizGet(String userKey, String propePerty, String extraProperty) {	
		BizGetResult ret = null;
		Log.d("Ruiwen", "access network bizGet");
		if(delegate != null) {
			ret = delegate.bizGet(userKey, propePerty, extraProperty);
		}
		return ret;
	}
	
	@Override
	public BizListResult bizList(String bizType, String page, String pageSize) {
		BizListResult ret = null;
		if(delegate != null) {
			ret = delegate.bizList(bizType, page, pageSize);
		}
		return ret;
	}
	
	@Override
	public BizListQResult bizListQ(String userKey, String bizType, String text, String page, String pageSize, String lastDId, String pageType) {
		BizListQResult ret = null;
		Log.d("Ruiwen", "access network bizListQ");
		if(delegate != null) {
			ret = delegate.bizListQ(userKey, bizType, text, page, pageSize, lastDId, pageType);
		}
		return ret;
	}
	
	@Override
	public BizListQResult bizListQuery(String userKey, String bizType,
			String tag, String zone, String page, String pageSize, String lastDId,
			String pageType) {
		BizListQResult ret = null;
		Log.d("Ruiwen", "access network bizPub");
		if(delegate != null) {
			ret = delegate.bizListQuery(userKey, bizType, tag, zone, page, pageSize, lastDId, pageType);
		}
		return ret;
	}
	
	@Override
	public BizProvideListResult bizProvideList(String page, String pageSize) {
		BizProvideListResult ret = null;
		Log.d("Ruiwen", "access network bizProvideList");
		if(delegate != null) {
			// Page 1 marks a refresh; the page string is parsed with a fallback of 0.
			boolean refresh = NumberParser.parseInt(page, 0) == 1 ? true : false;
			ret = delegate.bizProvideList(page, pageSize);
			boolean hasMore = false; 
			if(ret != null) {
				// Example: page 3, pageSize 20, totalRec 50 gives 60 > 50, so hasMore is true.
				// Page 2 gives 40, not above 50, so false. Page 1 is true through refresh.
				hasMore = refresh || ((NumberParser.parseInt(page, 0) * NumberParser.parseInt(pageSize, 0)) > 
				NumberParser.parseInt(ret.totalRec, 0)) ;
			} else {
				// Without a result hasMore simply mirrors refresh, and postBizListEvent then
				// queues nothing.
				hasMore = refresh;
			}
			this.postBizListEvent(ret, 105, refresh, hasMore);
		}
		return ret;
	}
	
	@Override
	public BizPubResult bizPub(String userKey, String bizType, String tag,
			String specialTag, String title, String adress, String price,
            String intro, String city, String img, String sourceType) {
		BizPubResult ret = null;
		Log.d("Ruiwen", "access network bizPub");
		if(delegate != null) {
			ret = delegate.bizPub(userKey, bizType, tag, specialTag, title, adress, price, intro, city, img, sourceType);
		}
		return ret;
	}
	@Override
	public BizRequireListResult bizRequireList(String page, String pageSize) {
		BizRequireListResult ret = null;
		Log.d("Ruiwen", "access network bizRequireList");
		if(delegate != null) {
			boolean refresh = NumberParser.parseInt(page, 0) == 1 ? true : false;
			ret = delegate.bizRequireList(page, pageSize);
			boolean hasMore = false; 
			if(ret != null) {
				hasMore = refresh || ((NumberParser.parseInt(page, 0) * NumberParser.parseInt(pageSize, 0)) > 
				NumberParser.parseInt(ret.totalRec, 0)) ;
			} else {
				hasMore = refresh;
			}
			// Same flag logic as bizProvideList, but queued with biz type 104.
			this.postBizListEvent(ret, 104, refresh, hasMore);
		}
		
		return ret;
	}
	
	@Override
	public boolean registerBus() {
		try {
			// The flag is set only after register returns, so if register throws, the next call
			// tries again.
			if(!registered) {
				BelvatroApplication.getLocalDataStore().getBus().register(this);
			}
			registered = true;
		} catch (Exception e) {}
		// Returns true whether or not registration succeeded.
		return true;
	}
}
