/*
 * Binds GroupInfo application entries to ListView rows, each with a logo, text fields and three
 * action buttons. getView reuses the ApplyHolder kept in each row's tag. For entries still
 * pending, it attaches approve, ignore and reject listeners that carry the entry id in the
 * R.id.apply_box tag. A click calls submit, which shows a progress dialog, stores it in
 * progressDialog and starts a SubmitThread; its result reaches a ProgressHandler that dismisses
 * that same dialog. A second submit before the first reply replaces the stored dialog.
 */
package com.belvatro.smarthome.android.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvatro.smarthome.android.app.R;
import com.belvatro.smarthome.android.app.BelvatroApplication;
import com.belvatro.smarthome.android.app.common.ImageDownloader;
import com.belvatro.smarthome.android.app.common.SettingsStore;
import com.belvatro.smarthome.android.app.model.GroupInfo;

import org.holoeverywhere.app.ProgressDialog;

import java.util.List;

public class ApplyAdapter extends BaseAdapter {

	/**
	 * Package visible so ProgressHandler can dismiss it; holds the dialog from the latest submit
	 * call.
	 */
	ProgressDialog progressDialog;
	private LayoutInflater inflater;
	private List<GroupInfo> items;
	private ListView listView;

	private ImageDownloader imageLoader;

	/**
	 * Package visible because ProgressHandler shows toasts with it and SubmitThread reaches the
	 * application object through it.
	 */
	Context context;

	public ApplyAdapter(Context context, List<GroupInfo> lstData,
			ListView listView) {

		this.context = context;
		this.listView = listView;
		this.items = lstData;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		imageLoader = new ImageDownloader();
		imageLoader.setCacheDir(SettingsStore.cachePath);
	}

	private void checkEntity(GroupInfo item) {
		if (item.getId() == 0) {
		}
	}

	/**
	 * Must run on the UI thread: ProgressHandler is created here and posts to this thread's
	 * Looper, and the dialog is shown here. The five strings pass unchanged to SubmitThread as
	 * user name, token, action, target id and remark.
	 */
	final void submit(String userid, String token, String Action,
			String ApplyID, String Remark) {
		ProgressHandler callback = new ProgressHandler(this);
		progressDialog = ProgressDialog
				.show(context, null, "正在处理...", true, true);
		// 新开一个线程
		final SubmitThread opreation = new SubmitThread(this, userid, token,
				Action, ApplyID, Remark, callback);
		opreation.start();
	}

	public List<GroupInfo> getItems() {
		return items;
	}

	/**
	 * Changes the list passed in, which getItems also returns; since ids are positions, inserting
	 * n items in front shifts every existing id by n.
	 */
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GroupInfo item = items.get(position);
		ApplyHolder viewHolder;
		// A recycled row already carries its holder, so view lookups happen only when inflating.
		if (convertView != null) {
			viewHolder = (ApplyHolder) convertView.getTag();
		} else {
			viewHolder = new ApplyHolder(this);
			convertView = inflater.inflate(R.layout.nb_apply_item, null);
			viewHolder.idView = (TextView) convertView
					.findViewById(R.id.txv_apply_id);
			viewHolder.descView = (TextView) convertView
					.findViewById(R.id.txv_apply_desc);
			viewHolder.nameView = (TextView) convertView
					.findViewById(R.id.txv_apply_name);
			viewHolder.approveButton = (TextView) convertView
					.findViewById(R.id.txv_bottom_Approve);
			viewHolder.areaView = (TextView) convertView
					.findViewById(R.id.txv_apply_area);
			viewHolder.rejectButton = (TextView) convertView
					.findViewById(R.id.txv_bottom_Reject);
			viewHolder.ignoreButton = (TextView) convertView
					.findViewById(R.id.txv_bottom_Ignore);
			viewHolder.logoView = (ImageView) convertView
					.findViewById(R.id.img_apply_logo);
			viewHolder.markView = (ImageView) convertView
					.findViewById(R.id.img_apply_mark);
			viewHolder.ownerView = (TextView) convertView
					.findViewById(R.id.txv_apply_owner);
			viewHolder.typeView = (TextView) convertView
					.findViewById(R.id.txv_apply_type);
		}
		checkEntity(item);

