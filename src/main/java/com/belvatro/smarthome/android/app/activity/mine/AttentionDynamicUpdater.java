/*
 * Merges a page of followed-dynamics results into the activity's shared focusList and refreshes
 * the list view. It reads and writes the activity's pageNo, focusList, adapter and listView fields
 * directly. Because it calls setAdapter on a view, Android requires it to run on the main thread.
 */
package com.belvatro.smarthome.android.app.activity.mine;

import com.belvatro.generate.Account.myFocusDynamic.MyFocusDynamicResult;
import com.belvatro.smarthome.android.app.adapter2.FocusAdapter;

class AttentionDynamicUpdater implements Runnable {

    final AttentionDynamiclActivty activity;
    
    private final MyFocusDynamicResult result;
    
    AttentionDynamicUpdater(AttentionDynamiclActivty activity, MyFocusDynamicResult result) {
        
        this.activity = activity;
        this.result = result;
        
    }

    @Override
    public void run() {

        // Pages after the first append to the existing list and keep the current adapter. For
        // example, pageNo 2 with 10 results grows a 10-item list to 20.
        if (activity.pageNo != 1) {
            for (int i = 0; i < result.data.size(); i++) {
                activity.focusList.add(result.data.get(i));
            }
            
            activity.adapter.updateFocusList(activity.focusList);
       
        }else {
        
        // On page 1 an empty result leaves the old list untouched instead of clearing it, yet a
        // fresh adapter is still built from it below.
        if (result.data.size() > 0) {
            
            activity.focusList.clear();
            
            for (int i = 0; i < result.data.size(); i++) {
                activity.focusList.add(result.data.get(i));
            }
              
        
        }
        
            activity.adapter = new FocusAdapter(activity.focusList);
            activity.listView.setAdapter(activity.adapter);
        }
    }

}
