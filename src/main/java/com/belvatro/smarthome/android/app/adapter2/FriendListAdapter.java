/*
 * Lists MyFriends rows through FriendViewHolder and implements SectionIndexer over the 27 letters
 * in indexLetters, so a fast-scroll index can jump to a letter. When showIndex is on, onItemBound
 * asks each holder to show a letter header at the first row of each start-letter group.
 * getPositionForSection scans the items one by one and falls back to earlier sections when a
 * letter has no rows.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.content.Context;
import android.widget.SectionIndexer;

import com.belvatro.dbgenerate.greendao.MyFriends;
import com.belvatro.smarthome.android.app.adapter.EntityAdapter;
import com.belvatro.smarthome.android.app.adapter.ItemRenderer;

/**
 * 联系人列表适配器
 * 实现了SectionIndexer，所以ListView可以查找指定首字母的联系人
 * 
 */
public class FriendListAdapter extends EntityAdapter<MyFriends, Object> implements SectionIndexer {
    private boolean showIndex = false;

    // 首字母索引
    private String indexLetters = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    
    public FriendListAdapter(Context context) {
        super(context);
    }

    protected int viewTypeOf(MyFriends entity) {
        return 0;
    }

    public FriendListAdapter setShowIndex(boolean showIndex) {
        this.showIndex = showIndex;
        return this;
    }

    @Override
    protected ItemRenderer<MyFriends, Object> createHolder(int viewType) {
        return new FriendViewHolder(this);
    }

    @Override
    public void onItemBound(ItemRenderer<MyFriends, Object> holder, int index, MyFriends item) {
        super.onItemBound(holder, index, item);
        FriendViewHolder holder2 = (FriendViewHolder) holder;
        // When showIndex is off, headers are neither shown nor cleared here.
        if (holder2 != null && showIndex) {
            holder2.showSectionHeader(index, item);
        }
    }

    @Override
    protected int getItemType(MyFriends entity) {
        return viewTypeOf(entity);
    }
    
    @Override
    public int getPositionForSection(int section)
    {
        // Walks from the requested section down to 0 and returns the first row whose start char
        // matches under StringMatcher.match. For example, if no friend starts with "C" (section
        // 3), it tries "B" and then "A". Section 0, "#", is matched against the digits "0" to "9".
        // If nothing matches, it returns 0. getCount is called on every inner pass.
        for (int j = section; j >= 0; j--)
        {
            for (int i = 0; i < getCount(); i++)
            {
                if (j == 0)
                {
                    for (int k = 0; k <= 9; k++)
                    {
                        if (com.woozzu.android.util.StringMatcher.match(String.valueOf(getItem(i)
                                .getStartChar()),
                                String.valueOf(k)))
                        {
                            return i;
                        }
                    }
                } else
                {
                    if (com.woozzu.android.util.StringMatcher.match(
                            String.valueOf(getItem(i)
                                    .getStartChar()),
                            String.valueOf(indexLetters.charAt(j))))
                    {
                        return i;
                    }
                }
            }
        }
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) 
    {
        // Every position maps to section 0.
        return 0;
    }
    
    @Override
    public Object[] getSections() 
    {
        // Builds one single-character String for each index letter, in order, so section i is
        // indexLetters.charAt(i).
        String[] sections = new String[this.indexLetters.length()];
        for (int i = 0; i < indexLetters.length(); i++)
        {
            sections[i] = String.valueOf(indexLetters.charAt(i));
        }
        return sections;
    }
}
