package com.belvatro.smarthome.android.app.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvatro.dbgenerate.greendao.News;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.ImageDownloader;

public class PhotoNewsHolder extends NewsHolder{
	
	
	TextView title;
	TextView addTime;
	TextView commentCount;
	ImageView firstPhoto;
	ImageView secondPhoto;
	ImageView thirdPhoto;
	
    final NewsAdapter owner;
	
	private LinearLayout photoContainer;
	
	public PhotoNewsHolder(NewsAdapter newsAdapter) {
		owner = newsAdapter;
		holderType = HolderType.PhotoHolder;
	}

	@Override
	View createView(LayoutInflater inflater) {
		if(inflater == null)
			return null;
		View result = owner.inflater.inflate(R.layout.item_news_photo, null);
		
		title = (TextView)result.findViewById(R.id.news_title);
		addTime = (TextView)result.findViewById(R.id.photo_add_time);
		commentCount = (TextView)result.findViewById(R.id.comments_count);
		
		firstPhoto = (ImageView)result.findViewById(R.id.first_photo);
		secondPhoto = (ImageView)result.findViewById(R.id.second_photo);
		thirdPhoto = (ImageView)result.findViewById(R.id.third_photo);
		
		photoContainer = (LinearLayout)result.findViewById(R.id.photo_container);
		
		return result;
	}

	@Override
	void bind(Context context, News currentItem, ImageDownloader imageLoader) {
		title.setText(currentItem.getTitle());
		addTime.setText(currentItem.getAddTime());
		commentCount.setText(String.valueOf(currentItem.getPingLunNum()));
		
		// Old thumbnails are cleared first; otherwise a recycled row would keep the previous
		// item's images next to the new ones.
		if(photoContainer != null && photoContainer.getChildCount() != 0){
			photoContainer.removeAllViews();
		}
		
		String picPath = currentItem.getPicPath();
		String[] pics = null;
		// For example, "a.jpg?w=1;;b.jpg" splits into three entries; the empty one is skipped,
		// leaving two thumbnails, "a.jpg" and "b.jpg".
		if(picPath != null && picPath.length() != 0 && (pics = picPath.split(";")) != null && pics.length != 0){
			LinearLayout.LayoutParams linParams = null;
			if(pics != null && pics.length > 0)
				linParams = new LinearLayout.LayoutParams(170, 170);

			for(String pic : pics){
				if(pic==null || pic.length()==0)
					continue;
				// drop the query part of the picture url
				int queryStart = pic.indexOf('?');
				// The query is cut only when '?' comes after the first character; a path that
				// starts with '?' is kept whole.
				if(queryStart > 0)
					pic = pic.substring(0, queryStart);
				ImageView v = new ImageView(context);
				v.setLayoutParams(linParams);
				v.setPadding(4, 4, 4, 4);
				v.setTag(pic);
				imageLoader.displayImage(pic, v);
				photoContainer.addView(v);
			}
			photoContainer.invalidate();
		}
	}

}
