/*
 * Binds enrollment records (DeviceRecord) to rows of R.layout.home_event_listitem. getView blanks
 * a reused row with clearHolder, then fills the avatar, texts, phone and message. The record's
 * level decides whether the row shows agree and reject buttons or a fixed status, and a record
 * whose room id matches the current user is marked as the organiser. The buttons carry
 * ApproveClickListener instances, whose worker tasks post results back through this adapter's
 * handler to refresh the list.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;
import com.belvatro.smarthome.android.app.model.DeviceRecord;
import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.common.SettingsStore;

import java.util.List;

public class EnrollListAdapter extends BaseAdapter {
    /**
     * Created with the adapter, so it posts to the looper of the thread that built it.
     * ApproveRequestTask uses it to run ApproveResultTask there.
     */
    final Handler handler = new Handler();
    private List<DeviceRecord> items;
    private LayoutInflater inflater;
    private Context context;
    private ImageDownloader imageLoader;
    private ListView listView;
    int type;

    public EnrollListAdapter(Context context, List<DeviceRecord> items,
            ListView listView, int type) {
        this.context = context;
        this.listView = listView;
        this.items = items;
        this.type = type;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageLoader = new ImageDownloader();
        imageLoader.setCacheDir(SettingsStore.cachePath);
    }

    /**
     * Blanks the seven texts before each bind. Without this, fields the record leaves unset, such
     * as the comment when there is no note, would keep a previous row's text. Visibility isn't
     * reset here because getView sets each visibility it changes on every path.
     */
    private void clearHolder(EnrollViewHolder holder){
        if(holder!=null){
            holder.titleText.setText("");
            holder.commentText.setText("");
            holder.nameText.setText("");
            holder.addressText.setText("");
            holder.statusText.setText("");
            holder.phoneText.setText("");
            holder.messageText.setText("");
        }
    }
    /**
     * Returns the adapter's own list, not a copy.
     */
    public List<DeviceRecord> getItems() {
        return items;
    }

    /**
     * Appends to the list given to the constructor and redraws.
     */
    public void addItems(List<DeviceRecord> list) {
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
     * A reused row gets its holder back from the tag; a new one is inflated and its views looked
     * up once.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        EnrollViewHolder viewHolder = null;
        final DeviceRecord item = items.get(position);
        final DeviceRecord entity = item;
        if (convertView != null) {
            viewHolder = (EnrollViewHolder) convertView.getTag();
        }else {
            viewHolder = new EnrollViewHolder(this);
            convertView = inflater.inflate(R.layout.home_event_listitem, null);
            viewHolder.titleText = (TextView) convertView
                    .findViewById(R.id.title);
            viewHolder.commentText = (TextView) convertView
                    .findViewById(R.id.comment);
            viewHolder.nameText = (TextView) convertView.findViewById(R.id.name);
            viewHolder.addressText = (TextView) convertView
                    .findViewById(R.id.address);
            viewHolder.agreeButton = (Button) convertView
                    .findViewById(R.id.agree);
            viewHolder.rejectButton = (Button) convertView
                    .findViewById(R.id.reject);
            viewHolder.statusText = (TextView) convertView
                    .findViewById(R.id.status);
            viewHolder.avatar = (ImageView) convertView
                    .findViewById(R.id.avatar);
            viewHolder.flagIcon = (ImageView) convertView
                    .findViewById(R.id.flagIcon);
            viewHolder.phoneText = (TextView) convertView
                    .findViewById(R.id.phone);
            viewHolder.messageText = (TextView) convertView
                    .findViewById(R.id.message);
        }
        clearHolder(viewHolder);
        String photo_url;
        try {

            // The record's time field carries the avatar URL, and its query string is stripped
            // before loading, e.g. "u/p.png?s=1" loads "u/p.png".
            if (entity.getTime().length() != 0 || !entity.getTime().equals("")) {
                photo_url = entity.getTime();
                if (photo_url.contains("?")) {
                    photo_url = photo_url
                            .substring(0, photo_url.indexOf("?"));
                }
                viewHolder.avatar.setTag(photo_url);
                imageLoader.displayImage(photo_url, viewHolder.avatar);

            } else {
                viewHolder.avatar
                        .setImageResource(R.drawable.default_upload_thistle);
            }
        } catch (Exception e) {
            // A failure while starting the avatar load is printed, and the rest of the row still
            // binds.
            e.printStackTrace();
        }

        // Text fields are mapped crosswise: name goes to the title, address to the name text, and
        // url to the address text.
        viewHolder.titleText.setText(entity.getName());
        viewHolder.nameText.setText(entity.getAddress());
        viewHolder.addressText.setText(entity.getUrl());


        if (entity.getNote() != null && entity.getNote().length() > 0) {
            viewHolder.commentText.setText("专注:" + entity.getNote());
        }

        if(entity.getKind() ==1)
            viewHolder.flagIcon.setVisibility(View.VISIBLE);
        else
            viewHolder.flagIcon.setVisibility(View.GONE);

        // A phone is shown only with three or more characters, e.g. "123" shows "电话: 123" while
        // "12" hides the line.
        if(!TextUtils.isEmpty(entity.getCode()) && entity.getCode().length() >= 3){
            viewHolder.phoneText.setVisibility(View.VISIBLE);
            viewHolder.phoneText.setText("电话: " + entity.getCode());
        }  else{
            viewHolder.phoneText.setVisibility(View.GONE);
        }

        if(TextUtils.isEmpty(entity.getStatus()) || entity.getStatus().length() == 0){
            viewHolder.messageText.setVisibility(View.GONE);
        } else {
            viewHolder.messageText.setVisibility(View.VISIBLE);
            viewHolder.messageText.setText("留言: " + entity.getStatus());
        }

        // Levels 2 and 3 read as approved and 6 as rejected, the values ApproveRequestTask stores
        // after an ok reply; any other level shows both buttons. New listeners are attached on
        // each bind so a recycled row acts on the record it now shows.
        int level = entity.getLevel();
        if (level == 2 || level == 3) {
            viewHolder.rejectButton.setVisibility(View.GONE);
            viewHolder.agreeButton.setVisibility(View.GONE);
            viewHolder.statusText.setVisibility(View.VISIBLE);
            viewHolder.statusText.setText("已通过");
        } else if(level == 6){
            viewHolder.rejectButton.setVisibility(View.GONE);
            viewHolder.agreeButton.setVisibility(View.GONE);
            viewHolder.statusText.setVisibility(View.VISIBLE);
            viewHolder.statusText.setText("已拒绝");
        } else {
            viewHolder.rejectButton.setVisibility(View.VISIBLE);
            viewHolder.agreeButton.setVisibility(View.VISIBLE);
            viewHolder.statusText.setVisibility(View.INVISIBLE);
            viewHolder.agreeButton.setOnClickListener(new ApproveClickListener(this, entity, true));
            viewHolder.rejectButton.setOnClickListener(new ApproveClickListener(this, entity, false));
        }

        // the current user started this event
        if (AppContext.currentUserId.equals(""+entity.getRoomId())){
            // This check comes last, so it overrides the level branch and the organiser's own row
            // never shows buttons. The comparison is on strings, e.g. user id "15" matches room id
            // 15.
            Log.d("EnrollTrace","owner uid = " + AppContext.currentUserId + " item UID = " + entity.getRoomId() + " name :" + entity.getName());
            viewHolder.rejectButton.setVisibility(View.GONE);
            viewHolder.agreeButton.setVisibility(View.GONE);
            viewHolder.statusText.setVisibility(View.VISIBLE);
            viewHolder.statusText.setText("发起人");
        }

        // Storing the holder here lets the next reuse of this row find it.
        convertView.setTag(viewHolder);
        return convertView;
    }
}
