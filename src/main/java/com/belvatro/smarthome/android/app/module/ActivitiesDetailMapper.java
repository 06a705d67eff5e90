/*
 * Builds one ActivitiesDetail entity from an eventGet server result for ActivitiesEventProxy,
 * which runs it as a Loader. Most fields come from the first entry of data, while the
 * certification flag, intro, sign and title come from the first entry of PuberData, so both lists
 * must be non-empty before load is called. Numeric fields are converted with the boxed valueOf
 * methods and time fields through DateUtils.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.ActivitiesDetail;
import com.belvatro.generate.Event.eventGet.Datum;
import com.belvatro.generate.Event.eventGet.EventGetResult;
import com.belvatro.smarthome.android.app.common.DateUtils;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.common.NumberParser;

class ActivitiesDetailMapper extends Loader<ActivitiesDetail> {
   private final EventGetResult eventResult;

   final ActivitiesEventProxy owner;

   ActivitiesDetailMapper(ActivitiesEventProxy owner, EventGetResult eventResult) {
      super();
      this.owner = owner;
      this.eventResult = eventResult;
   }

   public ActivitiesDetail buildDetail() {
      ActivitiesDetail detail = new ActivitiesDetail();
      // Only the first entry is read; an empty data list makes get(0) throw
      // IndexOutOfBoundsException.
      Datum datum = this.eventResult.data.get(0);
      detail.setAddress(datum.Address);
      // Each time field goes through DateUtils.parseDateTime and is stored as its getTime()
      // value.
      detail.setAddTime(DateUtils.parseDateTime(datum.AddTime).getTime());
      detail.setApplyEndTime(DateUtils.parseDateTime(datum.applyEndTime).getTime());
      // applyFee becomes a Double via Double.valueOf, the only fractional field set here.
      detail.setApplyFee(Double.valueOf(datum.applyFee));
      detail.setApplyStartTime(DateUtils.parseDateTime(datum.applyStartTime).getTime());
      detail.setAttachment(datum.attachment);
      detail.setAuthor(datum.Author);
      detail.setBody(datum.Body);
      detail.setCaiNum(Integer.valueOf(datum.CaiNum));
      detail.setCity(datum.City);
      detail.setClsID(Short.valueOf(datum.clsID));
      detail.setClsName(datum.clsName);
      detail.setColID(Short.valueOf(datum.colID));
      detail.setDisStatus(Short.valueOf(datum.disStatus));
      detail.setEndTime(DateUtils.parseDateTime(datum.endTime).getTime());
      detail.setEventSummery(datum.EventSummery);
      detail.setHasDiscuss(Short.valueOf(datum.hasDiscuss));
      detail.setHits(Integer.valueOf(datum.Hits));
      detail.setID(Long.valueOf(datum.ID));
      detail.setIntro(datum.Intro);
      // IsCertify is taken from the publisher entry, not from datum; UIntro, USign and UTitle
      // below follow the same rule.
      detail.setIsCertify(Short.valueOf(this.eventResult.PuberData.get(0).IsCertify));
      detail.setIsChk(Short.valueOf(datum.IsChk));
      detail.setIsTop(Short.valueOf(datum.IsTop));
      detail.setLBS(datum.LBS);
      detail.setLimitPerson(Integer.valueOf(datum.limitPerson));
      detail.setNeedCertify(Integer.valueOf(datum.NeedCertify));
      detail.setPicPath(datum.PicPath);
      detail.setPingLunNum(Integer.valueOf(datum.PingLunNum));
      detail.setProvince(datum.Province);
      detail.setShareNum(Integer.valueOf(datum.ShareNum));
      detail.setStartTime(DateUtils.parseDateTime(datum.startTime).getTime());
      detail.setSummaryCommentNum(Integer.valueOf(datum.summaryCommentNum));
      detail.setSummaryPics(datum.summaryPics);
      detail.setSummaryTime(DateUtils.parseDateTime(datum.summaryTime).getTime());
      detail.setTitle(datum.Title);
      detail.setTotalPartNum(Integer.valueOf(datum.totalPartNum));
      detail.setUGoodAt(datum.UGoodAt);
      detail.setUID(Long.valueOf(datum.UID));
      detail.setUImg(datum.UImg);
      detail.setUIntro(this.eventResult.PuberData.get(0).UIntro);
      detail.setUNickName(datum.UNickName);
      detail.setUrl(datum.url);
      detail.setUseFullNum(Integer.valueOf(datum.UseFullNum));
      detail.setUSign(this.eventResult.PuberData.get(0).USign);
      detail.setUTitle(this.eventResult.PuberData.get(0).UTitle);
      detail.setZanNum(Integer.valueOf(datum.ZanNum));
      // Unlike the other counters, ZanSummaryNum goes through NumberParser.parseInt with 0 as its
      // second argument instead of Integer.valueOf.
      detail.setZanSummaryNum(NumberParser.parseInt(datum.ZanSummaryNum, 0));
      return detail;
   }

   @Override
   public ActivitiesDetail load() {
      return this.buildDetail();
   }
}
