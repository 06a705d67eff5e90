/*
 * Renders each CommentEntity as a message row showing who replied and when, a count, a name, a
 * time label, and the reply text with emoticons built by UIHandler.buildEmoticonText. Rows are
 * reused through a MessageViewHolder kept in the view's tag. When an item's getMinCount() is 0,
 * the header is hidden and a fixed placeholder text replaces the content.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.DateUtils;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.model.CommentEntity;
import com.belvatro.smarthome.android.app.model.ReplyEntity;

import java.util.List;

/**
 * Lists reply messages from CommentEntity items; the list is shared with the caller and changed in place by
 * prepend and append.
 */
public class MessageAdapter extends BaseAdapter {

    private Context context;

    /**
     * Must be non-null and modifiable: getCount reads its size directly, and prependItems and
     * appendItems call addAll on it, which a read-only list rejects with
     * UnsupportedOperationException.
     */
    private List<CommentEntity> items;

    private ListView listView;

    private LayoutInflater inflater;

    String emptyText = "";

    ReplyEntity replyTarget = null;

    private String title;

    private String subtitle;

    Activity hostActivity;

    public MessageAdapter(Context context, List<CommentEntity> items, ListView listView, String title, String subtitle,
            Activity hostActivity) {
        this.context = context;
        this.listView = listView;
        this.items = items;
        // Inflater taken from the context's system service and used for every new row.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.title = title;
        this.subtitle = subtitle;
        this.hostActivity = hostActivity;
    }

    public List<CommentEntity> getItems() {
        return items;
    }

    /**
     * Inserts the new items before the current ones, in their given order: with [c, d] and new [a,
     * b], the list becomes [a, b, c, d].
     */
    public void prependItems(List<CommentEntity> hotItemsTemp) {
        this.items.addAll(0, hotItemsTemp);
        notifyDataSetChanged();
    }

    /**
     * Adds the new items after the current ones and redraws the list.
     */
    public void appendItems(List<CommentEntity> hotItemsTemp) {
        this.items.addAll(hotItemsTemp);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CommentEntity item = items.get(position);
        MessageViewHolder holder;

        // A reused row brings its holder in the tag; only a new row inflates the layout and looks
        // up its views.
        if (convertView != null) {
            holder = (MessageViewHolder) convertView.getTag();
        } else {
            holder = new MessageViewHolder(this);
            convertView = inflater.inflate(R.layout.normal_item, null);

            holder.contentView = (TextView)convertView.findViewById(R.id.content);
            holder.extraView = (TextView)convertView.findViewById(R.id.extra);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            holder.replyHeaderView = (TextView)convertView.findViewById(R.id.tv_owner_header);

            holder.countView = (TextView)convertView.findViewById(R.id.tv_count_star);
            holder.timeView = (TextView)convertView.findViewById(R.id.tv_time);
        }

        // Name in colour #007FFF, followed by the reply time formatted by DateUtils.
        holder.replyHeaderView.setText(Html.fromHtml("<font color='#007FFF'>" + item.getName()
                + "</font>   在  " + DateUtils.formatDateTimeFull(item.getSubtitle()) + " 时回复我:"));
        // Appending "" makes a String, so the CharSequence overload of setText is used.
        holder.countView.setText(item.getMode()+"");
        holder.nameView.setText(item.getToken());
        holder.timeView.setText(item.getLabel());
        String emoContent = item.getTitle();

        // Visibility is set in both branches, so a reused row does not keep a header hidden by a
        // previous item.
        if (item.getMinCount() == 0) {
            holder.replyHeaderView.setVisibility(View.GONE);
            holder.contentView.setText(
                    Html.fromHtml("<font color='#007FFF'>暂无回复我的记录</font>"));
        } else {
            holder.replyHeaderView.setVisibility(View.VISIBLE);
            // SPANNABLE makes the TextView store the text as a Spannable, keeping the emoticon
            // spans built from the title.
            holder.contentView.setText(UIHandler.buildEmoticonText(context, emoContent,
                    null), TextView.BufferType.SPANNABLE);
        }

        convertView.setTag(holder);
        return convertView;

    }
}
