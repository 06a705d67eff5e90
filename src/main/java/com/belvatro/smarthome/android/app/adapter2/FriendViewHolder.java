/*
 * Renders a friend row as a UserHeaderView built in code with the owning FriendListAdapter's
 * context. bindView passes the avatar, user id, nickname and specialty into that view, and adds
 * the company name and title only for certified friends. showSectionHeader is called by the
 * adapter when its index is on, and decides whether this row starts a new start-letter group.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.belvatro.dbgenerate.greendao.MyFriends;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.adapter.ItemRenderer;
import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.widget.UserHeaderView;

public class FriendViewHolder implements ItemRenderer<MyFriends, Object> {
    final FriendListAdapter owner;
    UserHeaderView headerView;

    public FriendViewHolder(FriendListAdapter owner) {
        this.owner = owner;
    }
    
    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public View createView(LayoutInflater inflater, int viewType) {
        headerView = new UserHeaderView(owner.context);
        return headerView;
    }
    
    public void showSectionHeader(int position, MyFriends item) {
        // A header is shown on the first row and wherever the start char differs, ignoring case,
        // from the previous item's. For example, start chars A, a, B give headers on rows 0 and 2
        // only.
        if (position != 0 && item.getStartChar().equalsIgnoreCase(owner.getItem(position - 1).getStartChar()))
        {
            headerView.setSectionHeader(false,"");
        } else
        {
            headerView.setSectionHeader(true,item.getStartChar());
        }
    }

    @Override
    public void bindView(Context context, LayoutInflater inflater, Object extraData,
            MyFriends itemData, ImageDownloader imageDownloader) {
        // Any exception from the item getters or the view is printed, and the row is left partly
        // bound.
        try 
        {
            if (headerView != null)
            {
                if (itemData.getUImg() != null && itemData.getUImg().length() > 0)
                {
                    headerView.setAvatarUrl(itemData.getUImg());
                }else
                {
                    // Falls back to a bundled icon so that a recycled view drops the previous
                    // avatar.
                    headerView.setAvatarResource(R.drawable.function_icon_click);
                }
                headerView.setUserId(String.valueOf(itemData.getUID()));
                // Uncertified rows get an empty company name and title, which clears values left
                // by a recycled certified row.
                if (itemData.getIsCertify() == 1)
                {
                    headerView.setCertified(true);
                    headerView.setCompanyName(itemData.getCName());
                    headerView.setTitle(itemData.getUTitle());
                } else
                {
                    headerView.setCertified(false);
                    headerView.setCompanyName("");
                    headerView.setTitle("");
                }
                if (itemData.getUGoodAt() != null && itemData.getUGoodAt().length() >= 1)
                {
                    headerView.setGoodAt(itemData.getUGoodAt());
                }else
                {
                    headerView.setGoodAt("");
                }
                headerView.setNickName(itemData.getUNickName());
                headerView.setUserId(String.valueOf(itemData.getUID()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
