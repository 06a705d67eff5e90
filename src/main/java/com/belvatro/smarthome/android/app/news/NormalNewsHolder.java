/*
 * Renders a standard news row: thumbnail, title, intro, counts, author, times, source and id.
 * createView looks up every view once. bind must follow it, since it writes through those fields
 * and replaces each shown value from the new item.
 */
package com.belvatro.smarthome.android.app.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvatro.dbgenerate.greendao.News;
import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.common.DateUtils;
import com.belvatro.smarthome.android.app.common.ImageDownloader;

public class NormalNewsHolder extends NewsHolder{
	
	 TextView extraLabel;
	 TextView unusedLabel;
	 TextView title;
	 TextView source;
	 TextView newsId;
	 TextView sourceLabel;
	 TextView addTime;
     TextView updateTime;
	 TextView intro;
	 TextView caiCount;
	 TextView author;
	 TextView commentCount;
	 ImageView picture;
	 ImageView badge;
	 
	 final NewsAdapter owner;
	 
	public NormalNewsHolder(NewsAdapter newsAdapter) {
		owner = newsAdapter;
		holderType = HolderType.NormalHolder;
	}
	@Override
	View createView(LayoutInflater inflater) {
		if(inflater == null)
			return null;
		View result = inflater.inflate(R.layout.item_news, null);
		
		title = (TextView)result.findViewById(R.id.title);
		intro = (TextView)result.findViewById(R.id.intro);
		picture = (ImageView)result.findViewById(R.id.picture);
		caiCount = (TextView)result.findViewById(R.id.caicount);
		author = (TextView)result.findViewById(R.id.author);
		commentCount = (TextView)result.findViewById(R.id.commentcount);
		extraLabel = (TextView)result.findViewById(R.id.commentlabel);
		addTime = (TextView)result.findViewById(R.id.add_time);
		updateTime = (TextView)result.findViewById(R.id.updatetime);
		source = (TextView)result.findViewById(R.id.source);
		unusedLabel = (TextView)result.findViewById(R.id.authorlabel);
		newsId = (TextView)result.findViewById(R.id.news_id);
		sourceLabel = (TextView)result.findViewById(R.id.source_label);
		badge = (ImageView)result.findViewById(R.id.special_badge);
		return result;
	}

	@Override
	void bind(Context context, News currentItem, ImageDownloader imageLoader) {
		String picUrl = currentItem.getPicPath();
		// A null or empty path uses the placeholder, so a recycled row does not keep the previous
		// picture.
		if(picUrl != null && picUrl.length() != 0){
			picture.setTag(picUrl);
			imageLoader.displayImage(picUrl, picture);
		}else{
			picture.setImageResource(R.drawable.default_news_thumb);
		}
		title.setText(currentItem.getTitle());
		intro.setText(currentItem.getIntro());
		caiCount.setText(String.valueOf(currentItem.getCaiNum()));
		author.setText(currentItem.getAuthor());
		commentCount.setText(String.valueOf(currentItem.getPingLunNum()));
		addTime.setText(DateUtils.formatDateTimeSmart(currentItem.getAddTime()));
		updateTime.setText(DateUtils.formatDateTimeSmart(currentItem.getAddTime()));
		source.setText(currentItem.getSource());
		newsId.setText(String.valueOf(currentItem.getID()));
		sourceLabel.setText(currentItem.getSource());
	}

}
