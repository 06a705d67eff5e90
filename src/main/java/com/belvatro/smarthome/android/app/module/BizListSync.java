/*
 * Turns one fetched biz list page into Business rows and describes, through EntitySyncTask
 * overrides, how they sync into the local business table. The constructor fixes the refresh and
 * hasMore flags, the biz type and the network result. fetchNetworkResult returns that result and
 * fetchEntities converts it. getEntityKey and getComparator key and order items by ID, and
 * getOrderProperty limits the matched rows to this biz type. Keys span Long.MIN_VALUE to
 * Long.MAX_VALUE; refresh sets ascending order and the open high end, and hasMore sets the open
 * low end.
 */
package com.belvatro.smarthome.android.app.module;

import android.net.Uri;
import android.util.Log;

import com.belvatro.dbgenerate.greendao.Business;
import com.belvatro.dbgenerate.greendao.BusinessDao;
import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.generate.Biz.bizList.BizListResult;
import com.belvatro.generate.Biz.bizList.Datum;
import com.belvatro.smarthome.android.app.common.EntitySyncTask;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.persist.database.BusinessContract;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.WhereCondition;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class BizListSync extends EntitySyncTask
{
   final BizNetworkProxy owner;
   
   private final boolean refresh;
   private final boolean hasMore;
   /**
    * Written into every converted row and used as the row filter in getOrderProperty.
    */
   private final int bizType;
   private final BizListResult result;
   
   public BizListSync(BizNetworkProxy owner, boolean refresh, boolean hasMore, int bizType, BizListResult bizListResult)
   {
      super();
      this.owner = owner;
      this.refresh = refresh;
      this.hasMore = hasMore;
      this.bizType = bizType;
      this.result = bizListResult;
   }
   
   @Override
   public AbstractDao<Business, Long> getDao(DaoSession session) {
      return session.getBusinessDao();
   }

   public Long getId(Business data) {
      return data.getID();
   }

   public List<Business> convertList(Long ownerId, BizListResult entity) {
      // A null or empty data list returns this empty list, never null.
      List<Business> list = new ArrayList<Business>();
      List<Datum> bizInfoList = entity.data;
      if(bizInfoList == null || bizInfoList.size() == 0) return list;
      for(Datum d : bizInfoList) {
         if(d != null) {
            Business biz = new Business();
            // Every setter runs before list.add inside one try. An item whose conversion throws,
            // for example on a numeric field that cannot be converted, is logged and dropped
            // whole, and the remaining items are still converted.
            try {
               biz.setAddTime(d.AddTime);
               biz.setAuthor(d.Author);
               // The biz type comes from this task, not from the Datum.
               biz.setBizType(bizType);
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
               Log.e("Ruiwen", "biz convert error");
            }
         }
      }
      return list;
   }

   @Override
   public List fetchEntities(Long ownerId, Object entity) {
      return convertList(ownerId, (BizListResult) entity);
   }

   @Override
   public WhereCondition getOrderProperty(Long ownerId) {
      // Matches only rows with this task's biz type, so rows of other biz types stay outside the
      // matched set.
      return BusinessDao.Properties.BizType.eq(this.bizType);
   }

   @Override
   public Long getOwnerId() {
      return 0L;
   }

   @Override
   public Object fetchNetworkResult() {
     return this.getResult();
   }

   @Override
   public Object getEntityKey(Object entity) {
      return getId((Business) entity);
   }

   @Override
   public boolean isAscending() {
      // True exactly when this sync comes from a refresh, the same flag that opens the high end.
      return this.hasOpenHigh();
   }

   @Override
   public boolean hasOpenHigh() {
      return refresh;
   }

   @Override
   public Object getHighKey() {
      // Long.MAX_VALUE and Long.MIN_VALUE as bounds span every possible ID, so no item falls
      // outside the range.
      return this.getMaxValue();
   }

   @Override
   public Object getLowKey() {
      return this.getMinValue();
   }

   @Override
   public boolean hasOpenLow() {
      return hasMore;
   }
   
   @Override
   public Property getDatabase() {
      // The ID column, the same key that getEntityKey reads from each Business.
      return BusinessDao.Properties.ID;
   }

   @Override
   public Uri getNotifyUri() {
      return BusinessContract.contentUri;
   }
   
   @Override
   public Comparator<Business> getComparator() {
      // Hands a new ID comparator to Loader.execute and returns what that call gives back.
      return Loader.execute(new BizIdComparator(this));
   }

   public BizListResult getResult() {
      return result;
   }

   public Long getMinValue() {
      return Long.MIN_VALUE;
   }

   public Long getMaxValue() {
      return Long.MAX_VALUE;
   }
}
