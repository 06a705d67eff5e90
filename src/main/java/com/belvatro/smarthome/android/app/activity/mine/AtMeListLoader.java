/*
 * Loader that turns the rows of a supplied cursor into AtMe entities with the session's AtMe DAO
 * and returns them as a list from load.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import android.database.Cursor;

import com.belvatro.dbgenerate.greendao.AtMe;
import com.belvatro.dbgenerate.greendao.AtMeDao;
import com.belvatro.dbgenerate.greendao.DaoSession;
import com.belvatro.smarthome.android.app.common.Loader;

import java.util.ArrayList;
import java.util.List;

class AtMeListLoader extends Loader
{
  final AtmeActivity activity;
  private final DaoSession session;
  private final Cursor cursor;

  AtMeListLoader(AtmeActivity activity, DaoSession session, Cursor cursor)
  {
    this.activity = activity;
    this.session = session;
    this.cursor = cursor;
  }

  public List<AtMe> readAtMeList()
  {
    List<AtMe> atMeList = new ArrayList<AtMe>();
    AtMeDao atMeDao = this.session.getAtMeDao();

    // Starts at the cursor's current position and advances row by row, leaving it after the last
    // row, so a second call returns an empty list.
    while (!this.cursor.isAfterLast())
    {
      // Offset 0 means the entity's columns start at the cursor's first column.
      AtMe atMe = atMeDao.readEntity(this.cursor, 0);

      atMeList.add(atMe);
      this.cursor.moveToNext();
    }

    return atMeList;
  }

  @Override
  public Object load()
  {
    return readAtMeList();
  }
}
