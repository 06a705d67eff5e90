/*
 * Shows sign-in entries held as JSON objects, each row reading Title, ID and Status from its
 * object. A Status of 2 or 3 makes the status text open the barcode screen through
 * BarcodeClickListener, which uses this adapter's context. refreshItems replaces the whole list
 * and redraws.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SignInAdapter extends BaseAdapter {

    /**
     * Package visible so BarcodeClickListener can start an activity with it.
     */
    Context context;

    public SignInAdapter(ArrayList<JSONObject> items, Context cont) {
        setItems(items);
        context = cont;
    }

    private ArrayList<JSONObject> items;

    /**
     * A null list becomes an empty one, so getCount returns 0.
     */
    public void setItems(ArrayList<JSONObject> items) {
        if (items != null) {
            this.items = items;
        } else
            this.items = new ArrayList<JSONObject>();
    }


    /**
     * 刷新列表
     *
     * @param newItems
     */
    public void refreshItems(ArrayList<JSONObject> newItems) {
        setItems(newItems);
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


        SignInHolder viewHolder;
        if (convertView == null) {
            // Inflates with the parent's context, not the stored one.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sign_in_items, null);
            viewHolder = new SignInHolder(this);
            viewHolder.titleView = (TextView) convertView
                    .findViewById(R.id.sign_in_title);

            viewHolder.statusView = (TextView) convertView
                    .findViewById(R.id.sign_in_status);

            viewHolder.idView = (TextView) convertView
                    .findViewById(R.id.sign_in_id);


            convertView.setTag(viewHolder);
        }
        else
        {
            viewHolder = (SignInHolder) convertView.getTag();
        }
        try {
            // 取得标题
            viewHolder.titleView.setText(items.get(position).getString("Title"));
            // 取得编号
            viewHolder.idView.setText(items.get(position).getString("ID"));
            // 取得状态
            int status = items.get(position).optInt("Status");
            // optInt gives 0 for a missing or non-numeric Status, which falls to the unknown
            // branch.
            boolean genQrCode = false;
                // Cleared first because rows are recycled; a row going from status 2 to 1 would
                // otherwise still open the barcode screen.
                viewHolder.statusView.setOnClickListener(null);
            // Status 1 waits for registration to finish, 2 offers the sign-in QR code, 3 means
            // signed in, 6 means rejected; only 2 and 3 get a listener.
            if (status == 1) {
                viewHolder.statusView.setText("等待报名完成");
            } else if (status == 2) {
                viewHolder.statusView.setText("签到二维码");
                genQrCode = true;
            } else if (status == 3) {
                viewHolder.statusView.setText("签到成功");
                genQrCode = true;
            } else if (status == 6) {
                viewHolder.statusView.setText("已被拒绝");
            } else {
                viewHolder.statusView.setText("未知状态");

            }
            if(genQrCode) {
                viewHolder.statusView.setOnClickListener(new BarcodeClickListener(this));
            }

        } catch (JSONException e) {
            // A missing Title or ID throws from getString, so the row's later fields keep what the
            // recycled view showed.
            e.printStackTrace();
        }

        return convertView;

    }
}