		// An empty title falls back to the folder drawable; any other title is loaded as the
		// logo's image URL.
		if (item.getTitle().equals("") && item.getTitle().length() == 0) {
			viewHolder.logoView.setImageResource(R.drawable.folder_g);
		} else {
			String url = item.getTitle();
			viewHolder.logoView.setTag(url);
			imageLoader.displayImage(url, viewHolder.logoView);
		}
		viewHolder.descView.setText(item.getDesc());
		viewHolder.nameView.setText(item.getName());
		viewHolder.ownerView.setText(item.getOwner());
		viewHolder.typeView.setText(item.getType() + "");
		viewHolder.idView.setText(item.getId() + "");

		// Level 1 shows the mark and an area line of tag, two spaces, icon; other levels hide and
		// clear them so a recycled row shows nothing stale.
		if (item.getLevel() == 1)
		{
			viewHolder.markView.setVisibility(View.VISIBLE);
			viewHolder.areaView.setText(item.getTag() + "  " + item.getIcon());
		} else
		{
			viewHolder.markView.setVisibility(View.GONE);
			viewHolder.areaView.setText("");
		}
		// Cleared before each bind because rows are recycled; otherwise a finished row could keep
		// a pending row's listener and submit its id.
		viewHolder.approveButton.setOnClickListener(null);
		viewHolder.ignoreButton.setOnClickListener(null);
		viewHolder.rejectButton.setOnClickListener(null);
		viewHolder.approveButton.setTag(R.id.apply_box, null);
		viewHolder.ignoreButton.setTag(R.id.apply_box, null);
		viewHolder.rejectButton.setTag(R.id.apply_box, null);
		// Counts 1, 2 and 3 mean already approved, ignored or rejected: the matching button gets
		// the past-tense label and no button gets a listener.
		if (item.getCount() == 1)
		{
			viewHolder.approveButton.setTag("1");
			viewHolder.approveButton.setText("已通过申请");
			viewHolder.ignoreButton.setText("忽略");
			viewHolder.rejectButton.setText("拒绝申请");
		}

		else if (item.getCount() == 2)
		{
			viewHolder.approveButton.setTag("1");
			viewHolder.ignoreButton.setText("已忽略");
			viewHolder.approveButton.setText("通过申请");
			viewHolder.rejectButton.setText("拒绝申请");
		} else if (item.getCount() == 3)
		{
			viewHolder.approveButton.setTag("1");
			viewHolder.rejectButton.setText("已拒绝");
			viewHolder.ignoreButton.setText("忽略");
			viewHolder.approveButton.setText("通过申请");
		} else {
			BelvatroApplication.getAppState().update(22);
			// The keyed tag holds the id as text, e.g. id 57 becomes "57", read back by the
			// listener as ApplyID; the plain tag is a separate slot.
			viewHolder.approveButton.setTag(R.id.apply_box, item.getId() + "");
			viewHolder.approveButton.setOnClickListener(new ApproveApplyClickListener(this));
			viewHolder.approveButton.setTag("0"); // "Accept"
			viewHolder.ignoreButton.setTag(R.id.apply_box, item.getId() + "");
			viewHolder.ignoreButton.setOnClickListener(new IgnoreClickListener(this));
			viewHolder.ignoreButton.setTag("0"); // Ignore
			viewHolder.rejectButton.setTag(R.id.apply_box, item.getId() + "");
			viewHolder.rejectButton.setOnClickListener(new RejectClickListener(this));
			viewHolder.rejectButton.setTag("0"); // Reject
		}

		convertView.setTag(viewHolder);
		return convertView;
	}
}
