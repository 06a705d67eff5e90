/*
 * Holder for a list of activity members; the no-argument constructor leaves the list null until
 * assigned.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import com.belvatro.dbgenerate.greendao.ActivitiesMember;

import java.util.List;

public class ActivitiesMemberList
{
  List<ActivitiesMember> members;

  public ActivitiesMemberList()
  {
  }

  public ActivitiesMemberList(List<ActivitiesMember> members)
  {
    this.members = members;
  }
}
