/*
 * Binds DeviceInfo items into list rows using two layouts chosen by getTotal(). A value of 9 gets
 * an event row whose image strip is built from the semicolon-separated note; any other value gets
 * a detail row with one photo and many text fields. getItemViewType and getViewTypeCount keep the
 * two layouts in separate recycle pools, so a recycled convertView comes from the same branch and
 * its tag holds the holder fields that branch fills. Images go through one ImageDownloader whose
 * cache folder is under external storage, and addItems appends to the list given to the
 * constructor and refreshes the rows.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Context;
import android.os.Environment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.model.DeviceInfo;

public class EventListAdapter extends BaseAdapter{
	/**
	 * Holds the caller's list by reference, so addItems also grows the list that was passed to the
	 * constructor.
	 */
	private List<DeviceInfo> items;
	private Context context;
	private LayoutInflater inflater;
	private ListView listView;
	private ImageDownloader imageLoader ;
	
	public EventListAdapter(Context context,List<DeviceInfo> datas,final ListView listView){
		this.context = context;
		this.listView = listView;
		this.items = datas;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		imageLoader = new ImageDownloader();
		// Cache folder is the external storage root plus "/sampleApp/image_Cache", shared by every
		// row's image loads.
		imageLoader.setCacheDir(Environment.getExternalStorageDirectory().getAbsolutePath()+"/sampleApp/image_Cache");
	}
	
	/**
	 * Appends, then notifies so the ListView re-queries getCount and rebinds visible rows.
	 */
	public void addItems(List<DeviceInfo> datas){
		items.addAll(datas);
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
		// Uses the position as the id, so ids are not stable when items are inserted or removed.
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// Must match the number of values getItemViewType can return (0 and 1), or ListView
		// recycling breaks.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// Same test as the branch in getView: total 9 maps to type 0 (event layout), anything else
		// to type 1.
		return items.get(position).getTotal()==9 ? 0 : 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		//抽取出DeviceInfo实体类对象。
		DeviceInfo info = items.get(position);
		EventViewHolder viewHolder = null;
		if(info.getTotal()==9){
			if(convertView != null){
				// A recycled view of this type was tagged at the end of an earlier call, so its
				// holder already has the event fields.
				viewHolder = (EventViewHolder) convertView.getTag();
			}else{
				viewHolder = new EventViewHolder(this);
				convertView = inflater.inflate(R.layout.item_health_event_info,null);
				viewHolder.eventTitle = (TextView) convertView.findViewById(R.id.tv_event_title);
				viewHolder.eventCode = (TextView) convertView.findViewById(R.id.tv_event_content);
				viewHolder.eventSort = (TextView) convertView.findViewById(R.id.tv_event_order);
				viewHolder.imageView1 = (ImageView) convertView.findViewById(R.id.iv_event_photo1);
				viewHolder.imageView2 = (ImageView) convertView.findViewById(R.id.iv_event_photo2);
				viewHolder.imageView3 = (ImageView) convertView.findViewById(R.id.iv_event_photo3);
				viewHolder.imageContainer = (LinearLayout) convertView.findViewById(R.id.event_image_container);
			}
			// A recycled event row still holds the previous item's image views, so they are
			// cleared before new ones are added, or images would pile up.
			viewHolder.imageContainer.removeAllViews();
			//先判断是否有图片，如果有我就对他进行切分
			if(info.getNote()!=null && (info.getNote().length()!=0)){
				//找到分割符
				String note = info.getNote();
				System.out.println(note);
				String[] strs = note.split(";");
				for (int i = 0;i<strs.length;i++) {
					System.out.println(strs[i]);
					String url = strs[i];
					if(url!=null){
						if(url.contains("?")){
							url = url.substring(0, url.indexOf("?"));
							}
						int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,30, context.getResources().getDisplayMetrics());
						 // 宽 高  
						LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(170, 170); 
						ImageView imageView9= new ImageView(context);
				        imageView9.setLayoutParams(layoutParams);  
				        imageView9.setPadding(4, 4, 4, 4);  
				        imageView9.setTag(url);  
				        imageLoader.displayImage(url, imageView9);
						viewHolder.imageContainer.addView(imageView9);
						viewHolder.imageContainer.invalidate();
				        
						System.out.println("eventListAdapter"+"---------"+imageView9);
					}
				}
			}
			viewHolder.eventTitle.setText(info.getTitle());
			viewHolder.eventCode.setText(info.getCode());
			// The number is turned into a String first because setText(int) would treat it as a
			// string resource id; the same holds for rank, kind and id below.
			viewHolder.eventSort.setText(String.valueOf(info.getSort()));
			}else{
				if(convertView != null){
					// Recycled detail rows carry the holder with the detail-layout fields filled
					// in.
					viewHolder = (EventViewHolder) convertView.getTag();
				}else{
					viewHolder = new EventViewHolder(this);
					convertView = inflater.inflate(R.layout.item_health,null);
					viewHolder.titleView = (TextView) convertView.findViewById(R.id.item_health_title);
					viewHolder.tagText = (TextView) convertView.findViewById(R.id.item_tag);
					viewHolder.imageView = (ImageView) convertView.findViewById(R.id.item_photo);
					viewHolder.rankText = (TextView) convertView.findViewById(R.id.item_rank);
					viewHolder.urlText = (TextView) convertView.findViewById(R.id.item_url);
					viewHolder.sortText = (TextView) convertView.findViewById(R.id.item_sort);
					viewHolder.kindText = (TextView) convertView.findViewById(R.id.item_kind);
					viewHolder.codeText = (TextView) convertView.findViewById(R.id.item_code);
					viewHolder.subtitleText = (TextView) convertView.findViewById(R.id.item_subtitle);
					viewHolder.subtitleView = (TextView) convertView.findViewById(R.id.item_text);
					viewHolder.iconText = (TextView) convertView.findViewById(R.id.item_icon);
					viewHolder.idText = (TextView) convertView.findViewById(R.id.item_id);
					viewHolder.descText = (TextView) convertView.findViewById(R.id.item_desc);
					viewHolder.flagImage = (ImageView) convertView.findViewById(R.id.item_health_flag);
				}
				// A non-empty note is treated as one photo URL with its query part removed;
				// otherwise the default photo is set so a recycled row does not keep the previous
				// item's image.
				if(info.getNote()!=null&&(info.getNote().length()!=0||!info.getNote().equals(""))){
					String url = info.getNote();
					if(url.contains("?")){
						url = url.substring(0, url.indexOf("?"));
					}
					viewHolder.imageView.setTag(url);
				imageLoader.displayImage(url, viewHolder.imageView);
				}else{
					viewHolder.imageView.setImageResource(R.drawable.default_photo);
				}
				viewHolder.titleView.setText(info.getTitle());
				info.isVisible();
				viewHolder.tagText.setText(info.getTag());
				viewHolder.rankText.setText(String.valueOf(info.getRank()));
				viewHolder.urlText.setText(info.getUrl());
				viewHolder.sortText.setText(String.valueOf(info.getSort()));
				viewHolder.kindText.setText(String.valueOf(info.getKind()));
				viewHolder.codeText.setText(info.getCode());
				String code = info.getCode();
				// subtitleText shows the code as well; the subtitle itself goes to subtitleView.
				viewHolder.subtitleText.setText(code);
				viewHolder.subtitleView.setText(info.getSubtitle());
				viewHolder.iconText.setText(info.getIcon());
				viewHolder.idText.setText(String.valueOf(info.getId()));
				viewHolder.descText.setText(info.getDesc());
				// Both branches set visibility so a recycled row does not keep the flag state of
				// the item it showed before.
				if(!info.isEnabled()){
					viewHolder.flagImage.setVisibility(View.GONE);
				}else{
					viewHolder.flagImage.setVisibility(View.VISIBLE);
				}
			}
			// Stores the holder on newly inflated views so later recycles of this row can skip the
			// findViewById calls.
			convertView.setTag(viewHolder);
			return convertView;
	}
}
