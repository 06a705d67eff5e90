/*
 * Opens BizDetailActivity for a tapped row of the channel list, taking the item id from the row's
 * tv_id text view and passing it as the blogId extra. Exceptions while building or launching the
 * intent are printed and the tap does nothing.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.ui.BizDetailActivity;

 class ChannelItemClickListener implements AdapterView.OnItemClickListener {
        final ChannelListFragment fragment;
        ChannelItemClickListener(ChannelListFragment fragment) {
        	this.fragment=fragment;
        	}

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent();
            try {
                intent.setClass(fragment.getActivity(), BizDetailActivity.class);
                Bundle bundle = new Bundle();
                TextView editText = (TextView) view.findViewById(R.id.tv_id);
                // A blank or non-numeric tv_id throws here and is caught below, so no detail
                // screen opens for that row.
                int reusltBlogID = Integer.parseInt(editText.getText().toString());
                System.out.println("biz的id是" + reusltBlogID);
                bundle.putInt("blogId", reusltBlogID);
                intent.putExtras(bundle);
                fragment.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
