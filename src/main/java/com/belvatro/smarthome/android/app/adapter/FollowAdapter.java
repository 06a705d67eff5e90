/*
 * Shows GroupInfo entries as follow-list rows from my_fans_list_item and lets the user follow an
 * entry by tapping its flag. A flag tap goes through FollowFlagClickListener to follow, which
 * shows a progress dialog and starts a FollowThread. The thread's result arrives in
 * FollowResultHandler, which dismisses that dialog, flips the entry's status and calls refresh.
 * The dialog field is thus shared between follow and the handler, and follow must run before any
 * result is handled. Tapping an avatar opens a personal home page through OpenUserClickListener.
 */
package com.belvatro.smarthome.android.app.adapter;

import com.belvatro.smarthome.android.app.R;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.common.SettingsStore;
import com.belvatro.smarthome.android.app.model.GroupInfo;

import org.holoeverywhere.app.ProgressDialog;

import java.util.List;

public class FollowAdapter extends BaseAdapter {
	/**
	 * Set by follow and dismissed by FollowResultHandler; each follow call replaces it with a new
	 * dialog.
	 */
	ProgressDialog progressDialog;
	List<GroupInfo> items;

	Context context;
	Activity activity;
	private LayoutInflater inflater;
	private ImageDownloader imageLoader;
	private ListView listView;

	public FollowAdapter(Context context, List<GroupInfo> items, ListView listView, Activity activity) {
		this.context = context;
		this.listView = listView;
		this.activity = activity;
		this.items = items;
		this.inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
		this.imageLoader = new ImageDownloader();
		this.imageLoader.setCacheDir(SettingsStore.cachePath);
	}

	/**
	 * Must be called on the UI thread, since it shows a dialog and creates the result handler
	 * here, bound to the calling thread's looper.
	 */
	final void follow( final String userId,  final String token,
			String targetId,  final String action, final int position) {
		FollowResultHandler followHandler = new FollowResultHandler(this, position);
		this.progressDialog = ProgressDialog.show(this.context, null, "正在加关注...", true, true);
		new FollowThread(this, userId, token, targetId, action, followHandler).start();
	}

	public List<GroupInfo> getItems() {
		return this.items;
	}

	public void prependItems(List<GroupInfo> list) {
		this.items.addAll(0, list);
		notifyDataSetChanged();
	}

	/**
	 * Redraws rows after an item changed in place, as FollowResultHandler does after flipping a
	 * status.
	 */
	public void refresh() {
		notifyDataSetChanged();
	}

	public void appendItems(List<GroupInfo> list) {

		this.items.addAll(list);
		notifyDataSetChanged();
	}

	public int getCount() {
		return this.items.size();
	}

	public Object getItem(int position) {
		return this.items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		FollowHolder holder;

			GroupInfo message = this.items.get(position);


		if (convertView != null) {
			holder = (FollowHolder) convertView.getTag();
		} else {
			holder = new FollowHolder(this);
			convertView = this.inflater.inflate(R.layout.my_fans_list_item, null);
			holder.count = ((TextView) convertView.findViewById(R.id.recommend_text_id));
			holder.time = ((TextView) convertView.findViewById(R.id.recommend_text_title));
			holder.name = ((TextView) convertView.findViewById(R.id.recommend_text_remark));
			holder.flag = ((ImageView) convertView.findViewById(R.id.image_add_attention));
			holder.avatar = ((ImageView) convertView.findViewById(R.id.recommend_image_icon));
			holder.tag = ((TextView) convertView.findViewById(R.id.recommend_text_desc));
			holder.status = ((TextView) convertView.findViewById(R.id.recommend_text_author));
		}

		// Both tests hold only for an empty title, which gets the default avatar; any other title
		// is passed to the downloader as the image source.
		if ((message.getTitle().equals("")) && (message.getTitle().length() == 0)) {
			holder.avatar.setImageResource(R.drawable.follow_avatar_default);
		} else {
			this.imageLoader.displayImage(message.getTitle(), holder.avatar);
		}

		// OpenUserClickListener parses this tag back into an int, so the type must stay numeric.
		holder.avatar.setTag(Integer.valueOf(message.getType()));
		holder.avatar.setOnClickListener(new OpenUserClickListener(this));
		holder.time.setText(message.getDesc() );
		holder.tag.setText(message.getUrl() );
		holder.status.setText(message.getType()+"");
		holder.count.setText(message.getId()+"");

		// Status 1 sets the background and clears any click listener. Any other status also wires
		// FollowFlagClickListener, which sends the flag's tag as the target id.
		if (message.getStatus() == 1) {
			holder.flag.setTag(message.getType()+"");
			holder.flag.setOnClickListener(null);
			holder.flag.setBackgroundResource(R.drawable.follow_flag_single);

		} else {
			holder.flag.setTag(message.getType()+"");
			holder.flag.setBackgroundResource(R.drawable.follow_flag_mutual);
			holder.flag.setOnClickListener(new FollowFlagClickListener(this, position));
		}

		convertView.setTag(holder);
		return convertView;
	}
}
