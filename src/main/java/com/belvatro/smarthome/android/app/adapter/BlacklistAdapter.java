/*
 * Shows blacklist entries as rows with avatar, texts and a remove button; a row whose id is 0 is
 * drawn as a text-only placeholder. getView binds each row and puts the GroupInfo and a
 * BlacklistRemoveListener on the button. A click calls startRemove, which runs a BlacklistTask
 * thread whose reply goes to a BlacklistToastHandler. It then calls removeItem, which drops the
 * row locally. removeItem, prependItems and appendItems all change the list given to the
 * constructor and call notifyDataSetChanged.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Context;
import android.text.Html;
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

public class BlacklistAdapter extends BaseAdapter {

	private Context context;
	private ListView listView;

	private List<GroupInfo> items;

	private LayoutInflater inflater;
	private ImageDownloader imageLoader;

	public BlacklistAdapter(Context ctx, List<GroupInfo> list,ListView listView) {
		this.context = ctx;
		this.listView = listView;
		this.items = list;

		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		imageLoader = new ImageDownloader();
		imageLoader.setCacheDir(SettingsStore.cachePath);
	}

	public List<GroupInfo> getItems() {
		return items;
	}

	
	
	/**
	 * Built on the calling thread, the handler posts its toast back to that thread. The passed
	 * view supplies both the context BlacklistTask uses to reach the server and the context for
	 * the toast.
	 */
	final void startRemove(View view, String uid,String pwd,String bk_id,String ftype) {
	         
			    BlacklistToastHandler  blackremoveHandler  =  new BlacklistToastHandler(this,view);
				
			     new BlacklistTask(this,view,uid,pwd,bk_id,ftype,blackremoveHandler).start();  
		   }

	/**
	 * Removes only the first entry whose getId() equals the item's (compared with ==), then stops;
	 * with no match the list and view stay unchanged. Breaking right after remove also keeps the
	 * loop, whose bound was read before the list shrank, from indexing past the end.
	 */
	public void removeItem(GroupInfo item) {
		int count = items.size();

		for (int i = 0; i < count; i++) {
			if (items.get(i).getId() == item.getId()) {
				items.remove(i);
				notifyDataSetChanged();
				break;
			}
		}
	}
	
	public void prependItems(List<GroupInfo> newItems) {
		items.addAll(0, newItems);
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
		// The row index doubles as the id, so ids shift after removeItem or prependItems.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GroupInfo et = items.get(position);
		BlacklistViewHolder listItemView = null;

		if (convertView != null) {
			// Recycled views carry the holder stored by the setTag at the end of an earlier bind.
			listItemView = (BlacklistViewHolder) convertView.getTag();
		} else {
			listItemView = new BlacklistViewHolder(this);
			
			convertView = inflater.inflate(R.layout.layout_blacklist_item, null);
			listItemView.idView = (TextView) convertView
					.findViewById(R.id.layout_mylist_item_id);
			listItemView.nameView = (TextView) convertView
					.findViewById(R.id.layout_mylist_item_name);
			listItemView.detailView = (TextView) convertView
					.findViewById(R.id.layout_mylist_item_count);
			listItemView.avatarView = (ImageView) convertView
					.findViewById(R.id.layout_mylist_item_avatar);
			listItemView.statusIcon = (ImageView) convertView
					.findViewById(R.id.layout_blacklist_item_buttonRemove);
			listItemView.descView=(TextView) convertView
					.findViewById(R.id.layout_mylist_item_descView);
			listItemView.numberView = (TextView) convertView
					.findViewById(R.id.layout_mylist_item_number);
		}
		// For the id 0 row only nameView shows text. The other views are cleared and the remove
		// button is hidden and detached.
		if(et.getId()==0) {
			// Every view is reset because a recycled convertView may still hold a real entry's
			// text, image, tag and click listener.
			listItemView.nameView.setText(Html.fromHtml("<font color='#007FFF'>暂无黑名单记录</font>"));
			listItemView.avatarView.setImageDrawable(null);
			listItemView.detailView.setText("");
			listItemView.descView.setText("");
			listItemView.numberView.setText("");
			listItemView.idView.setText("");
			listItemView.statusIcon.setVisibility(View.INVISIBLE);
			listItemView.statusIcon.setOnClickListener(null);
			listItemView.statusIcon.setTag(null);
		}else{
		if( et.getTitle().equals("")&& et.getTitle().length()==0){//没上传过头像，使用默认
			listItemView.avatarView.setImageResource(R.drawable.group_create_head);
		}else{
			String url = et.getTitle();
			imageLoader.displayImage(url, listItemView.avatarView);
		}

		// Visibility is restored because a recycled placeholder row may have left the button
		// INVISIBLE.
		listItemView.statusIcon.setVisibility(View.VISIBLE);
		// BlacklistRemoveListener reads this GroupInfo back from the tag to know which entry to
		// drop.
		listItemView.statusIcon.setTag(et);
		listItemView.statusIcon.setOnClickListener(new BlacklistRemoveListener(this));
		listItemView.nameView.setText(et.getDesc()); 
		listItemView.detailView.setText(et.getCode());

		listItemView.descView.setText(et.getName()); 
		listItemView.numberView.setText(et.getType()+""); 
     	listItemView.idView.setText(et.getId() + "");  
		}
		// The tag is set on every bind, new views included, so the next recycle finds the holder.
		convertView.setTag(listItemView);

		return convertView;
	}

}
