/*
 * Gathers the three alias groups of a getTotalAlias result into one Alias list for the
 * EntitySyncTask sync and supplies that sync's hooks. The network step hands back the result given
 * at construction, fetchEntities converts its sanguo, wuxia and shuihu lists with one converter
 * each, and rows are keyed and ordered by ID across the full long range. No owner id or order
 * condition is set, unlike the activity member loader.
 */
package com.belvatro.smarthome.android.app.module;

import android.net.Uri;
import android.util.Log;

import com.belvatro.dbgenerate.greendao.Alias;
import com.belvatro.dbgenerate.greendao.AliasDao;
import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.generate.Alias.getTotalAlias.GetTotalAliasResult;
import com.belvatro.smarthome.android.app.common.EntitySyncTask;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.persist.database.AliasContract;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.WhereCondition;

class AliasListLoader extends EntitySyncTask {
   private final GetTotalAliasResult aliasResult;

   AliasListLoader(GetTotalAliasResult aliasResult) {
      super();
      this.aliasResult = aliasResult;
   }

   @Override
   public AbstractDao<Alias, Long> getDao(DaoSession session) {
      return session.getAliasDao();
   }

   public Long getKey(Alias alias) {
      return alias.getID();
   }

   public Long getMaxId() {
      return Long.MAX_VALUE;
   }

   public Long getMinId() {
      return Long.MIN_VALUE;
   }

   @Override
   public Uri getNotifyUri() {
      return AliasContract.contentUri;
   }

   public GetTotalAliasResult getAliasResult() {
      return this.aliasResult;
   }

   public List<Alias> loadAliases(Long key, GetTotalAliasResult result) {
      ArrayList aliases = new ArrayList();
      // All three groups come from the first data entry and are appended in the order sanguo,
      // wuxia, shuihu, so list positions follow that grouping.
      List converted = (List)Loader.execute(new SanguoAliasConverter(this).setServerDataList(this.aliasResult.data.get(0).sanguo));
      aliases.addAll(converted);
      converted = (List)Loader.execute(new WuxiumAliasMapper(this).setServerDataList(this.aliasResult.data.get(0).wuxia));
      aliases.addAll(converted);
      converted = (List)Loader.execute(new ShuihuAliasMapper(this).setServerDataList(this.aliasResult.data.get(0).shuihu));
      aliases.addAll(converted);
      // The logged size is the combined count of all three groups.
      Log.d("Devon", "server data size = " + aliases.size());
      return aliases;
   }

   @Override
   public Object fetchNetworkResult() {
      return this.getAliasResult();
   }

   @Override
   public WhereCondition getOrderProperty(Long key) {
      return null;
   }

   @Override
   public Object getEntityKey(Object item) {
      return this.getKey((Alias)item);
   }

   @Override
   public List fetchEntities(Long key, Object result) {
      return this.loadAliases(key, (GetTotalAliasResult)result);
   }

   @Override
   public Property getDatabase() {
      return AliasDao.Properties.ID;
   }

	 @Override
	 public Long getOwnerId() {
		 // Returns null, so the rows are not grouped under any owner id.
		 return null;
	 }

   @Override
   public Object getHighKey() {
      return this.getMaxId();
   }

   @Override
   public Object getLowKey() {
      return this.getMinId();
   }

	@Override
	public Comparator<Alias> getComparator() {
		// Ordering is delegated to AliasIdComparator, obtained through Loader.execute on each
		// call.
		return Loader.execute(new AliasIdComparator(this));
	}
}
