/*
 * Renders one friend row for FriendContactAdapter: avatar, unread-message badge, nickname, a
 * prefixed specialty line and a certified badge. createView inflates frag_compose_item and caches
 * the child views. bindView fills them only for a real friend, so the ID-0 placeholder that the
 * adapter returns for missing positions leaves the row untouched. The unread count is read through
 * Loader.execute with a FriendUnreadCount for this friend.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvatro.dbgenerate.greendao.MyFriends;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.ItemRenderer;
import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.common.Loader;

public class FriendItemViewHolder implements ItemRenderer<MyFriends, Object> {
    final FriendContactAdapter owner;
    ImageView avatarView;
    TextView countView;
    TextView nameView;
    TextView goodAtView;
    View certifiedBadge;

    public FriendItemViewHolder(FriendContactAdapter owner) {
        this.owner = owner;
    }
    
    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public View createView(LayoutInflater inflater, int viewType) {
        View convertView = inflater.inflate(R.layout.frag_compose_item, null);
        avatarView = (ImageView) convertView.findViewById(R.id.iv_user_avatar);
        countView = (TextView) convertView.findViewById(R.id.tv_unread_num);
        nameView = (TextView) convertView.findViewById(R.id.tv_user_name);
        goodAtView = (TextView) convertView.findViewById(R.id.tv_user_goodat);
        certifiedBadge = convertView.findViewById(R.id.rl_user_certified);
        return convertView;
    }

    @Override
    public void bindView(Context context, LayoutInflater inflater, Object extraData,
            MyFriends itemData, ImageDownloader imageDownloader) {
        
        // A null or placeholder item leaves the row showing whatever the recycled view last
        // displayed.
        if (itemData != null && itemData.getID() > 0L) {
            // Bind avatar.
            if (itemData.getUImg() != null && itemData.getUImg().length() > 0) {
                imageDownloader.displayImage(itemData.getUImg(), avatarView);
            } else {
                // Setting a default image stops a recycled row from keeping the previous friend's
                // avatar.
                avatarView.setImageResource(R.drawable.function_icon_click);
            }
            
            // Count unread messages.
            Integer count = Loader.execute(new FriendUnreadCount(this, itemData));
            // The tag ties the badge view to the friend it was last bound for.
            countView.setTag(itemData);
            // A null count and a count of zero both hide the badge. For example, a count of 3
            // shows "3", while a count of 0 hides the badge and stores "0".
            if (count != null && count.intValue() > 0) {
                countView.setText(String.valueOf(count));
                countView.setVisibility(View.VISIBLE);
            } else {
                countView.setText("0");
                countView.setVisibility(View.GONE);
            }
            
            // Display nickname into name field.
            nameView.setText(itemData.getUNickName());
            if (itemData.getUGoodAt() != null && itemData.getUGoodAt().length() > 0) {
                goodAtView.setText("专注:" + itemData.getUGoodAt());
            } else {
                goodAtView.setText("");
            }
            // Only the value 1 counts as certified; any other value hides the badge.
            if (itemData.getIsCertify() == 1) {
                certifiedBadge.setVisibility(View.VISIBLE);
            } else {
                certifiedBadge.setVisibility(View.GONE);
            }
        }
    }
}
