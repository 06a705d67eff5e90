/*
 * Syncs the member list of one activity, apply or signature list depending on memberType, between
 * a server result and the local ActivitiesMember table through EntitySyncTask hooks. The network
 * step returns the result captured at construction, fetchEntities converts it with
 * ActivitiesDatumConverter, and the query hooks limit local rows to this activity id and member
 * type. Keys come from ID across the full long range, rows are ordered by
 * ActivitiesMemberIdComparator, and getNotifyUri reports the member content URI.
 */
package com.belvatro.smarthome.android.app.module;

import android.net.Uri;
import android.util.Log;

import com.belvatro.dbgenerate.greendao.ActivitiesMember;
import com.belvatro.dbgenerate.greendao.ActivitiesMemberDao;
import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.generate.Event.getActivitiesApplyList.GetActivitiesApplyORSignatureListResult;
import com.belvatro.smarthome.android.app.common.EntitySyncTask;
import com.belvatro.smarthome.android.app.common.Loader;
import com.belvatro.smarthome.android.app.persist.database.ActivitiesMemberContract;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.query.WhereCondition;

class ActivitiesMemberListLoader extends EntitySyncTask {
   private final long activitiesId;
   private final GetActivitiesApplyORSignatureListResult applyResult;
   /**
    * autoRefresh and localOnly are returned as they are by hasOpenHigh and hasOpenLow.
    */
   private final boolean autoRefresh;
   private final boolean localOnly;
   final ActivitiesEventProxy owner;
   /**
    * Stored in each converted row's Type column and used in the local filter, so the two must
    * agree; ApplyListTask passes 301 and SignatureListTask 302.
    */
   private final short memberType;

   ActivitiesMemberListLoader(ActivitiesEventProxy owner, boolean autoRefresh, boolean localOnly, GetActivitiesApplyORSignatureListResult applyResult, long activitiesId, short memberType) {
      super();
      this.owner = owner;
      this.autoRefresh = autoRefresh;
      this.localOnly = localOnly;
      this.applyResult = applyResult;
      this.activitiesId = activitiesId;
      this.memberType = memberType;
   }

   @Override
   public AbstractDao<ActivitiesMember, Long> getDao(DaoSession session) {
      return session.getActivitiesMemberDao();
   }

   public Long getKey(ActivitiesMember member) {
      return member.getID();
   }

   public List<ActivitiesMember> loadMembers(Long key, GetActivitiesApplyORSignatureListResult result) {
      ArrayList members = new ArrayList();
      // The rows come from this.applyResult, the same object fetchNetworkResult hands out, each
      // tagged with activitiesId and memberType.
      List converted = (List)Loader.execute(new ActivitiesDatumConverter(this, this.activitiesId, this.memberType).setServerDataList(this.applyResult.data));
      members.addAll(converted);
      Log.d("Devon", "member list size = " + members.size());
      return members;
   }

   @Override
   public Object fetchNetworkResult() {
      return this.getApplyResult();
   }

   // Restricts local rows to this activity and member type.
   @Override
   public WhereCondition[] getDefaultOrders(Long key) {
      WhereCondition[] conditions = new WhereCondition[2];
      WhereCondition typeCondition = ActivitiesMemberDao.Properties.Type.eq(Short.valueOf(this.memberType));
      conditions[0] = typeCondition;
      WhereCondition activityCondition = ActivitiesMemberDao.Properties.ActivitiesID.eq(Long.valueOf(this.activitiesId));
      conditions[1] = activityCondition;
      return conditions;
   }

   @Override
   public WhereCondition getOrderProperty(Long key) {
      // Filters by activity id only, without the member type that getDefaultOrders also applies.
      return ActivitiesMemberDao.Properties.ActivitiesID.eq(Long.valueOf(this.activitiesId));
   }

   @Override
   public boolean isCompositeKey() {
      return true;
   }

   @Override
   public Object getEntityKey(Object item) {
      return this.getKey((ActivitiesMember)item);
   }

   @Override
   public Property getDatabase() {
      return ActivitiesMemberDao.Properties.ID;
   }

   @Override
   public Object getHighKey() {
      return this.getMaxId();
   }

   @Override
   public Object getLowKey() {
      return this.getMinId();
   }

   /**
    * getHighKey and getLowKey use these two bounds, so the key range covers every long value.
    */
   public Long getMaxId() {
      return Long.MAX_VALUE;
   }

   public Long getMinId() {
      return Long.MIN_VALUE;
   }

   @Override
   public Uri getNotifyUri() {
      return ActivitiesMemberContract.contentUri;
   }

   @Override
   public Long getOwnerId() {
      return this.activitiesId;
   }

   @Override
   public boolean hasOpenHigh() {
      return this.autoRefresh;
   }

   @Override
   public boolean hasOpenLow() {
      return this.localOnly;
   }

   @Override
   public List fetchEntities(Long key, Object result) {
      // The cast expects the GetActivitiesApplyORSignatureListResult returned by
      // fetchNetworkResult; any other type throws ClassCastException.
      return this.loadMembers(key, (GetActivitiesApplyORSignatureListResult)result);
   }

   public GetActivitiesApplyORSignatureListResult getApplyResult() {
      return applyResult;
   }

   @Override
   public Comparator<ActivitiesMember> getComparator() {
      // A new ActivitiesMemberIdComparator is passed through Loader.execute on each call.
      return Loader.execute(new ActivitiesMemberIdComparator(this));
   }

}
