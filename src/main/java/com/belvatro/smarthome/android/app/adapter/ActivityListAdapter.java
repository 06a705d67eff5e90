/*
 * Binds a list of ClassInfo activities to rows of R.layout.activity_item through
 * ActivityListHolder. getView fills each row's texts and loads its picture through an
 * ImageDownloader cached under SettingsStore.cachePath. It parses the four schedule times and
 * hands them to updateStatusLabel, which sets the status icon and label, and it joins the
 * participants' names into a hint. It also refreshes the author uid and activity id tags that
 * ActivityClickListener reads when the action image is tapped. addItems appends to the list given
 * to the constructor and redraws.
 */
package com.belvatro.smarthome.android.app.adapter;

import com.belvatro.smarthome.android.app.common.DateUtils;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.model.ClassInfo;
import com.belvatro.smarthome.android.app.model.ClassItem;
import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.common.SettingsStore;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ActivityListAdapter extends BaseAdapter {
    private List<ClassInfo> items;
    private LayoutInflater inflater;
    private Context context;
    private ImageDownloader imageLoader;
    private ListView listView;

    public ActivityListAdapter(Context context, List<ClassInfo> items,
                               ListView listView) {
        this.context = context;
        this.listView = listView;
        this.items = items;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageLoader = new ImageDownloader();
        imageLoader.setCacheDir(SettingsStore.cachePath);
    }

    /**
     * 根据当前的时间，设置活动的状态
     */
    public void updateStatusLabel(ClassInfo entity, Date endTime, Date startTime, Date applyEndTime, Date applyStartTime, ActivityListHolder viewHolder) {
        SimpleDateFormat dff = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Any exception in this block, such as one from a null time, is dropped and leaves the
        // icon and label as they were.
        try {
            // Formatting and parsing the current time cuts it to whole seconds, the same precision
            // as the parsed schedule times.
            Date curDate = dff.parse(dff.format(new Date()));
            // The checks run from the latest phase back to the earliest, and the first time
            // already passed wins. All comparisons are strict <, so a time equal to now counts as
            // not yet passed. Example: if apply start has passed but apply end and start are still
            // ahead, the row gets 报名进行中 and the going icon. An ended activity shows 精彩总结 only when
            // its timestamp is negative.
            if (endTime.getTime() < curDate.getTime() && entity.getTimestamp() < 0) {//活动结束时间小于当前时间
                viewHolder.stateIcon.setImageResource(R.drawable.activity_state_final);
                viewHolder.statusText.setText("精彩总结");
            } else if (endTime.getTime() < curDate.getTime()) {//活动结束时间小于当前时间
                viewHolder.stateIcon.setImageResource(R.drawable.activity_state_expired);
                viewHolder.statusText.setText("活动结束");
            } else if (startTime.getTime() < curDate.getTime()) {//活动开始时间小于当前时间
                viewHolder.stateIcon.setImageResource(R.drawable.activity_state_assemble);
                viewHolder.statusText.setText("活动进行中");
            } else if (applyEndTime.getTime() < curDate.getTime()) {//报名结束时间小于当前时间
                viewHolder.stateIcon.setImageResource(R.drawable.activity_state_applyed);
                viewHolder.statusText.setText("活动报名结束");
            } else if (applyStartTime.getTime() < curDate.getTime()) {//报名开始时间小于当前时间
                viewHolder.stateIcon.setImageResource(R.drawable.activity_state_going);
                viewHolder.statusText.setText("报名进行中");
            } else {
                viewHolder.stateIcon.setImageResource(R.drawable.activity_state_waiting);
                viewHolder.statusText.setText("报名未开放");
            }
        } catch (Exception e) {
        }


    }

    /**
     * Appends to the same list object passed to the constructor, so the caller's list grows too,
     * then asks the list view to redraw.
     */
    public void addItems(List<ClassInfo> list) {
        this.items.addAll(list);
        this.notifyDataSetChanged();
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Reuses convertView and its holder when given one. Otherwise it inflates a new row, looks up
     * every child view once and attaches the single ActivityClickListener the row keeps for its
     * whole life.
     */
    public View getView(int position, View convertView, ViewGroup parent) {

        ActivityListHolder activityViewHolder = null;
        ClassInfo classInfo = items.get(position);

        if (convertView != null) {
            activityViewHolder = (ActivityListHolder) convertView.getTag();
        } else {
            activityViewHolder = new ActivityListHolder(this);
            convertView = inflater.inflate(R.layout.activity_item, null);
            activityViewHolder.timeRangeText = (TextView) convertView.findViewById(R.id.timeRange);
            activityViewHolder.titleText = (TextView) convertView
                    .findViewById(R.id.activityTitle);
            activityViewHolder.idText = (TextView) convertView.findViewById(R.id.activityId);
            activityViewHolder.imageView = (ImageView) convertView.findViewById(R.id.img);
            activityViewHolder.stateIcon = (ImageView) convertView.findViewById(R.id.homestate);
            activityViewHolder.startTimeText = (TextView) convertView.findViewById(R.id.startTime);
            activityViewHolder.endTimeText = (TextView) convertView.findViewById(R.id.endTime);
            activityViewHolder.authorText = (TextView) convertView.findViewById(R.id.author);
            activityViewHolder.addressText = (TextView) convertView.findViewById(R.id.activityAddress);
            activityViewHolder.countText = (TextView) convertView.findViewById(R.id.number);
            activityViewHolder.flagText = (TextView) convertView.findViewById(R.id.flag);
            activityViewHolder.uidText = (TextView) convertView.findViewById(R.id.uid);
            activityViewHolder.feeText = (TextView) convertView.findViewById(R.id.fee);
            // participantLayout and tagLayout are both looked up by R.id.line1, so they are the
            // same view.
            activityViewHolder.participantLayout = (LinearLayout) convertView.findViewById(R.id.line1);
            activityViewHolder.tagLayout = (LinearLayout) convertView.findViewById(R.id.line1);
            activityViewHolder.actionImage = (ImageView) convertView.findViewById(R.id.action);
            activityViewHolder.actionImage.setOnClickListener(new ActivityClickListener(this));//给活动详情图片加点击事件
            activityViewHolder.participantHintText = (TextView) convertView.findViewById(R.id.participantText); //参与人的提示
            activityViewHolder.statusText = (TextView) convertView.findViewById(R.id.homestatus);
        }
        // Tags are rewritten on every bind, so a recycled row's click listener always reads the
        // item now shown. The values are strings, which ActivityClickListener parses back to ints.
        activityViewHolder.tagLayout.setTag(R.id.act_uid, classInfo.getUid() + "");//把当前活动的作者uid 给 setTag
        activityViewHolder.tagLayout.setTag(R.id.act_id, classInfo.getId() + "");//把当前的活动的活动id 给 setTag
        activityViewHolder.actionImage.setTag(R.id.act_uid, classInfo.getUid() + "");
        activityViewHolder.actionImage.setTag(R.id.act_id, classInfo.getId() + "");

        // A row whose id is 0 gets only the tags above; its other views keep what they showed
        // before.
        if (classInfo.getId() != 0) {

            // The placeholder goes in first so a reused row doesn't show the previous activity's
            // picture while the new one loads. The query string is cut off the URL, e.g.
            // "p/a.jpg?v=2" becomes "p/a.jpg", and that URL is also set as the image view's tag.
            activityViewHolder.imageView.setImageResource(R.drawable.default_upload_huiboxue);
            if (classInfo.getPicPath().length() != 0 || !classInfo.getPicPath().equals("")) {
                String photo_url = classInfo.getPicPath();
                if (photo_url.contains("?")) {
                    photo_url = photo_url
                            .substring(0, photo_url.indexOf("?"));
                }
                activityViewHolder.imageView.setTag(photo_url);
                imageLoader.displayImage(photo_url, activityViewHolder.imageView);

            }
            //报名时间

            activityViewHolder.titleText.setText(classInfo.getTitle());
            activityViewHolder.idText.setText(String.valueOf(classInfo.getId()));
            // startTimeText and endTimeText show the sign-up window (apply start and end), not the
            // activity's own times, which go to timeRangeText below.
            String startTime1 = DateUtils.formatDateTimeSmart(classInfo.getApplyStartTime());
            activityViewHolder.startTimeText.setText(startTime1);

            System.out.println(classInfo.getStartTime() + "getstartTime()-----------------");

            String endTime1 = DateUtils.formatDateTimeSmart(classInfo.getApplyEndTime());
            activityViewHolder.endTimeText.setText(" 至  " + endTime1);
            // All four times must parse as "yyyy-MM-dd HH:mm:ss". If any one fails, the status
            // label and icon stay cleared.
            SimpleDateFormat dff = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                activityViewHolder.stateIcon.setImageDrawable(null);
                activityViewHolder.statusText.setText("");
                // 获取当前时间
                Date curDate = dff.parse(dff.format(new Date()));
                System.out.println(curDate);
                Date startDate = dff.parse(classInfo.getStartTime());
                Date endDate = dff.parse(classInfo.getEndTime());
                Date applyStartDate = dff.parse(classInfo.getApplyStartTime());
                Date applyEndDate = dff.parse(classInfo.getApplyEndTime());

                // Arguments go in the order the method declares them: end, start, apply end, apply
                // start.
                updateStatusLabel(classInfo, endDate, startDate, applyEndDate, applyStartDate, activityViewHolder);

            } catch (ParseException e) {
                e.printStackTrace();
            }

            // A fee of 0 shows 免费; any other fee shows as its number, e.g. 30 shows "30".
            if (classInfo.getApplyFee() == 0) {
                activityViewHolder.feeText.setText("免费");
            } else {
                activityViewHolder.feeText.setText(classInfo.getApplyFee() + "");
            }
            //活动开始时间和结束时间
            String startTime2 = DateUtils.formatDateTimeSmart(classInfo.getStartTime());
            String endTime2 = DateUtils.formatDateTimeSmart(classInfo.getEndTime());
            activityViewHolder.timeRangeText.setText(startTime2 + " 至  " + endTime2);

            activityViewHolder.addressText.setText("  " + classInfo.getAddress());
            activityViewHolder.flagText.setText(classInfo.getFlag() + "");
            activityViewHolder.authorText.setText(classInfo.getAuthor());
            // countText shows how many ClassItems (participants) the activity has.
            activityViewHolder.countText.setText(classInfo.getClassItems().size() + "");
            activityViewHolder.uidText.setText(classInfo.getUid() + "");//活动创建者的uid

            //这里是通过遍历所有的该活动的报名用户，来决定报名的摸样
            List<ClassItem> items = classInfo.getClassItems();//该活动中的所有报名人
            System.out.println(items.size() + "size()");

            //清空上一次添加的View
            activityViewHolder.participantLayout.removeAllViews();

            //使用StringBuffer存储人的名字
            StringBuffer nameBuffer = new StringBuffer();

            // Each name is followed by "、", and the last separator is cut off afterwards: names A
            // and B build "A、B、", which becomes "A、B". With no participants the cut is skipped and
            // the invitation text is shown instead.
            int itemsSize = items.size();
            if (itemsSize > 0) {
                for (int j = 0; j < itemsSize; j++) {

                    ClassItem classItem = items.get(j);
                    System.out.println("报名的人是：" + classItem.name + "当前i的值是：" + j);
                    System.out.println("报名的人是：" + classItem.avatar + "当前i的值是：" + j);

                    nameBuffer.append(items.get(j).name);
                    nameBuffer.append("、");
                }

                String s = nameBuffer.substring(0, nameBuffer.length() - 1).toString();
                System.out.println("最终报名的人是有" + s);
                activityViewHolder.participantHintText.setText(s + "等你可能认识的人都报名了");

            } else {
                activityViewHolder.participantHintText.setText("小伙伴快来报名吧");
            }

        }
        // The holder is stored on every bind; for a new row this is what lets the next reuse find
        // it.
        convertView.setTag(activityViewHolder);
        return convertView;
    }

}
