/*
 * Turns each server entry of an activity's apply or signature list into an ActivitiesMember row,
 * stamping every row with the activity id and member type given at construction;
 * ActivitiesMemberListLoader builds one per load and passes it to Loader.execute.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.ActivitiesMember;
import com.belvatro.generate.Event.getActivitiesApplyList.Datum;
import com.belvatro.smarthome.android.app.common.ListConverter;

class ActivitiesDatumConverter extends ListConverter<Datum, ActivitiesMember> {
   private final long activitiesId;
   private final short type;

   final ActivitiesMemberListLoader owner;

   ActivitiesDatumConverter(ActivitiesMemberListLoader owner, long activitiesId, short type) {
      super();
      this.owner = owner;
      this.activitiesId = activitiesId;
      this.type = type;
   }

   @Override
   public ActivitiesMember convertItem(Datum datum) {
      ActivitiesMember member = new ActivitiesMember();
      member.setActivitiesID(this.activitiesId);
      member.setCCName(datum.cCName);
      member.setID(Long.valueOf(datum.ID));
      member.setIsCertify(Short.valueOf(datum.IsCertify));
      member.setType(this.type);
      member.setUGoodAt(datum.UGoodAt);
      member.setUID(Long.valueOf(datum.UID));
      member.setUImg(datum.UImg);
      member.setULevel(Short.valueOf(datum.ULevel));
      member.setUNickName(datum.UNickName);
      member.setUSex(datum.USex);
      member.setUTitle(datum.UTitle);
      member.setUTName(datum.UTName);
      return member;
   }

}
