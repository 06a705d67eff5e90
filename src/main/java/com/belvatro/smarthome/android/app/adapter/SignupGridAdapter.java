/*
 * Binds sign-up records (DeviceRecord) to grid cells of R.layout.grid_item showing an avatar, a
 * name and a room id. A record with id 1 or more is a real entry; anything lower is drawn as a
 * blue 暂时没有人报名 placeholder. Records can be added at the front or the back of the list given to the
 * constructor, and each addition is followed by a redraw.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.model.DeviceRecord;
import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.common.SettingsStore;

import java.util.List;

public class SignupGridAdapter extends BaseAdapter {
    private List<DeviceRecord> items;
    private LayoutInflater inflater;
    private Context context;
    private ImageDownloader imageLoader;
    private GridView gridView;
    int type;

    public SignupGridAdapter(Context context, List<DeviceRecord> items,
            GridView gridView, int type) {
        this.context = context;
        this.gridView = gridView;
        this.items = items;
        this.type = type;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageLoader = new ImageDownloader();
        imageLoader.setCacheDir(SettingsStore.cachePath);
    }

    public List<DeviceRecord> getItems() {
        return items;
    }

    /**
     * Prepends in order: list [C] with addItemsFirst([A, B]) becomes [A, B, C].
     */
    public void addItemsFirst(List<DeviceRecord> list) {
        this.items.addAll(0, list);
        this.notifyDataSetChanged();
    }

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

    public View getView(int position, View convertView, ViewGroup parent) {
        SignupGridViewHolder viewHolder = null;
        DeviceRecord item = items.get(position);
        DeviceRecord entity = item;
        // A reused cell gets its holder from the tag; a new one is inflated and its three views
        // looked up once.
        if (convertView != null) {
            viewHolder = (SignupGridViewHolder) convertView.getTag();
        } else {
            viewHolder = new SignupGridViewHolder(this);
            convertView = inflater.inflate(R.layout.grid_item, null);
            viewHolder.nameText = (TextView) convertView
                    .findViewById(R.id.signyname);
            viewHolder.uidText = (TextView) convertView
                    .findViewById(R.id.signyuid);
            viewHolder.avatar = (ImageView) convertView
                    .findViewById(R.id.signyavatar);

        }
        // Ids of 0 or below mark the placeholder entry, e.g. a list holding one record with id 0
        // shows a single 暂时没有人报名 cell.
        if(   entity.getId()>=1){
            if (entity.getTime().length() != 0 || !entity.getTime().equals("")) {
                // The time field holds the avatar URL, and its query string is stripped, e.g.
                // "a/b.jpg?t=9" loads "a/b.jpg".
                String photo_url = entity.getTime();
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

            System.out.println("viewHolder.text_uid.setText(entity.getuID()+"+
                entity.getRoomId());
            // The uid cell shows the record's room id.
            viewHolder.uidText.setText(entity.getRoomId() + "");
            viewHolder.nameText.setText(entity.getName());
        }else{
            // The text is coloured through an HTML font tag. The uid, the avatar tag and the
            // avatar image are cleared so a reused cell shows nothing of its earlier record.
            viewHolder.nameText.setText(Html.fromHtml("<font color='#007FFF'>暂时没有人报名</font>"));
            viewHolder.uidText.setText("");
            viewHolder.avatar.setTag(null);
            viewHolder.avatar.setImageDrawable(null);
        }
        convertView.setTag(viewHolder);
        return convertView;
    }
}
