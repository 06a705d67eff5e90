/*
 * Saves one ActivitiesDetail through greenDAO on the DaoSession that the DatabaseTask machinery
 * hands to run, returning the row id.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.ActivitiesDetail;
import com.belvatro.dbgenerate.greendao.ActivitiesDetailDao;
import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.smarthome.android.app.common.DatabaseTask;

class ActivitiesDetailInsertTask extends DatabaseTask<Long> {
   private final ActivitiesDetail detail;
   final ActivitiesEventProxy owner;

   ActivitiesDetailInsertTask(ActivitiesEventProxy owner, ActivitiesDetail detail) {
      super();
      this.owner = owner;
      this.detail = detail;
   }

   public Long insertDetail(DaoSession session) {
      ActivitiesDetailDao dao = session.getActivitiesDetailDao();
      ActivitiesDetail toSave = this.detail;
      // insertOrReplace overwrites an existing row with the same key instead of failing, so
      // storing the same activity twice keeps a single row.
      Long rowId = dao.insertOrReplace(toSave);
      return rowId;
   }

   @Override
   public Long run(DaoSession session) {
      return this.insertDetail(session);
   }

}
