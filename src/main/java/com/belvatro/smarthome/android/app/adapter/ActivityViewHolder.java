/*
 * Builds one row of an activity list. createView inflates the row layout and keeps its child views
 * in fields, and bindView later fills them from an Activities entity, so createView must have run
 * on the same holder first. The picture loads through the given ImageDownloader or falls back to a
 * default drawable, and ids and counts are written as text. The status icon and label come from
 * bindTimes, which compares the current time with the entity's application and event start and end
 * times.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvatro.dbgenerate.greendao.Activities;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.DateUtils;
import com.belvatro.smarthome.android.app.common.ImageDownloader;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ActivityViewHolder extends BaseActivityItem {

    /**
     * Adapter that owns this holder, set once by the constructor.
     */
    final ActivitiesAdapter adapter;

    TextView titleView;

    TextView idView;

    TextView applyStartView;
    
    TextView applyEndView;
    
    TextView authorView;
    
    TextView addressView;
    
    TextView applyNumberView;
    
    TextView commentsView;
    
    TextView uidView;
    
    TextView feeView;
    
    TextView applyStringView;
    
    TextView statusView;
    
    TextView timeView;
    
    View divider;

    ImageView picView;
    
    ImageView statusIcon;

    private LinearLayout layoutA;

    private LinearLayout layoutB;

    public ActivityViewHolder(ActivitiesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    View createView(LayoutInflater inflater) {
        // Stays null when no inflater is given; the view fields are then left unset, and bindView
        // must not be called.
        View v = null;

        if (inflater != null) {
            // Inflated without a parent, so no layout params from a list container are applied at
            // this point.
            v = inflater.inflate(R.layout.activities_new_item, null);

            titleView = (TextView) v.findViewById(R.id.user_name);
            idView = (TextView)v.findViewById(R.id.tv_personID);
            picView = (ImageView) v.findViewById(R.id.pic);
            statusIcon = (ImageView)v.findViewById(R.id.status_icon);
            
            applyStartView = (TextView)v.findViewById(R.id.tv_apply_start_time);
            applyEndView = (TextView)v.findViewById(R.id.tv_apply_end_time);
            authorView = (TextView)v.findViewById(R.id.tv_personID2);
            addressView = (TextView)v.findViewById(R.id.tv_activity_address);
            applyNumberView = (TextView)v.findViewById(R.id.tv_apply_number);
            commentsView = (TextView)v.findViewById(R.id.tv_comments_number);
            uidView = (TextView)v.findViewById(R.id.tv_personID3);
            feeView = (TextView)v.findViewById(R.id.tv_fee);
            
            layoutA = (LinearLayout)v.findViewById(R.id.ll_apply);
            layoutB = (LinearLayout)v.findViewById(R.id.ll_apply);
            divider = v.findViewById(R.id.title_divider);
            
            applyStringView = (TextView)v.findViewById(R.id.ll_sign);
            statusView = (TextView)v.findViewById(R.id.status);
            timeView = (TextView)v.findViewById(R.id.tx_activity_time);
        }

        return v;
    }

    @Override
    void bindView(Context context, Activities item, ImageDownloader imageLoader) {
        // TextUtils.isEmpty treats both a null and an empty path as having no picture, which
        // selects the default drawable.
        if(!TextUtils.isEmpty(item.getPicPath())) {
            String url = item.getPicPath();
            // Only the first of several ';'-separated pictures is shown
            if (url.contains(";")) {
                // For example "a.jpg;b.jpg" becomes "a.jpg"; a path without ';' is used whole.
                url = url.substring(0, url.indexOf(';'));
            }
            imageLoader.displayImage(url, picView);
        } else {
            picView.setImageResource(R.drawable.event_picture_default);
        }
        titleView.setText(item.getTitle());
        authorView.setText(item.getAuthor());
        // Appending "" turns the value into a String, so the CharSequence overload of setText is
        // called rather than an int overload that would look up a resource.
        idView.setText(item.getID()+"");
        applyStartView.setText(DateUtils.formatShortDateTime(item.getApplyStartTime()));
        applyEndView.setText(" 至  "+DateUtils.formatShortDateTime(item.getApplyEndTime()));
        addressView.setText(item.getAddress());
        applyNumberView.setText(item.getApplyNumber()+"");
        commentsView.setText(item.getCommentsNumber()+"");
        uidView.setText(item.getUID()+"");
        // Fees under 0.1 count as none: 0.05 shows the fixed label, while 0.1 shows "0.1".
        if(item.getApplyFee() < 0.1) {
            feeView.setText("免费");
        } else {
            feeView.setText(item.getApplyFee()+"");
        }
        applyStringView.setText(item.getApplyString());
        timeView.setText(DateUtils.formatShortDateTime(item.getStartTime())+" 至  "+DateUtils.formatShortDateTime(item.getEndTime()));
        // Pattern that the four entity times must follow to be parsed; a new formatter is made on
        // each bind.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");      
        try{      
            // Cleared before parsing, so a reused row does not keep the previous item's status.
            statusIcon.setImageDrawable(null);
            statusView.setText("");
            // Formatting and then parsing the current time drops its milliseconds: 10:00:00.750
            // becomes 10:00:00.000.
            Date date = formatter.parse(formatter.format(new Date()));    
            System.out.println(date);
            Date termStartTime = formatter.parse(item.getStartTime());   
            Date termEndTime = formatter.parse(item.getEndTime());
            Date applyTimeStart = formatter.parse(item.getApplyStartTime());
            Date applyTimeEnd = formatter.parse(item.getApplyEndTime());
            // Any time that fails to parse skips bindTimes, leaving the status icon and label
            // cleared above.
            bindTimes(item,termEndTime,termStartTime,applyTimeEnd,applyTimeStart);
        }catch(Exception e){      
            e.printStackTrace();      
        }
    }
    
    /**
     * Picks the status from the latest milestone already passed. Checks run from event end back to
     * application start, and the first time lying strictly before now wins. With now at 10:00,
     * start at 09:00 and end at 11:00, the end test fails and the start test passes, so the
     * in-progress icon is shown.
     */
    @Override
    void bindTimes(Activities item,Date termEndTime,Date termStartTime,Date applyTimeEnd,Date applyTimeStart) {
       
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  
        try {
            // Current time, cut to whole seconds in the same way as in bindView, so it compares on
            // equal terms with times parsed from the pattern.
            Date date = formatter.parse(formatter.format(new Date()));
            
            // An ended event gets the summary state only when getDfSDAY is non-null and negative;
            // a null value falls through to the plain ended state.
            if(termEndTime.getTime() < date.getTime() && item.getDfSDAY() != null && item.getDfSDAY().intValue() < 0) {
                statusIcon.setImageResource(R.drawable.icon_activity_done);
                statusView.setText("精彩总结");
            } else if (termEndTime.getTime() < date.getTime()) {
                statusIcon.setImageResource(R.drawable.icon_activity_over);
                statusView.setText("活动结束");
            } else if (termStartTime.getTime() < date.getTime()) {
                statusIcon.setImageResource(R.drawable.icon_activity_progress);
                statusView.setText("活动进行中");
            } else if (applyTimeEnd.getTime() < date.getTime()) {
                statusIcon.setImageResource(R.drawable.icon_activity_end);
                statusView.setText("活动报名结束");
            } else if (applyTimeStart.getTime() < date.getTime()) {
                statusIcon.setImageResource(R.drawable.icon_activity_join);
                statusView.setText("报名进行中");
            }else {
                statusIcon.setImageResource(R.drawable.icon_activity_with);
                statusView.setText("报名未开放");
            }
            
        } catch (Exception e) {
            e.printStackTrace();
        }
        
    }
}
