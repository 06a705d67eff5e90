/*
 * Turns the event list from fetchEventList into a list of Activities entities, and load() hands
 * that list back as the loader result. Each non-null Datum becomes one entity: its fields are
 * copied across, the number-like ones go through the wrapper valueOf calls, and the apply and
 * comment counts come from the sizes of its lists. Subclasses only supply the fetch; the
 * conversion and the error handling live here.
 */
package com.belvatro.smarthome.android.app.common;

import android.util.Log;

import com.belvatro.dbgenerate.greendao.Activities;
import com.belvatro.generate.Event.eventList.Datum;
import com.belvatro.generate.Event.eventList.EventListResult;
import com.belvatro.smarthome.android.app.module.ActivitiesEventProxy;

import java.util.ArrayList;
import java.util.List;

public abstract class ActivityListConverter extends Loader {
    /**
     * Called once per conversion; a null result makes convertToActivities return null.
     */
    public abstract EventListResult fetchEventList();

    @Override
    public Object load() {
        return convertToActivities();
    }

    public List<Activities> convertToActivities() {
        // Stays null unless the fetch returns a non-empty data list, so callers get null, not an
        // empty list, when there is nothing to convert.
        List<Activities> activities = null;
        EventListResult data = fetchEventList();

        if (data != null) {

            Log.d("ActivitiesManager", "max record = " + Integer.valueOf(data.totalRec).intValue());

            List<Datum> datalist = data.data;
            if (datalist != null && datalist.size() != 0) {
                // Sized to the incoming list; entries that fail conversion are dropped, so the
                // result can be shorter.
                activities = new ArrayList<Activities>(datalist.size());
                for (Datum event : datalist) {
                    if (event != null) {
                        Activities activity = new Activities();
                        // The try wraps a single event, so a failing conversion or setter skips
                        // only that event and the loop goes on with the next.
                        try {
                            activity.setActivitiesType((short) 110);
                            activity.setAddress(event.address);
                            activity.setAddTime(event.AddTime);
                            activity.setApplyEndTime(event.applyEndTime);
                            activity.setApplyFee(Double.valueOf(event.applyFee));
                            activity.setApplyStartTime(event.applyStartTime);
                            activity.setAuthor(event.Author);
                            activity.setClsID(Long.valueOf(event.clsID));
                            activity.setClsName(event.clsName);
                            activity.setColID(Long.valueOf(event.colID));
                            activity.setEndTime(event.endTime);
                            activity.setID(Long.valueOf(event.ID));
                            activity.setLbs(event.lbs);
                            activity.setLimitPerson(Integer.valueOf(event.limitPerson));
                            activity.setPicPath(event.PicPath);
                            activity.setRowNumber(Integer.valueOf(event.RowNumber));
                            activity.setStartTime(event.startTime);
                            activity.setStatus(Short.valueOf(event.Status));
                            activity.setTitle(event.Title);
                            activity.setUID(Long.valueOf(event.UID));
                            activity.setApplyString(ActivitiesEventProxy.buildApplyText(event.UApply));
                            // With no UApply list the apply number is left at the entity's default
                            // rather than set to zero here.
                            if (event.UApply != null) {
                                activity.setApplyNumber(event.UApply.size());
                            }
                            if (event.Comment != null) {
                                activity.setCommentsNumber(event.Comment.size());
                            }
                            activity.setSummaryPics(event.summaryPics);
                            activity.setSummaryTime(event.summaryTime);
                            activity.setStartTime(event.startTime);
                            activities.add(activity);
                        } catch (Exception e) {
                            Log.e("ActivitiesManager", "convert data error");
                        }
                    }
                }
            }
        }

        return activities;
    }

}
