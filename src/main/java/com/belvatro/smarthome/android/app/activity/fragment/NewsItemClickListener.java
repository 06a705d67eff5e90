/*
 * Item click handler for the news list. It reads the news id from the clicked row's news_id
 * TextView, puts it in a Bundle as the int blogId, and opens NewsDetailActivity. Failures such as
 * a missing view or non-numeric text are caught and printed, and nothing opens.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.ui.NewsDetailActivity;

class NewsItemClickListener implements AdapterView.OnItemClickListener {

    final NewsChannelListFragment fragment;

    NewsItemClickListener(NewsChannelListFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        Intent intent = new Intent();
        try {
            intent.setClass(fragment.getActivity(), NewsDetailActivity.class);
            Bundle bundle = new Bundle();
            // The row's news_id text, filled by NormalNewsHolder, is the news id.
            TextView tv_blogId = (TextView) itemView.findViewById(R.id.news_id);
            System.out.println("新闻的id是：" + tv_blogId.getText().toString().trim());
            // Integer.parseInt throws on non-numeric text, and the catch then stops the launch.
            bundle.putInt("blogId", Integer.parseInt(tv_blogId.getText().toString()));
            intent.putExtras(bundle);
            // The launch goes through the fragment rather than its activity.
            fragment.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
