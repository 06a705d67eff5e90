/*
 * Shows only the friends who have a chat conversation. setItems indexes MyFriends by chat id, and
 * the extra data, a List of EMConversation, decides which rows appear and in what order. getCount
 * walks the conversations, keeps those whose user name is a known chat id and stores them in
 * chatIds; getItem then maps a position through chatIds back to a friend. cachedCount skips the
 * rebuild while the number of conversations stays the same.
 */
package com.belvatro.smarthome.android.app.adapter2;

import android.content.Context;
import android.util.Log;

import com.easemob.chat.EMConversation;
import com.belvatro.dbgenerate.greendao.MyFriends;
import com.belvatro.smarthome.android.app.adapter.EntityAdapter;
import com.belvatro.smarthome.android.app.adapter.ItemRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class FriendContactAdapter extends EntityAdapter<MyFriends, Object> 
{
    /**
     * Entries are only added, never replaced or removed, so the first MyFriends seen for a chat id
     * wins.
     */
    HashMap<String, MyFriends> friendsByChatId = new HashMap<String, MyFriends>(0);
    List<String> chatIds = new ArrayList<String>(0);
    
    int cachedCount = 0;
    
    public FriendContactAdapter(Context context) {
        super(context);
        registerDataSetObserver(new CacheResetObserver(this));
    }

    protected int viewTypeOf(MyFriends entity) {
        return 0;
    }

    @Override
    public EntityAdapter<MyFriends, Object> setExtraData(Object newItems) {
        // Invalidating first makes CacheResetObserver zero cachedCount, so the next getCount
        // recomputes chatIds against the new conversations even if their number matches the old
        // one.
        notifyDataSetInvalidated();
        super.setExtraData(newItems);
        notifyDataSetChanged();
        return this;
    }
    
    @Override
    public synchronized EntityAdapter setItems(Collection newItems) {
        // A null or empty collection skips indexing but is still passed to the superclass.
        if (friendsByChatId != null && newItems != null && newItems.size() > 0) {
            for (MyFriends friend : (Collection<MyFriends>) newItems) {
                if (!friendsByChatId.containsKey(friend.getChatID())) {
                    Log.d("Devon", "add friend into contact = " + friend);
                    Log.d("Magic", "" + friend);
                    friendsByChatId.put(friend.getChatID(), friend);
                }
            }
        }
        return super.setItems(newItems);
    }

    @Override
    public synchronized EntityAdapter setItemsWithExtra(Collection newItems, Object newExtraData) {
        setItems(newItems);
        setExtraData(newExtraData);
        return super.setItemsWithExtra(newItems, newExtraData);
    }

    @Override
    protected ItemRenderer<MyFriends, Object> createHolder(int viewType) {
        return new FriendItemViewHolder(this);
    }

    @Override
    protected int getItemType(MyFriends entity) {
        return viewTypeOf(entity);
    }
    
    public MyFriends getFriendAt(int index) {
        // A placeholder with ID 0 is returned when the index is out of range, and a negative index
        // throws inside the try and returns it too. FriendItemViewHolder skips binding any item
        // whose ID is not above 0.
        MyFriends friend = new MyFriends();
        friend.setID(0L);
        
        try {
            if (chatIds != null && chatIds.size() > index) {
                friend = friendsByChatId.get(chatIds.get(index));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return friend;
    }
    
    void resetCount() {
        cachedCount = 0;
    }
    
    @Override
    public int getCount() {

        List dynamiteItems = (List) this.getExtraData();
        
        int count = 0;
        
        if (dynamiteItems != null) {
            
            int size = dynamiteItems.size();
            // Example: with 5 conversations and a cached count of 5, the stored count is reused,
            // and a sixth conversation triggers a rebuild. A change that leaves the size equal is
            // picked up only after resetCount has been called.
            if (size != cachedCount) {
                
                // Keep only conversations whose user is a known friend
                List<String> chatIdList = new ArrayList<String>();
                Iterator iter = dynamiteItems.iterator();
                while (iter.hasNext()) {
                    EMConversation conv =(EMConversation) iter.next();
                    if (conv.getUserName() != null && friendsByChatId.containsKey(conv.getUserName()))
                        chatIdList.add(conv.getUserName());
                }
                
                count = chatIdList.size();
                chatIds = chatIdList;
                cachedCount = count;
            } else {
                count = cachedCount;
            }
        }
        
        return count;
    }
    
    @Override
    public MyFriends getItem(int position) {
        return getFriendAt(position);
    }
    
}
