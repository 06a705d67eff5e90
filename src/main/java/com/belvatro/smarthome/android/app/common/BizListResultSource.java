package com.belvatro.smarthome.android.app.common;

import com.belvatro.dbgenerate.greendao.Business;
import com.belvatro.generate.Biz.bizList.BizListResult;
import com.belvatro.generate.Biz.bizList.Datum;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the rows of a biz list result into Business entities for the list screens; a row whose
 * numbers do not parse is dropped.
 */
public abstract class BizListResultSource extends Loader<List<Business>> {

	public abstract BizListResult getResult();

	@Override
	public List<Business> load() {
		List<Business> list = new ArrayList<Business>();
		BizListResult result = getResult();
		if (result == null || result.data == null) {
			return list;
		}
		for (Datum d : result.data) {
			if (d == null) {
				continue;
			}
			try {
				Business biz = new Business();
				biz.setAddTime(d.AddTime);
				biz.setAuthor(d.Author);
				biz.setCaiNum(Integer.valueOf(d.CaiNum));
				biz.setCity(d.City);
				biz.setCName(d.cName);
				biz.setID(Long.valueOf(d.ID));
				biz.setIntro(d.Intro);
				biz.setIsCertify(Integer.valueOf(d.IsCertify));
				biz.setIsChk(Integer.valueOf(d.IsChk));
				biz.setMobileNo(d.MobileNo);
				biz.setPicPath(d.PicPath);
				biz.setPingLunNum(Integer.valueOf(d.PingLunNum));
				biz.setProvince(d.Province);
				biz.setSource(d.Source);
				biz.setTag(d.Tag);
				biz.setTitle(d.Title);
				biz.setUGoodAt(d.uGoodAt);
				biz.setUID(Long.valueOf(d.UID));
				biz.setUImg(d.UImg);
				biz.setUNickName(d.UNickName);
				biz.setUSign(d.USign);
				biz.setUTitle(d.UTitle);
				biz.setZanNum(Integer.valueOf(d.ZanNum));
				list.add(biz);
			} catch (Exception e) {
			}
		}
		return list;
	}
}
