/*
 * Backs a list of attention dynamics held as JSON objects, showing nickname, title, channel, fid
 * and UID text on each row. setData takes the caller's list, or an empty list for null. updateData
 * does the same and then calls notifyDataSetChanged so the list redraws. getView inflates
 * attention_dynamic_item only when no recycled view is passed in. It keeps an
 * AttentionDynamicViewHolder in the row's tag so that later calls skip the findViewById lookups.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AttentionDynamicAdapter extends BaseAdapter {
    /**
     * Never null after construction, because setData replaces null with an empty list, so getCount
     * can read its size without a check.
     */
    private ArrayList<JSONObject> dataList;

    public AttentionDynamicAdapter(ArrayList<JSONObject> list) {
        setData(list);
    }

    /**
     * Keeps the caller's list itself rather than a copy, so changes the caller makes to it are
     * seen by later getCount and getView calls.
     */
    public void setData(ArrayList<JSONObject> list) {
        if (list != null) {
            this.dataList = list;
        } else {
            this.dataList = new ArrayList<JSONObject>();
        }
    }

    public void updateData(ArrayList<JSONObject> list) {
        setData(list);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        System.out.println("AttentionDynamiclAdapter  ==  datas.size()" + dataList.size());
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so an item's id changes when items before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Log.d("dcf", "这里执行了AttentionDynamiclAdapter 的getView（）");
        AttentionDynamicViewHolder holder = null;
        // A recycled view with no tag gives a null holder here, and the next block then looks the
        // views up again on that recycled view.
        if (convertView != null) {
            holder = (AttentionDynamicViewHolder) convertView.getTag();
        } else {
            holder = null;
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.attention_dynamic_item, null);

        }

        if (holder == null) {
            holder = new AttentionDynamicViewHolder(this);
            holder.nicknameView = (TextView) convertView.findViewById(R.id.tv_nickname);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);

            holder.channelView = (TextView) convertView.findViewById(R.id.tv_chanelItemId);
            holder.fidView = (TextView) convertView.findViewById(R.id.tv_fid);
            holder.uidView = (TextView) convertView.findViewById(R.id.tv_uid);
        }

        if (holder != null && convertView != null) {
            convertView.setTag(holder);
        }
        // getString throws JSONException when a key is missing. The fields are set in order after
        // being cleared, so the first missing key leaves the later views empty.
        holder.nicknameView.setText("");
        holder.titleView.setText("");
        holder.channelView.setText("");
        holder.fidView.setText("");
        holder.uidView.setText("");
        try {
            holder.nicknameView.setText(dataList.get(position).getString("UNickName"));
            holder.titleView.setText(dataList.get(position).getString("title"));
            holder.channelView.setText(dataList.get(position).getString("chanel"));
            holder.fidView.setText(dataList.get(position).getString("fid"));
            holder.uidView.setText(dataList.get(position).getString("UID"));

        } catch (JSONException e) {
            // The exception is only printed and swallowed, so getView still returns the row with
            // whatever fields were set.
            e.printStackTrace();
        }

        return convertView;
    }


}
