/*
 * Lists GroupInfo entries as rows with an avatar, texts and a follow-state icon, and runs the
 * follow action through a worker thread and a UI handler. getView binds each row. It stores the
 * GroupInfo on the status icon and the type on the avatar, then attaches listeners built with the
 * adapter and the row position. A click leads to requestFollow, which starts a FollowTask thread.
 * The thread's reply reaches a FollowHandler, which flips the item's status and calls refresh. The
 * item list is shared with the caller and with FollowHandler, which reads it directly by index.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.common.SettingsStore;
import com.belvatro.smarthome.android.app.model.GroupInfo;

public class AttentionAdapter extends BaseAdapter {

	Context context;
    private ListView listView;
	Activity activity;

	List<GroupInfo> items;

	private LayoutInflater inflater;
	private ImageDownloader imageLoader;
	public AttentionAdapter(Context ctx, List<GroupInfo> list,ListView listView, Activity activity){
		this.context = ctx;
		this.listView = listView;
		this.activity = activity;
		this.items = list;
		
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		imageLoader = new ImageDownloader();
		imageLoader.setCacheDir(SettingsStore.cachePath);
	}

   /**
    * The handler is built here, on the calling thread, so a Handler made without a Looper argument
    * binds to that thread's Looper. Called from a click listener this is the UI thread, where
    * FollowHandler may touch the adapter. The position tells the handler which item to flip, so
    * items must not be inserted or removed before the reply arrives.
    */
   final void requestFollow(String uid,String pwd,String star_uid,String ftype,int position) {
     
	    FollowHandler followHandler = new FollowHandler(this,position);
	 
	     new FollowTask(this,uid,pwd,star_uid,ftype,followHandler).start();  
   }
   

	public List<GroupInfo> getItems() {
		return items;
	}
	
	/**
	 * New entries go in at index 0 in their given order; both this and appendItems change the same
	 * list object the constructor received.
	 */
	public void prependItems(List<GroupInfo> newItems) {
		items.addAll(0, newItems);
		notifyDataSetChanged();
	}
	
	public void refresh(){
		notifyDataSetChanged();
	}
	public void appendItems(List<GroupInfo> newItems) {
		items.addAll(newItems);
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
		// The row index doubles as the id, so ids shift whenever prependItems inserts rows.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GroupInfo et = items.get(position);
		AttentionViewHolder listItemView = null;
		
		if (convertView == null) {
			listItemView = new AttentionViewHolder(this);
			
			convertView = inflater.inflate(R.layout.layout_mylist_item, null);
			listItemView.idView = (TextView) convertView.findViewById(R.id.layout_mylist_item_id);
			listItemView.nameView = (TextView) convertView.findViewById(R.id.layout_mylist_item_name);
			listItemView.countView = (TextView) convertView.findViewById(R.id.layout_mylist_item_count);
			listItemView.statusIcon = (ImageView) convertView.findViewById(R.id.layout_mylist_item_statusIcon);
			listItemView.avatarView = (ImageView) convertView.findViewById(R.id.layout_mylist_item_avatar);
			listItemView.descView = (TextView) convertView.findViewById(R.id.layout_mylist_item_descView);
			listItemView.numberView = (TextView) convertView.findViewById(R.id.layout_mylist_item_number);
			
		}else {
			// Recycled views carry the holder stored by the setTag at the end of an earlier bind.
			listItemView = (AttentionViewHolder)convertView.getTag();
		}
		
		if(et.getTitle().equals("")&& et.getTitle().length()==0){//没上传过头像，使用默认
			listItemView.avatarView.setImageResource(R.drawable.group_create_head);
		}else{
			String url = et.getTitle();
			imageLoader.displayImage(url, listItemView.avatarView);
		}
		// OpenProfileListener parses this tag as an int for its "user" extra, so the type must
		// print as an integer.
		listItemView.avatarView.setTag(et.getType());
		listItemView.avatarView.setOnClickListener(new OpenProfileListener(this));
		listItemView.nameView.setText(et.getDesc()); 
		listItemView.descView.setText(et.getUrl()); 
    	listItemView.numberView.setText(et.getType()+""); 
    	
     	listItemView.idView.setText(et.getId() + ""); 
     	   
    	// FollowClickListener and UnfollowConfirmListener read the GroupInfo back from this tag.
    	listItemView.statusIcon.setTag(et); 
    	// Listeners are recreated on every bind so a recycled view acts on its current position.
    	// Status 0 gets the confirm-then-unfollow path; any other value gets the direct follow
    	// request.
    	if (et.getStatus() == 0) {
    		listItemView.statusIcon.setImageResource(R.drawable.ic_btn_centrist_n);
    		listItemView.statusIcon.setOnClickListener(new UnfollowClickListener(this, position));
    	} else {
    		listItemView.statusIcon.setImageResource(R.drawable.ic_btn_af_n);
    		listItemView.statusIcon.setOnClickListener(new FollowClickListener(this, position));
    	}
    	
		// The tag must be set for newly inflated views too, or the next recycle of this view would
		// find no holder.
		convertView.setTag(listItemView);
		return convertView;
	}
	
}
