/*
 * Orders ActivitiesMember rows by ascending ID for ActivitiesMemberListLoader's getComparator.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.ActivitiesMember;
import com.belvatro.smarthome.android.app.common.IdComparator;

class ActivitiesMemberIdComparator extends IdComparator<ActivitiesMember> {
   final ActivitiesMemberListLoader owner;

   ActivitiesMemberIdComparator(ActivitiesMemberListLoader owner) {
      super();
      this.owner = owner;
   }

   @Override
   public Long compare(ActivitiesMember first, ActivitiesMember second) {
      // The sign of the difference gives the order: ids 5 and 9 yield -4, so 5 sorts first.
      return Long.valueOf(first.getID().longValue() - second.getID().longValue());
   }
}
