/*
 * Binds a list of CommentEntity objects to rows inflated from my_comment_list_item, reusing row
 * views through a CommentHolder kept in each view's tag. Callers hand in the backing list, and
 * prependItems or appendItems change that same list and then notify the ListView so it redraws.
 * getView fills six text fields per row. It switches to a placeholder line when the entity's min
 * count is zero, and otherwise shows the title with emoticon spans, cut to 14 characters when
 * long.
 */
package com.belvatro.smarthome.android.app.adapter;

import com.belvatro.smarthome.android.app.R;
import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.common.DateUtils;
import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.common.SettingsStore;
import com.belvatro.smarthome.android.app.common.UIHandler;
import com.belvatro.smarthome.android.app.model.CommentEntity;
import com.belvatro.smarthome.android.app.model.ReplyEntity;

import java.util.List;

/**
 * List adapter showing CommentEntity rows as comment entries.
 */
public class CommentAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	/**
	 * The caller's list itself, not a copy, so changes made here are seen by the caller and the
	 * reverse.
	 */
	private List<CommentEntity> items;
	private ImageDownloader imageLoader;
	private ListView listView;
	String emptyText = "";
	Activity activity;
	private String userId;
	private String token;
	ReplyEntity target = null;

	public CommentAdapter(Context context, List<CommentEntity> items, ListView listView ,
			String userId,	String token, Activity activity) {
		this.context = context;
		this.listView = listView;
		this.items = items;
		this.inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
		this.userId = userId;
		this.token = token;
		this.activity = activity;

		this.imageLoader = new ImageDownloader();
		this.imageLoader.setCacheDir(SettingsStore.cachePath);
	}

	public List<CommentEntity> getItems() {
		return this.items;
	}

	/**
	 * Inserts the batch at the front in its own order, so after two items are prepended the old
	 * first item sits at index 2.
	 */
	public void prependItems(List<CommentEntity> list) {
		this.items.addAll(0, list);
		notifyDataSetChanged();
	}

	public void appendItems(List<CommentEntity> list) {
		this.items.addAll(list);
		notifyDataSetChanged();
	}

	public int getCount() {
		return this.items.size();
	}

	public Object getItem(int position) {
		return this.items.get(position);
	}

	/**
	 * The id is just the position, so ids shift after prependItems: the item at id 0 becomes id 3
	 * after three items are prepended.
	 */
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		CommentHolder holder;
			CommentEntity message = this.items.get(position);
	

			// A recycled row already carries its holder in the tag; only a fresh row is inflated
			// and has its views looked up.
			if (convertView != null) {
				holder = (CommentHolder) convertView.getTag();
			} else {
				holder = new CommentHolder(this);
				convertView = this.inflater.inflate(R.layout.my_comment_list_item, null);
				holder.content = (TextView) convertView.findViewById(R.id.comment_text_name);
					holder.body = (TextView) convertView.findViewById(R.id.comment_text_addtime_msg);
				holder.name = (TextView) convertView.findViewById(R.id.comment_text_msg);
				holder.replyCount = (TextView) convertView.findViewById(R.id.comment_text_addtime);
				holder.date = (TextView) convertView.findViewById(R.id.recommend_text_id);
				holder.extra = (TextView) convertView.findViewById(R.id.recommend_text_url);
			}
			holder.content.setText(message.getLabel());
			// The subtitle is formatted with DateUtils.formatDateTimeFull before the suffix is
			// added.
			holder.replyCount.setText(	DateUtils.formatDateTimeFull(message.getSubtitle())  + "  评论");
			holder.date.setText(message.getMode() +"");
		holder.name.setText(message.getToken()  );
		holder.extra.setText(message.getLabel()  );
		String content=	message.getTitle();
		// A min count of zero makes the row show only a fixed coloured placeholder message,
		// clearing the body and overwriting the label set above.
		if(message.getMinCount()==0){
				holder.body.setText("");

				holder.content.setText(Html.fromHtml("<font color='#007FFF'>暂无我的评论记录</font>"));
			}else {


			// Titles under 16 characters are shown whole and longer ones are cut to their first
			// 14, so a 15-character title shows all 15 but a 16-character one shows 14.
			if (content.length() < 16) {
				holder.body.setText(UIHandler.buildEmoticonText(this.context, content,
						null), TextView.BufferType.SPANNABLE);

			} else {
				holder.body.setText(UIHandler.buildEmoticonText( this.context, content.substring(0, 14),
						null), TextView.BufferType.SPANNABLE);

			}

			}


		// For a fresh row this stores the new holder; for a recycled row it stores the same holder
		// again.
		convertView.setTag(holder);
		return convertView;
	}
}
