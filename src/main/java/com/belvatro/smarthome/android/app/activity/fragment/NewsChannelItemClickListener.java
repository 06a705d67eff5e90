/*
 * Item click handler for the news channel list. It reads the item type from the row's
 * tv_focusimage_chanel text and the target id from its tv_subtitle text. Type 3 opens
 * BizDetailActivity with blogId and type 4 opens EventDetailActivity with eventHuoDongID. Types
 * not listed in the switch, such as 2, open NewsDetailActivity with blogId. Any parse or
 * view-lookup failure is caught and printed, so that row opens nothing.
 */
package com.belvatro.smarthome.android.app.activity.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.ui.BizDetailActivity;
import com.belvatro.smarthome.android.app.ui.EventDetailActivity;
import com.belvatro.smarthome.android.app.ui.NewsDetailActivity;

class NewsChannelItemClickListener implements AdapterView.OnItemClickListener {

    final NewsChannelListFragment fragment;

    NewsChannelItemClickListener(NewsChannelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View listItem, int position,
            long id) {
        try {
            TextView tv_newsType = (TextView) listItem.findViewById(R.id.tv_focusimage_chanel);

            // Non-numeric text throws NumberFormatException, and the catch below handles it before
            // any screen opens.
            int newsType = Integer.parseInt(tv_newsType.getText().toString());

            TextView tv_blogId = (TextView) listItem.findViewById(R.id.tv_subtitle);
            int blogId = Integer.parseInt(tv_blogId.getText().toString());

            Intent intent;
            switch (newsType) {
                // Types 1, 5, 6, 7 and 8 open nothing
                case 1:
                    break;
                case 3:
                    intent = new Intent(fragment.getActivity(), BizDetailActivity.class);
                    intent.putExtra("blogId", blogId);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    fragment.getActivity().startActivity(intent);
                    break;
                case 4:
                    intent = new Intent(fragment.getActivity(), EventDetailActivity.class);
                    // The same id read from tv_subtitle is sent under the event key rather than
                    // blogId.
                    intent.putExtra("eventHuoDongID", blogId);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    fragment.getActivity().startActivity(intent);
                    break;
                case 5:
                    break;
                case 6:
                    break;
                case 7:
                    break;
                case 8:
                    break;
                default:
                    // Every type not named in a case, including 0, 2 and 9 or more, ends here as a
                    // news detail.
                    intent = new Intent(fragment.getActivity(), NewsDetailActivity.class);
                    intent.putExtra("blogId", blogId);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    fragment.getActivity().startActivity(intent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
