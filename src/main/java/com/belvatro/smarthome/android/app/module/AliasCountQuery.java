/*
 * Counts the stored alias rows. run passes the session to countAliases, which builds a greenDAO
 * count query over the alias table.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.smarthome.android.app.common.GreenDaoTask;

class AliasCountQuery extends GreenDaoTask<Long>
{
   public Long countAliases(DaoSession session)
   {
      return session.getAliasDao().queryBuilder().buildCount().count();
   }
   
   @Override
   public Long run(DaoSession session) {
      return countAliases(session);
   }
}
