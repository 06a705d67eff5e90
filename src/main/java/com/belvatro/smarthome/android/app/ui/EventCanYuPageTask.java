/*
 * Loads one page of an event's participants and merges it into the grid of EventCanYuActivity. The
 * page number picks the mode: 0 rebuilds the adapter, 1 refills the list in place, -1 prepends
 * records not yet shown, and any other page appends records not yet shown. loadEvents runs in
 * doInBackground, and onPostExecute passes its list to showEvents, which reads and replaces the
 * activity's participants, participantAdapter and participantGrid.
 */
package com.belvatro.smarthome.android.app.ui;

import android.os.AsyncTask;
import android.util.Log;

import com.belvatro.smarthome.android.app.adapter.SignupGridAdapter;
import com.belvatro.smarthome.android.app.api.NetApi;
import com.belvatro.smarthome.android.app.common.HttpUtils;
import com.belvatro.smarthome.android.app.model.DeviceRecord;

import java.util.ArrayList;
import java.util.List;

public class EventCanYuPageTask extends AsyncTask {
    final EventCanYuActivity activity;
    /** The page to load */
    int page = 0;
    boolean append = false;

    /**
     * Set by loadEvents when no network is available; the returned list is then null, so
     * showEvents changes nothing.
     */
    boolean offline = false;

    public EventCanYuPageTask(EventCanYuActivity eventCanYuActivity, int pageindex,
                              boolean append) {
        this.activity = eventCanYuActivity;
        this.page = pageindex;
        this.append = append;
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    @Override
    protected void onPostExecute(Object result) {
        List<DeviceRecord> participants = (List<DeviceRecord>)result;
        this.showEvents(participants);
    }

    @Override
    protected void onPreExecute() {
        activity.participantGrid.getCount();
    }

    @Override
    protected void onProgressUpdate(Object... values) {
        this.updateProgress((Integer[])values);
    }

    protected List<DeviceRecord> loadEvents(String... args){
        List<DeviceRecord> data = null;
        boolean isNetworkAvailable = HttpUtils.isNetworkAvailable(activity.getApplicationContext());
        // Pages 0 and -1 both request server page 1.
        int pageindex = page>0?page:1;
        if (isNetworkAvailable) {
            List<DeviceRecord> latest = NetApi.getEventList(pageindex, activity.activityId + "");
            switch (page) {
                case 1:
                case 0:
                    // For pages 0 and 1, an empty or null reply falls through to return data,
                    // which is still null.
                    if (latest!=null && latest.size()>0)
                        return latest;
                    break;
                case -1:
                    // Keeps only the fetched records that List.contains, and so DeviceRecord's
                    // equals, finds missing from activity.participants. If participants is null or
                    // empty, the result is an empty list. Example: shown [A,B] and fetched [C,A]
                    // give [C].
                    data = new ArrayList<DeviceRecord>();
                    if (activity.participants!=null && activity.participants.size()>0 && latest!=null && latest.size()>0) {
                        for (int i=0;i<latest.size();i++) {
                            if (!activity.participants.contains(latest.get(i))) {

                                data.add(latest.get(i));
                            }
                        }
                    }
                    break;
                default:
                    data = new ArrayList<DeviceRecord>();
                    if (activity.participants!=null && activity.participants.size()>0 && latest!=null && latest.size()>0) {
                        for (int i=0;i<latest.size();i++) {
                            if (!activity.participants.contains(latest.get(i))) {

                                data.add(latest.get(i));
                                System.out.println("listT---------size()"+data.size());
                            }
                        }
                    }
                    break;
            }
        } else {
            offline = true;
            if (page == -1) {
            }
        }
        return data;
    }

    protected void showEvents(List<DeviceRecord> result) {
        if (result != null) {
            if (page==-1) {
                activity.participantAdapter.addItemsFirst(result);
            } else if (page==0) {
                // Page 0 makes the fetched list the activity's participants and always builds a
                // fresh adapter bound to the grid.
                activity.participants = result;
                activity.participantAdapter = new SignupGridAdapter(activity.getApplicationContext(), activity.participants,activity.participantGrid,activity.activityId);
                System.out.println(activity.participantAdapter.getCount()+"====================eventListAdapterZhanHui========"+".getCount()---------------------------");
                activity.participantGrid.setAdapter(activity.participantAdapter);
            } else if(page==1){
                try {
                    activity.participants = result;

                    // Page 1 builds an adapter only when none exists or it has no item list;
                    // otherwise it clears the adapter's items and refills them.
                    if (activity.participantAdapter==null || activity.participantAdapter.getItems()==null) {
                        if (result!=null) {
                            activity.participantAdapter = new SignupGridAdapter(activity.getApplicationContext(), activity.participants,activity.participantGrid,activity.activityId);
                            activity.participantGrid.setAdapter(activity.participantAdapter);
                        }
                    }else{
                        activity.participantAdapter.getItems().clear();
                        activity.participantAdapter.addItems(activity.participants);
                    }
                } catch (Exception e) {
                    Log.e("PageTaskEvent_ZhanHui", e.getMessage());
                }
            }else {
                activity.participantAdapter.addItems(result);
            }
        }
    }

    protected void updateProgress(Integer... values) {
    }


    @Override
    protected Object doInBackground(Object... params) {
        // EventCanYuScrollListener passes new String[0], which fits this cast; loadEvents ignores
        // the arguments.
        Object result = loadEvents((String[])params);
        return result;
    }
}
