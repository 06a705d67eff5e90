/*
 * Turns one fetched news list page into News rows and describes, through EntitySyncTask overrides,
 * how they sync into the local news table. The constructor fixes the refresh and hasMore flags and
 * the network result. fetchEntities converts that result, getEntityKey and getComparator key and
 * order items by ID, and getOrderProperty matches every row with a non-null ID. Keys span
 * Long.MIN_VALUE to Long.MAX_VALUE; refresh sets ascending order and the open high end, and
 * hasMore sets the open low end.
 */
package com.belvatro.smarthome.android.app.module;

import android.net.Uri;
import android.util.Log;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.dbgenerate.greendao.News;
import com.belvatro.dbgenerate.greendao.NewsDao;
import com.belvatro.generate.News.NewsListExportResult;
import com.belvatro.generate.News.newsList.Datum;
import com.belvatro.smarthome.android.app.common.EntitySyncTask;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.persist.database.NewsTable;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.WhereCondition;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class NewsSync extends EntitySyncTask
{
   final NewsNetworkProxy owner;
   
   private final boolean refresh;
   private final boolean hasMore;
   private final NewsListExportResult result;
   
   NewsSync(NewsNetworkProxy owner, boolean refresh, boolean hasMore, NewsListExportResult result)
   {
      super();
      this.owner = owner;
      this.refresh = refresh;
      this.hasMore = hasMore;
      this.result = result;
   }
   
   @Override
   public AbstractDao<News, Long> getDao(DaoSession session) {
      return session.getNewsDao();
   }

   public Long getId(News data) {
      return data.getID();
   }

   public List<News> convertList(Long ownerId, NewsListExportResult entity) {
	  List<News> list = new ArrayList<News>();
      // A null result, null data or an empty list all give an empty list, so even a failed fetch
      // converts without error.
      if(entity == null || entity.data == null || entity.data.size() == 0) return list;
      for(Datum d : entity.data) {
         if(d != null) {
            News news = new News();
            // Every setter runs before list.add inside one try. An item whose numeric fields fail
            // to convert is logged and dropped whole, and the rest are kept.
            try {
               news.setAddTime(d.AddTime);
               news.setArtType(new Integer(d.ArtType));
               news.setAuthor(d.Author);
               news.setCaiNum(new Integer(d.CaiNum));
               news.setID(new Long(d.ID));
               news.setIntro(d.Intro);
               news.setPicPath(d.PicPath);
               news.setPingLunNum(new Integer(d.PingLunNum));
               news.setShareNum(new Integer(d.ShareNum));
               news.setSource(d.Source);
               news.setTitle(d.Title);
               news.setZanNum(new Integer(d.ZanNum));
  				list.add(news);
            } catch (Exception e) {
               Log.e("Ruiwen", "news convert error");
            }
         }
      }
      return list;
   }

   @Override
   public List fetchEntities(Long ownerId, Object entity) {
      return convertList(ownerId, (NewsListExportResult) entity);
   }
   
   @Override
   public WhereCondition getOrderProperty(Long ownerId) {
      // There is no per-type filter as in BizListSync: every stored news row with an ID matches.
      return NewsDao.Properties.ID.isNotNull();
   }

   @Override
   public Long getOwnerId() {
      return 1L;
   }

   @Override
   public Property getDatabase() {
      return NewsDao.Properties.ID;
   }

   @Override
   public Uri getNotifyUri() {
      return NewsTable.contentUri;
   }

   @Override
   public Object fetchNetworkResult() {
      return this.getResult();
   }

   @Override
   public Object getEntityKey(Object news) {
      return getId((News) news);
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
      // The extreme Long bounds make the key range cover every ID.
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
   public Comparator<News> getComparator() {
      // Hands a new ID comparator to Loader.execute and returns what that call gives back.
      return Loader.execute(new NewsIdComparator(this));
   }


   public NewsListExportResult getResult() {
      return result;
   }

   public Long getMinValue() {
      return Long.MIN_VALUE;
   }

   public Long getMaxValue() {
      return Long.MAX_VALUE;
   }  
}
