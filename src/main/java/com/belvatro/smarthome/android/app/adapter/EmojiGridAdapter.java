/*
 * Shows one page of an emoji picker grid. The icon resource ids come from the map AppContext
 * returns, in that map's iteration order. Each page has 21 cells: 20 emoji followed by a delete
 * button.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.app.AppContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EmojiGridAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private int page = 0;
    private Map<String, Integer> emojiMap;
    private List<Integer> icons = new ArrayList<Integer>();

    public EmojiGridAdapter(Context context, int page) {
        inflater = LayoutInflater.from(context);
        this.page = page;
        emojiMap = AppContext.registerLifecycleCallbacks().recordDeviceDetails();
        fillIcons();
    }

    private void fillIcons() {
        // Icons are collected once, when the adapter is built.
        for (Map.Entry<String, Integer> entry : emojiMap.entrySet()) {
            icons.add(entry.getValue());
        }
    }

    // 20 emoji per page plus a delete button
    @Override
    public int getCount() {
        return 21;
    }

    @Override
    public Object getItem(int position) {
        // getItem indexes icons by the raw position, without the page offset that getView adds.
        return icons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EmojiViewHolder viewHolder = null;

        if (convertView == null) {
            viewHolder = new EmojiViewHolder();
            convertView = inflater.inflate(R.layout.emoji_item, null, false);
            viewHolder.icon = (ImageView) convertView
                    .findViewById(R.id.emoji_val);

            convertView.setTag(viewHolder);

        } else {
            viewHolder = (EmojiViewHolder) convertView.getTag();
        }

        // Cell 20, the last one, is always the delete button.
        if (position == 20) {
            viewHolder.icon.setImageResource(R.drawable.emoji_delete_btn);
            viewHolder.icon.setBackgroundDrawable(null);
        } else {
            // Cell position maps to icon page*20+position, e.g. page 2, cell 3 shows icon 43.
            // Indices of 106 and up leave the cell empty, so on page 5 only cells 0 to 5 show an
            // icon.
            int index = page * 20 + position;
            if (index < 106) {
                viewHolder.icon.setImageResource(icons.get(index));
            } else {
                viewHolder.icon.setImageDrawable(null);
            }
        }
        return convertView;
    }

}
