package com.belvatro.smarthome.android.app.common;

import com.belvatro.dbgenerate.greendao.Business;
import com.belvatro.generate.Biz.bizList.BizListResult;
import com.belvatro.smarthome.android.app.module.BizListSync;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the rows of a biz list result into Business entities for the list screens, as the biz
 * sync converts them (a row whose numbers do not parse is dropped).
 */
public abstract class BizListResultSource extends Loader<List<Business>> {

	public abstract BizListResult getResult();

	@Override
	public List<Business> load() {
		BizListResult result = getResult();
		if (result == null) {
			return new ArrayList<Business>();
		}
		return new BizListSync(null, false, false, 0, result).convertList(0L, result);
	}
}
