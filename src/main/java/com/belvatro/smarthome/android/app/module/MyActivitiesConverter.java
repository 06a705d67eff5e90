/*
 * Maps one server Datum of the my-activities list to a MyActivities row, copying the isPub flag
 * and owner id given at construction onto every row. Numeric fields go through valueOf or the
 * Short constructor, and only Status uses NumberParser, with a fallback of 0.
 */
package com.belvatro.smarthome.android.app.module;

import com.belvatro.dbgenerate.greendao.MyActivities;
import com.belvatro.generate.Event.getMyActivitiesList.Datum;
import com.belvatro.smarthome.android.app.common.DateUtils;
import com.belvatro.smarthome.android.app.common.ListConverter;
import com.belvatro.smarthome.android.app.common.NumberParser;

class MyActivitiesConverter extends
		ListConverter<Datum, MyActivities> {

	final MyActivitiesSyncLoader owner;
	private final short isPub;
	private final Long ownerId;

	MyActivitiesConverter(MyActivitiesSyncLoader owner, short isPub, Long keep) {
		this.owner = owner;
		this.isPub = isPub;
		ownerId = keep;
	}

	@Override
	public MyActivities convertItem(Datum e) {
		MyActivities myActivity = new MyActivities();
		myActivity.setAddress(e.Address);
		// Date strings are parsed by DateUtils and stored as the value of getTime().
		myActivity.setAddTime(DateUtils.parseDateTime(e.AddTime).getTime());
		myActivity.setApplyEndTime(DateUtils.parseDateTime(e.applyEndTime)
				.getTime());
		// Apart from Status, no field here has a fallback or a catch. A value that fails to
		// convert therefore throws out of convertItem, instead of being dropped row by row as in
		// ActivitiesSyncLoader.
		myActivity.setApplyFee(Double.valueOf(e.applyFee));
		myActivity.setApplyStartTime(DateUtils
				.parseDateTime(e.applyStartTime).getTime());
		myActivity.setAuthor(e.Author);
		myActivity.setClsID(Long.valueOf(e.clsID));
		myActivity.setClsName(e.clsName);
		myActivity.setColID(Long.valueOf(e.colID));
		myActivity.setDfSDAY(Short.valueOf(e.dfSDAY));
		myActivity.setDisStatus(new Short(e.disStatus));
		myActivity.setEndTime(DateUtils.parseDateTime(e.endTime).getTime());
		myActivity.setHasDiscuss(new Short(e.hasDiscuss));
		myActivity.setID(Long.valueOf(e.ID));
		myActivity.setIsPub(isPub);
		myActivity.setLbs(e.lbs);
		myActivity.setLimitPerson(Integer.valueOf(e.limitPerson));
		myActivity.setOwnerID(ownerId);
		myActivity.setPicPath(e.PicPath);
		myActivity.setStartTime(DateUtils.parseDateTime(e.startTime).getTime());
		myActivity.setStatus(NumberParser.parseShort(e.Status, (short) 0));
		myActivity.setSummaryPics(e.summaryPics);
		myActivity.setSummaryTime(DateUtils.parseDateTime(e.summaryTime)
				.getTime());
		myActivity.setTitle(e.Title);
		myActivity.setUID(Long.valueOf(e.UID));
		return myActivity;
	}
}
